/*
 * A full-screen confirmation dialog for removing a goal. Tapping the backdrop, the close view or
 * the negative button only dismisses it. The positive button runs the host's callback and then
 * dismisses. The binding is created in onCreateView and read through a non-null getter, so every
 * click handler set in onViewCreated relies on that layout being inflated.
 */
package ru.zalmevia.motivation.ui.pedometer.goalremove

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.DialogPedometerGoalRemoveBinding
import ru.zalmevia.motivation.ui.core.makeRound
import ru.zalmevia.motivation.ui.core.roundCorners

class PedometerGoalRemoveDialog : DialogFragment() {

    companion object {
        val TAG: String = PedometerGoalRemoveDialog::class.java.simpleName

        /**
         * The callback lives in a field, not in the arguments Bundle; the host sets it again on a
         * dialog that the system recreates.
         */
        fun newInstance(onAction: () -> Unit): PedometerGoalRemoveDialog {
            val dialog = PedometerGoalRemoveDialog()
            dialog.onAction = onAction
            return dialog
        }
    }

    private var _binding: DialogPedometerGoalRemoveBinding? = null
    /**
     * This throws if it is read before onCreateView has assigned the binding.
     */
    private val binding get() = _binding!!

    /**
     * This is null when the dialog was created without newInstance. In that case the safe call
     * below makes the positive button only dismiss.
     */
    internal var onAction: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogPedometerGoalRemoveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewRootBackground.setOnClickListener { dismiss() }
        // Posting defers showing the content until after this setup has run, as a later message on
        // the view's UI thread.
        binding.viewContent.post { binding.viewContent.visibility = View.VISIBLE }
        binding.viewContainer.roundCorners(16f)

        binding.viewClose.setOnClickListener { dismiss() }
        binding.imageViewClose.makeRound()

        binding.buttonNegative.setOnClickListener { dismiss() }
        binding.buttonPositive.setOnClickListener {
            // The callback runs before dismiss, so it fires while the dialog is still shown.
            onAction?.invoke()
            dismiss()
        }
    }

    /**
     * The FullScreenDialog style replaces the default dialog theme.
     */
    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }
}
