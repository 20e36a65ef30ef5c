/*
 * Declares an open base type without fields, marked for Moshi adapter generation.
 */
package ru.zalmevia.motivation.data.network.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class Response
