package ru.zalmevia.motivation.chatbot

import android.content.ClipboardManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zhuinden.simplestack.navigator.Navigator
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.zalmevia.motivation.AppRobot
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.stubs.server.BackendStandIn
import ru.zalmevia.motivation.ui.chatbot.ChatBotKey

/**
 * The chat bot, which no route of the app opens, shown by its key on the running app's
 * back stack, and answered question by question.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatBotTest {
    // A fixed port, so that the back end can be stopped and started again where the app calls it.
    private val backend = BackendStandIn(ServerSocket(0).use { it.localPort })
    private val robot = AppRobot(backend)

    @After
    fun tearDown() = robot.close()

    private fun <T : View> view(id: Int): T = robot.activity.findViewById(id)!!

    /** The texts of the chat's messages, in order. */
    private fun messages(): List<String> = robot.activity.findViewById<RecyclerView>(R.id.recyclerViewMessages)?.let { list ->
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.textViewValue)?.text?.toString() }
    }.orEmpty()

    private fun send(inputId: Int, sendId: Int, text: String) {
        view<EditText>(inputId).setText(text)
        view<View>(sendId).performClick()
    }

    @Test
    fun chatBotAsksQuestionByQuestion() {
        robot.registerUser()
        robot.launch()
        assertTrue(robot.waitUntil(60) { "Шагомер" in robot.texts() })
        Navigator.getBackstack(robot.activity).goTo(ChatBotKey())

        assertTrue(robot.waitUntil(20) { "Привет! Как вы себя чувствуете сегодня?" in messages() })
        assertTrue(robot.texts().containsAll(listOf("Ассистент Ника", "Отлично", "Нормально", "Плохо")))
        robot.tap("Отлично")

        // The next question is a picture, which opens in the viewer, and asks for a number.
        assertTrue(robot.waitUntil(20) { view<View>(R.id.viewNumberInput).isShown })
        assertEquals(listOf("Привет! Как вы себя чувствуете сегодня?", "Отлично"), messages())
        val list = view<RecyclerView>(R.id.recyclerViewMessages)
        list.getChildAt(list.childCount - 1).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        // A history that cannot be read after the answer still leads on to the next question.
        val unreadable = mapOf("id" to null)
        synchronized(backend.state) { backend.state.users.values.first().chat += unreadable }
        send(R.id.editTextNumberInput, R.id.imageViewNumberInputSend, "7")

        assertTrue(robot.waitUntil(20) { "Что вам хочется изменить в своём режиме?" in messages() })
        assertTrue(view<View>(R.id.viewTextInput).isShown)
        synchronized(backend.state) { backend.state.users.values.first().chat -= unreadable }
        ShadowToast.reset()

        // Without a connection the answer is not lost: the input comes back with it.
        backend.stop()
        send(R.id.editTextTextInput, R.id.imageViewTextInputSend, "Ложиться раньше")
        assertTrue(robot.waitUntil(30) { ShadowToast.getTextOfLatestToast() == robot.activity.getString(R.string.error_internet) })
        robot.waitUntil(2) { false }
        assertTrue(view<View>(R.id.viewTextInput).isShown)
        assertEquals("Ложиться раньше", view<EditText>(R.id.editTextTextInput).text.toString())
        assertFalse("Ложиться раньше" in messages())

        backend.start()
        view<View>(R.id.imageViewTextInputSend).performClick()
        assertTrue(robot.waitUntil(20) { "Спасибо за ответы! Я подберу для вас задания." in messages() })
        assertFalse(view<View>(R.id.viewTextInput).isShown || view<View>(R.id.viewNumberInput).isShown)
        synchronized(backend.state) {
            val user = backend.state.users.values.first()
            assertEquals(listOf("Отлично", "7", "Ложиться раньше"), user.chat.filter { it["is_bot_message"] == false }.map { it["text"] })
        }

        // A long press copies a message.
        val own = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textViewValue) }
            .first { it?.text?.toString() == "7" }!!
        own.performLongClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        assertEquals("7", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue("Сообщение скопировано" in robot.texts())
    }
}
