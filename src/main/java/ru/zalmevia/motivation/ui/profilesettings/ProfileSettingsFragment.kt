/*
 * Shows the profile settings screen with Compose inside a Simple-Stack keyed fragment, and
 * connects each action on that screen to navigation or to the view model. The profile comes from
 * the fragment's ProfileSettingsKey. A non-null auth provider marks the user as registered, and
 * the password entry is shown only when the provider name is "EMAIL". Most taps push a new key
 * onto the backstack, and some also send an analytics event. Logout goes through the view model,
 * and its callback replaces the whole history with onboarding.
 */
package ru.zalmevia.motivation.ui.profilesettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.google.accompanist.insets.ProvideWindowInsets
import com.zhuinden.simplestack.History
import com.zhuinden.simplestack.StateChange
import com.zhuinden.simplestackextensions.fragments.KeyedFragment
import com.zhuinden.simplestackextensions.fragmentsktx.backstack
import dagger.hilt.android.AndroidEntryPoint
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.ui.auth.signinby.SignInByKey
import ru.zalmevia.motivation.ui.auth.signupby.SignUpByKey
import ru.zalmevia.motivation.ui.auth.specialaccess.SpecialAccessKey
import ru.zalmevia.motivation.ui.onboarding.OnBoardingKey
import ru.zalmevia.motivation.ui.profilesettings.aboutapp.AboutAppKey
import ru.zalmevia.motivation.ui.profilesettings.password.ChangePasswordKey
import ru.zalmevia.motivation.ui.profilesettings.personaldata.PersonalDataKey
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent

/**
 * The base class is given to Hilt explicitly, so the generated Hilt_ superclass extends
 * KeyedFragment and provides getKey and backstack.
 */
@AndroidEntryPoint(KeyedFragment::class)
class ProfileSettingsFragment : Hilt_ProfileSettingsFragment() {

    /**
     * Scoped to this fragment through viewModels, so the same instance is kept across
     * configuration changes.
     */
    private val viewModel by viewModels<ProfileSettingsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole UI is built in Compose, so no XML layout is inflated.
        return ComposeView(requireContext()).apply {
            setContent {
                // The profile may be null. In that case the user counts as unregistered, the
                // password entry is hidden, logout receives an empty provider name, and tapping
                // registration does nothing.
                val profile = getKey<ProfileSettingsKey>().profile

                // Makes window insets available to the composables inside the screen.
                ProvideWindowInsets {
                    ProfileSettingsScreen(
                        onClickBack = {
                            backstack.goBack()
                            App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.PERSONAL_DATA_BACK)
                        },
                        isUserRegistered = profile?.authProvider != null,
                        onClickLogOut = {
                            viewModel.onLogoutClick(profile?.authProvider?.name.orEmpty()) {
                                // Logged out: restart from onboarding with a fresh history
                                backstack.setHistory(History.of(OnBoardingKey()), StateChange.REPLACE)
                            }
                        },
                        onClickPersonalData = {
                            backstack.goTo(PersonalDataKey())
                            App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.SETTINGS_PERSONAL_DATA)
                        },
                        onClickPassword = {
                            backstack.goTo(ChangePasswordKey())
                        },
                        onClickAboutApp = {
                            backstack.goTo(AboutAppKey())
                        },
                        onClickSpecialAccess = {
                            backstack.goTo(SpecialAccessKey())
                        },
                        onClickRegistration = {
                            profile?.let {
                                // Passes the profile's name and sex into the sign-up key.
                                backstack.goTo(SignUpByKey(it.name, it.sex))
                            }
                        },
                        onClickLogin = {
                            backstack.goTo(SignInByKey(true))
                        },
                        showPassword = profile?.authProvider?.name == "EMAIL"
                    )
                }
            }
        }
    }
}
