/*
 * Shows a bonus application form (surname, name, middle name, phone) with a terms panel, and is
 * driven by BonusesFormViewModel. Text listeners and click handlers pass user input to view model
 * callbacks. The view model's LiveData and termsState flow then drive the send button's enabled
 * state, form and terms visibility, the terms text and a blocking progress dialog. onViewCreated
 * sets up the views and the dialog, attaches the observers, and only then calls onStart. The
 * binding and dialog exist only from view creation until onDestroyView.
 */
package ru.zalmevia.motivation.ui.bonuses.form

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.zhuinden.simplestackextensions.fragmentsktx.backstack
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.FragmentBonusesFormBinding
import ru.zalmevia.motivation.ui.core.AppProgressDialog
import ru.zalmevia.motivation.ui.core.UiState
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.hideKeyboard
import ru.zalmevia.motivation.ui.core.makeRound
import ru.zalmevia.motivation.ui.core.onAfterTextChanged
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.main.MainFlowController
import ru.zalmevia.motivation.ui.main.NavigationStack

@AndroidEntryPoint(Fragment::class)
class BonusesFormFragment : Hilt_BonusesFormFragment() {

    private var _binding: FragmentBonusesFormBinding? = null
    /**
     * Throws once onDestroyView has nulled _binding. The observers use viewLifecycleOwner, so they
     * stop before that point.
     */
    private val binding get() = _binding!!

    /**
     * Lazy, so the backstack service lookup and cast run on first use, in the back-handling
     * observer, not at construction.
     */
    private val mainFlowController by lazy {
        backstack.lookupService(MainFlowController::class.java.name) as MainFlowController
    }

    private lateinit var progressDialog: AppProgressDialog

    private val viewModel by viewModels<BonusesFormViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBonusesFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressDialog = AppProgressDialog(requireActivity())
        // Not cancellable, so only a false value from loadingDialogLiveData hides it.
        progressDialog.setCancelable(false)

        // Bottom padding follows both the keyboard and the navigation bar, which keeps the form's
        // lower content above the keyboard.
        binding.viewFormContent.applyInsetter {
            type(ime = true, navigationBars = true) {
                padding(bottom = true)
            }
        }
        binding.viewHeaderClose.applyInsetter {
            type(statusBars = true) {
                margin(top = true)
            }
        }
        binding.viewHeaderClose.makeRound()
        binding.viewHeaderClose.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.editTextSurname.roundCorners(12f)
        binding.editTextSurname.onAfterTextChanged(resources.getString(R.string.bonuses_form_allowed_symbols)) {
            viewModel.onSurnameFieldChange(it)
        }
        binding.editTextName.roundCorners(12f)
        binding.editTextName.onAfterTextChanged(resources.getString(R.string.bonuses_form_allowed_symbols)) {
            viewModel.onNameFieldChange(it)
        }
        binding.editTextMiddleName.roundCorners(12f)
        binding.editTextMiddleName.onAfterTextChanged(resources.getString(R.string.bonuses_form_allowed_symbols)) {
            viewModel.onMiddleNameFieldChange(it)
        }
        // The mask has a fixed "+7 (" prefix, then digit groups of 3, 3, 2 and 2 separated by en
        // dashes. Typing 9991234567 displays "+7 (999) 123–45–67".
        val phoneMask = MaskedTextChangedListener(
            "+7 ([000]) [000]\u2013[00]\u2013[00]",
            binding.editTextPhone,
        )
        binding.editTextPhone.roundCorners(12f)
        // The same mask object is used as both focus listener and text watcher, as the input-mask
        // library expects.
        binding.editTextPhone.onFocusChangeListener = phoneMask
        binding.editTextPhone.addTextChangedListener(phoneMask)
        // This watcher is added after the mask, and it forwards the whole displayed string, prefix
        // and separators included, not just the entered digits.
        binding.editTextPhone.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.toString()?.let { viewModel.onPhoneFieldChanged(it) }
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })
        binding.buttonSend.setOnClickListener {
            viewModel.onSendClick()
        }

        binding.buttonTerms.setOnClickListener { viewModel.onTermClick() }
        // The font is assigned in code only below API 23; newer versions keep the typeface from
        // the layout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val font = ResourcesCompat.getFont(requireActivity(), R.font.muller_regular)
            binding.textViewTermsDescription.typeface = font
        }
        binding.buttonTermsClose.setOnClickListener { viewModel.onTermsCloseClick() }

        bindViewModel()
        // Runs after all observers are attached and hands the fragment's backstack to the view
        // model.
        viewModel.onStart(backstack)
    }

    private fun bindViewModel() {
        // distinctUntilChanged drops repeated equal values, so views and the dialog are not reset
        // by duplicate emissions.
        viewModel.sendEnabledLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { enabled ->
                binding.buttonSend.isEnabled = enabled
            }

        viewModel.formVisibleLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { visible ->
                binding.viewForm.isVisible = visible
            }

        viewModel.termsVisibleLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { visible ->
                binding.viewTerms.isVisible = visible
            }

        // Not deduplicated, so every emission navigates. It asks for a promocode refresh, selects
        // the PROFILE stack, then pops this screen. tryEmit does not suspend and returns false if
        // the flow cannot take the value.
        viewModel.handleBackPressed.observe(viewLifecycleOwner) {
            mainFlowController.refreshPromocodes.tryEmit(Unit)
            mainFlowController.selectStackLiveData.value = NavigationStack.PROFILE
            requireActivity().onBackPressed()
        }

        // Content shows only on Success and the spinner only on Loading; any other state hides
        // both.
        collectLifeCycleFlow(viewModel.termsState) { state ->
            binding.viewTermsContent.isVisible = state is UiState.Success
            binding.progressBarTerms.isVisible = state is UiState.Loading
        }

        viewModel.termsTextLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { text ->
                binding.textViewTermsDescription.text = text
            }

        // The keyboard is hidden on every change of the loading flag, whether the dialog is being
        // shown or dismissed.
        viewModel.loadingDialogLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { visible ->
                hideKeyboard()
                if (visible) {
                    progressDialog.show()
                } else {
                    progressDialog.dismiss()
                }
            }
    }

    override fun onDestroyView() {
        // The dialog is dismissed before the binding is cleared, so its window does not outlive
        // this view.
        progressDialog.dismiss()
        _binding = null
        super.onDestroyView()
    }
}
