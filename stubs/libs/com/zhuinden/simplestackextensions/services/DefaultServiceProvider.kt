// Stand-in for simple-stack-extensions "services" (com.zhuinden.simplestackextensions.services),
// written from the app's calls alone.
package com.zhuinden.simplestackextensions.services

import com.zhuinden.simplestack.ScopeKey
import com.zhuinden.simplestack.ScopedServices
import com.zhuinden.simplestack.ServiceBinder

/** Lets each key that implements [HasServices] bind the services of its own scope. */
class DefaultServiceProvider : ScopedServices {
    override fun bindServices(serviceBinder: ServiceBinder) {
        serviceBinder.getKey<Any>().let { it as? HasServices }?.bindServices(serviceBinder)
    }

    interface HasServices : ScopeKey {
        fun bindServices(serviceBinder: ServiceBinder)
    }
}
