package ru.zalmevia.motivation.home

import android.Manifest
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
import ru.zalmevia.motivation.view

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
    AppRobot.forgetEarlierBackStacks()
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

/** Ids of the user's tasks of template [tpl], oldest day first (read from the stand-in). */
fun BackendState.taskIds(tpl: String): List<String> =
    synchronized(this) { tasks.values.filter { it.tpl == tpl }.sortedBy { it.date }.map { it.id } }

/** The row (card) of the task named [title] in a Home list. */
fun AppRobot.taskRow(title: String): View = row(title, R.id.cardViewTask)

/** Taps the round status mark of a task row: the task is done. */
fun AppRobot.completeTask(title: String): AppRobot {
    taskRow(title).findViewById<View>(R.id.imageViewTaskStatus)!!.performClick()
    return idle()
}

/**
 * Pulls Home down to refresh. Refused, as the screen refuses the gesture, while the layout is
 * disabled; the gesture's end (the spinner's animation) is not drawn here, so its listener is run.
 */
fun AppRobot.pullToRefresh(): AppRobot {
    val layout = view<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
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
