/*
 * Robolectric tests that drive the app from its profile tab through AppRobot. Each test starts
 * with startOnProfile and a setup lambda that shapes the backend user before launch, then taps
 * Compose and view elements. It checks three things: what the screen shows, what reached the
 * backend state, and which intents were started. The robot is kept in a field so that the @After
 * method can close it even when an assertion fails midway. Results are read under the backend
 * state's lock, in the same way as the user() helper.
 */
package ru.zalmevia.motivation.profile

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import java.io.File
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.zalmevia.motivation.AppRobot
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.ui.profile.ProfileFragment
import ru.zalmevia.motivation.ui.profile.customCropActivity.CustomCropActivity
import ru.zalmevia.motivation.view

/** The profile tab, its bonuses, promo codes and banners, and the completion prompts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest {
    /**
     * Stays null if a test fails before startOnProfile returns. The robot is stored through also,
     * so close() has nothing to release in that case.
     */
    private var robot: AppRobot? = null

    @After
    fun close() {
        // Skipped when no robot was stored, so a test that failed during startup does not fail a
        // second time in teardown.
        robot?.close()
    }

    /**
     * Builds a setup lambda rather than a user. It runs only when startOnProfile invokes it on the
     * robot after registerUser. change runs last, inside the same user block, so it can override
     * the gender or the form fields set here.
     */
    private fun adultUser(formComplete: Boolean = false, change: ru.zalmevia.motivation.stubs.server.User.() -> Unit = {}): AppRobot.() -> Unit = {
        user {
            gender = "female"
            // The extra day puts the birthday one day in the past, so the computed age is 30 on
            // any run date. The profile test expects the matching age text.
            form["birth_date"] = LocalDate.now().minusYears(30).minusDays(1).toString()
            // With these three fields present, the bonus form counts as filled, so the profile
            // shows promo codes such as DOCTOR10 instead of the bonuses card.
            if (formComplete) form += mapOf("last_name" to "Иванова", "first_name" to "Анна", "phone" to "+79001234567")
            change()
        }
    }

    @Test
    fun profileShowsTheUserStatsAndBonusCardAndItsActions() {
        val robot = startOnProfile {
            // adultUser only returns a lambda, so it is invoked here on this robot, with one level
            // entry added.
            adultUser { levels["level-move-1"] = 0 }(this)
            // Each of the two days gets one done task before today. Together with the level entry,
            // this gives the "2" and "1" counters expected below.
            activeDays(2)
        }.also { this.robot = it }

        val shown = robot.composeTexts()
        assertTrue(shown.toString(), shown.containsAll(listOf(
            "Аня", "Женщина, 30 лет", "2", "задачи\nвыполнены", "1", "уровень\nпройден", "дня на пути\nк здоровью", "Мои бонусы",
        )))
        // The user keeps its default type, and only a special-access type (type 1 in the banner
        // test) gets the commerce banners.
        assertFalse("no banners without special access", "Фитнес-клуб" in shown)

        robot.composeTap("Пригласить друзей")
        // nextStartedActivity removes the intent it returns, so each tap's intent has to be read
        // before the next tap.
        val share = shadowOf(robot.activity).nextStartedActivity
        // The share goes through a chooser, and the actual send intent with the store link travels
        // inside it as EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(
            "https://play.google.com/store/apps/details?id=ru.zalmevia.motivation",
            share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT),
        )
        robot.composeTap("Оценить приложение")
        assertEquals("market://details?id=ru.zalmevia.motivation", shadowOf(robot.activity).nextStartedActivity.dataString)
        robot.composeTap("Написать нам")
        // The contact choice is a view-based sheet, so it is read with texts() and not
        // composeTexts().
        assertTrue(robot.texts().toString(), "Выберите удобный способ связи" in robot.texts())
        // This label is an image description, found through label()'s ContentDescription fallback.
        robot.composeTap("settings")
        assertTrue(robot.composeTexts().toString(), "Настройки" in robot.composeTexts())
    }

    @Test
    fun avatarFromTheGalleryIsCroppedSquareUploadedAndShown() {
        val robot = startOnProfile().also { this.robot = it }
        robot.composeTap("choose photo").tap("Выбрать из галереи")
        // The gallery option starts the cropper for a result. The test reads that intent and
        // builds the activity itself, because Robolectric does not start it.
        val cropStart = shadowOf(robot.activity).nextStartedActivityForResult
        assertEquals(CustomCropActivity::class.java.name, cropStart.intent.component!!.className)
        // Robolectric has no GL to ask for the largest texture: the cropper gets the size that a phone reports
        Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 4096)
        // setup() takes the cropper through create, start and resume with the intent the profile
        // sent.
        val crop = Robolectric.buildActivity(CustomCropActivity::class.java, cropStart.intent).setup().get()
        // The cropper then asks for the picture itself, with a GET_CONTENT pick.
        val pick = shadowOf(crop).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // An 800x500 PNG is not square and is wider than 300 px, so the later check proves that
        // both the square crop and the downscale happened.
        val photo = File(crop.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(800, 500, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The file URI comes back as the pick result, as a gallery app would return it.
        shadowOf(crop).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The crop menu item needs a loaded image, so the test waits until the view has an image
        // rectangle.
        assertTrue("the cropper shows the photo", robot.waitUntil { crop.findViewById<com.canhub.cropper.CropImageView>(com.canhub.cropper.R.id.cropImageView)?.wholeImageRect != null })
        shadowOf(crop).clickMenuItem(com.canhub.cropper.R.id.crop_image_menu_crop)
        assertTrue("the cropper finishes", robot.waitUntil { crop.isFinishing })
        // The cropper's result code and intent are passed back to the main activity by hand, which
        // triggers the upload.
        shadowOf(robot.activity).receiveResult(cropStart.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        assertTrue("uploaded", robot.waitUntil { robot.user().avatar != null })
        val avatar = robot.user().avatar!!
        // media maps the avatar id to the uploaded bytes.
        val bytes = synchronized(robot.backend.state) { robot.backend.state.media[avatar]!! }
        val uploaded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // For example, the 800x500 input must come out with equal sides of at most 300 px.
        assertTrue("square, at most 300 px: ${uploaded.width}x${uploaded.height}", uploaded.width == uploaded.height && uploaded.width <= 300)
        // The view model's avatar URL ends with the media id, which shows the profile took the
        // uploaded picture.
        assertTrue("shown", robot.waitUntil { robot.fragment<ProfileFragment>()!!.viewModel.userProfileLiveData?.avatar?.endsWith(avatar) == true })

        // The camera goes to the same cropper, which has the picture written to a file of its provider
        robot.composeTap("choose photo").tap("Сделать фото")
        // The camera option starts the same cropper, built here in the same way from the next
        // intent started for a result.
        val cameraCrop = Robolectric.buildActivity(CustomCropActivity::class.java, shadowOf(robot.activity).nextStartedActivityForResult.intent).setup().get()
        val camera = shadowOf(cameraCrop).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        assertEquals("ru.zalmevia.motivation.cropper.fileprovider", camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.authority)
    }

    @Test
    fun bonusesFormRefusesAMissingNameThenSavesAndProfileShowsPromoCodes() {
        // The form here has only a birth date, so the profile still shows the bonuses card.
        val robot = startOnProfile(adultUser()).also { this.robot = it }
        robot.composeTap("Мои бонусы")
        assertTrue(robot.texts().toString(), "Получите бонусы" in robot.texts())
        // The terms dialog is opened and then closed with "Понятно" before the form fields are
        // filled.
        robot.tap("Условия акции")
        assertTrue(robot.texts().toString(), robot.texts().any { "Промокод действует 30 дней" in it })
        robot.tap("Понятно")

        fun field(id: Int) = robot.view<EditText>(id)
        val send = robot.view<View>(R.id.buttonSend)
        field(R.id.editTextSurname).setText("Иванова")
        field(R.id.editTextPhone).setText("9001234567")
        // The phone field reformats the ten typed digits into a masked number as they are set.
        assertEquals("+7 (900) 123–45–67", field(R.id.editTextPhone).text.toString())
        // With last name and phone present, the send button stays disabled until the first name is
        // filled.
        assertFalse("no first name, no sending", send.isEnabled)
        field(R.id.editTextName).setText("Анна")
        assertTrue(send.isEnabled)
        // idle(2) gives the save request time to reach the backend before the form is read.
        robot.tap("Отправить").idle(2)

        assertEquals(
            mapOf("last_name" to "Иванова", "first_name" to "Анна", "middle_name" to "", "phone" to "+79001234567"),
            robot.user().form - "birth_date",
        )
        // After the save, the bonuses card is gone and the promo codes take its place.
        assertTrue(robot.composeTexts().toString(), robot.waitUntil { composeTexts().containsAll(listOf("DOCTOR10", "Скидка 10%", "LAB15")) && "Мои бонусы" !in composeTexts() })
    }

    @Test
    fun theImageSourceSheetComesBackAfterARotation() {
        val robot = startOnProfile().also { this.robot = it }
        robot.composeTap("choose photo")
        // recreate() stands for a rotation, and the image-source sheet has to be rebuilt
        // afterwards.
        robot.controller.recreate()
        assertTrue(robot.idle().texts().toString(), robot.texts().containsAll(listOf("Выбрать из галереи", "Сделать фото")))
    }

    @Test
    fun promoCodeTermsCopyTheCodeAndOpenThePartner() {
        // A complete form makes the promo codes appear on the profile at once.
        val robot = startOnProfile(adultUser(formComplete = true)).also { this.robot = it }
        // Tapping a code opens its terms, read as view texts.
        robot.composeTap("DOCTOR10")
        assertTrue(robot.texts().toString(), robot.texts().any { "Один промокод можно использовать один раз." in it })

        robot.press("Скопировать промокод")
        val clipboard = robot.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied clip holds only the code itself.
        assertEquals("DOCTOR10", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(robot.texts().toString(), "Промокод скопирован" in robot.texts())

        robot.tap("Перейти на сайт")
        val site = shadowOf(robot.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, site.action)
        // The partner site opens as a VIEW intent with the link the backend gives for that code.
        assertEquals("http://127.0.0.1/doctor", site.dataString)
    }

    @Test
    fun commerceBannerOfASpecialAccessProfileOpensItsOffer() {
        // type = 1 gives the special access under which the banners appear.
        val robot = startOnProfile { user { gender = "female"; type = 1 } }.also { this.robot = it }
        assertTrue(robot.composeTexts().toString(), robot.composeTexts().containsAll(listOf("Фитнес-клуб", "Месяц занятий со скидкой")))
        robot.composeTap("Фитнес-клуб")
        assertTrue(robot.texts().toString(), robot.texts().containsAll(listOf("Месяц занятий со скидкой", "Скидка 20% для участников программы.")))
        robot.tap("Перейти")
        assertEquals("http://127.0.0.1/fitness", shadowOf(robot.activity).nextStartedActivity.dataString)
        // Starting the offer's link also closes the offer sheet.
        assertFalse("the offer closes", "Перейти" in robot.texts())
    }

    @Test
    fun completionPromptsShowOnceEachAndSave() {
        // An anonymous user without sex or birth date, active on three days
        val robot = startOnProfile { activeDays(3) }.also { this.robot = it }
        // The user has no gender, is not signed up and has three active days, so both prompts
        // show.
        assertTrue(robot.texts().toString(), robot.waitUntil { texts().containsAll(listOf("Укажите ваш пол", "Зарегистрируйтесь")) })
        // Choosing the sex saves it on the server at once and closes that prompt.
        robot.tap("Женский")
        assertEquals("female", robot.user().gender)
        assertFalse("Укажите ваш пол" in robot.texts())
        // After a rotation the sign-up prompt still opens the settings.
        robot.controller.recreate()
        // idle() lets the restored prompt settle before its button is tapped.
        robot.idle().tap("Зарегистрироваться")
        assertTrue(robot.composeTexts().toString(), robot.composeTexts().containsAll(listOf("Настройки", "Зарегистрироваться", "Войти")))

        // Two more active days, and the sex lost again: only the birth-date prompt comes, on the next start
        robot.activeDays(5)
        robot.user { gender = null }
        // A full stop and destroy followed by launch is a new start, not a restore.
        robot.controller.pause().stop().destroy()
        robot.launch()
        assertTrue(robot.texts().toString(), robot.waitUntil(15) { "Укажите дату рождения" in texts() })
        // The sex and sign-up prompts were each shown once already, so they do not return even
        // though gender is null again.
        assertFalse(robot.texts().toString(), robot.texts().any { it == "Укажите ваш пол" || it == "Зарегистрируйтесь" })
        // The birth-date prompt is confirmed with its picker untouched, and the saved date below
        // is what that default produces.
        robot.tapId(R.id.buttonAction)
        assertEquals("2000-01-01", robot.user().form["birth_date"])
        assertFalse("Укажите дату рождения" in robot.texts())
    }
}
