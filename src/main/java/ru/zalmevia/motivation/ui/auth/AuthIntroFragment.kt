/*
 * Shows the intro screen where the user types a username and then either opens sign-up with that
 * text or opens sign-in, logging an analytics event for each tap. The view binding exists only
 * between onViewCreated and onDestroyView. Every text change runs onTextChange, which keeps the
 * start button's enabled state and the field colours in step with whether the text is blank.
 * Focusing the field logs an event and schedules a delayed scroll so the field stays in view.
 */
package ru.zalmevia.motivation.ui.auth

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.zhuinden.simplestackextensions.fragments.KeyedFragment
import com.zhuinden.simplestackextensions.fragmentsktx.backstack
import dev.chrisbanes.insetter.applyInsetter
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.FragmentAuthIntroBinding
import ru.zalmevia.motivation.ui.auth.signin.SignInKey
import ru.zalmevia.motivation.ui.auth.signup.SignUpKey
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent

class AuthIntroFragment : KeyedFragment(R.layout.fragment_auth_intro) {

    private var _binding: FragmentAuthIntroBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read before onViewCreated or after
     * onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentAuthIntroBinding.bind(view)

        binding.viewContent.applyInsetter {
            type(ime = true, navigationBars = true, statusBars = true) {
                padding(vertical = true, top = true)
            }
        }

        binding.buttonStart.setOnClickListener {
            val username = binding.textInputEditUsername.text.toString()
            // The text is passed as typed, without trimming. Blank input cannot reach here because
            // onTextChange disables the button.
            backstack.goTo(SignUpKey(username))
            App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.NAME_START)
        }

        binding.buttonHaveAccount.setOnClickListener {
            backstack.goTo(SignInKey())
            App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.ALREADY_HAVE_ACCOUNT)
        }

        binding.textInputEditUsername.setOnFocusChangeListener { _, isFocused ->
            if (isFocused) {
                // Scroll so the username field stays visible once the keyboard is shown
                binding.nestedScrollView.postDelayed({
                    // The delayed runnable can run after onDestroyView, and reading binding then
                    // would throw.
                    if (_binding == null) return@postDelayed
                    val top =
                        binding.textInputLayoutUsername.bottom - binding.viewContent.paddingBottom
                    binding.nestedScrollView.smoothScrollTo(0, top)
                }, 250)
                App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.NAME_FIELD_START)
            }
        }

        binding.textInputEditUsername.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onTextChange(s.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // This initial call makes the button and colours match any text already in the field, such
        // as restored text, before the first edit.
        onTextChange(binding.textInputEditUsername.text.toString())
    }

    private fun onTextChange(username: String) {
        // Whitespace-only text such as "  " counts as empty, so the button is disabled and the
        // colours turn dark gray.
        val filled = username.isNotBlank()
        binding.buttonStart.isEnabled = filled
        val color =
            if (filled) ContextCompat.getColor(requireContext(), R.color.primary_green) else ContextCompat.getColor(
                requireContext(),
                R.color.dark_gray
            )
        binding.textInputEditUsername.setTextColor(color)
        binding.viewBackgroundUsername.setBackgroundColor(color)
    }

    override fun onDestroyView() {
        // This clears the reference so the destroyed view hierarchy is not kept alive.
        _binding = null
        super.onDestroyView()
    }
}
