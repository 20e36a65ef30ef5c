/*
 * Acts as the app's login gate. A launcher tap that lands on top of an existing task is finished
 * at once. An already signed-in user with a confirmed email is sent on to AppActivity. Anyone else
 * gets the sign-in and sign-up screens, driven by a Simple-Stack backstack installed on the root
 * view. Every navigation change goes through onNavigationEvent, which hides the keyboard and then
 * swaps fragments without animation. Back presses are offered to that backstack before the
 * activity handles them.
 */
package ru.zalmevia.motivation.ui.auth

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.zhuinden.simplestack.History
import com.zhuinden.simplestack.SimpleStateChanger
import com.zhuinden.simplestack.StateChange
import com.zhuinden.simplestack.navigator.Navigator
import com.zhuinden.simplestackextensions.fragments.DefaultFragmentKey
import com.zhuinden.simplestackextensions.fragments.DefaultFragmentStateChanger
import com.zhuinden.simplestackextensions.navigatorktx.backstack
import android.content.Context
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.datasource.AnalyticsDataSource
import ru.zalmevia.motivation.data.datasource.AuthDataSource
import ru.zalmevia.motivation.data.repository.AuthRepository
import ru.zalmevia.motivation.ui.auth.signup.SignUpKey
import ru.zalmevia.motivation.ui.core.checkAppUpdate
import ru.zalmevia.motivation.ui.core.checkAppUpdateResume
import ru.zalmevia.motivation.ui.core.hideKeyboard
import ru.zalmevia.motivation.ui.core.navigation.NoAnimationFragmentStateChanger
import ru.zalmevia.motivation.ui.AppActivity
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent
import timber.log.Timber

@AndroidEntryPoint(AppCompatActivity::class)
class AuthActivity : Hilt_AuthActivity(), SimpleStateChanger.NavigationHandler {

    companion object {

        /**
         * When this extra is present, the sign-up screen becomes the root, and the signed-in
         * shortcut in onCreate is skipped.
         */
        const val EXTRA_USERNAME = "EXTRA_USERNAME"

        fun createIntent(context: Context) = Intent(context, AuthActivity::class.java)

        /**
         * Even if a token and a confirmed email are stored, this intent keeps the user in the auth
         * flow, because the extra is non-null.
         */
        fun createIntentRegisterTemporaryUser(context: Context, username: String): Intent {
            return Intent(context, AuthActivity::class.java).putExtra(EXTRA_USERNAME, username)
        }
    }

    @Inject lateinit var analyticsDataSource: AnalyticsDataSource
    @Inject lateinit var authDataSource: AuthDataSource
    @Inject lateinit var authRepository: AuthRepository
    @Inject lateinit var appScope: CoroutineScope
    /**
     * Assigned only on the onCreate path that installs the navigator. Navigation events come from
     * that navigator, so the field is set before onNavigationEvent can read it.
     */
    private lateinit var fragmentStateChanger: DefaultFragmentStateChanger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launcher tap while the task already has activities on top can start a second instance;
        // finishing it brings the existing task forward without re-running auth. This returns
        // before anything else runs.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null && intent.action.equals(Intent.ACTION_MAIN)) {
            finish()
            return
        }
        // Null when the activity is started through createIntent or from the launcher.
        val usernameTemporaryUser = intent.getStringExtra(EXTRA_USERNAME)

        // Runs before the signed-in branch, so a session start is recorded both when the user is
        // redirected and when the auth screens are shown.
        App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.SESSION_START)
        analyticsDataSource.handleAppLaunches()

        // All three conditions must hold. For example, a stored token with an unconfirmed email
        // falls through to the auth screens.
        if (authDataSource.accessToken != null && authDataSource.emailConfirmed && usernameTemporaryUser == null) {
            // The app's scope, so the upload outlives this activity, which finishes at once.
            appScope.launch { runCatching { authRepository.updatePushToken() }.onFailure(Timber::e) }
            // The main screen now opens through AppActivity's splash, which routes to the main flow.
            startActivity(Intent(this, AppActivity::class.java))
            finish()
            return
        }
        // Draws behind the system bars, so raw insets reach the layout and must be handed out by
        // the listener below.
        @Suppress("DEPRECATION")
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setTheme(R.style.Theme_App)
        setContentView(R.layout.activity_auth)

        // Pass the insets on to every child; consume them if any child did
        findViewById<FrameLayout>(R.id.root)!!.setOnApplyWindowInsetsListener { v, insets ->
            val viewGroup = v as ViewGroup
            val childCount = viewGroup.childCount
            var index = 0
            var consumed = false
            // The loop reads a child before checking the index, so without this guard an empty
            // container would call getChildAt(0), get null and throw.
            if (childCount > 0) {
                while (true) {
                    val child = v.getChildAt(index++)
                    // Each child receives the same incoming insets, so a child that consumes them
                    // does not keep later siblings from receiving them.
                    if (child.dispatchApplyWindowInsets(insets).isConsumed) {
                        consumed = true
                    }
                    if (index >= childCount) {
                        break
                    }
                }
            }
            // Returns a copy with the system window insets marked as used, so views above the root
            // treat them as handled.
            if (consumed) insets.consumeSystemWindowInsets() else insets
        }

        fragmentStateChanger = NoAnimationFragmentStateChanger(supportFragmentManager, R.id.fragmentContainer)
        // For example, an intent built with createIntentRegisterTemporaryUser and a username opens
        // on SignUpKey with that name. Any other intent opens on UsernameKey.
        val rootKey: DefaultFragmentKey = if (usernameTemporaryUser != null) SignUpKey(usernameTemporaryUser) else UsernameKey()

        // Simple-Stack applies this one-key history only when it has no saved state to restore, so
        // after a recreation the user stays on the screen they were on.
        Navigator.configure()
            .setStateChanger(SimpleStateChanger(this))
            .install(this, findViewById(R.id.root), History.single(rootKey))

        checkAppUpdate()
    }

    override fun onResume() {
        super.onResume()
        checkAppUpdateResume()
    }

    override fun onBackPressed() {
        // goBack returns false only when the history cannot pop any further. Only then does the
        // default handling, which finishes the activity, run.
        if (!backstack.goBack()) {
            super.onBackPressed()
        }
    }

    override fun onNavigationEvent(stateChange: StateChange) {
        // Runs on every history change, before fragments are replaced, so an open keyboard does
        // not carry over to the next screen.
        hideKeyboard()
        fragmentStateChanger.handleStateChange(stateChange)
    }

}
