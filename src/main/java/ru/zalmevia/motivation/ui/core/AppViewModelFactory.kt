/*
 * Builds the app's screen ViewModels for the Android lifecycle library by handing each request to
 * a dependency-injected Provider, chosen by the requested class. The injection framework fills the
 * constructor with one Provider per ViewModel type, so each ViewModel's own dependencies are
 * resolved inside the injection graph rather than here. When a ViewModelProvider has no cached
 * instance for a key, it calls create with the class it wants. create compares that class against
 * a fixed list and asks the matching Provider for an instance. A type absent from the list makes
 * create throw, so a new ViewModel needs both a constructor Provider and a branch in create.
 */
package ru.zalmevia.motivation.ui.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

import ru.zalmevia.motivation.ui.advice.AdviceViewModel
import ru.zalmevia.motivation.ui.auth.AuthViewModel
import ru.zalmevia.motivation.ui.auth.confirmemail.ConfirmEmailViewModel
import ru.zalmevia.motivation.ui.auth.createpassword.CreatePasswordViewModel
import ru.zalmevia.motivation.ui.auth.forgotpassword.ForgotPasswordViewModel
import ru.zalmevia.motivation.ui.auth.signin.SignInViewModel
import ru.zalmevia.motivation.ui.auth.signup.SignUpViewModel
import ru.zalmevia.motivation.ui.birthdate.FillBirthDateViewModel
import ru.zalmevia.motivation.ui.bonuses.form.BonusesFormViewModel
import ru.zalmevia.motivation.ui.bonuses.list.BonusesListViewModel
import ru.zalmevia.motivation.ui.bonuses.promocodeterms.PromoCodeTermsViewModel
import ru.zalmevia.motivation.ui.challenges.detail.ChallengeDetailViewModel
import ru.zalmevia.motivation.ui.challenges.list.ChallengeListViewModel
import ru.zalmevia.motivation.ui.chatbot.ChatBotViewModel
import ru.zalmevia.motivation.ui.createtask.CreateTaskViewModel
import ru.zalmevia.motivation.ui.createtask.taskicons.TaskIconsViewModel
import ru.zalmevia.motivation.ui.directions.DirectionsViewModel
import ru.zalmevia.motivation.ui.home.HomeViewModel
import ru.zalmevia.motivation.ui.leveldetail.LevelDetailViewModel
import ru.zalmevia.motivation.ui.levels.LevelsViewModel
import ru.zalmevia.motivation.ui.main.MainViewModel
import ru.zalmevia.motivation.ui.mentor.MentorViewModel
import ru.zalmevia.motivation.ui.onboarding.OnBoardingViewModel
import ru.zalmevia.motivation.ui.pedometer.goalchange.PedometerGoalChangeViewModel
import ru.zalmevia.motivation.ui.pedometer.statistics.PedometerStatisticsViewModel
import ru.zalmevia.motivation.ui.privacypolicy.PrivacyPolicyViewModel
import ru.zalmevia.motivation.ui.profile.ProfileViewModel
import ru.zalmevia.motivation.ui.profilesettings.ProfileSettingsViewModel
import ru.zalmevia.motivation.ui.promocodedetail.PromoCodeDetailViewModel
import ru.zalmevia.motivation.ui.taskinfo.TaskInfoViewModel
import ru.zalmevia.motivation.ui.taskinfo.reminder.TaskDetailReminderViewModel
import ru.zalmevia.motivation.ui.tasktemplate.TaskTemplateViewModel

class AppViewModelFactory @Inject constructor(
    private val mainViewModelProvider: Provider<MainViewModel>,
    private val homeViewModelProvider: Provider<HomeViewModel>,
    private val taskInfoViewModelProvider: Provider<TaskInfoViewModel>,
    private val taskDetailReminderViewModelProvider: Provider<TaskDetailReminderViewModel>,
    private val levelsViewModelProvider: Provider<LevelsViewModel>,
    private val levelDetailViewModelProvider: Provider<LevelDetailViewModel>,
    private val directionsViewModelProvider: Provider<DirectionsViewModel>,
    private val authViewModelProvider: Provider<AuthViewModel>,
    private val profileViewModelProvider: Provider<ProfileViewModel>,
    private val privacyPolicyViewModelProvider: Provider<PrivacyPolicyViewModel>,
    private val taskTemplateViewModelProvide: Provider<TaskTemplateViewModel>,
    private val profileSettingsViewModel: Provider<ProfileSettingsViewModel>,
    private val taskTemplateViewModelProvider: Provider<TaskTemplateViewModel>,
    private val signInViewModelProvider: Provider<SignInViewModel>,
    private val signUpViewModelProvider: Provider<SignUpViewModel>,
    private val confirmEmailViewModelProvider: Provider<ConfirmEmailViewModel>,
    private val forgotPasswordViewModelProvider: Provider<ForgotPasswordViewModel>,
    private val createPasswordViewModelProvider: Provider<CreatePasswordViewModel>,
    private val createTaskViewModelProvider: Provider<CreateTaskViewModel>,
    private val taskIconsViewModelProvider: Provider<TaskIconsViewModel>,
    private val bonusesFormViewModelProvider: Provider<BonusesFormViewModel>,
    private val bonusesListViewModelProvider: Provider<BonusesListViewModel>,
    private val promoCodeTermsViewModeProvider: Provider<PromoCodeTermsViewModel>,
    private val fillBirthDateViewModelProvider: Provider<FillBirthDateViewModel>,
    private val challengeListViewModelProvider: Provider<ChallengeListViewModel>,
    private val challengeDetailViewModelProvider: Provider<ChallengeDetailViewModel>,
    private val adviceViewModelProvider: Provider<AdviceViewModel>,
    private val mentorViewModelProvider: Provider<MentorViewModel>,
    private val onBoardingViewModelProvider: Provider<OnBoardingViewModel>,
    private val promoCodeDetailViewModelProvider: Provider<PromoCodeDetailViewModel>,
    private val chatBotViewModelProvider: Provider<ChatBotViewModel>,
    private val pedometerGoalChangeViewModelProvider: Provider<PedometerGoalChangeViewModel>,
    private val pedometerStatisticsViewModelProvider: Provider<PedometerStatisticsViewModel>
) : ViewModelProvider.Factory {

    // ViewModelProvider calls this only when its ViewModelStore holds no instance under the
    // requested key. The object returned here is then cached for the lifetime of that store owner,
    // such as an Activity or Fragment, and is reused across configuration changes instead of being
    // created again.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This when has no subject, so it tests the branches top to bottom and takes the first one
        // whose condition holds. Matching uses class equality, not isAssignableFrom, so a subclass
        // or superclass of a listed type does not match. For example, a request for
        // ViewModel::class.java itself reaches else.
        val viewModel: ViewModel = when {
            // Each branch calls get() on the Provider whose type parameter is the same class it
            // just compared against. How many distinct instances get() produces depends on the
            // scope of that binding in the injection graph.
            modelClass == MainViewModel::class.java -> mainViewModelProvider.get()
            modelClass == HomeViewModel::class.java -> homeViewModelProvider.get()
            modelClass == TaskInfoViewModel::class.java -> taskInfoViewModelProvider.get()
            modelClass == TaskDetailReminderViewModel::class.java -> taskDetailReminderViewModelProvider.get()
            modelClass == LevelsViewModel::class.java -> levelsViewModelProvider.get()
            modelClass == LevelDetailViewModel::class.java -> levelDetailViewModelProvider.get()
            modelClass == DirectionsViewModel::class.java -> directionsViewModelProvider.get()
            modelClass == ProfileViewModel::class.java -> profileViewModelProvider.get()
            modelClass == PrivacyPolicyViewModel::class.java -> privacyPolicyViewModelProvider.get()
            modelClass == AuthViewModel::class.java -> authViewModelProvider.get()
            modelClass == TaskTemplateViewModel::class.java -> taskTemplateViewModelProvide.get()
            modelClass == ProfileSettingsViewModel::class.java -> profileSettingsViewModel.get()
            modelClass == TaskTemplateViewModel::class.java -> taskTemplateViewModelProvider.get()
            modelClass == SignInViewModel::class.java -> signInViewModelProvider.get()
            modelClass == SignUpViewModel::class.java -> signUpViewModelProvider.get()
            modelClass == ConfirmEmailViewModel::class.java -> confirmEmailViewModelProvider.get()
            modelClass == ForgotPasswordViewModel::class.java -> forgotPasswordViewModelProvider.get()
            modelClass == CreatePasswordViewModel::class.java -> createPasswordViewModelProvider.get()
            modelClass == CreateTaskViewModel::class.java -> createTaskViewModelProvider.get()
            modelClass == TaskIconsViewModel::class.java -> taskIconsViewModelProvider.get()
            modelClass == BonusesFormViewModel::class.java -> bonusesFormViewModelProvider.get()
            modelClass == BonusesListViewModel::class.java -> bonusesListViewModelProvider.get()
            modelClass == PromoCodeTermsViewModel::class.java -> promoCodeTermsViewModeProvider.get()
            modelClass == FillBirthDateViewModel::class.java -> fillBirthDateViewModelProvider.get()
            modelClass == ChallengeListViewModel::class.java -> challengeListViewModelProvider.get()
            modelClass == ChallengeDetailViewModel::class.java -> challengeDetailViewModelProvider.get()
            modelClass == AdviceViewModel::class.java -> adviceViewModelProvider.get()
            modelClass == MentorViewModel::class.java -> mentorViewModelProvider.get()
            modelClass == OnBoardingViewModel::class.java -> onBoardingViewModelProvider.get()
            modelClass == PromoCodeDetailViewModel::class.java -> promoCodeDetailViewModelProvider.get()
            modelClass == ChatBotViewModel::class.java -> chatBotViewModelProvider.get()
            modelClass == PedometerGoalChangeViewModel::class.java -> pedometerGoalChangeViewModelProvider.get()
            // Any class not listed above falls through to the else branch. It throws a
            // RuntimeException naming the class, and the exception propagates out of
            // ViewModelProvider.get to the screen that asked.
            modelClass == PedometerStatisticsViewModel::class.java -> pedometerStatisticsViewModelProvider.get()
            else -> throw RuntimeException("unsupported view model class: $modelClass")
        }

        // T is erased at runtime, so this cast is unchecked and cannot fail at this point. The
        // result is correct because each branch returns an instance of exactly the class passed
        // in. If a branch paired a class with the wrong Provider, the error would surface as a
        // ClassCastException where the caller uses the result, not here.
        return viewModel as T
    }
}
