/*
 * Runs the email confirmation screen, where the user types a code into four separate fields. Every
 * edit to any field sends all four current values to ConfirmEmailViewModel and moves focus
 * forward. The fragment renders the view model's ConfirmEmailViewState back onto the same views.
 * It also watches AuthViewModel's state to toggle loading and content. onViewCreated wires insets,
 * listeners and observers before it calls viewModel.onStart with the backstack and the screen key,
 * and onDestroyView drops the binding.
 */
package ru.zalmevia.motivation.ui.auth.confirmemail.create

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.zhuinden.simplestack.History
import com.zhuinden.simplestack.StateChange
import com.zhuinden.simplestackextensions.fragments.KeyedFragment
import com.zhuinden.simplestackextensions.fragmentsktx.backstack
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import ru.zalmevia.motivation.databinding.FragmentConfirmEmailBinding
import ru.zalmevia.motivation.ui.auth.AuthViewModel
import ru.zalmevia.motivation.ui.core.UiState
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.hideKeyboard
import ru.zalmevia.motivation.ui.core.makeRound
import ru.zalmevia.motivation.ui.main.MainFlowKey

@AndroidEntryPoint(KeyedFragment::class)
class ConfirmEmailFragment : Hilt_ConfirmEmailFragment() {

    /**
     * Both view models come from viewModels(), so each is scoped to this fragment instance.
     */
    private val viewModel: ConfirmEmailViewModel by viewModels()
    private val authViewModel: AuthViewModel by viewModels()

    private var _binding: FragmentConfirmEmailBinding? = null
    /**
     * Non-null accessor over _binding; it throws if used before onCreateView or after
     * onDestroyView, so every binding access must stay inside the view's lifetime.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentConfirmEmailBinding.inflate(
                /* inflater = */ inflater,
                /* parent = */ container,
                /* attachToParent = */ false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupInsets()
        setListeners()
        setObservers()

        // This runs only after the listeners and observers are in place, handing the view model
        // the backstack and this screen's ConfirmEmailKey.
        viewModel.onStart(
                backstack = backstack,
                key = getKey<ConfirmEmailKey>()
        )
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not keep the destroyed view hierarchy alive;
        // later binding access throws.
        _binding = null
        super.onDestroyView()
    }

    private fun setupInsets() {
        // Vertical padding tracks the keyboard, navigation bar and status bar together, so the
        // code fields are not covered when the keyboard opens.
        binding.nestedScrollView.applyInsetter {
            type(
                    ime = true,
                    navigationBars = true,
                    statusBars = true
            ) {
                padding(
                        vertical = true
                )
            }
        }
    }

    private fun setListeners() {
        binding.viewBack.makeRound()
        binding.viewBack.setOnClickListener {
            backstack.goBack()
        }
        // Each watcher reads all four fields instead of only its own, so the view model always
        // receives the whole code. After a non-empty edit, focus jumps to the next field; clearing
        // a field leaves focus where it is. For example, typing 7 into the first field sends
        // onCodeChange("7", "", "", "") and then focuses the second field.
        binding.editTextCode1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                viewModel.onCodeChange(
                        code1 = binding.editTextCode1.text.toString(),
                        code2 = binding.editTextCode2.text.toString(),
                        code3 = binding.editTextCode3.text.toString(),
                        code4 = binding.editTextCode4.text.toString()
                )
                if (text.isNotEmpty()) {
                    binding.editTextCode2.requestFocus()
                }
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        // Same pattern as the first field, advancing to the third field.
        binding.editTextCode2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                viewModel.onCodeChange(
                        code1 = binding.editTextCode1.text.toString(),
                        code2 = binding.editTextCode2.text.toString(),
                        code3 = binding.editTextCode3.text.toString(),
                        code4 = binding.editTextCode4.text.toString()
                )
                if (text.isNotEmpty()) {
                    binding.editTextCode3.requestFocus()
                }
            }
        })
        // Same pattern, advancing to the fourth field.
        binding.editTextCode3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                viewModel.onCodeChange(
                        code1 = binding.editTextCode1.text.toString(),
                        code2 = binding.editTextCode2.text.toString(),
                        code3 = binding.editTextCode3.text.toString(),
                        code4 = binding.editTextCode4.text.toString()
                )
                if (text.isNotEmpty()) {
                    binding.editTextCode4.requestFocus()
                }
            }
        })
        // The last field has no next field, so a non-empty edit hides the keyboard instead of
        // moving focus.
        binding.editTextCode4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                viewModel.onCodeChange(
                        code1 = binding.editTextCode1.text.toString(),
                        code2 = binding.editTextCode2.text.toString(),
                        code3 = binding.editTextCode3.text.toString(),
                        code4 = binding.editTextCode4.text.toString()
                )
                if (text.isNotEmpty()) {
                    hideKeyboard()
                }
            }
        })
    }

    private fun setObservers() {
        // The progress bar shows only for Loading and the content shows only for Success; any
        // other state hides both.
        collectLifeCycleFlow(authViewModel.state) { state ->
            binding.progressBar.isVisible = state is UiState.Loading
            binding.textViewTitle.isVisible = state is UiState.Success
            binding.textViewSubtitle.isVisible = state is UiState.Success
            binding.textViewInformation.isVisible = state is UiState.Success
            binding.flowCode.isVisible = state is UiState.Success
        }
        // This writes to the same views as the AuthViewModel collector, so whichever flow emits
        // last decides what is visible.
        collectLifeCycleFlow(viewModel.viewStateFlow) { state ->
            renderState(state)
        }
    }

    /**
     * Each property is applied only when it is non-null, and a null leaves that part of the screen
     * as it was. For example, a state with only codeColor set recolours the four fields and
     * changes nothing else.
     */
    private fun renderState(state: ConfirmEmailViewState) {
        state.loading?.let { isVisible ->
            binding.progressBar.isVisible = isVisible
        }
        // One flag drives the title, subtitle, information text and code row together.
        state.content?.let { isVisible ->
            binding.textViewTitle.isVisible = isVisible
            binding.textViewSubtitle.isVisible = isVisible
            binding.textViewInformation.isVisible = isVisible
            binding.flowCode.isVisible = isVisible
        }
        state.information?.let { information ->
            binding.textViewInformation.text = information
        }
        state.informationColor?.let { informationColor ->
            binding.textViewInformation.setTextColor(informationColor)
        }
        // The colour goes to all four fields at once, so they always look alike.
        state.codeColor?.let { codeColor ->
            binding.editTextCode1.setTextColor(codeColor)
            binding.editTextCode2.setTextColor(codeColor)
            binding.editTextCode3.setTextColor(codeColor)
            binding.editTextCode4.setTextColor(codeColor)
        }
        // All four fields switch to the same background drawable resource.
        state.codeBackgroundRes?.let { codeBackgroundRes ->
            binding.editTextCode1.setBackgroundResource(codeBackgroundRes)
            binding.editTextCode2.setBackgroundResource(codeBackgroundRes)
            binding.editTextCode3.setBackgroundResource(codeBackgroundRes)
            binding.editTextCode4.setBackgroundResource(codeBackgroundRes)
        }
        // Only the presence of this value matters; its content is ignored.
        state.hideKeyboard?.let {
            hideKeyboard()
        }
        state.navigateToMainScreen?.let {
            // Replacing the whole history with the single main key leaves no auth screen to return
            // to with Back. refreshScreens = true has the main flow reload its screens.
            backstack.setHistory(History.of(MainFlowKey(refreshScreens = true)), StateChange.REPLACE)
        }
    }
}
