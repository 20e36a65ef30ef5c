/*
 * Shows a full-screen birth-date picker, prefilled from a dd.MM.yyyy argument or else 1 January
 * 2000, and saves the chosen date in one of two ways. On a first launch the view model sends the
 * date and closes the dialog through its navigate-back event. Otherwise the date goes to the
 * constructor callback as a year-month-day string and the dialog closes at once. Progress and form
 * visibility follow the view model's LiveData.
 */
package ru.zalmevia.motivation.ui.birthdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import dagger.hilt.android.AndroidEntryPoint
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.DialogFillBirthDateBinding
import ru.zalmevia.motivation.ui.core.roundCorners

@AndroidEntryPoint(DialogFragment::class)
class FillBirthDateDialog(
    private val onClickSaveInProfile: (String) -> Unit = {}
) : Hilt_FillBirthDateDialog() {

    private var _binding: DialogFillBirthDateBinding? = null
    // Valid only between onCreateView and onDestroyView; any access outside that window throws
    // because _binding is null.
    private val binding get() = _binding!!

    private val viewModel: FillBirthDateViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFillBirthDateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewRoot.roundCorners(16f)
        binding.icClose.setOnClickListener { dismiss() }
        // Keeps future dates out of the picker.
        binding.datePicker.maxDate = System.currentTimeMillis()

        // date is expected as dd.MM.yyyy
        val date = arguments?.getString(DATE).orEmpty()
        if (date.isNotEmpty()) {
            try {
                // For 05.03.1990 the year is 1990, month 03 becomes 3 and day 05 becomes 5, so the
                // picker gets 1990, 2, 5 because its months count from zero.
                val year = date.substringAfterLast('.').toInt()
                val month = date.substringAfter('.').substringBefore('.').let {
                    if (it.startsWith('0')) it.substringAfter('0') else it
                }.toInt()
                val day = date.substringBefore('.').let {
                    if (it.startsWith('0')) it.substringAfter('0') else it
                }.toInt()
                binding.datePicker.updateDate(year, month - 1, day)
            } catch (e: Exception) {
                // Malformed input, such as a missing part or non-numeric text, falls back to the
                // same default as an empty argument.
                binding.datePicker.updateDate(2000, 0, 1)
            }
        } else binding.datePicker.updateDate(2000, 0, 1)

        // Stops the picker's child views from taking focus.
        binding.datePicker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        binding.buttonAction.setOnClickListener {
            // Hidden on either path, so the close icon cannot be used while a first-launch request
            // runs.
            binding.icClose.visibility = View.GONE
            if (arguments?.getBoolean(FIRST_LAUNCH) == true)
                viewModel.onDateSelected(
                    binding.datePicker.year,
                    binding.datePicker.month,
                    binding.datePicker.dayOfMonth
                )
            else {
                // The month goes back to one-based and no part is zero-padded, so 7 March 2001 is
                // passed as 2001-3-7.
                onClickSaveInProfile.invoke("${binding.datePicker.year}-" +
                        "${binding.datePicker.month + 1}-" +
                        "${binding.datePicker.dayOfMonth}")
                dismiss()
            }
        }

        bindViewModel()
        viewModel.onStart()
    }

    private fun bindViewModel() {
        // Repeated equal values are skipped, so the view changes only when the flag flips.
        viewModel.loadingLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.contentFillBirthDateLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
            binding.viewFillBirthDate.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Fires once per successful first-launch save.
        viewModel.navigateBackLiveData.observe(viewLifecycleOwner) { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed views are not held while the fragment lives on.
        _binding = null
    }

    override fun getTheme(): Int = R.style.FullScreenDialog

    companion object {

        /**
         * Puts the flag and the prefilled date into arguments, which onViewCreated reads; the
         * callback is used only when firstLaunch is false.
         */
        fun newInstance(
            firstLaunch: Boolean,
            date: String = "",
            onClick: (String) -> Unit
        ) =
            FillBirthDateDialog(onClickSaveInProfile = onClick).apply {
                arguments = Bundle().apply {
                    putBoolean(FIRST_LAUNCH, firstLaunch)
                    putString(DATE, date)
                }
            }

        private const val FIRST_LAUNCH = "first_launch"
        private const val DATE = "date"

        val TAG = FillBirthDateDialog::class.java.simpleName
    }
}
