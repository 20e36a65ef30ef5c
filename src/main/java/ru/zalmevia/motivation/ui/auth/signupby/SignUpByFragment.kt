/*
 * Sign-up screen that registers a user through Google, Facebook or email, carrying the username
 * and sex from its SignUpByKey into each path. The key is read in onViewCreated, and the provider
 * callbacks pass the provider token with key.username and key.sex to AuthViewModel. Google results
 * come back through an activity result launcher. Facebook results reach onActivityResult, which
 * forwards them to the CallbackManager that invokes fbCallBack. Two view model flows drive the
 * rest: authSuccess replaces the history with the main flow, and state toggles the progress bar
 * and the content.
 */
package ru.zalmevia.motivation.ui.auth.signupby

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.zhuinden.simplestack.History
import com.zhuinden.simplestack.StateChange
import com.zhuinden.simplestackextensions.fragments.KeyedFragment
import com.zhuinden.simplestackextensions.fragmentsktx.backstack
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.FragmentSignUpByBinding
import ru.zalmevia.motivation.ui.auth.AuthViewModel
import ru.zalmevia.motivation.ui.auth.createPolicyText
import ru.zalmevia.motivation.ui.auth.signup.SignUpKey
import ru.zalmevia.motivation.ui.core.UiState
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.makeRound
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.main.MainFlowKey
import ru.zalmevia.motivation.ui.privacypolicy.PrivacyPolicyKey
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent
import timber.log.Timber

@AndroidEntryPoint(KeyedFragment::class)
class SignUpByFragment : Hilt_SignUpByFragment(R.layout.fragment_sign_up_by) {

    private val viewModel by viewModels<AuthViewModel>()
    private val binding by viewBinding(FragmentSignUpByBinding::bind)
    /**
     * Assigned in onViewCreated; both provider callbacks and the email button read it, so they
     * must not run before that assignment.
     */
    private lateinit var key: SignUpByKey

    /**
     * Created in onViewCreated and used by onActivityResult, so a result arriving before the view
     * is created would find it uninitialized.
     */
    private lateinit var fbManager: CallbackManager

    /**
     * Registered on the Facebook login button together with fbManager; only the success path hands
     * the access token to the view model.
     */
    private val fbCallBack = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            try {
                viewModel.onFacebookIdTokenReceivedSignUp(
                    result.accessToken.token,
                    key.username,
                    key.sex
                )
            } catch (e: ApiException) {
                Timber.w("signInResult:failed code=%s", e.statusCode)
            }
        }

        // Cancelling does nothing, leaving the user on this screen to pick again.
        override fun onCancel() {}
        override fun onError(error: FacebookException) {
            Toast.makeText(requireContext(),
                "Ошибка, попробуйте позже",Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Registered at construction, because the Activity Result API requires registration before the
     * fragment is started.
     */
    private val googleActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                try {
                    val account = task.getResult(ApiException::class.java)
                    // A missing account or ID token ends the handler silently, and no sign-up call
                    // is made.
                    val idToken = account?.idToken ?: return@registerForActivityResult
                    viewModel.onGoogleIdTokenReceivedSignUp(idToken, key.username, key.sex)
                } catch (e: ApiException) {
                    Timber.w("signInResult:failed code=%s", e.statusCode)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before any listener is set so every click handler below sees the key.
        key = getKey()

        binding.viewContent.applyInsetter {
            type(statusBars = true, navigationBars = true, ime = true) {
                this.padding(top = true, bottom = true)
            }
        }

        binding.viewBack.makeRound()
        binding.viewBack.setOnClickListener { backstack.goBack() }

        binding.viewSignUpGoogle.roundCorners(10f)
        binding.viewSignUpGoogle.setOnClickListener {
            App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.REGISTRATION_GOOGLE)
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_server_client_id))
                .requestEmail()
                .build()
            val googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
            googleActivityResultLauncher.launch(googleSignInClient.signInIntent)
        }

        binding.viewSignUpEmail.roundCorners(10f)

        binding.viewSignUpFb.roundCorners(10f)
        binding.viewSignUpFb.setOnClickListener {
            // An active token is logged out first so the login button's click starts a new login
            // rather than acting on the existing session.
            if (AccessToken.isCurrentAccessTokenActive()) LoginManager.getInstance().logOut()
            binding.viewFaceBookSignUp.callOnClick()
        }

        binding.viewSignUpEmail.setOnClickListener { backstack.goTo(SignUpKey(key.username, key.sex)) }

        binding.textViewPolicy.movementMethod = LinkMovementMethod.getInstance()
        binding.textViewPolicy.text = createPolicyText(resources) { backstack.goTo(PrivacyPolicyKey()) }

        // setupFB
        fbManager = CallbackManager.Factory.create()
        // Only the email permission is requested from Facebook.
        binding.viewFaceBookSignUp.setPermissions("email")
        // Binds the button to this fragment so its login result is delivered to this fragment's
        // onActivityResult.
        binding.viewFaceBookSignUp.setFragment(this)
        binding.viewFaceBookSignUp.registerCallback(fbManager, fbCallBack)

        bindViewModel()
    }

    private fun bindViewModel() {
        collectLifeCycleFlow(viewModel.authSuccess) {
            // REPLACE drops the auth screens from the history, so Back cannot return to sign-up
            // after success.
            backstack.setHistory(History.of(MainFlowKey(refreshScreens = key.refreshAfter)), StateChange.REPLACE)
        }

        collectLifeCycleFlow(viewModel.state) {
            // The progress bar shows only for Loading, and the content shows only for Success; any
            // other state, for example an error, hides both.
            binding.progressBar.visibility = if (it == UiState.Loading) View.VISIBLE else View.GONE
            binding.nestedScrollView.visibility = if (it != UiState.Success) View.GONE else View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this forward, fbCallBack would never receive the Facebook login result.
        fbManager.onActivityResult(requestCode, resultCode, data)
    }
}
