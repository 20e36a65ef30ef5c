/*
 * Defines the app's fixed colors as top-level Compose Color values, all fully opaque ARGB.
 */
@file:JvmName("ColorKt")

package ru.zalmevia.motivation.ui.theme

import androidx.compose.ui.graphics.Color

val pedometerAccent = Color(0xFFFF7347)
val primaryGray = Color(0xFFCACADB)
val colorWhite = Color(0xFFFFFFFF)
val greenPrimary = Color(0xFF3DBA62)
val colorPrimaryText = Color(0xFF444457)
