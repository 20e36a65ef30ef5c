/*
 * Full-screen dialog in which the user picks male or female and then signals its caller. Button
 * taps go to ChooseSexViewModel. Its state switches between the progress bar and the content. Its
 * navigate-back event makes the dialog post an empty result under REQUEST_KEY_ACTION and dismiss
 * itself.
 */
package ru.zalmevia.motivation.ui.choosesex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.user.Sex
import ru.zalmevia.motivation.databinding.DialogChooseSexBinding
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.core.UiState

@AndroidEntryPoint(DialogFragment::class)
class ChooseSexDialog : Hilt_ChooseSexDialog() {

    private val viewModel: ChooseSexViewModel by viewModels()

    private var _binding: DialogChooseSexBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogChooseSexBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewContainer.roundCorners(16f)
        binding.buttonMale.setOnClickListener { viewModel.onSexChose(Sex.MALE) }
        binding.buttonFemale.setOnClickListener { viewModel.onSexChose(Sex.FEMALE) }
        binding.icClose.setOnClickListener { dismiss() }
        bindViewModel()
        // Observers are registered before onStart is called, so whatever onStart triggers is
        // observed.
        viewModel.onStart()
    }

    fun bindViewModel() {
        // Only Loading shows the progress bar and only Success shows the content; any other state
        // hides both.
        collectLifeCycleFlow(viewModel.state) { state ->
            binding.progressBar.isVisible = state == UiState.Loading
            binding.viewContent.isVisible = state == UiState.Success
        }
        viewModel.navigateBackLiveData.observe(viewLifecycleOwner) {
            // The bundle is empty, so the listener learns only that this key fired, not which sex
            // was chosen.
            setFragmentResult(REQUEST_KEY_ACTION, bundleOf())
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    companion object {
        val TAG: String = ChooseSexDialog::class.java.simpleName
        /**
         * With the simple name ChooseSexDialog this is "ChooseSexDialog=REQUEST_KEY_ACTION";
         * listeners must register on this exact key.
         */
        val REQUEST_KEY_ACTION = "$TAG=REQUEST_KEY_ACTION"

        fun newInstance() = ChooseSexDialog()
    }
}
