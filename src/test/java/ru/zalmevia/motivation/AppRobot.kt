package ru.zalmevia.motivation

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import com.google.android.material.tabs.TabLayout
import com.zhuinden.simplestack.navigator.Navigator
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import ru.zalmevia.motivation.data.database.AppDatabase
import ru.zalmevia.motivation.data.datasource.AuthDataSource
import ru.zalmevia.motivation.data.repository.AuthRepository
import ru.zalmevia.motivation.di.module.NetworkModule
import ru.zalmevia.motivation.stubs.server.BackendStandIn
import ru.zalmevia.motivation.ui.AppActivity
import ru.zalmevia.motivation.ui.main.NavigationStack

/**
 * Starts the app as its launcher does, against the back-end stand-in, and acts on its screens as a
 * user would: it waits while the main looper and the network work, reads the texts shown and taps
 * views by their text.
 */
class AppRobot(val backend: BackendStandIn = BackendStandIn()) {
    lateinit var controller: ActivityController<AppActivity>
    val activity: Activity get() = controller.get()

    init {
        if (runCatching { backend.baseUrl }.isFailure) backend.start()
        BuildConfig.API_BASE_URL = backend.baseUrl
    }

    /**
     * Registers an anonymous user through the app's own repository, as onboarding's "start" does.
     */
    fun registerUser(name: String = "Аня") = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val module = NetworkModule()
        val authDataSource = AuthDataSource(context)
        val apiService = module.provideAuthorizationApiService(
            module.provideOkHttpClientBuilder(context), module.provideRetrofitBuilder(module.provideMoshi()), authDataSource
        )
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        AuthRepository(apiService, authDataSource, database.pedometerDao()).signUpTemporary(name, null)
        database.close()
    }

    /** Starts the app from its launcher; a screen still open is left first, as after a restart. */
    fun launch(): AppRobot {
        if (::controller.isInitialized) finish()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), AppActivity::class.java)
        controller = Robolectric.buildActivity(AppActivity::class.java, intent).setup()
        return idle(4)
    }

    /**
     * Lets time pass on the main looper while background work (network, database) goes on, until
     * nothing changes for a while or the time is up.
     */
    fun idle(seconds: Long = 3): AppRobot {
        val end = System.currentTimeMillis() + seconds * 1000
        do {
            // Compose's state written outside composition (the view models') is announced here, as
            // the platform's observer does; an earlier test in this process may have stopped that.
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(15)
        } while (System.currentTimeMillis() < end)
        ShadowLooper.idleMainLooper()
        return this
    }

    /** Lets the app work in small steps until [done] holds; false when the time is up. */
    fun waitUntil(seconds: Long = 10, done: AppRobot.() -> Boolean): Boolean = Companion.waitUntil(seconds) { done() }

    /** Waits, ten seconds at most, until a text shown matches. */
    fun waitFor(text: (String) -> Boolean): AppRobot = apply { waitUntil { texts().any(text) } }

    fun roots(): List<View> = listOf(activity.window.decorView) +
        ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView }

    /** The texts that a user sees now, in screen order, those that Compose draws included. */
    fun texts(): List<String> = roots().flatMap { root ->
        root.shownTextViews().map { it.text.toString() } + root.composeNodes().flatMap { it.texts() }
    }.filter { it.isNotBlank() }

    /** Taps the view, or the Compose element, that shows this text. */
    fun tap(text: String): AppRobot = press(text).idle()

    /** Taps as [tap] does without letting time pass, so that a short-lived banner can still be read after it. */
    fun press(text: String): AppRobot {
        val view = shownText(text)
        if (view != null) {
            clickableAncestor(view).performClick()
        } else {
            val onClick = composeNodes().firstOrNull { text in it.texts() && SemanticsActions.OnClick in it.config }
                ?: error("No \"$text\" on the screen: ${texts()}")
            onClick.config[SemanticsActions.OnClick].action!!.invoke()
        }
        return this
    }

    /** Taps a tab of the main flow's bottom bar. */
    fun tab(stack: NavigationStack): AppRobot {
        activity.findViewById<TabLayout>(R.id.tabLayoutNavigation)!!.getTabAt(stack.ordinal)!!.view.performClick()
        return idle()
    }

    /**
     * The semantics nodes of the Compose views shown: [merged] as a tap reaches them, or each
     * element apart; with [layout], measured and placed first, as a frame would (lazy rows compose
     * their items only then).
     */
    fun composeNodes(merged: Boolean = true, layout: Boolean = false): List<SemanticsNode> =
        roots().flatMap { it.composeNodes(merged, layout) }

    fun View.composeNodes(merged: Boolean = true, layout: Boolean = false): List<SemanticsNode> = when {
        !isShown -> emptyList()
        this is ViewRootForTest -> { if (layout) measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(merged) }
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).composeNodes(merged, layout) }
        else -> emptyList()
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The shown view with this id (a hidden screen below may hold one with the same id). */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> shown(id: Int): T? = roots().flatMap { it.shownViews() }.firstOrNull { it.id == id } as T?

    /** The shown TextView that shows this text, on the screen or in a dialog. */
    fun shownText(text: String): TextView? =
        roots().flatMap { it.shownViews() }.filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

    /** The view with id [rowId] (a list's row, a card) that holds the shown [text]. */
    fun row(text: String, rowId: Int): View {
        var v: View = shownText(text) ?: error("No \"$text\" on the screen: ${texts()}")
        while (v.id != rowId) v = v.parent as View
        return v
    }

    fun tapId(id: Int): AppRobot {
        val view = shown<View>(id) ?: error("No view $id on the screen: ${texts()}")
        view.performClick()
        return idle()
    }

    private fun clickableAncestor(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return v ?: view
    }

    private fun View.shownTextViews(): List<TextView> = shownViews().filterIsInstance<TextView>()

    /** Finishing drops the activity's back stack, so the next start begins anew. */
    private fun finish() {
        runCatching { controller.pause().stop(); activity.finish(); controller.destroy() }
    }

    fun close() {
        if (::controller.isInitialized) finish()
        backend.stop()
    }

    companion object {
        /** Lets the main looper run in small steps until [done] holds; false when the time is up. */
        fun waitUntil(seconds: Long = 10, done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + seconds * 1000
            while (System.currentTimeMillis() < end) {
                if (done()) return true
                Snapshot.sendApplyNotifications()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
            return done()
        }

        /**
         * The navigator keeps an activity's back stack in a static map until the activity finishes;
         * a test run earlier in this JVM that did not finish its activity would hand its screens to
         * this one (restored instead of the splash).
         */
        fun forgetEarlierBackStacks() {
            (Navigator::class.java.getDeclaredField("backstacks").apply { isAccessible = true }.get(Navigator) as MutableMap<*, *>).clear()
        }

        /**
         * Compose's main-thread dispatcher lives as long as the process, and it posts its work to the
         * main looper (and its frames to the choreographer) only when none is pending yet. Robolectric
         * empties both between tests, so a dispatch still pending is handed to them again, or Compose
         * would never run (nor recompose) in this test.
         */
        fun redeliverComposeDispatch() {
            val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.get(main)
            val dispatch = field("dispatchCallback")
            if (field("scheduledTrampolineDispatch") == true) (field("handler") as Handler).post(dispatch as Runnable)
            if (field("scheduledFrameDispatch") == true) main.choreographer.postFrameCallback(dispatch as Choreographer.FrameCallback)
        }
    }
}

/** The shown view with this id, on the screen or in a dialog. */
fun <T : View> AppRobot.view(id: Int): T = shown(id) ?: error("No view $id on the screen: ${texts()}")

/** The views shown in this one's tree, itself first. */
fun View.shownViews(): List<View> = when {
    !isShown -> emptyList()
    this is ViewGroup -> listOf(this) + (0 until childCount).flatMap { getChildAt(it).shownViews() }
    else -> listOf(this)
}
