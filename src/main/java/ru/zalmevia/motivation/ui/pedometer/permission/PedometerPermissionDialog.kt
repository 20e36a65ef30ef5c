/*
 * A full-screen dialog with a tappable background, a close cross and one action button, which runs
 * an optional callback. The callback is stored in a field by newInstance. Each of the three
 * controls dismisses the dialog, and the button first runs the callback.
 */
package ru.zalmevia.motivation.ui.pedometer.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.DialogPedometerPermissionBinding
import ru.zalmevia.motivation.ui.core.makeRound
import ru.zalmevia.motivation.ui.core.roundCorners

class PedometerPermissionDialog : DialogFragment() {

    private var _binding: DialogPedometerPermissionBinding? = null
    /**
     * Non-null accessor that is only valid after onCreateView has assigned _binding; any earlier
     * access throws through !!.
     */
    private val binding get() = _binding!!

    /**
     * May be null, in which case the action button only dismisses the dialog.
     */
    internal var onAction: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment returns the root view itself for the
        // DialogFragment to place.
        _binding = DialogPedometerPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Клик по заднему фону закрывает диалоговое окно
        binding.viewRootBackground.setOnClickListener { dismiss() }

        // Контент показывается после отрисовки корневого макета
        binding.viewContent.post {
            binding.viewContent.visibility = View.VISIBLE
        }

        // Закругление видимой части диалогового окна
        binding.viewContainer.roundCorners(16f)

        // Крестик закрывает диалоговое окно
        binding.viewClose.setOnClickListener { dismiss() }

        binding.imageViewClose.makeRound()

        // The callback runs before dismiss, so it executes while the dialog is still attached.
        binding.buttonAction.setOnClickListener {
            onAction?.invoke()
            dismiss()
        }
    }

    /**
     * Makes the dialog use the FullScreenDialog style instead of the default dialog theme.
     */
    override fun getTheme(): Int = R.style.FullScreenDialog

    companion object {

        /**
         * Tag string equal to the class's simple name.
         */
        val TAG = PedometerPermissionDialog::class.java.simpleName

        fun newInstance(
            onAction: () -> Unit
        ): PedometerPermissionDialog {
            val dialog = PedometerPermissionDialog()
            dialog.onAction = onAction
            return dialog
        }
    }
}
