package ru.zalmevia.motivation.profile

import android.Manifest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import java.time.LocalDate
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
    AppRobot.redeliverComposeDispatch()
    val robot = AppRobot().apply { registerUser() }
    robot.setup()
    robot.launch().openTab(NavigationStack.PROFILE)
    check(robot.waitUntil(20) { robot.user().name in composeTexts() }) { "No profile on the screen: ${robot.composeTexts()}" }
    return robot
}

internal fun AppRobot.openTab(tab: NavigationStack): AppRobot {
    check(waitUntil(30) { activity.findViewById<TabLayout>(R.id.tabLayoutNavigation) != null }) { "No main flow: ${allTexts()}" }
    return this.tab(tab)
}

/** Each Compose element apart, laid out first. */
private fun AppRobot.elements() = composeNodes(merged = false, layout = true)

private fun SemanticsNode.label(): String? = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
    ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()

/** The texts (and image descriptions) that Compose shows now, in tree order. */
internal fun AppRobot.composeTexts(): List<String> = elements().mapNotNull { it.label() }.filter { it.isNotBlank() }

/** Taps the Compose element with this text or image description, as a finger would: its clickable holder. */
internal fun AppRobot.composeTap(label: String): AppRobot {
    waitUntil(5) { elements().any { it.label() == label } }
    var node: SemanticsNode? = elements().firstOrNull { it.label() == label } ?: error("No \"$label\" on the screen: ${composeTexts()}")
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
