/*
 * Converts the nullable raw auth provider string through AuthProvider.fromValue; a null string
 * stays null.
 */
@file:JvmName("UserProfileResponseKt")

package ru.zalmevia.motivation.data.network

fun UserProfileResponse.getAuthProvider(): AuthProvider? =
    authProvider?.let {
        AuthProvider.fromValue(it)
    }
