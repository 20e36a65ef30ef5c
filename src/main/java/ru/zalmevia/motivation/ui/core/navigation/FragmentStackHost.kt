package ru.zalmevia.motivation.ui.core.navigation

import com.zhuinden.simplestack.Backstack
import com.zhuinden.simplestack.History
import com.zhuinden.simplestack.ScopedServices
import com.zhuinden.simplestack.StateChanger
import com.zhuinden.simplestackextensions.fragments.DefaultFragmentKey
import com.zhuinden.simplestackextensions.services.DefaultServiceProvider

/**
 * A service holding the nested [backstack] of one tab, starting at [initialKey]. Keys of the
 * nested stack bind their own services (looked up through [backstack]).
 *
 * A [FragmentStackHostFragment] shows the stack while its view exists. While that fragment is
 * also not hidden (the selected tab), the host takes the back event of the owning backstack and
 * goes back in the nested stack first.
 */
class FragmentStackHost(initialKey: DefaultFragmentKey) : ScopedServices.HandlesBack {
    val backstack: Backstack = Backstack().apply {
        setScopedServices(DefaultServiceProvider())
        setup(History.of(initialKey))
    }

    private var isSelected: (() -> Boolean)? = null

    /** False once a fragment has shown the stack (then the stack is newer than saved state). */
    internal var isNew = true
        private set

    /** The last history applied from MainFlowController.selectStackHistoryLiveData. */
    internal var appliedHistory: List<*>? = null

    internal fun attach(stateChanger: StateChanger, isSelected: () -> Boolean) {
        isNew = false
        this.isSelected = isSelected
        backstack.setStateChanger(stateChanger)
    }

    internal fun detach() {
        isSelected = null
        backstack.removeStateChanger()
    }

    override fun onBackEvent(): Boolean = isSelected?.invoke() == true && backstack.goBack()
}
