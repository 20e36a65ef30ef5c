/*
 * Shows a small modal notice whose single button dismisses it. onCreateDialog builds a bare window
 * with no title and a transparent background, and onCreateView fills it with a layout whose
 * rounded inner panel gives the notice its visible shape.
 */
package ru.zalmevia.motivation.ui.taskinfo

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.ui.core.roundCorners

class TaskAlreadyCompletedDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The transparent window background lets the 15f rounded corners of the bg panel show,
        // instead of the default rectangular frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView = inflater.inflate(R.layout.dialog_task_already_completed, container, false)

        // Both lookups use !! and throw if the layout has no view with that id.
        rootView.findViewById<Button>(R.id.okay)!!.setOnClickListener { dismiss() }
        rootView.findViewById<LinearLayout>(R.id.bg)!!.roundCorners(15f)

        return rootView
    }

    companion object {
        val TAG = TaskAlreadyCompletedDialog::class.java.simpleName

        /**
         * The getter builds a new dialog on each access, so every read returns a distinct
         * fragment.
         */
        val instance: TaskAlreadyCompletedDialog
            get() = TaskAlreadyCompletedDialog()
    }
}
