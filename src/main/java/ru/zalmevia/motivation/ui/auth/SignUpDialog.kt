/*
 * Full-screen dialog that suggests registering now or later. newInstance stores a callback on the
 * instance before it is shown. The registration button dismisses the dialog and then runs that
 * callback. The later button records an analytics event and only dismisses. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package ru.zalmevia.motivation.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.DialogSignUpBinding
import ru.zalmevia.motivation.ui.core.roundCorners
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent

class SignUpDialog : DialogFragment() {

    companion object {
        val TAG: String = SignUpDialog::class.java.simpleName

        /**
         * The callback is kept in a plain field, not in the fragment arguments.
         */
        fun newInstance(onPositiveAction: () -> Unit): SignUpDialog {
            return SignUpDialog().apply { this.onPositiveAction = onPositiveAction }
        }
    }

    private var _binding: DialogSignUpBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, because _binding is null
     * outside that span.
     */
    private val binding get() = _binding!!
    internal var onPositiveAction: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogSignUpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rounds the container corners with a radius of 16.
        binding.viewContainer.roundCorners(16f)
        binding.buttonRegistration.setOnClickListener {
            // Dismissal is requested before the callback runs. If no callback was set, the tap
            // only dismisses.
            dismiss()
            onPositiveAction?.invoke()
        }
        binding.buttonLater.setOnClickListener {
            // Sends REGISTRATION_POPUP_CLICK with a single key/value parameter. The registration
            // button sends nothing.
            App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.REGISTRATION_POPUP_CLICK, hashMapOf("тап" to "пропустить"))
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding views after they are
        // destroyed.
        _binding = null
    }

    /**
     * Makes the framework build the dialog with the FullScreenDialog style.
     */
    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }
}
