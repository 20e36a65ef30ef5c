/*
 * Three stateless screen states: loading, success and error.
 */
package ru.zalmevia.motivation.ui.core

sealed class UiState {
    object Loading : UiState()
    object Success : UiState()
    object Error : UiState()
}
