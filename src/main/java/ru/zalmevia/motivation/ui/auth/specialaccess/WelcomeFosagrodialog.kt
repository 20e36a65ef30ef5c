/*
 * A full-screen dialog with a rounded container. Its close button dismisses it and then runs the
 * callback given to newInstance. Hosts show it and find it again under TAG.
 */
package ru.zalmevia.motivation.ui.auth.specialaccess

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.DialogWelcomeFosagroBinding
import ru.zalmevia.motivation.ui.core.roundCorners

class WelcomeFosagrodialog : DialogFragment(R.layout.dialog_welcome_fosagro) {

    /**
     * Held only in this field, not in arguments; the host sets it again on a dialog that the system
     * recreates.
     */
    internal var onPositiveAction: (() -> Unit)? = null
    private val binding by viewBinding(DialogWelcomeFosagroBinding::bind)

    companion object {
        // The simple class name serves as the FragmentManager tag, so a host can find an existing
        // instance and attach its callback again.
        val TAG: String = WelcomeFosagrodialog::class.java.simpleName
        fun newInstance(onPositiveAction: () -> Unit) = WelcomeFosagrodialog().apply {
            this.onPositiveAction = onPositiveAction
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            viewContainer.roundCorners(16f)
            buttonClose.setOnClickListener {
                // The dialog is dismissed first, so the callback runs while the dialog is already
                // being removed. If no callback was set, the button only closes it.
                dismiss()
                onPositiveAction?.invoke()
            }
        }
    }

    /**
     * Returning this style applies the FullScreenDialog theme to the dialog's window in place of
     * the default dialog theme.
     */
    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }
}
