package ru.zalmevia.motivation.data.network

/**
 * Unrecognised status codes become UNKNOWN instead of failing.
 */
fun Level.getStatus(): LevelStatus = LevelStatus.fromValue(status)
