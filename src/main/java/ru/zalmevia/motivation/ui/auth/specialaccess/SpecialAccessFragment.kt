/*
 * Screen where the user enters a special access code and sends it to SpecialAccessViewModel. Edits
 * to the field enable the save button when it is non-empty, and save passes the current text to
 * onClickSend. Three view-model flows drive the UI: uiState toggles the progress, error and
 * content views and recolors the code, showWrongCodeError supplies the error text, and
 * showWelcomePopup opens a WelcomeFosagrodialog whose positive action jumps the backstack to its
 * root.
 */
package ru.zalmevia.motivation.ui.auth.specialaccess

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zhuinden.simplestackextensions.fragmentsktx.backstack
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.FragmentSpecialAccessBinding
import ru.zalmevia.motivation.ui.core.UiState
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.disableSpaceAndLimitLength
import ru.zalmevia.motivation.ui.core.onAfterTextChanged

@AndroidEntryPoint(Fragment::class)
class SpecialAccessFragment : Hilt_SpecialAccessFragment(
    R.layout.fragment_special_access,
) {

    private val vm by viewModels<SpecialAccessViewModel>()
    private val binding by viewBinding(FragmentSpecialAccessBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Insets pad the root below the status bar and lift save above the keyboard and navigation
        // bar, so the button stays reachable while typing.
        with(binding) {
            viewRoot.applyInsetter {
                type(statusBars = true) {
                    padding(top = true)
                }
            }
            save.applyInsetter {
                type(ime = true, navigationBars = true) {
                    margin(bottom = true)
                }
            }
            viewBack.setOnClickListener { requireActivity().onBackPressed() }
            code.disableSpaceAndLimitLength(10)
            // Save stays disabled while the field is empty; the allowed symbol set comes from a
            // string resource.
            code.onAfterTextChanged(allowedSymbols = resources.getString(R.string.special_access_allowed_symbols)) {
                save.isEnabled = it.isNotEmpty()
            }
            save.setOnClickListener { vm.onClickSend(code.text.toString()) }
        }

        collectLifeCycleFlow(vm.showWelcomePopup) {
            val fragmentManager = requireActivity().supportFragmentManager

            // The tag lookup keeps a repeated emission from stacking a second dialog over one
            // already shown or restored.
            if (fragmentManager.findFragmentByTag(WelcomeFosagrodialog.TAG) == null) {
                WelcomeFosagrodialog.newInstance {
                    backstack.jumpToRoot()
                }.show(
                    fragmentManager, WelcomeFosagrodialog.TAG,
                )
            }
        }
        // A dialog that the system restored after a rotation gets its callback again.
        (requireActivity().supportFragmentManager
            .findFragmentByTag(WelcomeFosagrodialog.TAG) as? WelcomeFosagrodialog)
            ?.onPositiveAction = { backstack.jumpToRoot() }

        collectLifeCycleFlow(vm.showWrongCodeError) { error ->
            binding.tvError.setText(error)
        }

        collectLifeCycleFlow(vm.uiState) { uiState ->
            binding.progressBar.isVisible = uiState == UiState.Loading
            binding.tvError.isVisible = uiState == UiState.Error
            // Content is hidden in Loading and in any state other than Success or Error; in Error
            // it stays visible beside tvError, so the user can correct the code.
            binding.viewContent.isVisible = uiState == UiState.Success || uiState == UiState.Error

            binding.code.setTextColor(
                resources.getColor(
                    if (uiState == UiState.Error) R.color.red else R.color.primary_green,
                )
            )
        }
    }
}
