/*
 * Shows a full-screen dialog with promo code terms loaded by a view model, plus buttons to copy a
 * promo code and open a site. The factory stores the promo code and url in the fragment arguments,
 * and the click handlers read them back by the same keys. onViewCreated wires the listeners,
 * subscribes to the view model's state and text in bindViewModel, and only then calls
 * viewModel.onStart. The view binding lives only from onCreateView to onDestroyView.
 */
package ru.zalmevia.motivation.ui.bonuses.promocodeterms

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import dagger.hilt.android.AndroidEntryPoint
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.DialogPromoCodeTermsBinding
import ru.zalmevia.motivation.ui.core.AppNotificationView
import ru.zalmevia.motivation.ui.core.UiState
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent

@AndroidEntryPoint(DialogFragment::class)
class PromoCodeTermsDialogFragment : Hilt_PromoCodeTermsDialogFragment() {

    companion object {

        val TAG: String = PromoCodeTermsDialogFragment::class.java.simpleName

        private const val PROMO_CODE = "promocode"
        private const val URL = "url"

        /** The terms alone, with no promo code (the header of the bonuses list). */
        fun newInstance(): PromoCodeTermsDialogFragment = PromoCodeTermsDialogFragment()

        /**
         * Both values go into the arguments bundle, so they survive fragment recreation; the copy
         * and web buttons look them up by these keys.
         */
        fun newInstance(promoCode: String, url: String): PromoCodeTermsDialogFragment {
            return PromoCodeTermsDialogFragment().apply {
                arguments = bundleOf(PROMO_CODE to promoCode,
                                     URL to url)
            }
        }
    }

    private var _binding: DialogPromoCodeTermsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<PromoCodeTermsViewModel>()

    override fun getTheme() = R.style.FullScreenDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent and not attached; the fragment attaches the returned root
        // itself.
        _binding = DialogPromoCodeTermsBinding.inflate(layoutInflater, null, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewRootBackground.setOnClickListener {
            dismiss()
        }

        binding.copy.setOnClickListener {
            // With the no-argument factory there are no arguments, so the copied clip text is
            // null.
            val clipboard = ClipData.newPlainText("Promo code", arguments?.getString(PROMO_CODE))

            (requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clipboard)
            val text = resources.getString(R.string.bonuses_list_promo_code_copied)

            AppNotificationView(requireActivity(), text, R.drawable.ic_bonuses_list_copy_48)
            App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.BONUSES_COPY_CODE)
        }

        binding.toWeb.setOnClickListener {
            // Without a url argument the click returns early, and no analytics event is sent.
            val url = arguments?.getString(URL) ?: return@setOnClickListener
            startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
            App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.BONUSES_VISIT_SITE)
        }

        binding.viewRoot.roundCorners(20f)
        binding.toWeb.roundCorners(20f)
        binding.copy.roundCorners(20f)

        binding.imageViewClose.setOnClickListener {
            dismiss()
        }

        // Below API 23 the description font is set here in code.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val font = ResourcesCompat.getFont(requireActivity(), R.font.muller_regular)

            binding.textViewDescription.typeface = font
        }

        bindViewModel()

        // Called after bindViewModel so that the state and text it produces reach views that are
        // already observing.
        viewModel.onStart()
    }


    private fun bindViewModel() {
        collectLifeCycleFlow(this, viewModel.state) { state ->
            binding.scrollView.isGone = state != UiState.Success
            binding.progressBar.isVisible = state == UiState.Loading
        }

        // distinctUntilChanged skips setting text equal to the previous value.
        viewModel.textLiveData.distinctUntilChanged().observe(viewLifecycleOwner) { text ->
            binding.textViewDescription.text = text
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }
}
