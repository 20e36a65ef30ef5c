/*
 * Runs a bonus form screen that collects four text fields, enables sending only while they are
 * valid, and posts a profile update. onStart must be called first: it stores the backstack and
 * loads the promo-code terms text, reporting progress through termsState. On a successful send,
 * the cached profile is refreshed in the background and handleBackPressed fires. The form and
 * terms panels swap visibility, and each network job is tracked, so a repeat call or onCleared
 * cancels the earlier one.
 */
package ru.zalmevia.motivation.ui.bonuses.form

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zhuinden.simplestack.Backstack
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.network.UserProfileRequest
import ru.zalmevia.motivation.data.repository.DataRepository
import ru.zalmevia.motivation.data.repository.UserProfileRepository
import ru.zalmevia.motivation.ui.core.SingleLiveEvent
import ru.zalmevia.motivation.ui.core.UiState
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent

@HiltViewModel
class BonusesFormViewModel @Inject constructor(
  private val application: Application,
  private val userProfileRepository: UserProfileRepository,
  private val dataRepository: DataRepository,
  private val networkErrorHandler: NetworkErrorHandler
) : ViewModel() {

  private lateinit var backstack: Backstack

  private val surnameFieldTextLiveData: MutableLiveData<String> = MutableLiveData("")
  private val firstNameFieldTextLiveData: MutableLiveData<String> = MutableLiveData("")
  private val middleNameFieldLiveData: MutableLiveData<String> = MutableLiveData("")
  private val phoneFieldLiveData: MutableLiveData<String> = MutableLiveData("")
  val sendEnabledLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
  val formVisibleLiveData: MutableLiveData<Boolean> = MutableLiveData(true)
  val termsVisibleLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
  val termsTextLiveData: MutableLiveData<CharSequence?> = MutableLiveData("")
  val loadingDialogLiveData = MutableLiveData(false)
  val handleBackPressed = SingleLiveEvent<Unit>()

  /**
   * Starts as Error and stays there until onStart emits Loading.
   */
  private val _termsState = MutableStateFlow<UiState>(UiState.Error)
  val termsState: StateFlow<UiState> = _termsState.asStateFlow()

  private var getPromocodeTermsJob: Job? = null
  private var sendBonusFormJob: Job? = null

  fun onStart(backstack: Backstack) {
    this.backstack = backstack
    // Cancelling first means a second onStart replaces the pending request instead of racing it to
    // write termsTextLiveData.
    getPromocodeTermsJob?.cancel()
    getPromocodeTermsJob = viewModelScope.launch {
      _termsState.emit(UiState.Loading)
      try {
        // Only the text of the terms response is kept, and Success is emitted after it is set, so
        // termsState observers find the text already present.
        termsTextLiveData.value = dataRepository.getPromocodeTerms().text
        _termsState.emit(UiState.Success)
      } catch (e: Exception) {
        Toast.makeText(application, networkErrorHandler.handle(e), Toast.LENGTH_SHORT).show()
        _termsState.emit(UiState.Error)
      }
    }
  }

  /**
   * Each field handler stores the raw text, then recomputes the send flag from all four fields, so
   * the button follows every edit.
   */
  fun onSurnameFieldChange(value: String) {
    surnameFieldTextLiveData.value = value
    sendEnabledLiveData.value = areFieldsValid()
  }

  fun onNameFieldChange(value: String) {
    firstNameFieldTextLiveData.value = value
    sendEnabledLiveData.value = areFieldsValid()
  }

  fun onMiddleNameFieldChange(value: String) {
    middleNameFieldLiveData.value = value
    sendEnabledLiveData.value = areFieldsValid()
  }

  fun onPhoneFieldChanged(value: String) {
    phoneFieldLiveData.value = value
    sendEnabledLiveData.value = areFieldsValid()
  }

  // Names need more than one character besides hyphens and spaces; the middle name may be empty.
  private fun areFieldsValid(): Boolean {
    // Example: a surname of "Ли" keeps 2 characters and passes, while "Я-" keeps 1 and fails. The
    // phone text must have exactly INPUT_LENGTH characters, which is 18 for a fully filled mask.
    return surnameFieldTextLiveData.value?.filterNot { it == '-' || it == ' ' }?.length ?: 0 > 1
      && firstNameFieldTextLiveData.value?.filterNot { it == '-' || it == ' ' }?.length ?: 0 > 1
      && (middleNameFieldLiveData.value?.isEmpty() ?: false || middleNameFieldLiveData.value?.filterNot { it == '-' || it == ' ' }?.length ?: 0 > 1)
      && phoneFieldLiveData.value?.length == INPUT_LENGTH
  }

  fun onSendClick() {
    val surname = surnameFieldTextLiveData.value ?: return
    val firstName = firstNameFieldTextLiveData.value ?: return
    val middleName = middleNameFieldLiveData.value ?: return
    // Strips the mask's spaces, parentheses and en dashes, so "+7 (912) 345–67–89" becomes
    // "+79123456789" and the plus sign stays.
    val phone = phoneFieldLiveData.value
      ?.replace(" ", "")
      ?.replace("(", "")
      ?.replace(")", "")
      ?.replace("–", "") ?: return
    val updateUserProfileRequestData = UserProfileRequest(
      surname = surname,
      firstName = firstName,
      middleName = middleName,
      phone = phone
    )
    sendBonusFormJob?.cancel()
    sendBonusFormJob = viewModelScope.launch {
      loadingDialogLiveData.value = true
      try {
        dataRepository.updateUserProfile(updateUserProfileRequestData)
        // Reached only if updateUserProfile did not throw, so the profile refresh follows a
        // successful update.
        userProfileRepository.fetchUserProfileInBackground()
        loadingDialogLiveData.value = false
        // The back event fires only on success; on failure a toast shows and the entered values
        // stay in place.
        handleBackPressed.value = Unit
      } catch (e: Exception) {
        Toast.makeText(application, networkErrorHandler.handle(e), Toast.LENGTH_SHORT).show()
        loadingDialogLiveData.value = false
      }
    }
    // Dispatched as soon as the job is launched, before the request completes, so the event is
    // counted whatever the outcome.
    App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.BONUSES_SEND_FORM)
  }

  /**
   * Hides the form and shows the terms panel; onTermsCloseClick reverses both flags.
   */
  fun onTermClick() {
    formVisibleLiveData.value = false
    termsVisibleLiveData.value = true
    App.instance.analyticsHelper.dispatchEvent(
      AnalyticsEvent.BONUSES_VIEW_DETAILS,
      hashMapOf("тип" to "форма")
    )
  }

  fun onTermsCloseClick() {
    formVisibleLiveData.value = true
    termsVisibleLiveData.value = false
  }

  override fun onCleared() {
    super.onCleared()
    getPromocodeTermsJob?.cancel()
    sendBonusFormJob?.cancel()
  }

  companion object {
    const val PHONE_INPUT_MASK = "+7 ([000]) [000]–[00]–[00]"
    /**
     * The mask with its bracket markers removed is "+7 (000) 000–00–00", which has 18 characters;
     * areFieldsValid compares the raw phone text against this length.
     */
    val INPUT_LENGTH = PHONE_INPUT_MASK.replace("[", "").replace("]", "").length
  }
}
