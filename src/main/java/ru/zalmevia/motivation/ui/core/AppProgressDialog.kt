/*
 * Builds a titleless dialog whose whole content is one ProgressBar, made in the activity's
 * context.
 */
package ru.zalmevia.motivation.ui.core

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

/**
 * A spinner over the screen while a request runs.
 */
class AppProgressDialog(activity: Activity) : Dialog(activity) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background removes the dialog's own frame, so only the spinner
        // shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(ProgressBar(activity))
    }
}
