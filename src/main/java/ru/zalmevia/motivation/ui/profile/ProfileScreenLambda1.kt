/*
 * Stateless singleton parameterless callback whose invoke does nothing when called.
 */
package ru.zalmevia.motivation.ui.profile

/** No-op callback. */
internal object ProfileScreenLambda1 : () -> Unit {
    override fun invoke() {
    }
}
