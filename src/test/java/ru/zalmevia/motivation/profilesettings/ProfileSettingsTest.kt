/*
 * Robolectric tests of the settings screen, which is reached by tapping the profile's settings
 * icon. After logout, data saving, account deletion and password change, they check the backend
 * state and local storage: the Room database, the access token in AuthDataSource and the prompt
 * flags in AnalyticsDataSource. openSettings stores the robot in the field, so that the @After
 * method closes it.
 */
package ru.zalmevia.motivation.profilesettings

import android.content.Intent
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import com.zhuinden.simplestack.navigator.Navigator
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import ru.zalmevia.motivation.AppRobot
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.database.AppDatabase
import ru.zalmevia.motivation.data.database.entity.PedometerEntry
import ru.zalmevia.motivation.data.datasource.AnalyticsDataSource
import ru.zalmevia.motivation.data.datasource.AuthDataSource
import ru.zalmevia.motivation.profile.composeTap
import ru.zalmevia.motivation.profile.composeTexts
import ru.zalmevia.motivation.profile.startOnProfile
import ru.zalmevia.motivation.profile.user
import ru.zalmevia.motivation.ui.onboarding.OnBoardingKey
import ru.zalmevia.motivation.view

/** Settings and logout, personal data and account deletion, password change, about. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileSettingsTest {
    private var robot: AppRobot? = null
    /**
     * A getter, so each use asks Robolectric for the current application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        robot?.close()
    }

    /**
     * An email user with a password, for whom the settings list the password item and no sign-up
     * or login.
     */
    private fun emailUser(): AppRobot.() -> Unit = {
        user { gender = "female"; provider = "email"; email = "anya@example.com"; password = "secret1" }
    }

    /**
     * Also stores the robot, so teardown closes it even if the settings tap fails.
     */
    private fun openSettings(setup: AppRobot.() -> Unit = { user { gender = "female" } }) =
        startOnProfile(setup).also { this.robot = it }.composeTap("settings")

    /**
     * Onboarding counts as shown when its key is the top of the simple-stack history.
     */
    private fun AppRobot.onOnboarding() = Navigator.getBackstack(activity).getHistory<Any>().last() is OnBoardingKey

    private fun <T> database(block: suspend AppDatabase.() -> T): T {
        // Opens the app's database file by name. Main-thread queries are allowed because the test
        // thread runs the block.
        val db = Room.databaseBuilder(context, AppDatabase::class.java, AppDatabase.NAME).allowMainThreadQueries().build()
        // The handle is closed even when the block throws, so the app's own instance does not
        // collide with it.
        return try { runBlocking { db.block() } } finally { db.close() }
    }

    @Test
    fun settingsOfAnEmailUserAndLogout() {
        // One step entry is stored before start, so that logout can be shown to clear it.
        database { pedometerDao().insert(PedometerEntry(value = 120, timestamp = 1L, createdAt = 1L)) }
        // The three prompts are turned off so they do not cover the settings. Logout must turn
        // them back on, as checked at the end.
        AnalyticsDataSource(context).apply { setChooseSexDialogShow(false); setFillBirthdayDialogShow(false); setSignUpDialogShow(false) }
        val robot = openSettings(emailUser())
        // The token is taken before logout, so the server's session lookup for it can be checked
        // afterwards.
        val token = AuthDataSource(context).accessToken
        val shown = robot.composeTexts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Настройки", "Выйти", "Личные данные", "Пароль", "О приложении", "Специальный доступ")))
        // The email user counts as signed up, so neither sign-up nor login appears.
        assertFalse(shown.toString(), "Войти" in shown || "Зарегистрироваться" in shown)

        robot.composeTap("Выйти")
        assertTrue(robot.waitUntil { onOnboarding() })
        assertNull(AuthDataSource(context).accessToken)
        assertNull("the server forgot the session", robot.backend.state.userFor(token))
        assertTrue("step entries cleared", database { pedometerDao().isEmpty() })
        AnalyticsDataSource(context).apply {
            assertTrue(shouldShowChooseSexDialog() && shouldShowFillBirthdayDialog() && shouldShowSignUpDialog())
        }
    }

    @Test
    fun personalDataSavedThenAccountDeleted() {
        val robot = openSettings()
        // A user who has not signed up finds sign-up and login at the bottom, under the cards.
        val nodes = robot.composeNodes(merged = true)
        fun bounds(text: String) = nodes.single { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }.boundsInRoot
        // The order is checked top to bottom: the special-access card, then sign-up, then login.
        assertTrue(bounds("Специальный доступ").bottom <= bounds("Зарегистрироваться").top && bounds("Зарегистрироваться").bottom <= bounds("Войти").top)
        robot.composeTap("Личные данные")
        val name = robot.view<EditText>(R.id.name)
        assertEquals("Аня", name.text.toString())
        name.setText("Анна")
        robot.tapId(R.id.rbMan).tapId(R.id.viewBirthDate)
        // DatePicker months start at zero, so 4 is May, and the field shows 03.05.1990.
        robot.view<DatePicker>(R.id.datePicker).updateDate(1990, 4, 3)
        robot.tapId(R.id.buttonAction)
        assertEquals("03.05.1990", robot.view<TextView>(R.id.textViewBirthDate).text.toString())

        robot.press("Сохранить")
        assertTrue(robot.texts().toString(), robot.waitUntil { "Данные сохранены" in texts() })
        val user = robot.user()
        // The name, the male choice and the picked date all reach the server's user.
        assertEquals(listOf("Анна", "male", "1990-05-03"), listOf(user.name, user.gender, user.form["birth_date"]))

        robot.composeTap("settings").composeTap("Личные данные").tap("Удалить аккаунт")
        assertTrue("Удалить аккаунт?" in robot.texts())
        robot.tap("Удалить")
        assertTrue(robot.waitUntil { onOnboarding() })
        // The test registered one user, so an empty map shows that this user was deleted.
        assertTrue("deleted on the server", synchronized(robot.backend.state) { robot.backend.state.users.isEmpty() })
        assertNull(AuthDataSource(context).accessToken)
    }

    @Test
    fun deletionThatTheServerRefusesKeepsTheSession() {
        val robot = openSettings().composeTap("Личные данные").tap("Удалить аккаунт")
        // With the tokens expired, the delete request fails, and the app must show the connection
        // error instead of logging out.
        synchronized(robot.backend.state) { robot.backend.state.expireAccessTokens() }
        robot.tap("Удалить")
        assertEquals(context.getString(R.string.error_internet), ShadowToast.getTextOfLatestToast())
        assertNotNull(AuthDataSource(context).accessToken)
        assertFalse(robot.onOnboarding())
        // The confirmation dialog stays open so the user can try again.
        assertTrue("the dialog stays for another try", "Удалить аккаунт?" in robot.texts())
    }

    @Test
    fun passwordChangedOnTheServer() {
        val robot = openSettings(emailUser()).composeTap("Пароль")
        assertTrue("Смена пароля" in robot.texts())
        val save = robot.view<TextView>(R.id.save)
        robot.view<EditText>(R.id.newPassword).setText("newpass1")
        // The second field differs, so the screen shows the mismatch and disables saving.
        robot.view<EditText>(R.id.confirmPassword).setText("newpass2")
        assertFalse(save.isEnabled)
        assertTrue("Пароли не совпадают" in robot.texts())
        robot.view<EditText>(R.id.confirmPassword).setText("newpass1")
        assertTrue(save.isEnabled)

        robot.press("Сохранить")
        assertTrue(robot.texts().toString(), robot.waitUntil { "Пароль успешно изменён" in texts() })
        // The server's stored password is now the new one.
        assertEquals("the old password no longer signs in", "newpass1", robot.user().password)
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheAgreement() {
        val robot = openSettings().composeTap("О приложении")
        // The version text is fixed by the build the tests run against.
        assertTrue(robot.composeTexts().toString(), robot.composeTexts().containsAll(listOf("Версия 1.0.165", "Пользовательское соглашение")))
        robot.composeTap("Пользовательское соглашение")
        val tab = shadowOf(robot.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals("https://app.example/privacy", tab.dataString)
        // The session extra shows the agreement opens in a custom tab, not a plain browser.
        assertTrue("a custom tab", tab.hasExtra("android.support.customtabs.extra.SESSION"))
    }
}
