// Stand-in for the Facebook SDK's app events logger (analytics: not rebuilt), written from the
// app's calls: the events logged go nowhere.
package com.facebook.appevents

import android.content.Context

class AppEventsLogger private constructor() {
    fun logEvent(eventName: String) = Unit

    companion object {
        @JvmStatic
        fun newLogger(context: Context) = AppEventsLogger()
    }
}
