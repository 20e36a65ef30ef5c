/*
 * Full-screen dialog for a finished test that shows an image loaded from a URL and offers a
 * positive action. newInstance puts the URL in the arguments bundle and stores the callback in a
 * field. onViewCreated reads the URL back, loads it with Glide using a cross-fade, and wires the
 * buttons. Only the positive button runs the callback, after dismissing; the backdrop and the
 * close icon just dismiss.
 */
package ru.zalmevia.motivation.ui.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.DialogTestCompletedBinding
import ru.zalmevia.motivation.ui.core.roundCorners

class TestCompletedDialog : DialogFragment() {

    companion object {

        val TAG = "TestCompletedDialog"

        /**
         * Bundle key for the image URL; the stored value may be null.
         */
        private const val ARG_IMAGE_URL = "image url"

        fun newInstance(imageUrl: String?, onPositiveAction: () -> Unit) = TestCompletedDialog().apply {
            this.arguments = bundleOf(ARG_IMAGE_URL to imageUrl)
            this.onPositiveAction = onPositiveAction
        }
    }

    private var _binding: DialogTestCompletedBinding? = null
    private val binding get() = _binding!!

    private var onPositiveAction: (() -> Unit)? = null

    override fun getTheme() = R.style.FullScreenDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogTestCompletedBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read from the arguments, which survive fragment recreation, unlike the callback field.
        val imageUrl = requireArguments().getString(ARG_IMAGE_URL)
        // Glide.with(this) ties the request to this fragment's lifecycle, so loading stops when
        // the fragment does.
        Glide.with(this)
            .load(imageUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.image)

        binding.viewRootBackground.setOnClickListener {
            dismiss()
        }

        binding.viewContainer.roundCorners(16f)

        // Visibility is set from a posted runnable, so the content appears after onViewCreated has
        // returned.
        binding.viewContentRoot.post {
            binding.viewContentRoot.isVisible = true
        }

        binding.buttonPositiveAction.setOnClickListener {
            dismiss()
            onPositiveAction?.invoke()
        }

        binding.imageViewClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here; any use of binding after this point throws.
        _binding = null
    }
}
