/*
 * Shows a full-screen dialog where the user picks a goal from a wheel picker. The goal list and an
 * optional preselected goal come in through the fragment arguments. onViewCreated wires the click
 * listeners, registers the LiveData observers and only then calls viewModel.onStart, so the
 * observers are in place before the view model publishes anything. The view model controls the
 * loading, content, title, wheel data, selection and button visibility. Each navigateBackLiveData
 * emission runs the callback and closes the dialog.
 */
package ru.zalmevia.motivation.ui.pedometer.goalchange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import dagger.hilt.android.AndroidEntryPoint
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.DialogPedometerGoalChangeBinding
import ru.zalmevia.motivation.ui.core.getCurrentItem
import ru.zalmevia.motivation.ui.core.makeRound
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.core.setOnItemSelectedListener

@AndroidEntryPoint(DialogFragment::class)
class PedometerGoalChangeDialog : Hilt_PedometerGoalChangeDialog() {

    private val viewModel: PedometerGoalChangeViewModel by viewModels()
    private var _binding: DialogPedometerGoalChangeBinding? = null
    /**
     * Throws outside the onCreateView–onDestroyView window; observers use viewLifecycleOwner, so
     * they only touch it while the view exists.
     */
    private val binding: DialogPedometerGoalChangeBinding get() = _binding!!

    /**
     * Called only from the navigateBack observer, just before dismiss.
     */
    var onGoalChangedAction: (() -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogPedometerGoalChangeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The goal array is required: a dialog created without newInstance fails here with
        // IllegalStateException.
        val goals = arguments?.getIntArray(ARG_GOALS) ?: throw IllegalStateException()
        // When newInstance got a null selectedGoal the key is absent, so the view model receives
        // -1.
        val selectedGoal = arguments?.getInt(ARG_SELECTED_GOAL, -1) ?: -1

        // Tapping the background, the close view or cancel dismisses without invoking
        // onGoalChangedAction.
        binding.viewRootBackground.setOnClickListener { dismiss() }

        binding.viewContainer.roundCorners(16f)

        binding.viewClose.setOnClickListener { dismiss() }
        binding.imageViewClose.makeRound()

        val typeface = ResourcesCompat.getFont(requireContext(), R.font.muller_medium)
        binding.wheelPickerGoals.typeface = typeface
        // Only the position is forwarded; the item value argument is ignored.
        binding.wheelPickerGoals.setOnItemSelectedListener<Int> { position, _ -> viewModel.onGoalPickerChanged(position) }

        // Unlike the selection listener, this sends the displayed item value rather than its
        // position.
        binding.buttonAction.setOnClickListener { viewModel.onActionClicked(binding.wheelPickerGoals.getCurrentItem<Int>()) }
        binding.buttonCancel.setOnClickListener { dismiss() }

        bindViewModel()
        viewModel.onStart(goals, selectedGoal)
    }

    private fun bindViewModel() {
        // distinctUntilChanged drops repeated values, and null emissions are skipped.
        viewModel.loadingLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
            it ?: return@observe
            binding.progressBar.isVisible = it
        }
        viewModel.contentLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
            it ?: return@observe
            val viewContent = binding.viewContent
            // post defers the visibility change to the view's message queue instead of applying it
            // inside the observer call.
            viewContent.post { viewContent.isVisible = it }
        }

        viewModel.titleLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
            it ?: return@observe
            binding.textViewTitle.text = it
        }
        viewModel.goalsLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
            it ?: return@observe
            binding.wheelPickerGoals.setData(it)
        }
        viewModel.selectedGoalPositionLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
            it ?: return@observe
            // Only the first element of the emitted pair, the position, is applied.
            binding.wheelPickerGoals.setSelectedItemPosition(it.first, false)
        }

        viewModel.actionsVisibleLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
            it ?: return@observe
            binding.flowButtons.isVisible = it
        }

        // Not wrapped in distinctUntilChanged and not null-checked, so every emission closes the
        // dialog.
        viewModel.navigateBackLiveData.observe(viewLifecycleOwner) {
            onGoalChangedAction?.invoke()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed; the fragment itself may outlive
        // its view.
        _binding = null
    }

    companion object {

        val TAG = PedometerGoalChangeDialog::class.java.simpleName

        private const val ARG_GOALS = "ARG_GOALS"
        private const val ARG_SELECTED_GOAL = "ARG_SELECTED_GOAL"

        fun newInstance(goals: IntArray, selectedGoal: Int?, onGoalChangedAction: (() -> Unit)): PedometerGoalChangeDialog {
            val addDialog = PedometerGoalChangeDialog()
            addDialog.arguments = Bundle().apply {
                putIntArray(ARG_GOALS, goals)
                // A null goal leaves the key out of the bundle rather than storing a sentinel.
                selectedGoal?.let { putInt(ARG_SELECTED_GOAL, it) }
            }
            // The callback is a plain field, not stored in the arguments; the host sets it again
            // on a dialog that the fragment manager recreates.
            addDialog.onGoalChangedAction = onGoalChangedAction
            return addDialog
        }
    }
}
