/*
 * Hosts the profile Compose screen: `onCreateView` passes the view model's state holders into
 * `ProfileScreen` and routes each click back to a method here, which navigates, shows a dialog,
 * starts an outside activity or calls the view model. Three services are taken from the
 * Simple-Stack backstack on first use: the profile tab's own stack, the main flow controller and
 * the app lifecycle controller. In `onViewCreated`, the controllers' events are wired to
 * view-model refreshes once the view model has been started. Photo upload runs in this order: a
 * source sheet, then `startCrop`, then the crop activity result, then a copied file, then
 * `viewModel.updateUserPhoto`.
 */
package ru.zalmevia.motivation.ui.profile

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.canhub.cropper.CropImageView
import com.canhub.cropper.options
import com.zhuinden.simplestack.Backstack
import com.zhuinden.simplestackextensions.fragmentsktx.backstack
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.delay
import ru.zalmevia.motivation.App
import ru.zalmevia.motivation.R
import ru.zalmevia.motivation.data.model.PromoCode
import ru.zalmevia.motivation.data.model.banner.CommerceBanner
import ru.zalmevia.motivation.ui.AppLifecycleController
import ru.zalmevia.motivation.ui.LifecycleEvent
import ru.zalmevia.motivation.ui.bonuses.form.BonusesFormKey
import ru.zalmevia.motivation.ui.bonuses.promocodeterms.PromoCodeTermsDialogFragment
import ru.zalmevia.motivation.ui.commercebanner.CommerceBannerDetailDialog
import ru.zalmevia.motivation.ui.core.AppNotificationView
import ru.zalmevia.motivation.ui.core.IntentHelper
import ru.zalmevia.motivation.ui.core.collectLifeCycleFlow
import ru.zalmevia.motivation.ui.core.navigation.FragmentStackHost
import ru.zalmevia.motivation.ui.main.MainFlowController
import ru.zalmevia.motivation.ui.main.NavigationStack
import ru.zalmevia.motivation.ui.profile.customCropActivity.CustomCropImageContract
import ru.zalmevia.motivation.ui.profilesettings.ProfileSettingsKey
import ru.zalmevia.motivation.ui.rate.ChooseCommunicationMethodBottomSheetDialog
import ru.zalmevia.motivation.yandexmetrica.AnalyticsEvent
import timber.log.Timber

@AndroidEntryPoint(Fragment::class)
class ProfileFragment : Hilt_ProfileFragment(R.layout.fragment_profile) {

    /**
     * Scoped to this fragment by `viewModels()`, so it survives rotation along with the fragment.
     */
    internal val viewModel: ProfileViewModel by viewModels()

    /**
     * Backstack of the profile tab's host, looked up by the `PROFILE` name, so `BonusesFormKey`
     * opens inside this tab rather than on the outer stack; the cast throws if that service is not
     * a `FragmentStackHost`.
     */
    private val localStack: Backstack by lazy {
        val stackService = NavigationStack.PROFILE.name
        (backstack.lookupService(stackService) as FragmentStackHost).backstack
    }

    /**
     * Source of the refresh signals and green-banner messages collected in
     * `bindViewModelAndController`, and also handed to the view model in `onViewCreated`.
     */
    private val mainFlowController: MainFlowController by lazy {
        backstack.lookupService(MainFlowController::class.java.name) as MainFlowController
    }

    /**
     * Read only for its `Restart` event, which triggers a full refresh.
     */
    private val appLifecycleController: AppLifecycleController by lazy {
        backstack.lookupService(AppLifecycleController::class.java.name) as AppLifecycleController
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires. On success with a URI, the content is copied to a file and
     * passed on, even when `uriToFile` yields null. No URI means nothing happens, and on failure
     * the error is only logged.
     */
    private val cropImage = registerForActivityResult(CustomCropImageContract()) { result ->
        if (result.isSuccessful) {
            result.uriContent?.let { uri ->
                viewModel.updateUserPhoto(uriToFile(requireContext(), uri))
            }
        } else {
            Timber.e(result.error)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new `ComposeView` is built each time the view is created; `ProfileScreen` reads the
        // view model's holders directly, and each lambda defers to a method of this fragment.
        return ComposeView(requireContext()).also { composeView ->
            composeView.setContent {
                ProfileScreen(
                    state = viewModel.state,
                    onRefresh = {
                        viewModel.refresh()
                    },
                    profile = viewModel.userProfileLiveData,
                    onClickUploadPhoto = {
                        uploadPhoto()
                    },
                    userStatistics = viewModel.userStatistics,
                    rvBonusesVisible = viewModel.rvBonusesVisible,
                    bonusesFormVisible = viewModel.bonusesFormVisible,
                    onClickBonusCard = {
                        onClickBonusCard()
                    },
                    promocodes = viewModel.promocodes,
                    onClickPromocode = {
                        onClickPromocode(it)
                    },

                    onClickGoToDoctis = {
                        goToDoctis()
                    },
                    commerceBannersVisible = viewModel.commerceBannersVisible,
                    banners = viewModel.commerceBanners,
                    onClickCommerceBanner = {
                        onClickCommerceBanner(it)
                    },
                    onClickInviteFriends = {
                        onClickInviteFriends()
                    },
                    onClickRateUs = {
                        onClickRateUs()
                    },
                    onClickContactUs = {
                        onClickContactUs()
                    },
                    onClickSettings = {
                        onClickSettings()
                    },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the subscriptions below, so the view model has the controller before any of
        // its events are handled.
        viewModel.onStart(mainFlowController)
        bindViewModelAndController()
        // A sheet that the system restored after a rotation gets its callback again.
        (requireActivity().supportFragmentManager
            .findFragmentByTag(SelectImageSourceBottomSheetDialog.TAG) as? SelectImageSourceBottomSheetDialog)
            ?.onClickCamera = ::startCrop
    }

    internal fun onClickSettings() {
        // Settings receives a snapshot of the profile as it is now.
        backstack.goTo(ProfileSettingsKey(viewModel.userProfileLiveData))
        App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.ACCOUNT_SETTINGS)
    }

    internal fun onClickBonusCard() {
        localStack.goTo(BonusesFormKey())
        App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.ACCOUNT_BONUSES)
    }

    private fun bindViewModelAndController() {
        // Each emission waits 300 ms and then refetches promo codes; collection is tied to this
        // fragment's lifecycle through `collectLifeCycleFlow`.
        mainFlowController.refreshPromocodes.collectLifeCycleFlow(this@ProfileFragment) {
            delay(300)
            viewModel.fetchPromoCodes()
        }

        // The emitted value is a string resource ID; the notification is built with a fixed icon
        // and is not kept afterwards.
        mainFlowController.showTopGreenBanner.observe(viewLifecycleOwner) { stringRes ->
            val message = resources.getString(stringRes)
            AppNotificationView(
                requireActivity(),
                description = message,
                iconRes = R.drawable.ic_auth_password_changed
            )
        }

        // Same 300 ms delay as for promo codes, then only the user statistics are reloaded.
        mainFlowController.updateUserStats.collectLifeCycleFlow(this@ProfileFragment) {
            delay(300)
            viewModel.getUserStat()
        }

        // Any event other than `Restart` is ignored.
        appLifecycleController.lifecycleEvent.observe(viewLifecycleOwner) { lifecycleEvent ->
            if (lifecycleEvent == LifecycleEvent.Restart) {
                viewModel.refresh()
            }
        }
    }

    internal fun onClickContactUs() {
        // Shown on the activity's fragment manager under a fixed tag, and unlike the other dialogs
        // here there is no check for one already shown.
        ChooseCommunicationMethodBottomSheetDialog
            .newInstance()
            .show(
                requireActivity().supportFragmentManager,
                ChooseCommunicationMethodBottomSheetDialog.TAG,
            )
        App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.ACCOUNT_CONTACT_US)
    }

    internal fun onClickRateUs() {
        // The Play Store app scheme is tried first; when no activity handles `market:`, the web
        // store page is opened instead, and that second start is not guarded.
        val uri: Uri = Uri.parse("market://details?id=" + requireActivity().packageName)
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + requireActivity().packageName)
                )
            )
        }
        App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.ACCOUNT_RATE)
    }

    internal fun onClickInviteFriends() {
        // Shares a fixed store link as plain text; the chooser gets a null title, so the system
        // supplies its own.
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=ru.zalmevia.motivation"
            )
            type = "text/plain"
        }
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
        App.instance.analyticsHelper.dispatchEvent(AnalyticsEvent.ACCOUNT_INVITE)
    }

    /**
     * The tag check keeps repeated taps from stacking a second detail dialog.
     */
    internal fun onClickCommerceBanner(banner: CommerceBanner) {
        val fragmentManager = requireActivity().supportFragmentManager
        if (fragmentManager.findFragmentByTag(CommerceBannerDetailDialog.TAG) == null) {
            CommerceBannerDetailDialog.newInstance(banner)
                .show(fragmentManager, CommerceBannerDetailDialog.TAG)
        }
    }

    internal fun goToDoctis() {
        // Opening the external link is left to `IntentHelper`.
        IntentHelper.openUrl(requireContext(), "https://doctis.app/")
    }

    internal fun onClickPromocode(promoCode: PromoCode) {
        val fragmentManager = requireActivity().supportFragmentManager
        // Analytics fire only when the dialog is actually shown, with the promo code's display
        // text attached to the event.
        if (fragmentManager.findFragmentByTag(PromoCodeTermsDialogFragment.TAG) == null) {
            PromoCodeTermsDialogFragment.newInstance(promoCode.promoCode, promoCode.url)
                .show(fragmentManager, PromoCodeTermsDialogFragment.TAG)
            App.instance.analyticsHelper.dispatchEvent(
                AnalyticsEvent.BONUSES_VIEW_DETAILS,
                hashMapOf("тип" to promoCode.text)
            )
        }
    }

    internal fun uploadPhoto() {
        val fragmentManager = requireActivity().supportFragmentManager
        // The sheet is given `startCrop` as its callback; `onViewCreated` reattaches the callback
        // if the sheet was restored by the system.
        if (fragmentManager.findFragmentByTag(SelectImageSourceBottomSheetDialog.TAG) == null) {
            SelectImageSourceBottomSheetDialog.newInstance(::startCrop)
                .show(fragmentManager, SelectImageSourceBottomSheetDialog.TAG)
        }
    }

    // Either the camera or the gallery is offered, never both.
    private fun startCrop(camera: Boolean) {
        // The crop is square at 1:1 with guidelines shown and a requested output of 300 by 300.
        // The result comes back to the `cropImage` callback above.
        cropImage.launch(
            options {
                setImageSource(includeGallery = !camera, includeCamera = camera)
                setAspectRatio(1, 1)
                setRequestedSize(300, 300)
                setGuidelines(CropImageView.Guidelines.ON)
            },
        )
    }

    /**
     * Copies the content behind the URI into a new temp file such as `avatar123.jpg` in the app's
     * external Pictures folder, closing both streams. It returns null when the resolver gives no
     * stream. If that folder is unavailable, `createTempFile` falls back to the system temp
     * directory. Every call makes a new file, and none are deleted here.
     */
    private fun uriToFile(context: Context, uri: Uri): File? {
        val inputStream = context.contentResolver.openInputStream(uri)
        return inputStream?.use {
            val file = File.createTempFile(
                "avatar",
                ".jpg",
                requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )
            FileOutputStream(file).use { outputStream ->
                inputStream.copyTo(outputStream)
            }
            file
        }
    }
}
