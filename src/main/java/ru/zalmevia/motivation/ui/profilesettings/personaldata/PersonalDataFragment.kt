/*
 * Shows the user's profile (name, sex, birth date, email) for editing and enables the save button
 * only while a valid change is pending. onViewCreated sets up insets and filters, wires the back
 * and save buttons, subscribes to the view model, then calls onStart. Each emitted profile fills
 * the fields and registers listeners that run checkData against that profile. Save sends the typed
 * name and chosen sex to updateUserProfile, while a birth date picked in the dialog goes into
 * viewModel.newBirthDay. The binding exists only between onCreateView and onDestroyView.
 */
package ru.zalmevia.motivation.ui.profilesettings.personaldata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zhuinden.simplestackextensions.fragmentsktx.backstack
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.user.Sex
import ru.zalmevia.motivation.data.model.user.UserProfile
import ru.zalmevia.motivation.databinding.FragmentPersonalDataBinding
import ru.zalmevia.motivation.ui.birthdate.FillBirthDateDialog
import ru.zalmevia.motivation.ui.core.UiState
import ru.zalmevia.motivation.ui.core.UsernameInputFilter
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.hideKeyboard
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.main.MainFlowController
import ru.zalmevia.motivation.ui.profilesettings.deleteaccount.DeleteAccountDialog
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent

@AndroidEntryPoint(Fragment::class)
class PersonalDataFragment : Hilt_PersonalDataFragment(R.layout.fragment_personal_data) {
    private var _binding: FragmentPersonalDataBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callbacks must not touch views
     * outside that window.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<PersonalDataViewModel>()
    private val mainFlowController by lazy {
        // Resolved on first use in onViewCreated; the cast fails if the backstack has no service
        // registered under this name.
        backstack.lookupService(MainFlowController::class.java.name) as MainFlowController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPersonalDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        setOnClickListeners()
        bindViewModel()
        // Runs after bindViewModel, so the state and profile collectors are already registered
        // when the view model starts.
        viewModel.onStart(backstack, mainFlowController)
    }

    private fun setUpViews() {
        with (binding) {
            viewBirthDate.roundCorners(20f)
            viewSex.roundCorners(20f)
            // Pads the root below the status bar, and the save button below is lifted above the
            // navigation bar and keyboard.
            viewRoot.applyInsetter {
                type(statusBars = true) {
                    padding(top = true)
                }
            }
            save.applyInsetter {
                type(navigationBars = true, ime = true) {
                    margin(bottom = true)
                }
            }
            // Appends to the existing filters rather than replacing them, so filters declared in
            // the layout stay active.
            name.filters = name.filters + UsernameInputFilter()
        }
    }

    private fun setOnClickListeners() {
        binding.viewBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.save.setOnClickListener {
            // With neither button checked the sex is sent as null.
            val newSex = when {
                binding.rbMan.isChecked -> Sex.MALE
                binding.rbWoman.isChecked -> Sex.FEMALE
                else -> null
            }
            viewModel.updateUserProfile(
                name = binding.name.text.toString(),
                sex = newSex
            )
            // Dispatched on every tap, whatever updateUserProfile later does.
            App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.PERSONAL_DATA_SAVE)
        }
    }

    fun openFillBirthdayDialog() {
        val fragmentManager = requireActivity().supportFragmentManager
        // The tag lookup stops a second dialog from opening on repeated taps.
        if (fragmentManager.findFragmentByTag(FillBirthDateDialog.TAG) == null) {
            FillBirthDateDialog.newInstance(firstLaunch = false, date = binding.textViewBirthDate.text.toString()) {
                // The raw picked value is stored for saving, while the field shows the formatted
                // form, which in turn fires checkData through the text watcher.
                viewModel.newBirthDay = it
                binding.textViewBirthDate.text = formatDate(it)
            }.show(fragmentManager, FillBirthDateDialog.TAG)
        }
    }

    // Converts "year-month-day" into "dd.MM.year", padding day and month with a leading zero
    private fun formatDate(date: String): String {
        return try {
            // For "2000-3-7" this gives day "07", month "03" and year "2000", so the result is
            // "07.03.2000"; only one-character parts are padded.
            val day = date.substringAfterLast('-').let {
                if (it.length == 2) it else "0$it"
            }
            val month = date.substringAfter('-').substringBefore('-').let {
                if (it.length == 2) it else "0$it"
            }
            val year = date.substringBefore('-')
            "$day.$month.$year"
        } catch (e: Exception) {
            ""
        }
    }

    private fun bindViewModel() = with(viewModel) {
        collectLifeCycleFlow(state) {
            // Content and progress bar are always shown opposite to each other.
            binding.viewContent.isVisible = it !is UiState.Loading
            binding.progressBar.isVisible = it is UiState.Loading
        }
        hideKeyboardLiveData.observe(viewLifecycleOwner) {
            hideKeyboard()
        }
        collectLifeCycleFlow(collectPersonalData()) { user ->
            with(binding) {
                // When the user is under age and already has a birth date, no click listener is
                // set here, so the date cannot be reopened for editing.
                if (user.isAdult || user.birthDate == null) {
                    viewBirthDate.setOnClickListener {
                        openFillBirthdayDialog()
                    }
                }
                // The listeners are attached before the fields are filled below, so setText itself
                // triggers checkData and sets the initial state of the save button.
                name.doAfterTextChanged {
                    checkData(user)
                }
                rbMan.setOnClickListener {
                    // The two buttons are kept mutually exclusive by hand on each click.
                    rbWoman.isChecked = false
                    checkData(user)
                }
                rbWoman.setOnClickListener {
                    rbMan.isChecked = false
                    checkData(user)
                }
                textViewBirthDate.doAfterTextChanged {
                    checkData(user)
                }

                name.setText(user.name)
                if (user.sex?.name == Sex.MALE.toString()) {
                    rbMan.isChecked = true
                } else if (user.sex?.name == Sex.FEMALE.toString()) {
                    rbWoman.isChecked = true
                }
                // Hidden when the email is null or empty.
                cardViewEmail.isVisible = !user.email.isNullOrEmpty()
                email.setText(user.email)
                textViewBirthDate.text = user.birthDateFormatted
                deleteAccount.setOnClickListener {
                    val fragmentManager = requireActivity().supportFragmentManager
                    if (fragmentManager.findFragmentByTag(DeleteAccountDialog.TAG) == null) {
                        // An empty provider name is passed when the profile has none.
                        DeleteAccountDialog.newInstance((user.authProvider?.name) ?: "").show(fragmentManager, DeleteAccountDialog.TAG)
                    }
                }
            }
        }
    }

    fun checkData(userProfile: UserProfile) {
        // Hyphens are ignored when counting, so "A-" counts as one character and is invalid, while
        // "Al" is valid.
        val validName = binding.name.text.toString().replace("-", "").trim().length > 1
        val nameChanged = binding.name.text.toString() != userProfile.name
        val birthDayChanged = binding.textViewBirthDate.text.toString() != userProfile.birthDateFormatted
        // With neither button checked, the stored sex is compared with itself, so sex counts as
        // unchanged.
        val sexChanged = (if (binding.rbWoman.isChecked) Sex.FEMALE.toString() else if (binding.rbMan.isChecked) Sex.MALE.toString() else userProfile.sex?.name) != userProfile.sex?.name
        binding.save.apply {
            // Enabled only when the name is valid and at least one of name, sex or birth date
            // differs from the profile.
            isEnabled = (nameChanged && validName) || (sexChanged && validName) || (birthDayChanged && validName)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed, since the fragment can outlive its
        // view.
        _binding = null
    }
}
