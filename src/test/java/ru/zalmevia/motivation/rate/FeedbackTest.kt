/*
 * A single Robolectric test that launches the app twice for a home user. It checks that the
 * opinion prompt appears only on the second launch and that its choices lead to the contact sheet.
 * It then checks the mail, WhatsApp and Telegram intents started from that sheet. The robot is
 * closed in finally, since this class has no @After method.
 */
package ru.zalmevia.motivation.rate

import android.content.Intent
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.home.homeUser

/** On the second launch the app asks for an opinion and leads to the contact sheet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedbackTest {

    @Test
    fun theSecondLaunchAsksForAnOpinionThatLeadsToMailWhatsAppOrTelegram() {
        // idle(5) gives the first launch time to show whatever prompts it would.
        val robot = homeUser().launch().idle(5)
        try {
            assertFalse("Поделитесь мнением о приложении" in robot.texts())
            // The user leaves and opens the app again.
            robot.activity.finish()
            // Finishing and then destroying the activity ends the first launch, so the next launch
            // counts as a second start.
            robot.controller.pause().stop().destroy()
            robot.launch().idle(5)
            // The prompt appears on this second start.
            assertTrue(robot.texts().toString(), "Поделитесь мнением о приложении" in robot.texts())

            robot.tap("Написать")
            assertTrue(robot.texts().toString(), robot.texts().containsAll(listOf("Сообщить о проблеме", "Предложить идею")))
            robot.tap("Сообщить о проблеме")
            assertTrue(robot.texts().toString(), "Выберите удобный способ связи" in robot.texts())

            // On a device without a mail app the tap leaves the sheet as it is.
            shadowOf(robot.activity.application).checkActivities(true)
            // With activity checking on, Robolectric refuses intents that nothing resolves, so the
            // mail tap starts nothing and the sheet stays.
            robot.tapId(R.id.mail)
            assertTrue(robot.texts().toString(), "Выберите удобный способ связи" in robot.texts())
            // Checking is switched off again so that the mail intent below is recorded.
            shadowOf(robot.activity.application).checkActivities(false)

            robot.tapId(R.id.mail)
            val mail = shadowOf(robot.activity).nextStartedActivity
            assertEquals(Intent.ACTION_SENDTO, mail.action)
            // The data is a bare mailto scheme, and the recipient travels in EXTRA_EMAIL.
            assertEquals("mailto:", mail.dataString)
            assertArrayEquals(arrayOf("help@support.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))

            robot.tapId(R.id.whatsapp)
            val whatsApp = shadowOf(robot.activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, whatsApp.action)
            assertEquals("http://api.whatsapp.com/send?phone=+70000000000", whatsApp.dataString)
            // Opening WhatsApp also closes the contact sheet.
            assertFalse("Выберите удобный способ связи" in robot.texts())

            // The idea option leads to the same contact sheet, where Telegram opens the channel
            // link.
            robot.tap("Предложить идею").tapId(R.id.telegram)
            assertEquals("https://telegram.me/example_channel", shadowOf(robot.activity).nextStartedActivity.dataString)
        } finally {
            // Closed even when an assertion above fails.
            robot.close()
        }
    }
}
