/*
 * A Home popup on the shared base, which inflates the binding, rounds the card and closes on a tap
 * on the backdrop; this class only adds the button wiring.
 */
package ru.zalmevia.motivation.ui.home

import android.os.Bundle
import android.view.View
import ru.zalmevia.motivation.databinding.DialogDirectionCompletetBinding

/** Shown when a completed task finishes a whole direction; the action picks a new one. */
class DirectionCompletedDialog :
    HomePopupDialog<DialogDirectionCompletetBinding>(DialogDirectionCompletetBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonPositiveAction.setOnClickListener { runActionAndDismiss() }
        binding.buttonNegativeAction.setOnClickListener { dismiss() }
    }

    companion object {
        val TAG: String = DirectionCompletedDialog::class.java.simpleName

        /**
         * onAction is set in memory only, so a copy that the fragment manager recreates has none,
         * and its positive button then just closes.
         */
        fun newInstance(onAction: () -> Unit) =
            DirectionCompletedDialog().apply { this.onAction = onAction }
    }
}
