package ru.zalmevia.motivation.ui.core

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import ru.zalmevia.motivation.databinding.ViewAppNotificationBinding

/**
 * A banner at the top of the screen with an icon and a text. It shows itself when made, and goes
 * away after a few seconds or on a tap.
 */
class AppNotificationView(activity: Activity, description: String, @DrawableRes iconRes: Int) :
    LinearLayout(activity) {

    init {
        val binding = ViewAppNotificationBinding.inflate(activity.layoutInflater, this)
        binding.textView.text = description
        binding.imageView.setImageResource(iconRes)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setOnClickListener { dismiss() }
        (activity.findViewById<View>(android.R.id.content) as ViewGroup).addView(
            this,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP)
        )
        postDelayed(::dismiss, SHOW_MILLIS)
    }

    private fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }

    private companion object {
        const val SHOW_MILLIS = 3_000L
    }
}
