/*
 * The states AppActivity writes into AppLifecycleController; Empty comes before the first start.
 */
package ru.zalmevia.motivation.ui

sealed class LifecycleEvent {

    object Start : LifecycleEvent()

    object Stop : LifecycleEvent()

    object Restart : LifecycleEvent()

    object Empty : LifecycleEvent()
}
