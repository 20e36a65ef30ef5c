/*
 * Runs the sign-up screen, taking the username and sex from the SignUpKey it was opened with.
 * Edits in the email and password fields go to SignUpViewModel as a pair, and the button sends
 * both with the key's sex. The resulting SignUpViewState is applied by renderState, while
 * AuthViewModel's state separately toggles the content and progress views. Listeners and
 * collectors are set up before viewModel.onStart(username) runs.
 */
package ru.zalmevia.motivation.ui.auth.signup

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.postDelayed
import androidx.core.widget.addTextChangedListener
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
import ru.zalmevia.motivation.databinding.FragmentSignUpBinding
import ru.zalmevia.motivation.ui.auth.AuthViewModel
import ru.zalmevia.motivation.ui.auth.addPasswordTextChangedListener
import ru.zalmevia.motivation.ui.auth.confirmemail.create.ConfirmEmailKey
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.disableSpaceAndLimitLength
import ru.zalmevia.motivation.ui.core.hideKeyboard
import ru.zalmevia.motivation.ui.core.makeRound
import ru.zalmevia.motivation.ui.core.UiState
import ru.zalmevia.motivation.ui.main.MainFlowKey
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent

@AndroidEntryPoint(KeyedFragment::class)
class SignUpFragment : Hilt_SignUpFragment(R.layout.fragment_sign_up) {

	/**
	 * Both view models write binding.viewContent and binding.progressBar, so whichever emits last
	 * decides their visibility.
	 */
	private val authViewModel: AuthViewModel by viewModels()
	private val viewModel: SignUpViewModel by viewModels()
	private val binding by viewBinding(FragmentSignUpBinding::bind)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The key's username is passed to onStart and ConfirmEmailKey, and its sex is passed to
		// onSignUpClick and ConfirmEmailKey.
		val key = getKey<SignUpKey>()
		val username = key.username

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
			requireActivity().onBackPressed()
		}

		binding.textInputEditTextEmail.setOnFocusChangeListener { _, hasFocus ->
			if (hasFocus) {
				// The 250 ms delay gives the insetter time to apply the keyboard inset as bottom
				// padding before the scroll target is computed; with a layout bottom of 900 and
				// padding of 300 the view scrolls to 600.
				binding.nestedScrollView.postDelayed(250) {
					if (view == null) return@postDelayed
					val paddingBottom: Int = binding.viewContent.paddingBottom
					val y = binding.textInputLayoutEmail.bottom - paddingBottom
					binding.nestedScrollView.smoothScrollTo(0, y)
				}
			}
		}
		binding.textInputEditTextPassword.disableSpaceAndLimitLength()
		// Every edit sends both current values so the view model always checks email and password
		// together.
		binding.textInputEditTextEmail.addTextChangedListener(
			afterTextChanged = {
				val email = it.toString()
				val password = binding.textInputEditTextPassword.text.toString()
				viewModel.onTextChange(email, password)
			}
		)

		binding.textInputEditTextPassword.setOnFocusChangeListener { _, hasFocus ->
			if (hasFocus) {
				binding.nestedScrollView.postDelayed(250) {
					if (view == null) return@postDelayed
					val paddingBottom: Int = binding.viewContent.paddingBottom
					val y = binding.textInputLayoutPassword.bottom - paddingBottom
					binding.nestedScrollView.smoothScrollTo(0, y)
				}
			}
		}
		// This mirrors the email listener with the arguments swapped in source but not in order:
		// email is still passed first.
		binding.textInputEditTextPassword.addPasswordTextChangedListener {
			val email = binding.textInputEditTextEmail.text.toString()
			val password = it.toString()
			viewModel.onTextChange(email, password)
		}
		// The field texts are read at click time, not taken from the last onTextChange values.
		binding.buttonSend.setOnClickListener {
			viewModel.onSignUpClick(
				sex = key.sex,
				email = binding.textInputEditTextEmail.text.toString(),
				password = binding.textInputEditTextPassword.text.toString()
			)
		}

		collectLifeCycleFlow(viewModel.viewState) { state ->
			renderState(key, state)
		}

		collectLifeCycleFlow(authViewModel.state) {
			// Any state other than UiState.Success hides the content, and any state other than
			// UiState.Loading hides the progress bar.
			binding.viewContent.isVisible = it == UiState.Success
			binding.progressBar.isVisible = it == UiState.Loading
		}

		viewModel.onStart(username)
	}

	/**
	 * Each state field is nullable, and null means leave that view as it is, so one state can
	 * update only some views.
	 */
	private fun renderState(key: SignUpKey, state: SignUpViewState) {
		if (state.loading != null) {
			binding.progressBar.isVisible = state.loading
		}

		if (state.content != null) {
			binding.viewContent.isVisible = state.content
		}

		if (state.emailInputColor != null) {
			binding.textInputEditTextEmail.setTextColor(state.emailInputColor)
			binding.viewBackgroundEmail.setBackgroundColor(state.emailInputColor)
		}

		if (state.passwordInputColor != null) {
			binding.textInputEditTextPassword.setTextColor(state.passwordInputColor)
			binding.viewBackgroundPassword.setBackgroundColor(state.passwordInputColor)
		}

		if (state.error != null) {
			binding.textViewError.text = state.error
		}

		if (state.errorVisible != null) {
			binding.textViewError.isVisible = state.errorVisible
		}

		if (state.signUpEnabled != null) {
			binding.buttonSend.isEnabled = state.signUpEnabled
		}

		// Only the presence of hideKeyboard matters; its value is never read.
		if (state.hideKeyboard != null) {
			hideKeyboard()
		}

		if (state.navigateToConfirmEmailScreen != null) {
			// goTo pushes the confirm screen on top of this one, so back returns here.
			backstack.goTo(ConfirmEmailKey(username = key.username, sex = key.sex))
		}

		if (state.navigateToMainScreen != null) {
			// REPLACE swaps the whole history for MainFlowKey, so back cannot return to the auth
			// screens.
			backstack.setHistory(History.of(MainFlowKey()), StateChange.REPLACE)
		}

		// The flag is inverted before sending, so emailIncorrect = true is reported as "false".
		if (state.emailIncorrect != null) {
			App.instance.analyticsHelper.dispatchEvent(
				AnalyticsEvent.REGISTRATION_LOGIN, hashMapOf(
					"правильный_адрес_мейл" to (!state.emailIncorrect).toString()
				)
			)
		}
	}
}
