/*
 * Shows the privacy policy text, supplied by the view model as HTML, inside a scrolling view under
 * a toolbar. Window insets pad the app bar at the top and the scroll content at the bottom. The
 * LiveData is observed with the view lifecycle, so updates stop once the binding is cleared in
 * onDestroyView.
 */
package ru.zalmevia.motivation.ui.privacypolicy

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.FragmentPrivacyPolicyBinding

@AndroidEntryPoint(Fragment::class)
class PrivacyPolicyFragment :
    Hilt_PrivacyPolicyFragment(R.layout.fragment_privacy_policy) {

    private val viewModel: PrivacyPolicyViewModel by viewModels()

    private var _binding: FragmentPrivacyPolicyBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The suppression covers the deprecated onBackPressed call used by the toolbar's navigation
     * button.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBarLayoutContent.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
        }
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.nestedScrollView.applyInsetter {
            // The bottom padding tracks both the navigation bar and the keyboard, so the end of
            // the text stays reachable while the keyboard is open.
            type(navigationBars = true, ime = true) {
                padding(bottom = true)
            }
        }
        // The font is set in code only on API levels below M.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val typeface = ResourcesCompat.getFont(requireActivity(), R.font.muller_regular)
            binding.policyText.typeface = typeface
        }
        viewModel.privacyPolicyText.observe(viewLifecycleOwner) {
            // Legacy mode separates block-level HTML elements with blank lines when the string is
            // turned into styled text.
            binding.policyText.text = HtmlCompat.fromHtml(
                it,
                HtmlCompat.FROM_HTML_MODE_LEGACY,
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
