/*
 * A two-case result type: Success holds a value, and Error holds an error value.
 */
package ru.zalmevia.motivation.data.network.core

sealed class Result<out Success, out Error> {
    data class Success<out T : Any>(val value: T) : Result<T, Nothing>()
    data class Error<out T : Any>(val value: T) : Result<Nothing, T>()
}
