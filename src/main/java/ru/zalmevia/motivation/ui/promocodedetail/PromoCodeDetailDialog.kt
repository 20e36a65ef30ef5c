/*
 * Shows a full-screen dialog with the details of one promo code, identified by an id passed in its
 * arguments. Once the view exists, the dialog subscribes to two ViewModel flows and then asks the
 * ViewModel to load that id. The state flow toggles the spinner, the content and the container
 * height. The detail flow fills in the text and image, fades the background and shows an action
 * button when there is a link. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package ru.zalmevia.motivation.ui.promocodedetail

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import dagger.hilt.android.AndroidEntryPoint
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.DialogPromoCodeBinding
import ru.zalmevia.motivation.ui.core.IntentHelper
import ru.zalmevia.motivation.ui.core.UiState
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.core.setHeight

@AndroidEntryPoint(DialogFragment::class)
class PromoCodeDetailDialog : Hilt_PromoCodeDetailDialog() {
    private val detailViewModel: PromoCodeDetailViewModel by viewModels()

    private var _binding: DialogPromoCodeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogPromoCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails fast when the dialog was built without newInstance, since no id means nothing can
        // be loaded.
        val id = arguments?.getString(ARG_ID) ?: throw IllegalArgumentException()
        binding.viewRootBackground.setOnClickListener { dismiss() }
        binding.viewContainer.roundCorners(16f)
        binding.imageViewClose.setOnClickListener { dismiss() }
        // On API levels below 23 (M), the description's typeface is set in code from the font
        // resource.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val font = ResourcesCompat.getFont(requireActivity(), R.font.muller_regular)
            binding.textViewDescription.typeface = font
        }

        // Both collectors are attached before the ViewModel is told which id to load.
        bindViewModel()

        detailViewModel.onStart(id)
    }

    private fun bindViewModel() {
        collectLifeCycleFlow(detailViewModel.state) { uiState ->
            binding.progressBar.visibility = if (uiState == UiState.Loading) View.VISIBLE else View.GONE
            binding.viewContent.visibility = if (uiState == UiState.Success) View.VISIBLE else View.GONE
            // The container fills the screen only once content is shown; while loading or in any
            // other state it wraps the spinner.
            val height = if (uiState == UiState.Success) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            binding.viewContainer.setHeight(height)
        }

        collectLifeCycleFlow(detailViewModel.promoCodeDetailFlow) { detail ->
            binding.textViewTitle.text = detail.title
            binding.textViewSubtitle.text = detail.subtitle
            binding.textViewDescription.text = detail.description
            Glide.with(this).load(detail.image).transition(DrawableTransitionOptions.withCrossFade()).into(binding.imageViewIcon)

            // Fade the container background from white to the promo code's color
            val animator = ValueAnimator.ofObject(
                ArgbEvaluator(),
                ContextCompat.getColor(requireActivity(), R.color.white),
                detail.backgroundColor
            )
            animator.duration = 250
            // The animation runs for 250 ms, from white to the promo code's color.
            animator.addUpdateListener { anim ->
                val color = anim.animatedValue as Int
                // Uses the nullable binding because a tick can arrive after onDestroyView has
                // cleared it, and binding would then throw.
                _binding?.viewContainer?.setBackgroundColor(color)
            }
            animator.start()

            // A missing link hides the action button entirely.
            if (detail.link == null) {
                binding.buttonAction.visibility = View.GONE
            } else {
                binding.buttonAction.visibility = View.VISIBLE
                binding.buttonAction.setOnClickListener {
                    IntentHelper.openUrl(requireActivity(), detail.link)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the views while the fragment itself may live on.
        _binding = null
    }

    override fun getTheme(): Int = R.style.FullScreenDialog

    companion object {
        val TAG = PromoCodeDetailDialog::class.java.simpleName
        private const val ARG_ID = "ARG_ID"

        /**
         * Putting the id in the arguments Bundle lets the framework restore it when the fragment
         * is recreated.
         */
        fun newInstance(id: String): PromoCodeDetailDialog {
            val args = Bundle()
            args.putString(ARG_ID, id)
            val fragment = PromoCodeDetailDialog()
            fragment.arguments = args
            return fragment
        }
    }

}
