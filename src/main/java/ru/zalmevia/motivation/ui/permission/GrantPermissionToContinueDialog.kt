/*
 * Shows a full-screen dialog with a subtitle text and an action button. Tapping the button runs
 * the host's callback and then closes the dialog, while tapping the background or the close view
 * only closes it. The text travels in the fragment arguments, so it survives recreation, and the
 * view binding exists only between onCreateView and onDestroyView.
 */
package ru.zalmevia.motivation.ui.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.DialogGrantPermissionsToContinueBinding
import ru.zalmevia.motivation.ui.core.makeRound
import ru.zalmevia.motivation.ui.core.roundCorners

/**
 * Диалог с запросом разрешения.
 */
class GrantPermissionToContinueDialog : DialogFragment() {

    private var _binding: DialogGrantPermissionsToContinueBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it is only safe inside the
     * view lifecycle.
     */
    private val binding get() = _binding!!
    /**
     * Kept only in memory, not in arguments; the host sets it again on a dialog that the system
     * recreates.
     */
    internal var onAction: ( () -> Unit )? = null

    override fun getTheme(): Int = R.style.FullScreenDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogGrantPermissionsToContinueBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments or a missing text both fall back to an empty subtitle rather than
        // failing.
        val textString = this.arguments?.getString(ARG_TEXT) ?: ""

        binding.viewRootBackground.setOnClickListener { dismiss() }
        // Visibility is switched on in a posted runnable, so the content appears on a later
        // message-loop pass rather than during onViewCreated.
        binding.viewContent.post { binding.viewContent.isVisible = true }
        binding.viewContainer.roundCorners(16F)
        binding.viewClose.setOnClickListener { dismiss() }
        binding.imageViewClose.makeRound()
        binding.textViewSubtitle.setText(textString)
        binding.buttonAction.setOnClickListener {
            // The callback runs before dismissal; if it was never set again after recreation, the
            // button only closes the dialog.
            onAction?.invoke()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {

        val TAG: String = GrantPermissionToContinueDialog::class.java.simpleName
        private const val ARG_TEXT = "ARG_TEXT"

        fun newInstance(
            text: String,
            onAction: () -> Unit,
        ): GrantPermissionToContinueDialog {
            val fragment = GrantPermissionToContinueDialog()
            fragment.onAction = onAction
            // Only the text goes into the arguments, so a recreated dialog keeps its text but not
            // the callback.
            fragment.arguments = bundleOf(ARG_TEXT to text)
            return fragment
        }
    }

}
