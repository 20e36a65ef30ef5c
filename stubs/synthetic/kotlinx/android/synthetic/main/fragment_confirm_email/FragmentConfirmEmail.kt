// Stand-in for the Kotlin Android Extensions synthetic views of layout fragment_confirm_email (no
// compiler plugin exists for Kotlin 2), written from the calls in
// ui/auth/confirmemail/ConfirmEmailFragment.kt: each view is looked up by id in the fragment's
// view (requireViewById), so it is valid only while that view exists. Ids the layout notes do not list for this
// layout take the type of the same id in fragment_create_password / fragment_sign_up.
package kotlinx.android.synthetic.main.fragment_confirm_email

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ru.zalmevia.motivation.R

val Fragment.buttonAction: MaterialButton
    get() = ViewCompat.requireViewById<MaterialButton>(requireView(), R.id.buttonAction)
val Fragment.nestedScrollView: NestedScrollView
    get() = ViewCompat.requireViewById<NestedScrollView>(requireView(), R.id.nestedScrollView)
val Fragment.progressBar: ProgressBar
    get() = ViewCompat.requireViewById<ProgressBar>(requireView(), R.id.progressBar)
val Fragment.textInputEditTextCode: TextInputEditText
    get() = ViewCompat.requireViewById<TextInputEditText>(requireView(), R.id.textInputEditTextCode)
val Fragment.textInputLayoutCode: TextInputLayout
    get() = ViewCompat.requireViewById<TextInputLayout>(requireView(), R.id.textInputLayoutCode)
val Fragment.textViewError: TextView
    get() = ViewCompat.requireViewById<TextView>(requireView(), R.id.textViewError)
val Fragment.textViewPolicy: TextView
    get() = ViewCompat.requireViewById<TextView>(requireView(), R.id.textViewPolicy)
val Fragment.viewBack: FrameLayout
    get() = ViewCompat.requireViewById<FrameLayout>(requireView(), R.id.viewBack)
val Fragment.viewBackgroundCode: View
    get() = ViewCompat.requireViewById<View>(requireView(), R.id.viewBackgroundCode)
val Fragment.viewContent: ConstraintLayout
    get() = ViewCompat.requireViewById<ConstraintLayout>(requireView(), R.id.viewContent)
val Fragment.viewScrollContent: LinearLayout
    get() = ViewCompat.requireViewById<LinearLayout>(requireView(), R.id.viewScrollContent)
