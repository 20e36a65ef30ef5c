/*
 * Runs the change-password screen, where a new password is typed twice and sent to the view model.
 * Every edit of either field calls checkData, which enables the save button and sets the hint text
 * and field colours from the two entries. The view model's state only switches between the loading
 * spinner and the form. On save, the view model gets the new password (or null when the field is
 * empty) together with the backstack and the MainFlowController.
 */
package ru.zalmevia.motivation.ui.profilesettings.password

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import com.zhuinden.simplestackextensions.fragmentsktx.backstack

import dagger.hilt.android.AndroidEntryPoint

import dev.chrisbanes.insetter.applyInsetter

import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.FragmentChangePasswordBinding
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.disableSpaceAndLimitLength
import ru.zalmevia.motivation.ui.core.UiState
import ru.zalmevia.motivation.ui.main.MainFlowController

@AndroidEntryPoint(Fragment::class)
class ChangePasswordFragment : Hilt_ChangePasswordFragment(R.layout.fragment_change_password) {
    private val binding by viewBinding(FragmentChangePasswordBinding::bind)
    /**
     * The view model is scoped to this fragment, so it lives as long as the fragment does.
     */
    private val viewModel: ChangePasswordViewModel by viewModels()
    /**
     * Lazy, so the service is looked up under the controller's class name on first use, not when
     * the fragment is constructed.
     */
    private val mainFlowController: MainFlowController by lazy {
        backstack.lookupService(MainFlowController::class.java.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        setOnClickListeners()

        // Pads the root view by the status bar height so the toolbar is not drawn under it.
        binding.viewRoot.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
        }
        // The bottom margin follows both the keyboard and the navigation bar, so the save button
        // stays above whichever is taller.
        binding.save.applyInsetter {
            type(ime = true, navigationBars = true) {
                margin(bottom = true)
            }
        }

        // Only Loading shows the progress bar; every other state shows the form.
        collectLifeCycleFlow(viewModel.state) { state ->
            binding.viewContent.isVisible = state != UiState.Loading
            binding.progressBar.isVisible = state == UiState.Loading
        }
    }

    private fun setOnClickListeners() {
        binding.apply {

            // The toolbar arrow and viewBack both pass control to the activity's back handling.
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            viewBack.setOnClickListener { requireActivity().onBackPressed() }
            newPasswordIcon.setOnClickListener {
                // isSelected records whether the password is shown. Selected means plain text, and
                // unselected means the password variation, which masks the characters.
                newPasswordIcon.isSelected = !newPasswordIcon.isSelected
                if (newPasswordIcon.isSelected)
                    newPassword.inputType = InputType.TYPE_CLASS_TEXT
                else
                    newPassword.inputType =
                        InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                // Puts the cursor back at the end of the text after the input type changes.
                newPassword.setSelection(newPassword.length())
            }
            newPassword.disableSpaceAndLimitLength()
            confirmPassword.disableSpaceAndLimitLength()
            // On the first focus change of this field the rules hint appears. The listener then
            // removes itself, so it runs once.
            newPassword.setOnFocusChangeListener { v, hasFocus ->
                passwordHint.visibility = View.VISIBLE
                newPassword.onFocusChangeListener = null
            }
            confirmPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The hint's enabled state follows whether the field has any text. The match
                    // check is then run again on every edit.
                    confirmPasswordHint.isEnabled = confirmPassword.text.isNotEmpty()
                    checkData()
                }
            })
            newPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Runs the same enabled-state update and match check for the new password
                    // field.
                    newPasswordHint.isEnabled = newPassword.text.isNotEmpty()
                    checkData()
                }
            })
            save.setOnClickListener {
                // An empty field is sent as null rather than as an empty string.
                viewModel.updateUserProfile(
                    if (newPassword.text.toString().isNotEmpty()) newPassword.text.toString() else null,
                    backstack,
                    mainFlowController
                )
            }

            // Same one-time reveal of the hint, triggered from the confirmation field.
            confirmPassword.setOnFocusChangeListener { v, hasFocus ->
                passwordHint.visibility = View.VISIBLE
                confirmPassword.onFocusChangeListener = null
            }

            confirmPasswordIcon.setOnClickListener {
                confirmPasswordIcon.isSelected = !confirmPasswordIcon.isSelected
                if (confirmPasswordIcon.isSelected)
                    confirmPassword.inputType = InputType.TYPE_CLASS_TEXT
                else
                    confirmPassword.inputType =
                        InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                confirmPassword.setSelection(confirmPassword.length())
            }
        }
    }

    /**
     * Works out three flags: isValid (both entries have at least 6 characters and are equal),
     * validateRules (both have at least 6) and passwordSize (the lengths are equal). Together they
     * choose exactly one of the three branches below, and every input reaches one of them.
     */
    fun checkData() {
        binding.apply {
            val isValid = newPassword.text.length >= 6
                    && confirmPassword.text.length >= 6
                    && newPassword.text.toString() == (confirmPassword.text.toString())
            val validateRules =
                newPassword.text.length >= 6 && confirmPassword.text.length >= 6
            val passwordSize = newPassword.text.length == confirmPassword.text.length
            // Save is enabled only for two equal entries of at least 6 characters.
            save.isEnabled = isValid
            // The mismatch error is shown only once both passwords have the same length
            if (!isValid && validateRules && passwordSize) {
                passwordHint.isVisible = true
                passwordHint.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.password_error
                    )
                )
                passwordHint.text = getString(R.string.passwords_do_not_match)
                newPassword.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.password_error
                    )
                )
                confirmPassword.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.password_error
                    )
                )
                newPassword.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.password_error
                    )
                )
            } else if (!validateRules) {
                passwordHint.isVisible = true
                passwordHint.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.dark_gray
                    )
                )
                passwordHint.text = getString(R.string.password_hint_6_symbols_required)
                newPassword.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.primary_green
                    )
                )
                confirmPassword.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.primary_green
                    )
                )
            } else if (validateRules && !passwordSize || isValid) {
                passwordHint.isVisible = false
                newPassword.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.primary_green
                    )
                )
                confirmPassword.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.primary_green
                    )
                )
            }
        }
    }
}
