/*
 * A rounded prompt built on a plain Dialog with no title and a transparent window, so only the
 * rounded layout shows. Its view lives in a binding that onCreateView sets and onDestroyView
 * clears. onViewCreated loads the picture, fades the layout in and wires three buttons. Of these,
 * only "don't ask any more" records anything, through the analytics data source that Hilt injects.
 */
package ru.zalmevia.motivation.ui.rate

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.datasource.AnalyticsDataSource
import ru.zalmevia.motivation.databinding.DialogShareOpinionBinding
import ru.zalmevia.motivation.ui.core.roundCorners

/**
 * Asks the user to share an opinion: yes runs the action (the feedback screen), no and "don't ask
 * any more" close it.
 */
@AndroidEntryPoint(DialogFragment::class)
class ShareOpinionDialog : Hilt_ShareOpinionDialog() {

    /**
     * Hilt fills this when the fragment attaches, so it is ready by the time any button can be
     * tapped.
     */
    @Inject
    lateinit var analyticsDataSource: AnalyticsDataSource

    private var _binding: DialogShareOpinionBinding? = null
    /**
     * Throws outside the view's lifetime, that is, after onDestroyView and before the next
     * onCreateView.
     */
    private val binding get() = _binding!!
    /**
     * newInstance sets this in memory only; a recreated dialog has none, and its yes button then
     * only closes.
     */
    internal var onAction: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogShareOpinionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bg.roundCorners(15f)
        // The layout starts invisible, as the rate dialog's does: it is shown with a fade-in.
        Glide.with(requireActivity()).load(R.drawable.ic_rate_dialog_image_1).centerCrop().into(binding.img)
        binding.dialogBg.isVisible = true
        binding.root.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in))
        binding.yes.setOnClickListener {
            onAction?.invoke()
            dismiss()
        }
        binding.no.setOnClickListener { dismiss() }
        binding.dontAskAnymore.setOnClickListener {
            // The no button closes without this call, so only this button records that the prompt
            // was shown.
            analyticsDataSource.setShareOpinionWasShown()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "ShareOpinionDialog"

        fun newInstance(onAction: () -> Unit) = ShareOpinionDialog().apply { this.onAction = onAction }
    }
}
