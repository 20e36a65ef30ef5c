package ru.zalmevia.motivation.profile

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.zalmevia.motivation.AppRobot
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.stubs.server.Task
import ru.zalmevia.motivation.stubs.server.User
import ru.zalmevia.motivation.ui.main.NavigationStack

// Helpers of the profile and settings tests. The profile screens are Compose, whose texts are no
// TextViews and ui-test is not on the class path: they are read from the semantics trees of the
// compose views shown.

/** The one user of the stand-in, changed under its lock. */
internal fun AppRobot.user(change: User.() -> Unit = {}): User =
    synchronized(backend.state) { backend.state.users.values.last().apply(change) }

/** Days on which the user completed a task (the profile's days_active), [n] of them before today. */
internal fun AppRobot.activeDays(n: Int) = synchronized(backend.state) {
    val u = user()
    repeat(n) { day ->
        val task = Task("done-${u.id}-$day", u.id, "tpl-water", "custom", null, LocalDate.now().minusDays(day + 1L), 1)
        task.done = 1
        backend.state.tasks[task.id] = task
    }
}

/**
 * A registered anonymous user, changed as [setup] says, starts the app (notifications allowed, so
 * that no permission prompt covers the screens) and opens the PROFILE tab.
 */
internal fun startOnProfile(setup: AppRobot.() -> Unit = { user { gender = "female" } }): AppRobot {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    restartComposeMainDispatcher()
    val robot = AppRobot().apply { registerUser() }
    robot.setup()
    robot.launch().openTab(NavigationStack.PROFILE)
    check(robot.waitUntil(20) { robot.user().name in composeTexts() }) { "No profile on the screen: ${robot.composeTexts()}" }
    return robot
}

/**
 * Compose runs the recomposer and the observer of state written outside composition (the view
 * models' mutableStateOf) on one main-thread dispatcher that lives as long as the process, and it
 * schedules its work on the main looper only when none is pending yet. Robolectric clears that
 * looper between tests (on the same thread, same classes), so from the second test on the work
 * stays "pending" and nothing recomposes: each test starts the dispatcher and the observer anew.
 */
private fun restartComposeMainDispatcher() {
    val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
    synchronized(field("lock").get(main)) {
        (field("toRunTrampolined").get(main) as MutableCollection<*>).clear()
        (field("toRunOnFrame").get(main) as MutableCollection<*>).clear()
        field("scheduledTrampolineDispatch").setBoolean(main, false)
        field("scheduledFrameDispatch").setBoolean(main, false)
    }
    val observer = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager")
    listOf("started", "sent").forEach { (observer.getDeclaredField(it).apply { isAccessible = true }.get(null) as AtomicBoolean).set(false) }
}

internal fun AppRobot.openTab(tab: NavigationStack): AppRobot {
    check(waitUntil(30) { activity.findViewById<TabLayout>(R.id.tabLayoutNavigation) != null }) { "No main flow: ${allTexts()}" }
    activity.findViewById<TabLayout>(R.id.tabLayoutNavigation)!!.getTabAt(tab.ordinal)!!.view.performClick()
    return idle(2)
}

private fun View.composeRoots(): List<ViewRootForTest> = when {
    !isShown -> emptyList()
    this is ViewRootForTest -> listOf(this)
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).composeRoots() }
    else -> emptyList()
}

// Laid out first, as a frame would: lazy rows compose their items only when they are measured
private fun AppRobot.composeNodes(): List<SemanticsNode> = roots().flatMap { it.composeRoots() }
    .onEach { it.measureAndLayoutForTest() }
    .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

private fun SemanticsNode.label(): String? = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
    ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()

/** The texts (and image descriptions) that Compose shows now, in tree order. */
internal fun AppRobot.composeTexts(): List<String> = composeNodes().mapNotNull { it.label() }.filter { it.isNotBlank() }

/** Taps the Compose element with this text or image description, as a finger would: its clickable holder. */
internal fun AppRobot.composeTap(label: String): AppRobot {
    waitUntil(5) { composeNodes().any { it.label() == label } }
    var node: SemanticsNode? = composeNodes().firstOrNull { it.label() == label } ?: error("No \"$label\" on the screen: ${composeTexts()}")
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
    return idle()
}

/** Every text shown, views and Compose. */
internal fun AppRobot.allTexts() = texts() + composeTexts()

/** The fragment of this class shown anywhere in the activity, nested ones included. */
internal inline fun <reified T : Fragment> AppRobot.fragment(): T? =
    (activity as FragmentActivity).supportFragmentManager.all().filterIsInstance<T>().lastOrNull { it.isAdded }

internal fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

/** The shown view with this id, on the screen or in a dialog. */
internal fun <T : View> AppRobot.view(id: Int): T =
    shown(id) ?: error("No view $id on the screen: ${texts()}")

private fun View.shownTextViews(): List<TextView> = when {
    !isShown -> emptyList()
    this is TextView -> listOf(this)
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTextViews() }
    else -> emptyList()
}

/** Taps the view showing [text] without letting time pass, so that a short-lived banner can still be read after it. */
internal fun AppRobot.press(text: String): AppRobot {
    val view = roots().flatMap { it.shownTextViews() }.firstOrNull { it.text.toString() == text } ?: error("No \"$text\" on the screen: ${texts()}")
    var v: View? = view
    while (v != null && !v.isClickable) v = v.parent as? View
    (v ?: view).performClick()
    return this
}
