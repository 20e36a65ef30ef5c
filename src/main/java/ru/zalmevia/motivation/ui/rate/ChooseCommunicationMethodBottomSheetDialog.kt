/*
 * Bottom sheet that offers three ways to contact support: an email draft or one of two messenger
 * links. The mail button fires an ACTION_SENDTO mailto intent addressed to EMAIL_SUPPORT. Both
 * messenger buttons go through openInMessenger, which binds the intent to the app's package when
 * isAppInstalled finds that package, and otherwise lets the system choose any handler for the
 * link. The binding exists only from onCreateView to onDestroyView.
 */
package ru.zalmevia.motivation.ui.rate

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.databinding.FragmentChooseCommunicationMethodBinding
import ru.zalmevia.motivation.ui.core.roundCorners
import timber.log.Timber

class ChooseCommunicationMethodBottomSheetDialog : BottomSheetDialogFragment() {

    private var _binding: FragmentChooseCommunicationMethodBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChooseCommunicationMethodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewRoot.roundCorners(20f, false, false, false, false, false)
        binding.mail.setOnClickListener {
            val intent = Intent(Intent.ACTION_SENDTO)
            // A bare mailto URI with ACTION_SENDTO limits matching apps to email clients. The
            // recipient comes from EXTRA_EMAIL, which takes a String array.
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(EMAIL_SUPPORT))
            // If no email app is installed, the failure is only logged and the sheet stays open.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
            }
        }
        binding.whatsapp.setOnClickListener {
            openInMessenger(WHATSAPP_PACKAGE_NAME, WHATSAPP_URI)
        }
        binding.telegram.setOnClickListener {
            openInMessenger(TELEGRAM_PACKAGE_NAME, TELEGRAM_URI)
        }
    }

    /**
     * Both branches open the same URI. The installed case adds setPackage so the link goes
     * straight to that app rather than to a browser or chooser. dismiss runs only after
     * startActivity succeeds; an ActivityNotFoundException skips it and leaves the sheet open.
     */
    private fun openInMessenger(packageName: String,uri: String) {
        try {
            if (isAppInstalled(packageName)) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                intent.setPackage(packageName)
                startActivity(intent)
            } else {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                startActivity(intent)
            }
            dismiss()
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true when getPackageInfo finds the package name. It returns false, and logs the
     * error, when getPackageInfo throws NameNotFoundException.
     */
    private fun isAppInstalled(packageName: String): Boolean {
        return try {
            requireActivity().packageManager.getPackageInfo(packageName, 1)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e(e)
            false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, does not hold the
        // destroyed view hierarchy.
        _binding = null
    }

    override fun getTheme(): Int {
        return R.style.NoBackgroundBottomSheetDialog
    }

    companion object {
        private const val EMAIL_SUPPORT = "help@support.example"
        private const val PHONE = "+70000000000"
        private const val NICKNAME = "example_channel"
        private const val WHATSAPP_PACKAGE_NAME = "com.whatsapp"
        private const val TELEGRAM_PACKAGE_NAME = "org.telegram.messenger"
        /**
         * Both URIs are built at compile time from PHONE and NICKNAME through string templates in
         * const vals.
         */
        private const val WHATSAPP_URI = "http://api.whatsapp.com/send?phone=$PHONE"
        private const val TELEGRAM_URI = "https://telegram.me/$NICKNAME"
        /**
         * FeedbackFragment passes this tag to show() when it adds the dialog.
         */
        val TAG: String = ChooseCommunicationMethodBottomSheetDialog::class.java.simpleName

        fun newInstance(): ChooseCommunicationMethodBottomSheetDialog {
            return ChooseCommunicationMethodBottomSheetDialog()
        }
    }
}
