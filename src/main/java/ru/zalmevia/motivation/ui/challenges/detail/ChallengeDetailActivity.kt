/*
 * Hosts ChallengeDetailFragment for one challenge, whose id must arrive through the intent built
 * by createIntent; the window draws edge to edge behind the system bars.
 */
package ru.zalmevia.motivation.ui.challenges.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import ru.zalmevia.motivation.R

@AndroidEntryPoint(AppCompatActivity::class)
class ChallengeDetailActivity : Hilt_ChallengeDetailActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(window, false)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        // A missing id throws at once instead of showing a detail screen with nothing to load.
        val id = intent.getStringExtra(EXTRA_ID) ?: throw IllegalStateException()

        // After recreation the fragment manager restores the fragment itself, so the fragment is
        // added only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.fragmentContainer,
                    ChallengeDetailFragment.newInstance(id),
                    ChallengeDetailFragment.TAG
                )
                .commit()
        }
    }

    companion object {
        private const val EXTRA_ID = "EXTRA_ID"

        fun createIntent(context: Context, id: String): Intent {
            return Intent(context, ChallengeDetailActivity::class.java)
                .putExtra(EXTRA_ID, id)
        }
    }
}
