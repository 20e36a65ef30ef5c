package ru.zalmevia.motivation.ui.core

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The task lists sit inside the collapsing app bar's scrolling content, which scrolls them: the
 * lists themselves never scroll.
 */
class AppbarLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically() = false
}
