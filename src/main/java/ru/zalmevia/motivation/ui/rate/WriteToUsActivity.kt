package ru.zalmevia.motivation.ui.rate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowCompat
import com.google.android.material.card.MaterialCardView
import ru.zalmevia.motivation.R

class WriteToUsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the layout is drawn edge to edge behind the system bars;
        // the layout has to handle the insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_write_to_us)

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        // 0: report a problem
        findViewById<MaterialCardView>(R.id.cardViewReportProblem).setOnClickListener {
            showCommunicationMethodDialog(0)
        }

        // 1: suggest an improvement
        findViewById<MaterialCardView>(R.id.cardViewIdeaImprove).setOnClickListener {
            showCommunicationMethodDialog(1)
        }
    }

    /**
     * The reason code goes to the bottom sheet unchanged, so the values 0 and 1 must match what
     * the sheet expects.
     */
    private fun showCommunicationMethodDialog(reason: Int) {
        val bottomSheetDialog = ChooseCommunicationMethodBottomSheetDialog.newInstance(reason)
        bottomSheetDialog.show(
            supportFragmentManager,
            ChooseCommunicationMethodBottomSheetDialog.TAG,
        )
    }

    companion object {

        /**
         * No extras are put on the intent; the screen needs no input.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, WriteToUsActivity::class.java)
        }

    }

}
