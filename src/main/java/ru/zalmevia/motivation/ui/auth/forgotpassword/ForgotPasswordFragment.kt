/*
 * Screen where the user types an email to ask for a recovery code. Each text edit and each send
 * click goes to ForgotPasswordViewModel, and its viewState flow is collected and drawn onto the
 * views field by field. A state field is applied only when it is non-null, so one state can update
 * just part of the screen. The screen moves to the confirmation screen when a state carries a
 * navigateToCreatePasswordScreen value. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package ru.zalmevia.motivation.ui.auth.forgotpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zhuinden.simplestackextensions.fragmentsktx.backstack
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.FragmentForgotPasswordBinding
import ru.zalmevia.motivation.ui.auth.confirmemail.recovery.ConfirmEmailRecoveryKey
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.hideKeyboard
import ru.zalmevia.motivation.ui.core.makeRound
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent

@AndroidEntryPoint(Fragment::class)
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment(R.layout.fragment_forgot_password) {

    /**
     * Set to null in onDestroyView so the fragment keeps no views once they are destroyed; delayed
     * callbacks check it before touching views.
     */
    private var _binding: FragmentForgotPasswordBinding? = null
    /**
     * Throws if read outside the view lifecycle, because of the !! on _binding.
     */
    private val binding: FragmentForgotPasswordBinding
        get() = _binding!!

    private val viewModel: ForgotPasswordViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The status bar inset pads the top of the scroll content, and the keyboard and navigation
        // bar insets pad the bottom of the content, so the form stays clear of both.
        binding.viewScrollContent.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
        }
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
                // Scroll the focused field into view once the keyboard has had time to appear
                binding.nestedScrollView.postDelayed(
                    {
                        // The 250 ms delay can outlast the view, and without this check binding
                        // would throw.
                        if (_binding == null) return@postDelayed
                        // The scroll target is the field's bottom minus the content's bottom
                        // padding; for example, a bottom of 900 with a padding of 300 scrolls to y
                        // = 600.
                        val paddingBottom = v.bottom - binding.viewContent.paddingBottom
                        binding.nestedScrollView.smoothScrollTo(0, paddingBottom)
                    },
                    250L
                )
            }
        }

        binding.textInputEditTextEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit passes the whole current text to the view model.
                viewModel.onTextChange(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.buttonSend.setOnClickListener {
            // The field's text is read at click time, and the analytics event is sent on every
            // click whatever the result.
            viewModel.onSendCodeClick(binding.textInputEditTextEmail.text.toString())
            App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.CODE_EMAIL)
        }

        collectLifeCycleFlow(this, viewModel.viewState) { state -> renderState(state) }

        viewModel.onStart()
    }

    private fun renderState(state: ForgotPasswordViewState) {
        // A null field means no change, so the view keeps its last value.
        state.loading?.let { loading ->
            binding.progressBar.isVisible = loading
        }

        state.content?.let { content ->
            binding.viewContent.isVisible = content
        }

        state.sendEnabled?.let { sendEnabled ->
            binding.buttonSend.isEnabled = sendEnabled
        }

        // One color is used for both the input text and the background view of the field.
        state.emailInputColor?.let { emailInputColor ->
            binding.textInputEditTextEmail.setTextColor(emailInputColor)
            binding.viewBackgroundEmail.setBackgroundColor(emailInputColor)
        }

        state.subtitle?.let { subtitle ->
            binding.textViewSubtitle.text = subtitle
        }

        state.subtitleColor?.let { colorId ->
            binding.textViewSubtitle.setTextColor(colorId)
        }

        // Only whether the field is present matters here; its value is not used.
        if (state.hideKeyboard != null) {
            hideKeyboard()
        }

        // The value is wrapped in ConfirmEmailRecoveryKey, and goTo puts that key on the
        // backstack.
        state.navigateToCreatePasswordScreen?.let { navigation ->
            backstack.goTo(ConfirmEmailRecoveryKey(navigation))
        }
    }

    override fun onDestroyView() {
        // Cleared before super, so any later read through binding fails at once instead of holding
        // on to dead views.
        _binding = null
        super.onDestroyView()
    }
}
