/*
 * Defines the navigation key for the main flow screen. It opens MainFlowFragment, scopes services
 * by its own string form, and binds one shared MainFlowController plus one FragmentStackHost per
 * tab, each starting at that tab's root key. Because getScopeTag returns the data class toString,
 * keys that differ in navigationStack or refreshScreens get separate scopes, and so separate
 * controllers and hosts.
 */
package ru.zalmevia.motivation.ui.main

import androidx.fragment.app.Fragment
import com.zhuinden.simplestack.ServiceBinder
import com.zhuinden.simplestackextensions.services.DefaultServiceProvider
import kotlinx.parcelize.Parcelize
import ru.zalmevia.motivation.ui.challenges.list.ChallengeListKey
import ru.zalmevia.motivation.ui.core.navigation.FragmentKey
import ru.zalmevia.motivation.ui.core.navigation.FragmentStackHost
import ru.zalmevia.motivation.ui.directions.DirectionsKey
import ru.zalmevia.motivation.ui.home.HomeKey
import ru.zalmevia.motivation.ui.profile.ProfileKey

@Parcelize
data class MainFlowKey(
    val navigationStack: NavigationStack = NavigationStack.HOME,
    val refreshScreens: Boolean = false
) : FragmentKey(), DefaultServiceProvider.HasServices {
    override fun instantiateFragment(): Fragment {
        return MainFlowFragment()
    }

    override fun getScopeTag(): String {
        return toString()
    }

    override fun bindServices(serviceBinder: ServiceBinder) {
        // The controller is registered under its class name, so lookups must use
        // MainFlowController::class.java.name.
        val controller = MainFlowController()
        serviceBinder.addService(
            MainFlowController::class.java.name,
            controller
        )

        // One fragment stack host per bottom navigation tab, keyed by the stack name
        with(serviceBinder) {
            // Each host is registered under its enum constant's name, so renaming a
            // NavigationStack constant changes its service tag.
            addService(
                NavigationStack.HOME.name, FragmentStackHost(
                    HomeKey()
                )
            )
            addService(
                NavigationStack.MAP.name, FragmentStackHost(
                    DirectionsKey()
                )
            )
            addService(
                NavigationStack.CHALLENGE.name, FragmentStackHost(
                    ChallengeListKey()
                )
            )
            addService(
                NavigationStack.PROFILE.name, FragmentStackHost(
                    ProfileKey()
                )
            )
        }
    }
}
