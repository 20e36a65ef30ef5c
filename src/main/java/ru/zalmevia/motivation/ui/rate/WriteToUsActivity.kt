/*
 * Shows a feedback screen drawn edge to edge, whose two cards open the same bottom sheet of
 * contact options. The toolbar's back arrow closes the screen, and other screens start it through
 * the intent that createIntent builds.
 */
package ru.zalmevia.motivation.ui.rate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import ru.zalmevia.motivation.databinding.ActivityWriteToUsBinding

class WriteToUsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the window lays out behind the system bars from its first
        // pass; the layout then has to handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        val binding = ActivityWriteToUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener { finish() }

        // 0: report a problem
        binding.cardViewReportProblem.setOnClickListener {
            showCommunicationMethodDialog(0)
        }

        // 1: suggest an improvement
        binding.cardViewIdeaImprove.setOnClickListener {
            showCommunicationMethodDialog(1)
        }
    }

    /**
     * The sheet offers the same ways to write for either reason, as on the feedback screen.
     */
    private fun showCommunicationMethodDialog(reason: Int) {
        val bottomSheetDialog = ChooseCommunicationMethodBottomSheetDialog.newInstance()
        // Shown on the activity's own fragment manager under the sheet's TAG.
        bottomSheetDialog.show(
            supportFragmentManager,
            ChooseCommunicationMethodBottomSheetDialog.TAG,
        )
    }

    companion object {

        /**
         * Adds no extras, since the screen needs no input.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, WriteToUsActivity::class.java)
        }

    }

}
