package ru.zalmevia.motivation.home

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.zhuinden.simplestack.navigator.Navigator
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.zalmevia.motivation.AppRobot
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.datasource.AnalyticsDataSource
import ru.zalmevia.motivation.data.datasource.AuthDataSource
import ru.zalmevia.motivation.data.network.core.ApiService
import ru.zalmevia.motivation.di.module.NetworkModule
import ru.zalmevia.motivation.stubs.server.BackendState

/** Small steps the Home-area tests share; they act through the app's views and its ApiService. */

/**
 * The app's own ApiService, signed in as the user that [AppRobot.registerUser] made: used to put
 * the user where a test starts (levels begun, tasks done on earlier days).
 */
fun userApi(): ApiService {
    val context = RuntimeEnvironment.getApplication()
    val module = NetworkModule()
    return module.provideAuthorizationApiService(
        module.provideOkHttpClientBuilder(context), module.provideRetrofitBuilder(module.provideMoshi()), AuthDataSource(context)
    )
}

/**
 * A registered user who already answered the start prompts (notifications allowed, sex dialog
 * seen), so Home is the screen on top. [setup] runs on the stand-in's clock moved [daysAgo] days
 * back, then the clock is today again and [today] runs.
 */
fun homeUser(daysAgo: Long = 0, setup: suspend ApiService.(BackendState) -> Unit = {}, today: suspend ApiService.(BackendState) -> Unit = {}): AppRobot {
    forgetEarlierBackStacks()
    val context = RuntimeEnvironment.getApplication()
    shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    AnalyticsDataSource(context).setChooseSexDialogShow(false)
    val robot = AppRobot()
    val state = robot.backend.state
    state.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(-daysAgo))
    robot.registerUser()
    runBlocking {
        userApi().setup(state)
        state.clock = Clock.systemDefaultZone()
        userApi().today(state)
    }
    return robot
}

/**
 * The navigator keeps an activity's back stack in a static map until the activity finishes; a test
 * run earlier in this JVM that did not finish its activity would hand its screens to this one.
 */
fun forgetEarlierBackStacks() {
    val field = Navigator::class.java.getDeclaredField("backstacks").apply { isAccessible = true }
    (field.get(Navigator) as MutableMap<*, *>).clear()
}

/** Ids of the user's tasks of template [tpl], oldest day first (read from the stand-in). */
fun BackendState.taskIds(tpl: String): List<String> =
    synchronized(this) { tasks.values.filter { it.tpl == tpl }.sortedBy { it.date }.map { it.id } }

/** Closes the app as a user leaving it would: the activity finishes, so its back stack goes too. */
fun AppRobot.finish() {
    runCatching { activity.finish() }
    close()
}

fun View.allViews(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).allViews() } else emptyList()

fun AppRobot.shownView(id: Int): View =
    roots().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf(View::isShown) } ?: error("No view $id on the screen: ${texts()}")

/** The row (card) of the task named [title] in a Home list. */
fun AppRobot.taskRow(title: String): View {
    var v: View = roots().flatMap { it.allViews() }.filterIsInstance<TextView>()
        .firstOrNull { it.isShown && it.text.toString() == title } ?: error("No task \"$title\": ${texts()}")
    while (v.id != R.id.cardViewTask) v = v.parent as View
    return v
}

/** Taps the round status mark of a task row: the task is done. */
fun AppRobot.completeTask(title: String): AppRobot {
    taskRow(title).findViewById<View>(R.id.imageViewTaskStatus)!!.performClick()
    return idle()
}

/** Taps a tab of the bottom bar: 0 Home, 1 map, 2 challenges, 3 profile. */
fun AppRobot.tab(index: Int): AppRobot {
    (shownView(R.id.tabLayoutNavigation) as TabLayout).getTabAt(index)!!.view.performClick()
    return idle()
}

/**
 * Lets time pass in small steps until [text] shows (for short-lived views such as the green
 * notification, which [AppRobot.idle] would let go by).
 */
fun AppRobot.waitFor(text: String, seconds: Long = 5): Boolean {
    val end = System.currentTimeMillis() + seconds * 1000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
        if (text in texts()) return true
    }
    return false
}

/**
 * Pulls Home down to refresh. Refused, as the screen refuses the gesture, while the layout is
 * disabled; the gesture's end (the spinner's animation) is not drawn here, so its listener is run.
 */
fun AppRobot.pullToRefresh(): AppRobot {
    val layout = shownView(R.id.swipeRefreshLayout) as SwipeRefreshLayout
    check(layout.isEnabled) { "Pull to refresh is off" }
    val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (field.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    return idle()
}

/** Day of month as the date strip shows it, [daysAgo] days back. */
fun dayNumber(daysAgo: Long = 0) = LocalDate.now().minusDays(daysAgo).dayOfMonth.toString()

/** A done task's card turns pale green on Home. */
fun AppRobot.shownAsDone(title: String): Boolean =
    (taskRow(title) as androidx.cardview.widget.CardView).cardBackgroundColor.defaultColor ==
        androidx.core.content.ContextCompat.getColor(activity, R.color.super_light_green)
