/*
 * Holds observable activity lifecycle state, Empty until the first onStart.
 */
package ru.zalmevia.motivation.ui

import androidx.lifecycle.MutableLiveData

class AppLifecycleController {

    val lifecycleEvent = MutableLiveData<LifecycleEvent>(LifecycleEvent.Empty)

}
