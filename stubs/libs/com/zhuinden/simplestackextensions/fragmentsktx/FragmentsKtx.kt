// Stand-in for simple-stack-extensions "fragments-ktx"
// (com.zhuinden.simplestackextensions.fragmentsktx), written from the app's calls alone.
package com.zhuinden.simplestackextensions.fragmentsktx

import androidx.fragment.app.Fragment
import com.zhuinden.simplestack.Backstack
import com.zhuinden.simplestack.navigator.Navigator

/** The backstack the Navigator installed in this fragment's activity. */
val Fragment.backstack: Backstack
    get() = Navigator.getBackstack(requireActivity())
