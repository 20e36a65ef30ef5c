/*
 * Declares the app's Dagger graph: one singleton-scoped component built from three modules, whose
 * bindings fill the @Inject fields of objects the Android framework creates itself, such as
 * activities, fragments, dialogs, workers, a service and a broadcast receiver. The framework
 * constructs these objects, so constructor injection cannot reach them; instead each object passes
 * itself to the matching inject overload, and Dagger writes its fields. Objects injected from the
 * same component instance share every @Singleton binding, so such a dependency is built once and
 * seen as the same object by every target.
 */
package ru.zalmevia.motivation.di

import dagger.Component
import javax.inject.Singleton
import ru.zalmevia.motivation.di.module.AndroidModule
import ru.zalmevia.motivation.di.module.DataModule
import ru.zalmevia.motivation.di.module.NetworkModule
import ru.zalmevia.motivation.ui.FirebaseNotificationService
import ru.zalmevia.motivation.ui.advice.AdviceDialog
import ru.zalmevia.motivation.ui.auth.AuthActivity
import ru.zalmevia.motivation.ui.auth.AuthIntroFragment
import ru.zalmevia.motivation.ui.auth.confirmemail.ConfirmEmailFragment
import ru.zalmevia.motivation.ui.auth.createpassword.CreatePasswordFragment
import ru.zalmevia.motivation.ui.auth.forgotpassword.ForgotPasswordFragment
import ru.zalmevia.motivation.ui.auth.signin.SignInFragment
import ru.zalmevia.motivation.ui.auth.signup.SignUpFragment
import ru.zalmevia.motivation.ui.birthdate.FillBirthDateDialog
import ru.zalmevia.motivation.ui.bonuses.form.BonusesFormFragment
import ru.zalmevia.motivation.ui.bonuses.list.BonusesListFragment
import ru.zalmevia.motivation.ui.bonuses.promocodeterms.PromoCodeTermsDialogFragment
import ru.zalmevia.motivation.ui.challenges.detail.ChallengeDetailFragment
import ru.zalmevia.motivation.ui.challenges.list.ChallengeListFragment
import ru.zalmevia.motivation.ui.chatbot.ChatBotFragment
import ru.zalmevia.motivation.ui.core.BootCompleteReceiver
import ru.zalmevia.motivation.ui.createtask.CreateTaskFragment
import ru.zalmevia.motivation.ui.createtask.taskicons.TaskIconsDialog
import ru.zalmevia.motivation.ui.directions.DirectionsFragment
import ru.zalmevia.motivation.ui.home.HomeFragment
import ru.zalmevia.motivation.ui.ideas.IdeasFragment
import ru.zalmevia.motivation.ui.leveldetail.LevelDetailFragment
import ru.zalmevia.motivation.ui.levels.LevelsFragment
import ru.zalmevia.motivation.ui.main.MainActivity
import ru.zalmevia.motivation.ui.mentor.MentorDialog
import ru.zalmevia.motivation.ui.onboarding.OnBoardingDialog
import ru.zalmevia.motivation.ui.onboarding.OnBoardingFragment
import ru.zalmevia.motivation.ui.pedometer.PedometerSensorWorker
import ru.zalmevia.motivation.ui.pedometer.PedometerSyncWorker
import ru.zalmevia.motivation.ui.pedometer.goalchange.PedometerGoalChangeDialog
import ru.zalmevia.motivation.ui.pedometer.statistics.PedometerStatisticsFragment
import ru.zalmevia.motivation.ui.privacypolicy.PrivacyPolicyFragment
import ru.zalmevia.motivation.ui.profile.ProfileFragment
import ru.zalmevia.motivation.ui.profilesettings.ProfileSettingsFragment
import ru.zalmevia.motivation.ui.promocodedetail.PromoCodeDetailDialog
import ru.zalmevia.motivation.ui.taskinfo.TaskInfoDialogFragment
import ru.zalmevia.motivation.ui.taskinfo.reminder.TaskDetailReminderFragment
import ru.zalmevia.motivation.ui.tasktemplate.TaskTemplateDialogFragment
import ru.zalmevia.motivation.ui.tasktemplate.TaskTemplateInfoFragment
import ru.zalmevia.motivation.ui.tasktemplate.TaskTemplateMainFragment

@Singleton
@Component(modules = [AndroidModule::class, NetworkModule::class, DataModule::class])
interface AppComponent {

    fun inject(firebaseNotificationService: FirebaseNotificationService)
    fun inject(authActivity: AuthActivity)
    fun inject(signUpFragment: SignUpFragment)
    fun inject(signInFragment: SignInFragment)
    fun inject(authIntroFragment: AuthIntroFragment)
    fun inject(forgotPasswordFragment: ForgotPasswordFragment)
    fun inject(confirmEmailFragment: ConfirmEmailFragment)
    fun inject(createPasswordFragment: CreatePasswordFragment)
    fun inject(promoCodeTermsDialogFragment: PromoCodeTermsDialogFragment)
    fun inject(directionsFragment: DirectionsFragment)
    fun inject(levelsFragment: LevelsFragment)
    fun inject(levelDetailFragment: LevelDetailFragment)
    fun inject(promoCodeDetailDialog: PromoCodeDetailDialog)
    fun inject(bonusesFormFragment: BonusesFormFragment)
    fun inject(bonusesListFragment: BonusesListFragment)
    fun inject(mainActivity: MainActivity)
    fun inject(profileFragment: ProfileFragment)
    fun inject(profileSettingsFragment: ProfileSettingsFragment)
    fun inject(taskDetailReminderFragment: TaskDetailReminderFragment)
    fun inject(privacyPolicyFragment: PrivacyPolicyFragment)
    fun inject(challengeListFragment: ChallengeListFragment)
    fun inject(challengeDetailFragment: ChallengeDetailFragment)
    fun inject(createTaskFragment: CreateTaskFragment)
    fun inject(taskIconsDialog: TaskIconsDialog)
    fun inject(homeFragment: HomeFragment)
    fun inject(pedometerGoalChangeDialog: PedometerGoalChangeDialog)
    fun inject(pedometerStatisticsFragment: PedometerStatisticsFragment)
    /**
     * Only the object passed in is filled. A fresh worker or receiver instance has empty lateinit
     * fields until its own inject call runs.
     */
    fun inject(pedometerSyncWorker: PedometerSyncWorker)
    fun inject(fillBirthDateDialog: FillBirthDateDialog)
    fun inject(chatBotFragment: ChatBotFragment)
    fun inject(adviceDialog: AdviceDialog)
    fun inject(ideasFragment: IdeasFragment)
    fun inject(onBoardingDialog: OnBoardingDialog)
    fun inject(mentorDialog: MentorDialog)
    fun inject(onBoardingFragment: OnBoardingFragment)
    fun inject(pedometerSensorWorker: PedometerSensorWorker)
    fun inject(taskTemplateMainFragment: TaskTemplateMainFragment)
    fun inject(taskTemplateInfoFragment: TaskTemplateInfoFragment)
    /**
     * A broadcast receiver is instantiated for a delivery, so injection has to happen on that
     * instance before its fields are read.
     */
    fun inject(bootCompleteReceiver: BootCompleteReceiver)
    fun inject(taskTemplateDialogFragment: TaskTemplateDialogFragment)
    fun inject(taskInfoDialogFragment: TaskInfoDialogFragment)

}
