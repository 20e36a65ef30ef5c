/*
 * Display data for one direction, built from its network response.
 */
package ru.zalmevia.motivation.data.model.direction

data class DirectionProgress(
    val title: String,
    val progress: String,
    val backgroundColor: Int,
    val icon: String?)
