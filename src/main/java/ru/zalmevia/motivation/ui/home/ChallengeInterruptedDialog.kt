/*
 * A Home popup whose positive button runs the callback handed to newInstance and then closes, and
 * whose negative button only closes.
 */
package ru.zalmevia.motivation.ui.home

import android.os.Bundle
import android.view.View
import ru.zalmevia.motivation.databinding.DialogChallengeInterruptedBinding

/** Shown when the server reports a challenge broken off by a missed task; the action restarts. */
class ChallengeInterruptedDialog :
    HomePopupDialog<DialogChallengeInterruptedBinding>(DialogChallengeInterruptedBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base call has to come first, because it rounds the card and makes a tap on the
        // backdrop close the popup.
        super.onViewCreated(view, savedInstanceState)
        binding.buttonPositiveAction.setOnClickListener { runActionAndDismiss() }
        binding.buttonNegativeAction.setOnClickListener { dismiss() }
    }

    companion object {
        val TAG: String = ChallengeInterruptedDialog::class.java.simpleName

        fun newInstance(onAction: () -> Unit) =
            ChallengeInterruptedDialog().apply { this.onAction = onAction }
    }
}
