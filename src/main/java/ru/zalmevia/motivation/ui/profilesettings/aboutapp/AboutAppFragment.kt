/*
 * Shows the About App screen as a Compose view hosted in a fragment. The screen's back action is
 * passed to the activity's back handling. Its agreement action logs an analytics event and then
 * opens the privacy policy page in a Custom Tab.
 */
package ru.zalmevia.motivation.ui.profilesettings.aboutapp

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.platform.ComposeView
import com.google.accompanist.insets.ProvideWindowInsets
import com.zhuinden.simplestackextensions.fragments.KeyedFragment
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent

class AboutAppFragment : KeyedFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // ProvideWindowInsets makes window insets available to AboutAppView's composables.
                ProvideWindowInsets {
                    AboutAppView(
                        onClickBack = { requireActivity().onBackPressed() },
                        onClickAgreement = ::openPrivacyPolicy
                    )
                }
            }
        }
    }

    /**
     * The analytics event is dispatched before the launch, so it is recorded even if opening the
     * tab fails.
     */
    private fun openPrivacyPolicy() {
        App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.ACCOUNT_RULES)
        CustomTabsIntent.Builder().build()
            .launchUrl(requireContext(), Uri.parse(PRIVACY_POLICY_URL))
    }

    companion object {
        private const val PRIVACY_POLICY_URL = "https://app.example/privacy"
    }
}
