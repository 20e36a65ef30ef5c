/*
 * Bottom-navigation tabs in declaration order, each paired with a drawable selector that supplies
 * its icon states.
 */
package ru.zalmevia.motivation.ui.main

import androidx.annotation.DrawableRes
import ru.zalmevia.motivation.R

enum class NavigationStack(@DrawableRes val drawableRes: Int) {
    HOME(R.drawable.selector_main_navigation_home),
    MAP(R.drawable.selector_main_navigation_map),
    CHALLENGE(R.drawable.selector_main_navigation_challenge),
    PROFILE(R.drawable.selector_main_navigation_profile);
}
