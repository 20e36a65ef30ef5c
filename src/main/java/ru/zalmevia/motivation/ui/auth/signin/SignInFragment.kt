/*
 * Shows a sign-in screen that forwards each edit of the email and password fields, and each
 * sign-in tap, to SignInViewModel, then draws whatever view state it publishes. onViewCreated sets
 * up insets, focus-driven scrolling and click handlers, then starts collecting viewStateObservable
 * before calling viewModel.onStart(). renderState applies only the non-null fields of each state
 * and leaves the rest of the view as it was. A state carrying navigateToMainScreen replaces the
 * whole history with MainFlowKey. When this screen's SignInKey has refreshAfter set, it also
 * signals MainFlowController to refresh its screens.
 */
package ru.zalmevia.motivation.ui.auth.signin

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zhuinden.simplestack.History
import com.zhuinden.simplestack.StateChange
import com.zhuinden.simplestackextensions.fragments.KeyedFragment
import com.zhuinden.simplestackextensions.fragmentsktx.backstack
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.FragmentSignInBinding
import ru.zalmevia.motivation.ui.auth.addPasswordTextChangedListener
import ru.zalmevia.motivation.ui.auth.forgotpassword.ForgotPasswordKey
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.disableSpaceAndLimitLength
import ru.zalmevia.motivation.ui.core.hideKeyboard
import ru.zalmevia.motivation.ui.core.makeRound
import ru.zalmevia.motivation.ui.main.MainFlowController
import ru.zalmevia.motivation.ui.main.MainFlowKey
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent
import timber.log.Timber

@AndroidEntryPoint(KeyedFragment::class)
class SignInFragment : Hilt_SignInFragment(R.layout.fragment_sign_in) {

    private val viewModel by viewModels<SignInViewModel>()
    private val binding by viewBinding(FragmentSignInBinding::bind)
    /**
     * Looked up lazily from the backstack services, so the lookup happens only when navigation to
     * the main flow first needs it.
     */
    private val mainFlowController by lazy {
        backstack.lookupService(MainFlowController::class.java.name) as MainFlowController
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Top padding from the status bar keeps the scrolling content below it.
        binding.viewScrollContent.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
        }
        // Bottom padding from the keyboard and navigation bar lifts the form above them. The
        // scroll targets below subtract this padding.
        binding.viewContent.applyInsetter {
            type(ime = true, navigationBars = true) {
                padding(bottom = true)
            }
        }

        binding.viewBack.makeRound()
        binding.viewBack.setOnClickListener {
            backstack.goBack()
        }
        binding.textInputEditTextEmail.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                try {
                    // The 250 ms delay gives the keyboard time to open before scrolling. The
                    // target is the field's bottom minus the content's bottom padding; a bottom of
                    // 900 with padding 300 scrolls to y = 600.
                    binding.nestedScrollView.postDelayed(
                        {
                            if (view == null) return@postDelayed
                            val y: Int =
                                v.bottom - binding.viewContent.paddingBottom
                            binding.nestedScrollView.smoothScrollTo(0, y)
                        }, 250
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                }

            }
        }

        // Each change sends both fields, reading the password from its current text, so the view
        // model always gets a complete pair.
        binding.textInputEditTextEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.onTextChange(
                    email = s.toString(),
                    password = binding.textInputEditTextPassword.text.toString()
                )
            }
        })

        binding.textInputEditTextPassword.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.nestedScrollView.postDelayed(
                    {
                        if (view == null) return@postDelayed
                        val y: Int =
                            binding.textInputLayoutPassword.bottom - binding.viewContent.paddingBottom
                        binding.nestedScrollView.smoothScrollTo(0, y)
                    }, 250
                )
            }
        }
        // Mirrors the email watcher: sends the new password together with the current email text.
        binding.textInputEditTextPassword.addPasswordTextChangedListener { editable ->
            viewModel.onTextChange(
                email = binding.textInputEditTextEmail.text.toString(),
                password = editable.toString()
            )
        }
        binding.textInputEditTextPassword.disableSpaceAndLimitLength()

        // Reads both fields at tap time rather than relying on the last text-change callback.
        binding.buttonSignIn.setOnClickListener {
            viewModel.onSignInClick(
                email = binding.textInputEditTextEmail.text.toString(),
                password = binding.textInputEditTextPassword.text.toString()
            )
        }

        binding.buttonForgotPassword.setOnClickListener {
            backstack.goTo(ForgotPasswordKey())
            App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.FORGOT_PASSWORD)
        }

        // Collection starts before onStart() is called.
        collectLifeCycleFlow(viewModel.viewStateObservable) { state -> renderState(state) }
        viewModel.onStart()
    }

    private fun renderState(state: SignInViewState) {
        // Every state field is nullable, and null means "leave this part unchanged", so a state
        // can update just one part of the screen.
        state.loading?.let { binding.progressBar.isVisible = it }
        state.content?.let { binding.viewContent.isVisible = it }
        state.emailInputColor?.let {
            binding.textInputEditTextEmail.setTextColor(it)
            binding.viewBackgroundEmail.setBackgroundColor(it)
        }
        state.passwordInputColor?.let {
            binding.textInputEditTextPassword.setTextColor(it)
            binding.viewBackgroundPassword.setBackgroundColor(it)
        }
        state.signInEnabled?.let { binding.buttonSignIn.isEnabled = it }
        state.error?.let { binding.textViewError.setText(it) }
        // INVISIBLE rather than GONE keeps the error's space reserved, so the layout does not jump
        // when the error appears.
        state.errorVisible?.let { binding.textViewError.visibility = if (it) View.VISIBLE else View.INVISIBLE }
        state.hideKeyboard?.let { hideKeyboard() }
        state.navigateToMainScreen?.let {
            // REPLACE with a single-key history drops the sign-in screen and everything before it,
            // so going back cannot return to it.
            backstack.setHistory(
                History.of(MainFlowKey()),
                StateChange.REPLACE
            )
            val key = getKey<SignInKey>()
            // The refresh is signalled only when the key that opened this screen asks for it.
            if (key.refreshAfter) {
                mainFlowController.refreshAllScreens.tryEmit(Unit)
            }
        }
    }
}
