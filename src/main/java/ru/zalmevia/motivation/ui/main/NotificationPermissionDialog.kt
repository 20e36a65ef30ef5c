/*
 * Full-screen dialog asking the user to allow notifications. Tapping the background or the close
 * text only dismisses it. The action button runs the host's callback and then dismisses. The
 * callback is passed through newInstance.
 */
package ru.zalmevia.motivation.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.DialogNotificationPermissionBinding
import ru.zalmevia.motivation.ui.core.roundCorners

class NotificationPermissionDialog : DialogFragment() {
    private var _binding: DialogNotificationPermissionBinding? = null
    private val binding get() = _binding!!

    /**
     * This is held only in the instance and not in arguments; the host sets it again on a dialog
     * that the system recreates.
     */
    internal var onAction: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogNotificationPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme() = R.style.FullScreenDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewRootBackground.setOnClickListener { dismiss() }
        // The content becomes visible only after a post, that is after the views have been
        // attached and laid out.
        binding.viewContent.post { binding.viewContent.visibility = View.VISIBLE }
        binding.viewContainer.roundCorners(16f)
        binding.textViewClose.setOnClickListener { dismiss() }
        binding.buttonAction.setOnClickListener {
            // If the system recreated the dialog and the host has not set the callback again, it
            // is null and the button only dismisses.
            onAction?.invoke()
            dismiss()
        }
    }

    companion object {
        val TAG: String = NotificationPermissionDialog::class.java.simpleName

        fun newInstance(onAction: () -> Unit) =
            NotificationPermissionDialog().apply { this.onAction = onAction }
    }
}
