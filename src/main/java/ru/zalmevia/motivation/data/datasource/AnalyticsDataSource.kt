/*
 * Keeps one-time prompt state in the "analytics" SharedPreferences: a capped launch counter, shown
 * flags for the share-opinion and rate-us dialogs, a first-level-completed flag, and flags for the
 * choose-sex, birthday and sign-up dialogs. The counter is cached in memory, and the should*
 * checks combine these values to decide when each prompt appears.
 */
package ru.zalmevia.motivation.data.datasource

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsDataSource @Inject constructor(@ApplicationContext context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * The androidx edit helper applies changes asynchronously by default.
     */
    fun setShareOpinionWasShown() = sharedPreferences.edit {
        putBoolean(IS_SHARE_OPINION_SHOWN, true)
    }

    private fun isShareOpinionWasShown() =
        sharedPreferences.getBoolean(IS_SHARE_OPINION_SHOWN, false)


    private fun setAppLaunchesCount(value: Int) {
        launchesCount = value
        sharedPreferences.edit {
            putInt(KEY_APP_LAUNCHES_COUNT, value)
        }
    }

    /**
     * Read once at construction; later changes go through setAppLaunchesCount so memory and
     * preferences stay equal.
     */
    private var launchesCount: Int =
        sharedPreferences.getInt(KEY_APP_LAUNCHES_COUNT, 0)
        set(value) {
            field = value
        }

    fun setRateUsWasShown() =
        sharedPreferences.edit {
            putBoolean(IS_RATE_US_SHOWN, true)
        }

    private fun isRateUsWasShown() =
        sharedPreferences.getBoolean(IS_RATE_US_SHOWN, false)

    /**
     * Counts 0→1→2→3 and then stops, so the stored value never exceeds 3.
     */
    fun handleAppLaunches() {
        if (launchesCount <= 2)
            setAppLaunchesCount(launchesCount + 1)
    }

    /**
     * True only while the counter is exactly 2: after the second launch it is 2, and the third
     * launch raises it to 3, so an unshown dialog no longer qualifies.
     */
    fun shouldShowShareOpinionDialog() =
        launchesCount == 2 && !isShareOpinionWasShown()

    /**
     * Offered once the first level is completed, until setRateUsWasShown is called.
     */
    fun shouldShowRateDialog() =
        isFirstLevelCompleted() && !isRateUsWasShown()

    fun setFirstLevelCompleted() =
        sharedPreferences.edit {
            putBoolean(IS_FIRST_LEVEL_COMPLETED, true)
        }

    fun isFirstLevelCompleted() =
        sharedPreferences.getBoolean(IS_FIRST_LEVEL_COMPLETED, false)

    fun setChooseSexDialogShow(show: Boolean) =
        sharedPreferences.edit {
            putBoolean(IS_CHOOSE_SEX_SHOWN, show)
        }

    /**
     * Defaults to true, so the dialog keeps showing until its flag is set to false.
     */
    fun shouldShowChooseSexDialog() =
        sharedPreferences.getBoolean(IS_CHOOSE_SEX_SHOWN, true)

    fun setFillBirthdayDialogShow(show: Boolean) =
        sharedPreferences.edit {
            putBoolean(IS_FILL_BIRTHDAY_SHOWN, show)
        }

    fun shouldShowFillBirthdayDialog() =
        sharedPreferences.getBoolean(IS_FILL_BIRTHDAY_SHOWN, true)

    fun setSignUpDialogShow(show: Boolean) =
        sharedPreferences.edit {
            putBoolean(IS_SIGNUP_SHOWN, show)
        }

    fun shouldShowSignUpDialog() =
        sharedPreferences.getBoolean(IS_SIGNUP_SHOWN, true)

    companion object {
        private const val PREF_NAME = "analytics"
        private const val KEY_APP_LAUNCHES_COUNT = "app launches count"
        private const val IS_SHARE_OPINION_SHOWN = "is share opinion shown"
        private const val IS_RATE_US_SHOWN = "is rate us shown"
        private const val IS_FIRST_LEVEL_COMPLETED = "is first level completed"
        private const val IS_CHOOSE_SEX_SHOWN = "is choose sex shown"
        private const val IS_FILL_BIRTHDAY_SHOWN = "is fill birthday shown"
        private const val IS_SIGNUP_SHOWN = "is signup shown"

    }
}
