// Stand-in for simple-stack-extensions "navigator-ktx"
// (com.zhuinden.simplestackextensions.navigatorktx), written from the app's calls alone.
package com.zhuinden.simplestackextensions.navigatorktx

import android.app.Activity
import com.zhuinden.simplestack.Backstack
import com.zhuinden.simplestack.navigator.Navigator

/** The backstack the Navigator installed in this activity. */
val Activity.backstack: Backstack
    get() = Navigator.getBackstack(this)
