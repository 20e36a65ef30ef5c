/*
 * Lets the user sign in with Facebook, Google or email. Facebook login goes through a separate
 * login button view whose callback passes the access token to AuthViewModel. Google launches a
 * sign-in intent and passes the returned ID token to the same view model. Email opens the
 * SignInKey screen. When the view model emits authSuccess, the whole history is replaced with
 * MainFlowKey, and its state flow switches between the progress bar and the content.
 */
package ru.zalmevia.motivation.ui.auth.signinby

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.zhuinden.simplestack.History
import com.zhuinden.simplestack.StateChange
import com.zhuinden.simplestackextensions.fragments.KeyedFragment
import com.zhuinden.simplestackextensions.fragmentsktx.backstack

import dagger.hilt.android.AndroidEntryPoint

import dev.chrisbanes.insetter.applyInsetter

import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.FragmentSignInByBinding
import ru.zalmevia.motivation.ui.auth.AuthViewModel
import ru.zalmevia.motivation.ui.auth.signin.SignInKey
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.core.UiState
import ru.zalmevia.motivation.ui.main.MainFlowKey
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent

import timber.log.Timber

@AndroidEntryPoint(KeyedFragment::class)
class SignInByFragment : Hilt_SignInByFragment(R.layout.fragment_sign_in_by) {

  private val binding by viewBinding(FragmentSignInByBinding::bind)
  private val authViewModel by viewModels<AuthViewModel>()

  /**
   * Assigned only in bindViewModel, so onActivityResult relies on the view having been created
   * first.
   */
  private lateinit var fbManager: CallbackManager

  /**
   * A cancel is ignored and an error only shows a toast; only success reaches the view model.
   */
  private val fbCallBack = object : FacebookCallback<LoginResult> {
    override fun onCancel() {
    }

    override fun onError(error: FacebookException) {
      Toast.makeText(requireContext(), resources.getString(R.string.error_internet), Toast.LENGTH_SHORT).show()
    }

    override fun onSuccess(result: LoginResult) {
      try {
        authViewModel.onFacebookIdTokenReceivedSignIn(result.accessToken.token)
      } catch (e: ApiException) {
        // The ApiException status code indicates the detailed failure reason.
        Timber.w("signInResult:failed code=%s", e.statusCode)
      }
    }
  }

  /**
   * Registered as a property initializer because AndroidX requires registerForActivityResult
   * before the fragment is created.
   */
  private val googleActivityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result: ActivityResult ->
    if (result.resultCode == Activity.RESULT_OK) {
      val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
      try {
        // getResult throws ApiException when sign-in failed; a null account or null idToken skips
        // the view model call.
        val account = task.getResult(ApiException::class.java)
        account?.idToken?.let {
          authViewModel.onGoogleIdTokenReceivedSignIn(it)
        }
      } catch (e: ApiException) {
        // The ApiException status code indicates the detailed failure reason.
        Timber.w("signInResult:failed code=%s", e.statusCode)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    bindViewModel()
  }

  private fun bindViewModel() {
    collectLifeCycleFlow(this, authViewModel.authSuccess) {
      // REPLACE with a one-entry history means back from the main flow cannot return to the auth
      // screens.
      with(this@SignInByFragment.backstack) {
        setHistory(
          History.of(
            MainFlowKey(refreshScreens = getKey<SignInByKey>().refreshAfter)
          ), StateChange.REPLACE
        )
      }
    }

    binding.viewContent.applyInsetter {
      type(ime = true, navigationBars = true, statusBars = true) {
        padding(top = true, bottom = true)
      }
    }
    binding.viewBack.setOnClickListener {
      with(backstack) { goBack() }
    }
    binding.viewSignInFb.also {
      it.roundCorners(10f)
    }.setOnClickListener {
      // Drop an active Facebook session so the login dialog is shown again
      if (AccessToken.isCurrentAccessTokenActive()) {
        LoginManager.getInstance().logOut()
      }
      // Clicking the Facebook login button starts the login, and its outcome reaches fbCallBack
      // through the registration below.
      binding.viewFaceBookSignIn.callOnClick()
    }
    binding.viewSignInGoogle.also {
      it.roundCorners(10f)
    }.setOnClickListener {
      // requestIdToken with the server client id is what makes account.idToken non-null in the
      // launcher callback.
      val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(resources.getString(R.string.google_server_client_id))
        .requestEmail()
        .build()
      val mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
      val signInIntent = mGoogleSignInClient.signInIntent
      googleActivityResultLauncher.launch(signInIntent)
      // Sent when the sign-in intent is launched, whether or not sign-in later succeeds.
      App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.LOG_IN_GOOGLE)
    }
    binding.viewSignInEmail.also {
      it.roundCorners(10f)
    }.setOnClickListener {
      with(backstack) {
        // goTo pushes SignInKey on top, so back returns here, and it carries the same refreshAfter
        // flag.
        goTo(
          SignInKey(
            refreshAfter = getKey<SignInByKey>().refreshAfter
          )
        )
      }
    }

    fbManager = CallbackManager.Factory.create()
    binding.viewFaceBookSignIn.also {
      it.setPermissions("email")
      // Binding the button to this fragment sends the login result to this fragment's
      // onActivityResult.
      it.setFragment(this)
      it.registerCallback(fbManager, fbCallBack)
    }

    collectLifeCycleFlow(this, authViewModel.state) {
      // The progress bar shows only for Loading, and the content is hidden for every state except
      // Success.
      binding.progressBar.isVisible = (it == UiState.Loading)
      binding.viewContent.isGone = (it != UiState.Success)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Forwarding to fbManager is what delivers the Facebook result to fbCallBack.
    fbManager.onActivityResult(requestCode, resultCode, data)
  }
}
