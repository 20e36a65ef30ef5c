/*
 * Maps provider strings to enum constants; fromValue matches exactly and turns any other string,
 * including case variants, into UNKNOWN.
 */
package ru.zalmevia.motivation.data.network

enum class AuthProvider(val value: String) {
  EMAIL("email"),
  GOOGLE("google"),
  FACEBOOK("facebook"),
  UNKNOWN("unknown"),
  ;

  companion object {
    fun fromValue(value: String) = when (value) {
      EMAIL.value -> EMAIL
      GOOGLE.value -> GOOGLE
      FACEBOOK.value -> FACEBOOK
      else -> UNKNOWN
    }
  }
}
