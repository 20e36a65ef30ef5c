// Stand-in for the Facebook SDK's app events logger (analytics: not rebuilt), written from the
// app's calls: it keeps the events logged in this process.
package com.facebook.appevents

import android.content.Context

class AppEventsLogger private constructor() {
    fun logEvent(eventName: String) {
        synchronized(loggedEvents) { loggedEvents += eventName }
    }

    companion object {
        val loggedEvents: MutableList<String> = mutableListOf()

        @JvmStatic
        fun newLogger(context: Context) = AppEventsLogger()
    }
}
