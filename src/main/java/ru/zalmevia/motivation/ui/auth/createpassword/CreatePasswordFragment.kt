/*
 * Runs a screen with two password fields and an action button, backed by CreatePasswordViewModel.
 * Every edit in either field sends both current values to onTextChange, and the button sends them
 * to onActionClick. States from the view model's flow pass through renderState to the views.
 * Collection starts before onStart is called with the backstack and this fragment's key.
 */
package ru.zalmevia.motivation.ui.auth.createpassword

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zhuinden.simplestackextensions.fragments.KeyedFragment
import com.zhuinden.simplestackextensions.fragmentsktx.backstack
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import androidx.fragment.app.viewModels
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.FragmentCreatePasswordBinding
import ru.zalmevia.motivation.ui.auth.addPasswordTextChangedListener
import ru.zalmevia.motivation.ui.core.AppNotificationView
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.disableSpaceAndLimitLength
import ru.zalmevia.motivation.ui.core.hideKeyboard
import ru.zalmevia.motivation.ui.core.makeRound

@AndroidEntryPoint(KeyedFragment::class)
class CreatePasswordFragment : Hilt_CreatePasswordFragment(R.layout.fragment_create_password) {

    /**
     * The binding is created from the fragment's inflated layout, so it is only usable while the
     * view exists.
     */
    private val binding: FragmentCreatePasswordBinding by viewBinding(FragmentCreatePasswordBinding::bind)
    /**
     * The view model is scoped to this fragment, so it is shared across recreation of the
     * fragment's view.
     */
    private val viewModel: CreatePasswordViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key comes from the fragment's arguments through KeyedFragment and is later handed to
        // the view model in onStart.
        val key = getKey<CreatePasswordKey>()
        key.email

        binding.viewScrollContent.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
        }
        // The bottom padding follows the keyboard and navigation bars, and the focus handlers
        // below subtract it from their scroll target.
        binding.viewContent.applyInsetter {
            type(ime = true, navigationBars = true) {
                padding(bottom = true)
            }
        }
        binding.viewBack.makeRound()
        binding.viewBack.setOnClickListener {
            backstack.goBack()
        }
        // Both fields get the same input restriction, so the two values are filtered alike before
        // comparison.
        binding.textInputEditTextPassword1.disableSpaceAndLimitLength()
        binding.textInputEditTextPassword2.disableSpaceAndLimitLength()
        binding.textInputEditTextPassword1.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The scroll target is the field's bottom minus the content's bottom padding. For
                // example, a bottom of 900 px and padding of 300 px scroll to y 600. The 250 ms
                // delay reads both values after focus has settled.
                binding.nestedScrollView.postDelayed({
                    if (view == null) return@postDelayed
                    val scrollTo =
                        binding.textInputEditTextPassword1.bottom - binding.viewContent.paddingBottom
                    binding.nestedScrollView.smoothScrollTo(0, scrollTo)
                }, 250L)
            }
        }
        // Each listener reads the other field's current text, so the view model always gets the
        // pair exactly as shown.
        binding.textInputEditTextPassword1.addPasswordTextChangedListener {
            val password1 = it.toString()
            val password2 = binding.textInputEditTextPassword2.text.toString()
            viewModel.onTextChange(password1, password2)
        }
        binding.textInputEditTextPassword2.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.nestedScrollView.postDelayed({
                    if (view == null) return@postDelayed
                    val scrollTo =
                        binding.textInputEditTextPassword2.bottom - binding.viewContent.paddingBottom
                    binding.nestedScrollView.smoothScrollTo(0, scrollTo)
                }, 250L)
            }
        }
        binding.textInputEditTextPassword2.addPasswordTextChangedListener {
            val password1 = binding.textInputEditTextPassword1.text.toString()
            val password2 = it.toString()
            viewModel.onTextChange(password1, password2)
        }
        // The click sends the same pair as the text listeners, read at click time.
        binding.buttonAction.setOnClickListener {
            val password1 = binding.textInputEditTextPassword1.text.toString()
            val password2 = binding.textInputEditTextPassword2.text.toString()
            viewModel.onActionClick(password1, password2)
        }

        // Collection is set up before onStart, so a state emitted during start reaches
        // renderState.
        collectLifeCycleFlow(viewModel.viewStateFlow) { renderState(it) }
        viewModel.onStart(backstack, key)
    }

    /**
     * Every state field is nullable, and null leaves that view untouched, so one state can update
     * only some of the views.
     */
    private fun renderState(viewState: CreatePasswordViewState) {
        viewState.loading?.let {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewState.content?.let {
            binding.viewContent.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewState.subtitle?.let {
            binding.textViewSubtitle.text = it
        }
        viewState.subtitleColor?.let {
            binding.textViewSubtitle.setTextColor(it)
        }
        // One color is applied to both the input text and its background view.
        viewState.passwordInput1Color?.let {
            binding.textInputEditTextPassword1.setTextColor(it)
            binding.viewBackgroundPassword1.setBackgroundColor(it)
        }
        viewState.passwordInput2Color?.let {
            binding.textInputEditTextPassword2.setTextColor(it)
            binding.viewBackgroundPassword2.setBackgroundColor(it)
        }
        viewState.actionEnabled?.let {
            binding.buttonAction.isEnabled = it
        }
        // Any non-null value, even false, hides the keyboard.
        viewState.hideKeyboard?.let {
            hideKeyboard()
        }
        // Any non-null value builds a notification from the password-changed string and icon, tied
        // to the host activity.
        viewState.showPasswordChanged?.let {
            val description = resources.getString(R.string.auth_password_changed)
            AppNotificationView(
                activity = requireActivity(),
                description = description,
                iconRes = R.drawable.ic_auth_password_changed
            )
        }
    }
}
