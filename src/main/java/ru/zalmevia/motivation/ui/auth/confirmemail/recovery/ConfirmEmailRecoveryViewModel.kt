/*
 * Runs the recovery screen where the user types a four-box code sent to their email. onStart must
 * run first, because it stores the backstack and key that verification later reads. Each code edit
 * resets the styling to neutral, and once the joined code reaches four characters a request goes
 * through the repository. Success turns the code green and opens password creation, while failure
 * shows the error handler's message in red.
 */
package ru.zalmevia.motivation.ui.auth.confirmemail.recovery

import android.app.Application

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zhuinden.simplestack.Backstack

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.network.auth.email.VerifyEmailRequest
import ru.zalmevia.motivation.data.repository.AuthRepository
import ru.zalmevia.motivation.ui.auth.createpassword.CreatePasswordKey

@HiltViewModel
class ConfirmEmailRecoveryViewModel @Inject constructor(
  private val application: Application,
  private val authRepository: AuthRepository,
  private val networkErrorHandler: NetworkErrorHandler
) : ViewModel() {
  /**
   * These are lateinit, so calling onCodeChange before onStart throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var backstack: Backstack
  private lateinit var key: ConfirmEmailRecoveryKey
  
  /**
   * Tracks the running verification, so a new request cancels the previous one.
   */
  private var job: Job? = null
  
  /**
   * loadingLiveData and contentLiveData are always set to opposite values, so exactly one of them
   * shows.
   */
  val loadingLiveData = MutableLiveData<Boolean>()
  val contentLiveData = MutableLiveData<Boolean>()
  val subtitleLiveData = MutableLiveData<String>()
  val subtitleColorLiveData = MutableLiveData<Int>()
  val codeColorLiveData = MutableLiveData<Int>()
  /**
   * Holds a drawable resource ID, not a colour.
   */
  val codeBackgroundResLiveData = MutableLiveData<Int>()
  
  fun onStart(backstack: Backstack, key: ConfirmEmailRecoveryKey) {
    this.backstack = backstack
    this.key = key
    
    loadingLiveData.value = false
    contentLiveData.value = true
    
    subtitleLiveData.value =
      application.resources.getString(R.string.confirm_email_recovery_subtitle)
    subtitleColorLiveData.value = ContextCompat
      .getColor(application, R.color.primary_black_text)
    codeColorLiveData.value = ContextCompat
      .getColor(application, R.color.primary_black_text)
    codeBackgroundResLiveData.value = R.drawable.background_confirm_email_code
  }
  
  fun onCodeChange(code1: String, code2: String, code3: String, code4: String) {
    // The boxes are simply concatenated, so "1", "2", "" and "4" give "124" of length 3 and no
    // request is sent; only the total length is checked.
    val code = "$code1$code2$code3$code4"
    
    subtitleLiveData.value =
      application.resources.getString(R.string.confirm_email_recovery_subtitle)
    subtitleColorLiveData.value = ContextCompat
      .getColor(application, R.color.primary_black_text)
    codeColorLiveData.value = ContextCompat
      .getColor(application, R.color.primary_black_text)
    codeBackgroundResLiveData.value = R.drawable.background_confirm_email_code
    
    if (code.length < 4) return
    verifyEmail(code)
  }
  
  private fun verifyEmail(code: String) {
    val request = VerifyEmailRequest(
      code = code,
      email = key.email
    )
    
    loadingLiveData.value = true
    contentLiveData.value = false
    
    job?.cancel()
    // Setting .value directly is allowed here because viewModelScope runs on the main thread.
    job = viewModelScope.launch {
      try {
        authRepository.verifyEmail(request)
  
        loadingLiveData.value = false
        contentLiveData.value = true
  
        codeColorLiveData.value = ContextCompat.getColor(application, R.color.primary_green)
        codeBackgroundResLiveData.value = R.drawable.background_confirm_email_code_success
  
        // Passes the exact email and code that were just verified on to the password-creation key.
        backstack.goTo(
          CreatePasswordKey(
            email = request.email,
            code = request.code
          )
        )
      } catch (ex: Exception) {
        // The handler turns the exception into the text shown as the subtitle.
        val message = networkErrorHandler.handle(ex)
        val red = ContextCompat.getColor(application, R.color.red)
  
        loadingLiveData.value = false
        contentLiveData.value = true
        subtitleLiveData.value = message
        subtitleColorLiveData.value = red
        codeColorLiveData.value = red
        // This error styling stays until the next onCodeChange resets it to neutral.
        codeBackgroundResLiveData.value = R.drawable.background_confirm_email_code_error
      }
    }
  }
  
  override fun onCleared() {
    super.onCleared()
    job?.cancel()
  }
}
