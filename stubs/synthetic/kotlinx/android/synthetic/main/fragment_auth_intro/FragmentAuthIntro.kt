// Stand-in for the Kotlin Android Extensions synthetic views of layout fragment_auth_intro (no
// compiler plugin exists for Kotlin 2), written from the calls in ui/auth/AuthIntroFragment.kt:
// each view is looked up by id in the fragment's view (requireViewById), so it is valid only
// while that view exists.
package kotlinx.android.synthetic.main.fragment_auth_intro

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ru.zalmevia.motivation.R

val Fragment.buttonHaveAccount: MaterialButton
    get() = ViewCompat.requireViewById<MaterialButton>(requireView(), R.id.buttonHaveAccount)
val Fragment.buttonStart: MaterialButton
    get() = ViewCompat.requireViewById<MaterialButton>(requireView(), R.id.buttonStart)
val Fragment.nestedScrollView: NestedScrollView
    get() = ViewCompat.requireViewById<NestedScrollView>(requireView(), R.id.nestedScrollView)
val Fragment.textInputEditUsername: TextInputEditText
    get() = ViewCompat.requireViewById<TextInputEditText>(requireView(), R.id.textInputEditUsername)
val Fragment.textInputLayoutUsername: TextInputLayout
    get() = ViewCompat.requireViewById<TextInputLayout>(requireView(), R.id.textInputLayoutUsername)
val Fragment.viewBackgroundUsername: View
    get() = ViewCompat.requireViewById<View>(requireView(), R.id.viewBackgroundUsername)
val Fragment.viewContent: ConstraintLayout
    get() = ViewCompat.requireViewById<ConstraintLayout>(requireView(), R.id.viewContent)
