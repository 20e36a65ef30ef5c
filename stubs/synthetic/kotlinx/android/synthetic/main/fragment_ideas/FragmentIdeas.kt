// Stand-in for the Kotlin Android Extensions synthetic views of layout fragment_ideas (no compiler
// plugin exists for Kotlin 2), written from the calls in ui/ideas/IdeasFragment.kt: each view is
// looked up by id in the fragment's view (requireViewById), so it is valid only while that view
// exists.
package kotlinx.android.synthetic.main.fragment_ideas

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import ru.zalmevia.motivation.R

val Fragment.imageViewHeader: ImageView
    get() = ViewCompat.requireViewById<ImageView>(requireView(), R.id.imageViewHeader)
val Fragment.textViewContent: TextView
    get() = ViewCompat.requireViewById<TextView>(requireView(), R.id.textViewContent)
val Fragment.textViewTitle: TextView
    get() = ViewCompat.requireViewById<TextView>(requireView(), R.id.textViewTitle)
val Fragment.viewBack: FrameLayout
    get() = ViewCompat.requireViewById<FrameLayout>(requireView(), R.id.viewBack)
