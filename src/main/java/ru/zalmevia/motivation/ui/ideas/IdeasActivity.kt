/*
 * Hosts a single screen that shows one Idea. Callers build the launching Intent with createIntent,
 * which stores the Idea as a parcelable extra. onCreate reads it back and places an IdeasFragment
 * into the shared fragment container.
 */
package ru.zalmevia.motivation.ui.ideas

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.network.Idea

class IdeasActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_IDEA = "EXTRA_IDEA"

        fun createIntent(context: Context, idea: Idea): Intent = Intent(context, IdeasActivity::class.java)
            .putExtra(EXTRA_IDEA, idea)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window lets content draw behind the system bars; the
        // fragment adds the status-bar inset to its back button itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fragment_container)

        val idea = intent.getParcelableExtra<Idea>(EXTRA_IDEA)
                ?: throw IllegalArgumentException("idea cannot be null")

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so replacing it again would rebuild it needlessly.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.fragmentContainer,
                    IdeasFragment.newInstance(idea),
                    IdeasFragment.TAG
                )
                .commit()
        }
    }
}
