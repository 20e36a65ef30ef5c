/*
 * Shows a splash animation, then replaces the navigation history with either the main flow or
 * onboarding, chosen by whether a stored access token exists and the email is confirmed. When both
 * hold, it also starts a push-token update in the fragment's lifecycle scope and passes any
 * failure to the network error handler. The destination key is fixed in onViewCreated before the
 * animation listener is attached, so the listener only reads it. The update job is cancelled when
 * the view is destroyed.
 */
package ru.zalmevia.motivation.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import com.zhuinden.simplestack.History
import com.zhuinden.simplestack.StateChange
import com.zhuinden.simplestackextensions.fragmentsktx.backstack

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.datasource.AuthDataSource
import ru.zalmevia.motivation.data.network.NetworkErrorHandler
import ru.zalmevia.motivation.data.repository.AuthRepository
import ru.zalmevia.motivation.databinding.FragmentSplashScreenBinding
import ru.zalmevia.motivation.ui.core.navigation.FragmentKey
import ru.zalmevia.motivation.ui.main.MainFlowKey
import ru.zalmevia.motivation.ui.onboarding.OnBoardingKey

@AndroidEntryPoint(Fragment::class)
class SplashScreenFragment : Hilt_SplashScreenFragment(R.layout.fragment_splash_screen) {
    private val binding by viewBinding(FragmentSplashScreenBinding::bind)

    @Inject
    lateinit var authDataSource: AuthDataSource

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    private var updatePushTokenJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both conditions must hold: a token with an unconfirmed email still leads to onboarding.
        val initialKey: FragmentKey = if (authDataSource.accessToken != null &&
            authDataSource.emailConfirmed
        ) {
            // Drops a job left from an earlier view of this same fragment instance before starting
            // another.
            updatePushTokenJob?.cancel()
            updatePushTokenJob = lifecycleScope.launch {
                try {
                    authRepository.updatePushToken()
                } catch (e: Exception) {
                    // A failed update is only handled here; navigation proceeds with the main flow
                    // key regardless.
                    networkErrorHandler.handle(e)
                }
            }
            MainFlowKey()
        } else {
            OnBoardingKey()
        }

        binding.lottie.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // A one-key history leaves the splash key out, so going back cannot return here.
                backstack.setHistory(History.of(initialKey), StateChange.REPLACE)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // lifecycleScope follows the fragment, not its view, so the job is cancelled explicitly
        // here.
        updatePushTokenJob?.cancel()
    }
}
