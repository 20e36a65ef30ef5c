/*
 * A ViewPager whose height follows the current page's content. Selecting a page requests a new
 * layout, and each measure pass sizes the pager to that page's child.
 */
package ru.zalmevia.motivation.ui.core

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Layout ViewPager в котором высота обновляется в зависимости от текущей страницы а не самой высокой
 */
class WrapContentViewPager : ViewPager {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                requestLayout()
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val view = getChildAt(currentItem)
        if (view != null) {
            // An UNSPECIFIED height lets the child report its natural height. That height then
            // becomes the pager's exact height, for example 300 px for a 300-px page.
            view.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val h = view.measuredHeight
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
