/*
 * Supplies the two pages of the task-template pager, help at position 0 and main at 1, both built
 * for the same template id. The main page also gets the help callback, both when it is first
 * created and when an existing fragment is reattached. Whenever the current page changes, nested
 * scrolling is turned on only in the NestedScrollView of the visible page.
 */
package ru.zalmevia.motivation.ui.tasktemplate

import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TaskTemplatePagerAdapter(
    fragmentManager: FragmentManager,
    private val id: String,
    private val onInfoClick: () -> Unit
) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        const val PAGE_COUNT = 2
        const val PAGE_INFO = 0
        const val PAGE_MAIN = 1
    }

    /**
     * Called only when the fragment manager holds no fragment for this position; a restored
     * fragment skips it, which is why the callback is also set in instantiateItem.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            PAGE_INFO -> TaskTemplateInfoFragment.newInstance(id)
            PAGE_MAIN -> TaskTemplateMainFragment.newInstance(id, onInfoClick)
            else -> throw IllegalArgumentException("unknown position=$position")
        }
    }

    override fun getCount(): Int = PAGE_COUNT

    /** A page that the fragment manager restored after a rotation gets the callback again. */
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { (it as? TaskTemplateMainFragment)?.onInfoClick = onInfoClick }

    /**
     * Только текущий (активный) фрагмент имеет включенный вложенный скролл для NestedScrollView
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)

        val fragment = `object` as Fragment
        val tag = fragment.tag
        // Walks every fragment in the manager and enables scrolling only in the one whose tag
        // matches the primary page. For example, when page 1 is primary, its view's
        // NestedScrollView is enabled and page 0's is disabled.
        fragment.parentFragmentManager.fragments.forEach {
            it.view?.findViewWithTag<View?>("NestedScrollView")?.let { nestedScrollView ->
                if (nestedScrollView is NestedScrollView) {
                    nestedScrollView.isNestedScrollingEnabled = it.tag == tag
                }
            }
        }
        // Asks the pager to lay out again after the scrolling flags change.
        container.requestLayout()
    }
}
