/*
 * Parcelable navigation key that creates a HomeFragment and registers a new HomeController with
 * the service binder.
 */
package ru.zalmevia.motivation.ui.home

import androidx.fragment.app.Fragment
import com.zhuinden.simplestack.ServiceBinder
import kotlinx.parcelize.Parcelize
import ru.zalmevia.motivation.ui.core.navigation.FragmentKey

@Parcelize
data class HomeKey(private val placeholder: Int = 0) : FragmentKey() {
    override fun instantiateFragment(): Fragment {
        return HomeFragment()
    }

    override fun bindServices(serviceBinder: ServiceBinder) {
        with(serviceBinder) {
            // Each bind creates a new controller, registered under HomeController's fully
            // qualified class name.
            val controller = HomeController()
            addService(HomeController::class.java.name, controller)
        }
    }
}
