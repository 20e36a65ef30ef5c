/*
 * Hosts four bottom-tab navigation stacks, HOME, MAP, CHALLENGE and PROFILE, each in its own
 * FragmentStackHostFragment, and switches between them from a TabLayout. onCreate adds the four
 * hosts on a first start, or finds them again by tag after recreation. selectedIndex ties together
 * the tab position, the host order in getFragments and the saved state. onViewCreated builds the
 * tabs, then wires the tab listener and the MainFlowController signals so that each tab change
 * ends in one selectFragment transaction. It also shows dialogs gated by flags in
 * AnalyticsDataSource, and gives callbacks back to dialogs the system restored.
 */
package ru.zalmevia.motivation.ui.main

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.google.android.material.tabs.TabLayout
import com.zhuinden.simplestackextensions.fragments.KeyedFragment
import com.zhuinden.simplestackextensions.fragmentsktx.backstack
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.datasource.AnalyticsDataSource
import ru.zalmevia.motivation.data.model.user.UserProfile
import ru.zalmevia.motivation.databinding.FragmentMainFlowBinding
import ru.zalmevia.motivation.ui.auth.SignUpDialog
import ru.zalmevia.motivation.ui.birthdate.FillBirthDateDialog
import ru.zalmevia.motivation.ui.choosesex.ChooseSexDialog
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.navigation.FragmentStackHostFragment
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.profilesettings.ProfileSettingsKey
import ru.zalmevia.motivation.ui.rate.FeedbackKey
import ru.zalmevia.motivation.ui.rate.ShareOpinionDialog
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent

/**
 * Hilt generates the base class, which extends KeyedFragment, so getKey and backstack are
 * available here.
 */
@AndroidEntryPoint(KeyedFragment::class)
class MainFlowFragment : Hilt_MainFlowFragment() {

    /**
     * Set only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentMainFlowBinding? = null

    /**
     * Holds the flags that decide whether the share-opinion, birth-date, sex-choice and sign-up
     * dialogs may still be shown.
     */
    @Inject lateinit var analyticsDataSource: AnalyticsDataSource

    private lateinit var homeHost: FragmentStackHostFragment
    private lateinit var mapHost: FragmentStackHostFragment
    private lateinit var challengeHost: FragmentStackHostFragment
    private lateinit var profileHost: FragmentStackHostFragment

    /**
     * The array order fixes the index meaning used everywhere: 0 home, 1 map, 2 challenge, 3
     * profile.
     */
    private fun getFragments(): Array<Fragment> =
        arrayOf(homeHost, mapHost, challengeHost, profileHost)

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Index into getFragments of the visible host, kept in the range 0 to 3 and saved across
     * recreation.
     */
    private var selectedIndex: Int = 0
    /** The profile that the sign-up dialog opens the settings with, kept for a restored dialog. */
    private var signUpProfile: UserProfile? = null
    private val viewModel: MainFlowViewModel by viewModels()
    /**
     * Lazy because backstack can only be looked up once the fragment is attached; the first use is
     * in onViewCreated.
     */
    private val mainFlowController: MainFlowController by lazy {
        backstack.lookupService(MainFlowController::class.java.name)
    }
    /**
     * Shared by the permission dialog shown fresh and the one restored after rotation; it must be
     * registered at construction, before the fragment is created.
     */
    private val requestPostNotificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {

        }

    companion object {
        /**
         * Bundle keys used by onSaveInstanceState and the restore branch of onCreate.
         */
        private const val STATE_SELECTED_INDEX = "selectedIndex"
        private const val STATE_SIGN_UP_PROFILE = "signUpProfile"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val key = getKey<MainFlowKey>()

        // On a fresh start the hosts are created and added; after recreation the child fragment
        // manager has already restored them, so adding new ones would duplicate each stack.
        if (savedInstanceState == null) {
            homeHost = FragmentStackHostFragment.newInstance(NavigationStack.HOME.name)
            mapHost = FragmentStackHostFragment.newInstance(NavigationStack.MAP.name)
            challengeHost = FragmentStackHostFragment.newInstance(NavigationStack.CHALLENGE.name)
            profileHost = FragmentStackHostFragment.newInstance(NavigationStack.PROFILE.name)
            // The key picks the starting tab, for example a key with NavigationStack.CHALLENGE
            // gives index 2.
            selectedIndex = when (key.navigationStack) {
                NavigationStack.HOME -> 0
                NavigationStack.MAP -> 1
                NavigationStack.CHALLENGE -> 2
                NavigationStack.PROFILE -> 3
            }

            // The tab event for the starting tab is sent only on a fresh start, not after a
            // rotation.
            when (selectedIndex) {
                0 -> App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.TAPBAR_HOME)
                1 -> App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.TAPBAR_MAP)
                2 -> App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.TAPBAR_CHALLENGE)
                3 -> App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.TAPBAR_ACCOUNT)
            }

            // All four hosts share the viewRoot container, and selectFragment leaves only the
            // chosen one visible and resumed.
            childFragmentManager.beginTransaction()
                .add(R.id.viewRoot, homeHost, NavigationStack.HOME.name)
                .add(R.id.viewRoot, mapHost, NavigationStack.MAP.name)
                .add(R.id.viewRoot, challengeHost, NavigationStack.CHALLENGE.name)
                .add(R.id.viewRoot, profileHost, NavigationStack.PROFILE.name)
                .selectFragment(selectedIndex)
                .commit()
        } else {
            // The hosts are found by the same tags they were added with; the cast fails if a tag
            // has no fragment.
            selectedIndex = savedInstanceState.getInt(STATE_SELECTED_INDEX, 0)
            signUpProfile = savedInstanceState.getSerializable(STATE_SIGN_UP_PROFILE) as UserProfile?
            homeHost =
                childFragmentManager.findFragmentByTag(NavigationStack.HOME.name) as FragmentStackHostFragment
            mapHost =
                childFragmentManager.findFragmentByTag(NavigationStack.MAP.name) as FragmentStackHostFragment
            challengeHost =
                childFragmentManager.findFragmentByTag(NavigationStack.CHALLENGE.name) as FragmentStackHostFragment
            profileHost =
                childFragmentManager.findFragmentByTag(NavigationStack.PROFILE.name) as FragmentStackHostFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainFlowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val postNotificationsPermission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.POST_NOTIFICATIONS
            } else null
        checkNotificationPermission(postNotificationsPermission)

        // Insets go to every child, not only until the first one consumes them
        binding.root.setOnApplyWindowInsetsListener { v, insets ->
            var applyToUs = false

            (v as ViewGroup).children.forEach { child ->
                val childResult = child.dispatchApplyWindowInsets(insets)
                // If any child consumed the insets, the root reports them as consumed too, but
                // each child still received the full insets first.
                if (childResult.isConsumed) {
                    applyToUs = true
                }
            }

            if (applyToUs) insets.consumeSystemWindowInsets() else insets
        }

        // Clears any tabs so the bar holds exactly one tab per NavigationStack value, in values()
        // order.
        binding.tabLayoutNavigation.removeAllTabs()
        NavigationStack.values().forEach { stack ->
            val tabView = layoutInflater.inflate(R.layout.item_main_navigation, null)
            tabView.findViewById<ImageView>(R.id.imageView)?.setImageResource(stack.drawableRes)

            val tab = binding.tabLayoutNavigation.newTab()
            tab.customView = tabView
            binding.tabLayoutNavigation.addTab(tab)
        }

        // This local copy shadows the field, which is why the listener below writes the field
        // through this@MainFlowFragment.
        val selectedIndex = selectedIndex
        val roundCornersRadius = resources.getDimension(R.dimen.main_bottom_navigation_radius)
        binding.tabLayoutNavigation.roundCorners(roundCornersRadius, top = false)
        binding.tabLayoutNavigation.applyInsetter {
            type(navigationBars = true) {
                padding(bottom = true)
            }
        }
        // Selecting before the listener is attached means the starting tab sends no analytics and
        // commits no transaction; onCreate already showed the right host.
        binding.tabLayoutNavigation.getTabAt(selectedIndex)?.select()
        binding.tabLayoutNavigation.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position goes through NavigationStack.values() to a host index, for
                // example position 1 gives MAP and index 1.
                this@MainFlowFragment.selectedIndex = NavigationStack.values()[tab.position].run {
                    when (this) {
                        NavigationStack.HOME -> 0
                        NavigationStack.MAP -> 1
                        NavigationStack.CHALLENGE -> 2
                        NavigationStack.PROFILE -> 3
                    }
                }
                when (this@MainFlowFragment.selectedIndex) {
                    0 -> App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.TAPBAR_HOME)
                    1 -> App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.TAPBAR_MAP)
                    2 -> App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.TAPBAR_CHALLENGE)
                    3 -> App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.TAPBAR_ACCOUNT)
                }

                // Each tab change commits its own transaction, so the host shown always follows
                // the last selected tab.
                childFragmentManager.beginTransaction()
                    .selectFragment(this@MainFlowFragment.selectedIndex)
                    .commit()
            }
        })

        // The flag is set right after show, so the dialog appears once even though this runs on
        // each view creation.
        if (analyticsDataSource.shouldShowShareOpinionDialog()) {
            ShareOpinionDialog
                .newInstance {
                    backstack.goTo(FeedbackKey())
                }
                .show(requireActivity().supportFragmentManager, ShareOpinionDialog.TAG)
            analyticsDataSource.setShareOpinionWasShown()
        }

        // Dialogs that the system restored after a rotation get their callbacks again.
        with(requireActivity().supportFragmentManager) {
            (findFragmentByTag(ShareOpinionDialog.TAG) as? ShareOpinionDialog)
                ?.onAction = { backstack.goTo(FeedbackKey()) }
            (findFragmentByTag(SignUpDialog.TAG) as? SignUpDialog)
                ?.onPositiveAction = signUpProfile?.let(::signUpAction)
            (findFragmentByTag(NotificationPermissionDialog.TAG) as? NotificationPermissionDialog)
                ?.onAction = {
                    requestPostNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
        }

        // Selecting a tab here goes through the tab listener; if that tab is already selected,
        // only the empty onTabReselected runs and nothing changes.
        mainFlowController.selectStackLiveData.observe(viewLifecycleOwner) {
            it?.let {
                binding.tabLayoutNavigation.getTabAt(it.ordinal)?.select()
            }
        }

        // Only the first element of the pair, the stack, is used to pick the tab.
        mainFlowController.selectStackHistoryLiveData.observe(viewLifecycleOwner) {
            it?.let {
                binding.tabLayoutNavigation.getTabAt(it.first.ordinal)?.select()
            }
        }

        // Each value from refreshTokens starts a token refresh in the view model, which gets the
        // controller and backstack it works with.
        collectLifeCycleFlow(this@MainFlowFragment, mainFlowController.refreshTokens) {
            viewModel.refreshTokens(mainFlowController, backstack)
        }

        // The field is set to 0 before selecting, so it holds 0 even when tab 0 is already
        // selected and the listener does not fire.
        mainFlowController.resetNavigationLiveData.observe(viewLifecycleOwner) {
            this@MainFlowFragment.selectedIndex = 0
            binding.tabLayoutNavigation.getTabAt(this@MainFlowFragment.selectedIndex)?.select()
        }
        // A result from the sex-choice dialog tells the controller to refresh directions.
        setFragmentResultListener(ChooseSexDialog.REQUEST_KEY_ACTION) { _, _ ->
            mainFlowController.refreshDirectionsLiveData.value = Unit
        }

        // A key with refreshScreens set asks every screen to refresh each time this view is
        // created.
        if (getKey<MainFlowKey>().refreshScreens) {
            mainFlowController.refreshAllScreens.tryEmit(Unit)
        }

        bindViewModel()

        // Runs on every view creation, after bindViewModel has set up the observers.
        viewModel.onStart()
    }

    /**
     * The dialog is shown only on Android 13 and later (null before that), only while the
     * permission is not granted, and not when a rationale should be shown. It is skipped if a
     * dialog with its tag already exists, such as one restored after rotation.
     */
    private fun checkNotificationPermission(postNotificationsPermission: String?) {
        if (postNotificationsPermission != null &&
            !shouldShowRequestPermissionRationale(postNotificationsPermission) &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                postNotificationsPermission
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            val supportFragmentManager = requireActivity().supportFragmentManager
            if (supportFragmentManager
                    .findFragmentByTag(
                        NotificationPermissionDialog.TAG
                    ) == null
            ) {
                NotificationPermissionDialog
                    .newInstance {
                        requestPostNotificationPermissionLauncher.launch(
                            postNotificationsPermission
                        )
                    }
                    .show(supportFragmentManager, NotificationPermissionDialog.TAG)
            }
        }
    }

    /**
     * The three dialogs follow one pattern: check the flag, show the dialog only if none with that
     * tag exists, then clear the flag even if an existing dialog was found.
     */
    private fun bindViewModel() {
        collectLifeCycleFlow(this@MainFlowFragment, mainFlowController.showFillBirthDateDialog) {
            if (analyticsDataSource.shouldShowFillBirthdayDialog()) {
                val supportFragmentManager = requireActivity().supportFragmentManager
                if (supportFragmentManager.findFragmentByTag(FillBirthDateDialog.TAG) == null) {
                    FillBirthDateDialog
                        .newInstance(firstLaunch = true, onClick = {

                        })
                        .show(supportFragmentManager, FillBirthDateDialog.TAG)
                }
                analyticsDataSource.setFillBirthdayDialogShow(false)
            }
        }

        viewModel.showChooseSexLiveData.observe(viewLifecycleOwner) {
            if (analyticsDataSource.shouldShowChooseSexDialog()) {
                val supportFragmentManager = requireActivity().supportFragmentManager
                if (supportFragmentManager.findFragmentByTag(ChooseSexDialog.TAG) == null) {
                    ChooseSexDialog.newInstance().show(supportFragmentManager, ChooseSexDialog.TAG)
                }
                analyticsDataSource.setChooseSexDialogShow(false)
            }
        }

        collectLifeCycleFlow(this@MainFlowFragment, mainFlowController.showSignUpDialog) { profile ->
            if (analyticsDataSource.shouldShowSignUpDialog()) {
                val supportFragmentManager = requireActivity().supportFragmentManager
                if (supportFragmentManager.findFragmentByTag(SignUpDialog.TAG) == null) {
                    // Kept so that after recreation the restored dialog's callback in
                    // onViewCreated can be rebuilt with the same profile.
                    signUpProfile = profile
                    SignUpDialog.newInstance(signUpAction(profile))
                        .show(supportFragmentManager, SignUpDialog.TAG)
                }
                analyticsDataSource.setSignUpDialogShow(false)
                // Sent each time the sign-up flag allowed showing, whether or not a new dialog was
                // created.
                App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.REGISTRATION_POPUP)
            }
        }
    }

    /** The sign-up dialog's registration opens the settings with the user's profile. */
    private fun signUpAction(profile: UserProfile): () -> Unit = {
        backstack.goTo(ProfileSettingsKey(profile))

        App.instance.analyticsHelper.dispatchEvent(
            AnalyticsEvent.REGISTRATION_POPUP_CLICK,
            hashMapOf("тап" to "зарегистрироваться")
        )
    }

    /**
     * The hosts need no entry here because the child fragment manager restores them under their
     * tags.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_SELECTED_INDEX, selectedIndex)
        outState.putSerializable(STATE_SIGN_UP_PROFILE, signUpProfile)
    }

    /**
     * The binding is cleared before super so nothing keeps the destroyed view alive.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Shows the selected host and hides the rest, and caps lifecycles so only the visible host
     * reaches RESUMED. For index 2, challengeHost is shown and resumed while home, map and profile
     * are hidden and held at STARTED. Needs all four hosts assigned first.
     */
    private fun FragmentTransaction.selectFragment(selectedIndex: Int): FragmentTransaction {
        getFragments().forEachIndexed { index, fragment ->
            if (index == selectedIndex) {
                show(fragment)
            } else {
                hide(fragment)
            }
        }
        getFragments().forEachIndexed { index, fragment ->
            setMaxLifecycle(
                fragment,
                if (index == selectedIndex) Lifecycle.State.RESUMED else Lifecycle.State.STARTED
            )
        }
        // Returns the same transaction so the caller can chain commit.
        return this
    }
}
