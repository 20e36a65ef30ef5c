package ru.zalmevia.motivation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import androidx.room.Room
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

    fun launch(): AppRobot {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), AppActivity::class.java)
        controller = Robolectric.buildActivity(AppActivity::class.java, intent).setup()
        return idle()
    }

    /**
     * Lets time pass on the main looper while background work (network, database) goes on, until
     * nothing changes for a while or the time is up.
     */
    fun idle(seconds: Long = 3): AppRobot {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
        return this
    }

    fun roots(): List<View> = listOf(activity.window.decorView) +
        ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView }

    /** The texts that a user sees now, in screen order. */
    fun texts(): List<String> = roots().flatMap { root -> root.shownTextViews().map { it.text.toString() } }
        .filter { it.isNotBlank() }

    fun tap(text: String): AppRobot {
        val view = roots().flatMap { it.shownTextViews() }.firstOrNull { it.text.toString() == text }
            ?: error("No \"$text\" on the screen: ${texts()}")
        clickableAncestor(view).performClick()
        return idle()
    }

    fun tapId(id: Int): AppRobot {
        val view = roots().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf(View::isShown) }
            ?: error("No view $id on the screen: ${texts()}")
        view.performClick()
        return idle()
    }

    private fun clickableAncestor(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return v ?: view
    }

    private fun View.shownTextViews(): List<TextView> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(this)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTextViews() }
        else -> emptyList()
    }

    fun close() {
        runCatching { controller.pause().stop().destroy() }
        backend.stop()
    }
}
