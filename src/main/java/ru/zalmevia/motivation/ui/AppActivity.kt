/*
 * Hosts the app's single-activity UI. On creation it drops duplicate launcher starts, records
 * session and launch analytics, inflates the root layout and installs a Simple-Stack navigator
 * whose container is viewAppRoot. Each navigation change hides the keyboard and is passed to
 * AppStateChanger with that container id. AppLifecycleController is registered as a global
 * service, and onStart/onStop write Start, Restart or Stop into it for other code to observe.
 */
package ru.zalmevia.motivation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.core.view.WindowCompat
import com.facebook.appevents.AppEventsLogger
import com.zhuinden.simplestack.GlobalServices
import com.zhuinden.simplestack.History
import com.zhuinden.simplestack.SimpleStateChanger
import com.zhuinden.simplestack.StateChange
import com.zhuinden.simplestack.navigator.Navigator
import com.zhuinden.simplestackextensions.services.DefaultServiceProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.datasource.AnalyticsDataSource
import ru.zalmevia.motivation.data.datasource.AuthDataSource
import ru.zalmevia.motivation.data.repository.AuthRepository
import ru.zalmevia.motivation.databinding.ActivityAppBinding
import ru.zalmevia.motivation.ui.core.checkAppUpdate
import ru.zalmevia.motivation.ui.core.checkAppUpdateResume
import ru.zalmevia.motivation.ui.core.hideKeyboard
import ru.zalmevia.motivation.ui.core.navigation.AppStateChanger
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent

@AndroidEntryPoint(AppCompatActivity::class)
class AppActivity : Hilt_AppActivity() {
    companion object {
        fun createIntent(context: Context) = Intent(context, AppActivity::class.java)
    }

    @Inject
    lateinit var analyticsDataSource: AnalyticsDataSource

    @Inject
    lateinit var authDataSource: AuthDataSource

    @Inject
    lateinit var authRepository: AuthRepository

    private lateinit var binding: ActivityAppBinding

    private val appLifecycleController = AppLifecycleController()

    private lateinit var fbEventLogger: AppEventsLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A notification tap in FirebaseNotificationService builds an intent of this same shape.
        val mainActionLauncher: Boolean = this.intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                intent.action != null && intent.action == Intent.ACTION_MAIN
        // If the task already has a root activity, this launcher start would stack a second copy,
        // so it finishes at once; the return skips all setup below.
        if (!this.isTaskRoot && mainActionLauncher) {
            finish()
            return
        }

        // Content draws behind the system bars, and the listener below hands the insets out.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.SESSION_START)

        analyticsDataSource.handleAppLaunches()

        binding = ActivityAppBinding.inflate(layoutInflater).also { setContentView(it.root) }
        // Each child gets the same incoming insets, whatever an earlier sibling did with them; if
        // any child consumes them, the insets returned to the parent are marked consumed.
        binding.viewAppRoot.setOnApplyWindowInsetsListener { v, insets ->
            var consumed = false
            for (child in (v as ViewGroup).children) {
                val insets = child.dispatchApplyWindowInsets(insets)
                if (insets.isConsumed) {
                    consumed = true
                }
            }
            if (consumed) insets.consumeSystemWindowInsets() else insets
        }

        val appStateChanger = AppStateChanger(supportFragmentManager, R.id.viewAppRoot)

        val globalServices = GlobalServices.builder()
            .addService(AppLifecycleController::class.java.name, appLifecycleController)
            .build()

        // Install needs binding.viewAppRoot, so it must follow setContentView;
        // History.of(SplashScreenKey()) is the starting history when none is restored.
        Navigator.configure()
            .setScopedServices(DefaultServiceProvider())
            .setGlobalServices(globalServices)
            .setStateChanger(
                SimpleStateChanger(
                    object : SimpleStateChanger.NavigationHandler {
                        override fun onNavigationEvent(stateChange: StateChange) {
                            // The keyboard is hidden before the fragment swap, so it does not stay
                            // open over the next screen.
                            hideKeyboard()
                            appStateChanger.handleStateChange(stateChange)
                        }
                    }
                )
            )
            .install(
                this, binding.viewAppRoot, History.of(SplashScreenKey())
            )

        checkAppUpdate()

        fbEventLogger = AppEventsLogger.newLogger(this)
    }

    override fun onStart() {
        super.onStart()
        // The first start finds Empty and sets Start; after onStop set Stop, the next onStart sets
        // Restart.
        appLifecycleController.lifecycleEvent.value =
            if (appLifecycleController.lifecycleEvent.value == LifecycleEvent.Stop) {
                LifecycleEvent.Restart
            } else {
                LifecycleEvent.Start
            }
    }

    override fun onResume() {
        super.onResume()
        checkAppUpdateResume()
    }

    override fun onStop() {
        super.onStop()
        appLifecycleController.lifecycleEvent.value = LifecycleEvent.Stop
    }

    override fun onBackPressed() {
        // The default back handling runs only when the navigator did not handle the press.
        if (!Navigator.onBackPressed(this)) {
            super.onBackPressed()
        }
    }

    private fun logSentFriendRequest() {
        fbEventLogger.logEvent("sentFriendRequest")
    }
}
