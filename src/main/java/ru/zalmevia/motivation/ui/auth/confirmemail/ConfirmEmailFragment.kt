/*
 * Shows the screen where the user enters an email confirmation code and passes their input to
 * ConfirmEmailViewModel. Each text edit and the send button go to the view model as the current
 * code string. The fragment subscribes to the view model's state stream and applies each emitted
 * state to the views. On a navigate signal it goes to one of two destinations, chosen by the
 * temporary-user flag from its key. The subscription is made in onViewCreated and cleared in
 * onDestroyView, so it lasts only as long as the view.
 */
package ru.zalmevia.motivation.ui.auth.confirmemail

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zhuinden.simplestack.History
import com.zhuinden.simplestack.StateChange
import com.zhuinden.simplestackextensions.fragments.KeyedFragment
import com.zhuinden.simplestackextensions.fragmentsktx.backstack
import dev.chrisbanes.insetter.applyInsetter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_confirm_email.*
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.ui.auth.createPolicyText
import ru.zalmevia.motivation.ui.core.AppViewModelFactory
import ru.zalmevia.motivation.ui.core.makeRound
import ru.zalmevia.motivation.ui.core.hideKeyboard
import ru.zalmevia.motivation.ui.main.MainActivity
import ru.zalmevia.motivation.ui.main.NavigationStack
import ru.zalmevia.motivation.ui.onboarding.OnBoardingKey
import ru.zalmevia.motivation.ui.privacypolicy.PrivacyPolicyActivity
import timber.log.Timber

class ConfirmEmailFragment : KeyedFragment(R.layout.fragment_confirm_email) {

    /**
     * Set by the injection in onCreate, which must run before onViewCreated uses it to build the
     * view model.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    private lateinit var viewModel: ConfirmEmailViewModel

    /**
     * Copied from the key in onViewCreated and read only when renderState handles
     * navigateToMainScreen.
     */
    private var isTemporaryUser: Boolean = false

    /**
     * clear() in onDestroyView drops the subscriptions but keeps the container usable when the
     * view is created again.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.instance.component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isTemporaryUser = getKey<ConfirmEmailKey>().isTemporaryUser

        // The top padding follows the status bar, and the bottom padding below follows the
        // navigation bar and keyboard, so the content stays above the keyboard.
        viewScrollContent.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
        }

        viewContent.applyInsetter {
            type(navigationBars = true, ime = true) {
                padding(bottom = true)
            }
        }

        viewBack.makeRound()
        viewBack.setOnClickListener { backstack.goBack() }

        textInputEditTextCode.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Scroll the code input into view once the keyboard has appeared
                nestedScrollView.postDelayed({
                    // This scrolls so the code field's bottom sits just above the bottom padding:
                    // with bottom 900 and padding 300 the scroll goes to 600. The 250 ms delay
                    // gives the keyboard insets time to change that padding.
                    val scrollTargetY = textInputLayoutCode.bottom - viewContent.paddingBottom
                    nestedScrollView.smoothScrollTo(0, scrollTargetY)
                }, 250L)
            }
        }

        textInputEditTextCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.onTextChange(s.toString())
            }
        })

        buttonAction.setOnClickListener {
            viewModel.onCodeSendClick(textInputEditTextCode.text.toString())
        }

        textViewPolicy.movementMethod = LinkMovementMethod.getInstance()
        // The link in the policy text only responds to taps because the movement method was set
        // first.
        textViewPolicy.text = createPolicyText(resources) {
            val intent = PrivacyPolicyActivity.createIntent(requireActivity())
            startActivity(intent)
        }

        // The view model is scoped to this fragment, so it outlives view recreation and
        // configuration changes.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(ConfirmEmailViewModel::class.java)

        // Errors are only logged, and after an error the stream sends no more states.
        disposables += viewModel.viewStateObservable.subscribeBy(
            onError = { Timber.e(it) },
            onNext = ::renderState
        )

        viewModel.onStart()
    }

    /**
     * A null field leaves its view as it is, so a state can update only some of the views.
     */
    private fun renderState(viewState: ConfirmEmailViewState) {

        viewState.loading?.let {
            progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewState.content?.let {
            viewContent.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewState.codeInputColor?.let {
            textInputEditTextCode.setTextColor(it)
            viewBackgroundCode.setBackgroundColor(it)
        }

        viewState.sendEnabled?.let {
            buttonAction.isEnabled = it
        }

        viewState.error?.let {
            textViewError.setText(it)
        }

        viewState.errorVisible?.let {
            // INVISIBLE keeps the error line's space, so the layout does not jump when it shows or
            // hides.
            textViewError.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }

        // Any non-null value triggers the action, whatever it is; the same holds for
        // navigateToMainScreen.
        viewState.hideKeyboard?.let {
            hideKeyboard()
        }

        viewState.navigateToMainScreen?.let {
            if (isTemporaryUser) {
                startActivity(
                    MainActivity.createIntent(
                        requireActivity(), NavigationStack.MAP
                    ).apply {
                        // Clearing the task leaves MainActivity as the only activity, so Back
                        // cannot return to this screen.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                )
            } else {
                // Replacing the whole history with onboarding removes this screen from the back
                // stack.
                backstack.setHistory(History.of(OnBoardingKey()), StateChange.REPLACE)
            }
        }
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

}
