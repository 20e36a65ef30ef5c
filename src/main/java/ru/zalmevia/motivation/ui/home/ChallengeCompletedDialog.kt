/*
 * A HomePopupDialog built with this dialog's layout binding; its only behaviour is the button that
 * closes it.
 */
package ru.zalmevia.motivation.ui.home

import android.os.Bundle
import android.view.View
import ru.zalmevia.motivation.databinding.DialogChallengeCompletedBinding

/** Shown when a completed task finishes a challenge; its one button closes it. */
class ChallengeCompletedDialog :
    HomePopupDialog<DialogChallengeCompletedBinding>(DialogChallengeCompletedBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonAction.setOnClickListener { dismiss() }
    }

    companion object {
        val TAG: String = ChallengeCompletedDialog::class.java.simpleName

        /**
         * It takes no arguments, so the fragment manager can recreate it with the no-arg
         * constructor and get the same dialog.
         */
        fun newInstance() = ChallengeCompletedDialog()
    }
}
