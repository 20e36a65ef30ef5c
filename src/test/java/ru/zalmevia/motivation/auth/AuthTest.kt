package ru.zalmevia.motivation.auth

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.zalmevia.motivation.AppRobot
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.datasource.AuthDataSource
import ru.zalmevia.motivation.profile.composeTap
import ru.zalmevia.motivation.profile.composeTexts
import ru.zalmevia.motivation.stubs.server.User
import ru.zalmevia.motivation.ui.main.NavigationStack

/** Sign-in, password recovery, sign-up, privacy policy and special access, as a user goes through them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthTest {
    private val robot = AppRobot()

    /** Every test starts the app afresh, whatever an earlier test in this JVM left behind. */
    @Before
    fun freshStart() {
        // Static state outlives a test in this JVM, so it is reset here before any launch.
        AppRobot.forgetEarlierBackStacks()
        AppRobot.redeliverComposeDispatch()
    }

    /** Leaves nothing of this test behind for the next one (see [freshStart]). */
    @After
    fun close() {
        robot.close()
        // Runs out the main-looper work that closing posted, so none of it spills into the next
        // test.
        robot.idle(1)
    }

    // ---- jobs ----

    @Test
    fun signInChooserSignsInWithGoogle() {
        toSignInChooser()
        assertTrue(robot.texts().containsAll(listOf("Войти через Google", "Войти через Facebook", "Войти по e-mail")))
        robot.tap("Войти через Google")
        val signIn = shadowOf(robot.activity).nextStartedActivityForResult.intent
        // This device's Google account was registered before (e.g. on another install).
        val googleUser = addUser { provider = "google"; social = googleIdToken(signIn) }
        // Returning the request's own extras as the result data gives the app the id token it
        // would get back from sign-in.
        shadowOf(robot.activity).receiveResult(signIn, Activity.RESULT_OK, Intent().putExtras(signIn))
        robot.idle(4)
        assertOnHome()
        // The seeded account, not a new one, is the one signed in.
        assertEquals(googleUser, signedInUser())
    }

    @Test
    fun emailSignInShowsErrorsInlineAndOpensTheMainFlow() {
        val user = addUser { provider = "email"; email = "anna@example.com"; password = "secret1" }
        toSignInChooser()
        robot.tap("Войти по e-mail")
        type(R.id.textInputEditTextEmail, "anna@example.com")
        // Each failed attempt below changes one field: a short password, then a wrong one, then an
        // unknown e-mail with the right password; only the first attempt gets a different message.
        type(R.id.textInputEditTextPassword, "short")
        robot.tap("Войти")
        assertTrue(robot.texts().toString(), "Неверный пароль" in robot.texts())
        type(R.id.textInputEditTextPassword, "secret2")
        robot.tap("Войти")
        assertTrue(robot.texts().toString(), "Неверный email или пароль" in robot.texts())
        type(R.id.textInputEditTextEmail, "nobody@example.com")
        type(R.id.textInputEditTextPassword, "secret1")
        robot.tap("Войти")
        assertTrue(robot.texts().toString(), "Неверный email или пароль" in robot.texts())
        // None of the failed attempts left an access token on the device.
        assertNull(signedInUser())
        // The password field still holds the right password, so restoring the e-mail is enough.
        type(R.id.textInputEditTextEmail, "anna@example.com")
        robot.tap("Войти").idle(3)
        assertOnHome()
        assertEquals(user, signedInUser())
    }

    @Test
    fun passwordRecoveryLeadsBackToSignInWithTheNewPassword() {
        addUser { provider = "email"; email = "anna@example.com"; password = "secret1" }
        toSignInChooser()
        robot.tap("Войти по e-mail").tap("Забыли пароль?")
        type(R.id.textInputEditTextEmail, "anna@example.com")
        robot.tap("Отправить код")
        val code = synchronized(robot.backend.state) { robot.backend.state.lastCode("anna@example.com")!! }
        typeCode(code)
        type(R.id.textInputEditTextPassword1, "newpass1")
        type(R.id.textInputEditTextPassword2, "newpass1")
        robot.tap("Сохранить")
        assertTrue(robot.texts().toString(), robot.texts().containsAll(listOf("Вход", "Забыли пароль?")))
        type(R.id.textInputEditTextEmail, "anna@example.com")
        type(R.id.textInputEditTextPassword, "secret1")
        robot.tap("Войти")
        // The old password is refused after the reset.
        assertTrue(robot.texts().toString(), "Неверный email или пароль" in robot.texts())
        type(R.id.textInputEditTextPassword, "newpass1")
        robot.tap("Войти").idle(3)
        assertOnHome()
    }

    @Test
    fun anonymousUserSignsUpWithFacebookFromProfileSettings() {
        robot.registerUser("Аня")
        // This is the anonymous account that registerUser signed the device in as.
        val anonymous = signedInUser()!!
        toSettings()
        robot.composeTap("Зарегистрироваться")
        assertTrue(robot.texts().toString(), robot.texts().containsAll(listOf("Через Google", "Через Facebook", "По e-mail")))
        robot.tap("Через Facebook").idle(3)
        assertOnHome()
        synchronized(robot.backend.state) {
            // The same account, now registered, so the progress made so far stays.
            assertEquals(anonymous, signedInUser())
            assertEquals("facebook", anonymous.provider)
            assertEquals("Аня", anonymous.name)
        }
    }

    @Test
    fun emailSignUpIsConfirmedWithTheCode() {
        robot.registerUser("Аня")
        toSettings()
        robot.composeTap("Зарегистрироваться")
        robot.tap("По e-mail")
        type(R.id.textInputEditTextEmail, "anna@example.com")
        type(R.id.textInputEditTextPassword, "secret1")
        robot.tap("Зарегистрироваться")
        // Taken before the code is confirmed, so that this account's fields can be checked
        // afterwards.
        val user = signedInUser()!!
        val code = synchronized(robot.backend.state) { robot.backend.state.lastCode("anna@example.com")!! }
        // A code sure to differ from the real one: "1111" when the real code is "0000", and "0000"
        // otherwise.
        typeCode(if (code == "0000") "1111" else "0000")
        assertTrue(robot.texts().toString(), "Неверный код" in robot.texts())
        // A wrong code leaves the pending code on the account unchanged.
        synchronized(robot.backend.state) { assertEquals(code, user.emailCode) }
        typeCode(code)
        robot.idle(3)
        assertOnHome()
        synchronized(robot.backend.state) {
            assertNull(user.emailCode)
            assertEquals("email", user.provider)
        }
        // The device keeps the confirmation too, read here through a fresh AuthDataSource.
        assertTrue(AuthDataSource(RuntimeEnvironment.getApplication()).emailConfirmed)
    }

    @Test
    fun privacyPolicyLinkShowsTheServersPolicy() {
        robot.registerUser("Аня")
        toSettings()
        robot.composeTap("Зарегистрироваться")
        // The sign-up screen may sit in a dialog's window, so every root is searched.
        val policyLink = robot.roots().firstNotNullOf { it.findViewById<TextView>(R.id.textViewPolicy) }
        (policyLink.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(policyLink) }
        robot.idle()
        val policy = robot.roots().firstNotNullOf { it.findViewById<TextView>(R.id.policyText) }.text.toString()
        assertTrue(policy, policy.startsWith("Политика конфиденциальности"))
        assertTrue(policy, "Данные не передаются третьим лицам." in policy)
        // No '<' may remain in the shown text, so no markup appears as raw characters.
        assertFalse(policy, '<' in policy)
    }

    @Test
    fun specialAccessCodeMakesTheUserSpecial() {
        robot.registerUser("Аня")
        toSettings()
        robot.composeTap("Специальный доступ")
        assertTrue(robot.texts().toString(), "Специальный доступ" in robot.texts())
        // Spaces, characters outside A–Z, a–z, 0–9 and anything past 10 characters don't get in.
        type(R.id.code, "WRONG-code 1234")
        assertEquals("WRONGcode", robot.roots().firstNotNullOf { it.findViewById<EditText>(R.id.code) }.text.toString())
        robot.tap("Отправить")
        assertTrue(robot.texts().toString(), "Неверный код доступа" in robot.texts())
        type(R.id.code, "ZDOROVIE24")
        robot.tap("Отправить").idle(2)
        assertTrue(robot.texts().toString(), robot.texts().containsAll(listOf("Добро пожаловать!", "Специальный доступ активирован.")))
        // The activation is also recorded on the server, as the account's type.
        synchronized(robot.backend.state) { assertEquals(1, signedInUser()!!.type) }
        // "Continue" goes back to the main flow: the commerce banners now show on Profile and on Home.
        robot.tap("Продолжить").idle(2)
        assertTrue(robot.composeTexts().toString(), robot.composeTexts().any { "Фитнес-клуб" in it })
        robot.tab(NavigationStack.HOME)
        assertTrue(robot.composeTexts().toString(), robot.composeTexts().any { "Фитнес-клуб" in it })
    }

    // ---- helpers ----

    /** The main flow's Home tab: its date line starts with "Сегодня". */
    private fun assertOnHome() = assertTrue(robot.texts().toString(), robot.texts().any { it.startsWith("Сегодня") })

    /** A new user: onboarding, "skip" to its last page, then "log in". */
    private fun toSignInChooser() {
        // Five seconds let the splash end before onboarding is used.
        robot.launch().idle(5)
        robot.tap("Пропустить").idle(2)
        robot.tap("Войти")
    }

    /** A user who has started (an anonymous account): the Profile tab, then its settings. */
    private fun toSettings() {
        robot.launch().idle(5)
        robot.tab(NavigationStack.PROFILE)
        robot.composeTap("settings")
    }

    private fun addUser(setup: User.() -> Unit): User = synchronized(robot.backend.state) {
        // The id is 1000 plus the number of users held, for example 1000 in an empty map; the user
        // is stored under that key after setup has run.
        val id = 1000 + robot.backend.state.users.size
        User(id, "Анна", null, LocalDate.now()).apply(setup).also { robot.backend.state.users[id] = it }
    }

    /** The id token that the Google Sign-In stand-in hands over for this device's account. */
    private fun googleIdToken(signIn: Intent) = signIn.extras!!.keySet().map { signIn.extras!!.getString(it) }
        .single { it!!.startsWith("google-") }!!

    /** The user the app is signed in as now, by the access token it holds. */
    private fun signedInUser(): User? = synchronized(robot.backend.state) {
        robot.backend.state.userFor(AuthDataSource(RuntimeEnvironment.getApplication()).accessToken)
    }

    private fun type(id: Int, text: String) {
        // The field must be a shown one; a hidden screen below may hold a field with the same id.
        robot.shown<EditText>(id)!!.setText(text)
        robot.idle(1)
    }

    private fun typeCode(code: String) {
        // All four boxes are emptied first, so digits left from an earlier attempt don't mix with
        // the new code.
        listOf(R.id.editTextCode1, R.id.editTextCode2, R.id.editTextCode3, R.id.editTextCode4).forEach { type(it, "") }
        listOf(R.id.editTextCode1, R.id.editTextCode2, R.id.editTextCode3, R.id.editTextCode4)
            .zip(code.toList()) { id, digit -> type(id, digit.toString()) }
        robot.idle(2)
    }
}
