/*
 * Shows a full-screen dialog asking the user to turn on continuous step counting, and activates
 * the continuous step counter sensor each time its view is created. The positive button saves the
 * choice in PedometerDataSource, starts StepCounterService in the foreground and dismisses the
 * dialog. Tapping the background or the negative button only dismisses it. When the view is
 * destroyed, the dialog signals MainFlowController to start a challenge, but only if it was
 * created with fromChallenge set to true.
 */
package ru.zalmevia.motivation.ui.pedometer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.zhuinden.simplestackextensions.fragmentsktx.backstack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.datasource.PedometerDataSource
import ru.zalmevia.motivation.databinding.DialogActiveStepCounterServiceBinding
import ru.zalmevia.motivation.ui.core.PedometerHelper
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.ui.main.MainFlowController

@AndroidEntryPoint(DialogFragment::class)
class ActiveStepCounterServiceDialog : Hilt_ActiveStepCounterServiceDialog() {
    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window fails
     * on the !! check.
     */
    private var _binding: DialogActiveStepCounterServiceBinding? = null
    private val binding: DialogActiveStepCounterServiceBinding
        get() = _binding!!

    @Inject
    lateinit var pedometerDataSource: PedometerDataSource

    /**
     * Looked up lazily from the backstack on first use, which happens only in onDestroyView for
     * the challenge case; the cast fails if no MainFlowController is registered under that name.
     */
    private val mainFlowController by lazy {
        backstack.lookupService(MainFlowController::class.java.name) as MainFlowController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogActiveStepCounterServiceBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewRootBackground.setOnClickListener {
            dismiss()
        }
        binding.viewContainer.roundCorners(16f)
        // Visibility is changed in a posted runnable, so it runs on a later main-thread pass and
        // not during onViewCreated.
        binding.viewContent.post {
            binding.viewContent.visibility = View.VISIBLE
        }
        binding.buttonPositiveAction.setOnClickListener {
            // The flag is stored before the start attempt, so it stays true even if starting the
            // service throws; the exception is only printed and the dialog still closes.
            pedometerDataSource.activeStepCounterService = true
            try {
                ContextCompat.startForegroundService(
                    requireActivity(),
                    StepCounterService.createIntent(requireActivity())
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dismiss()
        }
        binding.buttonNegativeAction.setOnClickListener {
            dismiss()
        }
        PedometerHelper.activateContinuousStepCounterSensor(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every close path ends in dismiss(), which leads here, so a dialog opened from a
        // challenge emits whichever button was used; tryEmit does not suspend.
        if (arguments?.getBoolean(FROM_CHALLENGE) == true) {
            mainFlowController.startChallengeFromStepServiceDialog.tryEmit(Unit)
        }
        _binding = null
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    companion object {

        private const val FROM_CHALLENGE = "from_challenge"

        val TAG: String = ActiveStepCounterServiceDialog::class.java.simpleName

        /**
         * With the default false, onDestroyView skips the challenge signal.
         */
        fun newInstance(fromChallenge: Boolean = false): ActiveStepCounterServiceDialog {
            return ActiveStepCounterServiceDialog().also {
                it.arguments = bundleOf(FROM_CHALLENGE to fromChallenge)
            }
        }
    }

}
