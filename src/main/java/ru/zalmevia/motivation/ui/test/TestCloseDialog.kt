/*
 * Full-screen dialog that asks whether to close a test. Tapping the backdrop or the positive
 * button only dismisses it. The close icon and the negative button dismiss it and then run the
 * callback passed to newInstance. The binding exists only between onCreateView and onDestroyView.
 */
package ru.zalmevia.motivation.ui.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.DialogCloseTestBinding
import ru.zalmevia.motivation.ui.core.roundCorners

class TestCloseDialog : DialogFragment() {

    companion object {

        val TAG = "TestCloseDialog"

        fun newInstance(onNegativeAction: () -> Unit) = TestCloseDialog().apply {
            this.onNegativeAction = onNegativeAction
        }
    }

    private var _binding: DialogCloseTestBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, when _binding is null.
     */
    private val binding get() = _binding!!

    private var onNegativeAction: (() -> Unit)? = null

    override fun getTheme() = R.style.FullScreenDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent container; getTheme supplies the full-screen style.
        _binding = DialogCloseTestBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewRootBackground.setOnClickListener {
            dismiss()
        }

        binding.viewContainer.roundCorners(16f)

        // Made visible from a posted runnable rather than immediately, so it appears after
        // onViewCreated has returned.
        binding.viewContentRoot.post {
            binding.viewContentRoot.isVisible = true
        }

        binding.buttonPositiveAction.setOnClickListener {
            dismiss()
        }

        binding.imageViewClose.setOnClickListener {
            dismiss()
            onNegativeAction?.invoke()
        }

        binding.buttonNegativeAction.setOnClickListener {
            dismiss()
            onNegativeAction?.invoke()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that later access through binding fails fast instead of keeping the destroyed
        // view.
        _binding = null
    }
}
