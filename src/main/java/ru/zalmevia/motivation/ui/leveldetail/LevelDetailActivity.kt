/*
 * Opens the detail screen for one Level. createIntent puts only the level's id into the Intent,
 * and onCreate reads that id and passes it to LevelDetailFragment. The fragment is placed in the
 * shared fragment container only on first creation. Hilt injection reaches the activity through
 * the Hilt_LevelDetailActivity base class.
 */
package ru.zalmevia.motivation.ui.leveldetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.network.Level

@AndroidEntryPoint(AppCompatActivity::class)
class LevelDetailActivity : Hilt_LevelDetailActivity() {

    companion object {
        private const val EXTRA_ID = "EXTRA_ID"

        fun createIntent(context: Context, level: Level): Intent =
                Intent(context, LevelDetailActivity::class.java)
                        .putExtra(EXTRA_ID, level.id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fragment_container)

        // A missing id throws IllegalStateException, so this activity is expected to be started
        // through createIntent.
        val id = intent.getStringExtra(EXTRA_ID)
                ?: throw IllegalStateException()

        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(
                            R.id.fragmentContainer,
                            LevelDetailFragment.newInstance(id),
                            LevelDetailFragment.TAG
                    )
                    .commit()
        }
    }
}
