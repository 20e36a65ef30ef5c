/*
 * Hosts the app's main screen. It has a bottom TabLayout with one tab per NavigationStack value,
 * and a Multistack that keeps a separate back stack for each tab and swaps fragments in the
 * container through MultistackFragmentStateChanger. Selecting a tab calls
 * Multistack.setSelectedStack, and the Multistack's stack-change listener selects the matching
 * tab, so the two stay in step; the CHAT tab opens ChatBotActivity instead. The Multistack
 * outlives configuration changes as the retained non-configuration instance, and outlives process
 * death as a bundle under "multistack". Lifecycle callbacks pause and unpause it, send back
 * presses to the selected stack and expose its entries through getSystemService.
 */
package ru.zalmevia.motivation.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged

import com.google.android.material.tabs.TabLayout
import com.zhuinden.simplestack.SimpleStateChanger
import com.zhuinden.statebundle.StateBundle

import dev.chrisbanes.insetter.applyInsetter

import javax.inject.Inject

import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.data.datasource.AnalyticsDataSource
import ru.zalmevia.motivation.ui.birthdate.FillBirthDateDialog
import ru.zalmevia.motivation.ui.chatbot.ChatBotActivity
import ru.zalmevia.motivation.ui.core.AppViewModelFactory
import ru.zalmevia.motivation.ui.core.checkAppUpdate
import ru.zalmevia.motivation.ui.core.checkAppUpdateResume
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.core.navigation.Multistack
import ru.zalmevia.motivation.ui.core.navigation.MultistackFragmentStateChanger
import ru.zalmevia.motivation.ui.directions.DirectionsKey
import ru.zalmevia.motivation.ui.home.HomeKey
import ru.zalmevia.motivation.ui.profile.ProfileKey
import ru.zalmevia.motivation.ui.rate.RateDialog
import ru.zalmevia.motivation.ui.rate.ShareOpinionDialog

/**
 *  Main Activity with bottom navigation and fragment manager
 */
class MainActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    @Inject
    lateinit var analyticsDataSource: AnalyticsDataSource

    /**
     * While true, dispatchTouchEvent drops every touch event before it reaches any view.
     */
    private var isAnimating: Boolean = false

    /**
     * getSystemService checks isInitialized before reading this, since it may be called before
     * onCreate assigns it.
     */
    lateinit var multistack: Multistack

    private lateinit var viewModel: MainViewModel


    companion object {
        /**
         * Carries a NavigationStack name, which onCreate passes to setSelectedStack.
         */
        private const val EXTRA_NAVIGATION_STACK_NAME = "EXTRA_NAVIGATION_STACK"

        fun createIntent(context: Context) =
            Intent(context, MainActivity::class.java)

        /**
         * Opens the screen with the given stack's tab selected.
         */
        fun createIntent(context: Context, navigationStack: NavigationStack) =
            Intent(context, MainActivity::class.java)
                .putExtra(EXTRA_NAVIGATION_STACK_NAME, navigationStack.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // After a configuration change, the Multistack retained by
        // onRetainCustomNonConfigurationInstance is reused as is. Otherwise a new one is built
        // with the Home, Directions and Profile stacks, and after process death its state is
        // restored from the saved bundle. This happens before super.onCreate, so the Multistack
        // already exists when super.onCreate restores fragments.
        multistack = (lastCustomNonConfigurationInstance as? Multistack ?: Multistack().apply {
            add(HomeKey())
            add(DirectionsKey())
            add(ProfileKey())
            if (savedInstanceState != null)
                this.fromBundle(savedInstanceState.getParcelable<StateBundle>("multistack"))
        })

        // Lets the window draw behind the system bars; the insets listener and applyInsetter below
        // handle the padding instead.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        App.instance.component.inject(this)

        setContentView(R.layout.activity_main)

        // Pass the insets to every child, not only until the first one consumes them
        findViewById<FrameLayout>(R.id.root).setOnApplyWindowInsetsListener { view, insets ->
            var consume = false
            // Gives the same insets to each child and reports them consumed if at least one child
            // consumed them.
            for (index in 0 until (view as ViewGroup).childCount) {
                val child = view.getChildAt(index)
                if (child.dispatchApplyWindowInsets(insets).isConsumed) consume = true
            }
            if (consume) insets.consumeSystemWindowInsets() else insets
        }

        findViewById<TabLayout>(R.id.tabLayoutNavigation).removeAllTabs()
        // Tabs are added in declaration order, so a tab's position equals its NavigationStack
        // ordinal; the tab listener and the stack-change listener both rely on this mapping.
        NavigationStack.values().forEach { stack ->
            val tabView = layoutInflater.inflate(R.layout.item_main_navigation, null)
            tabView.findViewById<ImageView>(R.id.imageView).setImageResource(stack.drawableRes)

            findViewById<TabLayout>(R.id.tabLayoutNavigation)
                .addTab(findViewById<TabLayout>(R.id.tabLayoutNavigation).newTab()
                    .also { it.customView = tabView }
                )
        }

        val radius = resources.getDimension(R.dimen.main_bottom_navigation_radius)

        findViewById<TabLayout>(R.id.tabLayoutNavigation).roundCorners(
            radius,
            false,
            bottomRight = false
        )

        // Pads the bar by the navigation bar height, since the window no longer fits system
        // windows.
        findViewById<TabLayout>(R.id.tabLayoutNavigation).applyInsetter {
            type(navigationBars = true) {
                padding(bottom = true)
            }
        }

        findViewById<TabLayout>(R.id.tabLayoutNavigation).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The CHAT tab starts a separate activity; every other position maps through
                // values()[position] to a stack name.
                if (tab.position == NavigationStack.CHAT.ordinal) {
                    startActivity(ChatBotActivity.createIntent(this@MainActivity))
                } else {
                    multistack.setSelectedStack(NavigationStack.values()[tab.position].name)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // If the selection has moved to CHAT, the tab being left is selected again, so the
                // highlight stays on the stack still shown under ChatBotActivity.
                if (findViewById<TabLayout>(R.id.tabLayoutNavigation).selectedTabPosition == NavigationStack.CHAT.ordinal) {
                    tab.select()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Tapping the current tab again returns its stack to the root screen.
                multistack.selectedStack.jumpToRoot()
            }
        })

        val fragmentStateChanger =
            MultistackFragmentStateChanger(R.id.container, supportFragmentManager)

        // Every navigation state change is handed to fragmentStateChanger, which updates the
        // fragments in R.id.container.
        multistack.setStateChanger(SimpleStateChanger {
            fragmentStateChanger.handleStateChange(it)
        })

        // Maps a stack name back to a tab index. A name with no NavigationStack match falls back
        // to index 0, the first tab.
        multistack.setStackChangeListener { newStack ->
            var index = NavigationStack.values().find {
                it.name == newStack
            }?.ordinal

            if (index == null) {
                index = 0
            }

            // Skipping an already selected tab matters, because select() on it would fire
            // onTabReselected and jump that stack to its root.
            if (findViewById<TabLayout>(R.id.tabLayoutNavigation).selectedTabPosition != index) {
                findViewById<TabLayout>(R.id.tabLayoutNavigation).getTabAt(index)?.select()
            }
        }

        intent.getStringExtra(EXTRA_NAVIGATION_STACK_NAME)?.let {
            // Posted to the main looper, so the switch runs in a later message after onCreate has
            // returned.
            Handler(Looper.getMainLooper()).post {
                multistack.setSelectedStack(it)
            }
        }

        checkAppUpdate()
        checkDialogs()
        bindViewModel()
    }

    /**
     * The two checks are independent, so both dialogs can be shown at once.
     */
    private fun checkDialogs() {
        if (analyticsDataSource.shouldShowShareOpinionDialog()) {
            ShareOpinionDialog
                .instance
                .show(supportFragmentManager, ShareOpinionDialog.TAG)
        }
        if (analyticsDataSource.shouldShowRateDialog()) {
            RateDialog.instance
                .show(supportFragmentManager, RateDialog.TAG)
        }
    }

    private fun bindViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)

        viewModel.showFillBirthDateLiveData.observe(this) {
            // The tag lookup stops a second copy from appearing when the dialog is already shown,
            // for example one restored after recreation.
            if (supportFragmentManager.findFragmentByTag(FillBirthDateDialog.TAG) == null) {
                FillBirthDateDialog
                    .newInstance()
                    .show(supportFragmentManager, FillBirthDateDialog.TAG)
            }
        }
        // Repeated values are filtered out and null is ignored; otherwise the CHAT tab icon
        // switches between its enabled and disabled selector.
        viewModel.chatEnabledLiveData
            .distinctUntilChanged()
            .observe(this) {
                if (it == null) return@observe

                val icon = if (it) {
                    R.drawable.selector_main_navigation_chat
                } else {
                    R.drawable.selector_main_navigation_chat_disabled
                }
                (findViewById<TabLayout>(R.id.tabLayoutNavigation)
                    .getTabAt(NavigationStack.CHAT.ordinal)?.customView as? ImageView)?.setImageResource(
                    icon
                )
            }
        viewModel.onStart()
    }


    /**
     * This object comes back as lastCustomNonConfigurationInstance in the next onCreate.
     */
    override fun onRetainCustomNonConfigurationInstance(): Any? {
        return multistack
    }

    override fun onResume() {
        super.onResume()
        checkAppUpdateResume()
    }

    override fun onPostResume() {
        super.onPostResume()
        // Paired with pause in onPause. onPostResume runs after the activity's fragments have been
        // resumed.
        multistack.unpause()
    }

    override fun onPause() {
        multistack.pause()
        super.onPause()
    }

    override fun onBackPressed() {
        // Back first pops the selected stack; the default handling runs only when that stack
        // cannot go back.
        if (!multistack.selectedStack.goBack()) {
            super.onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key that onCreate reads after process death.
        outState.putParcelable("multistack", multistack.toBundle())
    }

    override fun onDestroy() {
        super.onDestroy()
        // A pending state change is flushed first. finalize runs only when the activity is
        // finishing, not on a configuration change where the retained Multistack lives on.
        multistack.executePendingStateChange()
        if (isFinishing) {
            multistack.finalize()
        }
    }

    override fun getSystemService(name: String): Any? {
        // Code that holds this activity as a Context can look up Multistack entries by name; other
        // names fall through to the normal system services.
        return if (::multistack.isInitialized && multistack.has(name)) {
            multistack.get(name)
        } else {
            super.getSystemService(name)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return if (isAnimating) {
            false
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
