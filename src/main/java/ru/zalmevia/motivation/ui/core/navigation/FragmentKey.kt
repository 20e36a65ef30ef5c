package ru.zalmevia.motivation.ui.core.navigation

import com.zhuinden.simplestack.ServiceBinder
import com.zhuinden.simplestackextensions.fragments.DefaultFragmentKey
import com.zhuinden.simplestackextensions.services.DefaultServiceProvider

/**
 * Base of the screen keys: a Parcelable key that creates its fragment and owns a scope of
 * services while it is in the history. The scope is named by the class, so keys of one class
 * share it unless they override [getScopeTag]; by default a key binds no services.
 */
abstract class FragmentKey : DefaultFragmentKey(), DefaultServiceProvider.HasServices {
    override fun getScopeTag(): String = javaClass.name

    override fun bindServices(serviceBinder: ServiceBinder) {
        // no services by default
    }
}
