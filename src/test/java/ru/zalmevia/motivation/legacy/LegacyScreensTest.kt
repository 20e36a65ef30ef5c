/*
 * Starts two screens directly through their createIntent factories under Robolectric and checks
 * what each does: the report-problem card of WriteToUsActivity opens the communication-method
 * bottom sheet, and IdeasActivity shows the given idea's title.
 */
package ru.zalmevia.motivation.legacy

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.network.Idea
import ru.zalmevia.motivation.ui.ideas.IdeasActivity
import ru.zalmevia.motivation.ui.rate.ChooseCommunicationMethodBottomSheetDialog
import ru.zalmevia.motivation.ui.rate.WriteToUsActivity

/** Screens of other versions, started on their own (nothing in the app opens them). */
@RunWith(RobolectricTestRunner::class)
class LegacyScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun writeToUsOffersTheWaysToWrite() {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before the click.
        val activity = Robolectric.buildActivity(WriteToUsActivity::class.java, WriteToUsActivity.createIntent(app)).setup().get()
        activity.findViewById<android.view.View>(R.id.cardViewReportProblem)!!.performClick()
        // The click's fragment transaction runs later; executing pending transactions first lets
        // the tag lookup below find the sheet.
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.findFragmentByTag(ChooseCommunicationMethodBottomSheetDialog.TAG) != null)
    }

    @Test
    fun ideasShowsTheIdea() {
        val intent = IdeasActivity.createIntent(app, Idea("Идея дня", "<p>Текст</p>", "https://app.example/i.png"))
        val activity = Robolectric.buildActivity(IdeasActivity::class.java, intent).setup().get()
        // Only the idea's first argument is checked, and it must reach the title view unchanged.
        assertEquals("Идея дня", activity.findViewById<TextView>(R.id.textViewTitle)!!.text.toString())
    }
}
