/*
 * A full-screen confirmation dialog for deleting the account. Cancel dismisses it, and confirm
 * passes the backstack, the dialog itself and a Facebook flag to the view model. The flag comes
 * from the argument bundle that newInstance builds, so the dialog is meant to be created through
 * it. The view binding is held only between onCreateView and onDestroyView.
 */
package ru.zalmevia.motivation.ui.profilesettings.deleteaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.zhuinden.simplestackextensions.fragmentsktx.backstack
import dagger.hilt.android.AndroidEntryPoint
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.DialogDeleteAccountBinding
import ru.zalmevia.motivation.ui.core.roundCorners

@AndroidEntryPoint(DialogFragment::class)
class DeleteAccountDialog : Hilt_DeleteAccountDialog() {

    private var _binding: DialogDeleteAccountBinding? = null
    private val viewModel: DeleteAccountViewModel by viewModels()
    /**
     * Throws if read before onCreateView or after onDestroyView, so it is only used from
     * onViewCreated and its click handlers.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = DialogDeleteAccountBinding.inflate(inflater, container, false)
        .also { _binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewContainer.roundCorners(16f)

        binding.buttonNegativeAction.setOnClickListener { dismiss() }
        // With no arguments or no stored provider, the comparison sees null and the flag is false.
        binding.buttonPositiveAction.setOnClickListener {
            // Last argument: whether the account was signed in via Facebook
            viewModel.deleteAccount(
                backstack,
                this,
                arguments?.getString(AUTH_PROVIDER) == "FACEBOOK",
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference frees the view hierarchy while the fragment instance itself may
        // still live.
        _binding = null
    }

    override fun getTheme(): Int = R.style.FullScreenDialog

    companion object {
        val TAG: String = DeleteAccountDialog::class.java.simpleName
        private const val AUTH_PROVIDER = "authProvider"
        /**
         * Stores the provider string under AUTH_PROVIDER, where the confirm click reads it later.
         */
        fun newInstance(authProvider: String) = DeleteAccountDialog()
            .apply { arguments = Bundle().apply { putString(AUTH_PROVIDER, authProvider) } }
    }
}
