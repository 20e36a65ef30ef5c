/*
 * Declares the tree of Dagger components that Hilt uses to inject this app, as static types nested
 * in one holder class. SingletonC is the root. Each *BuilderModule makes one subcomponent the
 * child of whichever component installs it, and binds that child's Builder to a library builder
 * interface. The resulting tree is SingletonC over ActivityRetainedC and ServiceC,
 * ActivityRetainedC over ActivityC and ViewModelC, ActivityC over FragmentC and ViewC, and
 * FragmentC over ViewWithFragmentC. A child can only be built through its parent, so components
 * are created top-down, and each one sees every binding of its ancestors.
 */
package ru.zalmevia.motivation;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import ru.zalmevia.motivation.di.module.DataModule;
import ru.zalmevia.motivation.di.module.NetworkModule;
import ru.zalmevia.motivation.ui.AppActivity_GeneratedInjector;
import ru.zalmevia.motivation.ui.FirebaseNotificationService_GeneratedInjector;
import ru.zalmevia.motivation.ui.SplashScreenFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.advice.AdviceDialog_GeneratedInjector;
import ru.zalmevia.motivation.ui.advice.AdviceViewModel_HiltModules;
import ru.zalmevia.motivation.ui.auth.AuthViewModel_HiltModules;
import ru.zalmevia.motivation.ui.auth.confirmemail.create.ConfirmEmailFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.auth.confirmemail.create.ConfirmEmailViewModel_HiltModules;
import ru.zalmevia.motivation.ui.auth.confirmemail.recovery.ConfirmEmailRecoveryFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.auth.confirmemail.recovery.ConfirmEmailRecoveryViewModel_HiltModules;
import ru.zalmevia.motivation.ui.auth.createpassword.CreatePasswordFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.auth.createpassword.CreatePasswordViewModel_HiltModules;
import ru.zalmevia.motivation.ui.auth.forgotpassword.ForgotPasswordFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.auth.forgotpassword.ForgotPasswordViewModel_HiltModules;
import ru.zalmevia.motivation.ui.auth.signin.SignInFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.auth.signin.SignInViewModel_HiltModules;
import ru.zalmevia.motivation.ui.auth.signinby.SignInByFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.auth.signup.SignUpFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.auth.signup.SignUpViewModel_HiltModules;
import ru.zalmevia.motivation.ui.auth.signupby.SignUpByFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.auth.specialaccess.SpecialAccessFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.auth.specialaccess.SpecialAccessViewModel_HiltModules;
import ru.zalmevia.motivation.ui.birthdate.FillBirthDateDialog_GeneratedInjector;
import ru.zalmevia.motivation.ui.birthdate.FillBirthDateViewModel_HiltModules;
import ru.zalmevia.motivation.ui.bonuses.form.BonusesFormFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.bonuses.form.BonusesFormViewModel_HiltModules;
import ru.zalmevia.motivation.ui.bonuses.promocodeterms.PromoCodeTermsDialogFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.bonuses.promocodeterms.PromoCodeTermsViewModel_HiltModules;
import ru.zalmevia.motivation.ui.challenges.detail.ChallengeDetailFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.challenges.detail.ChallengeDetailViewModel_HiltModules;
import ru.zalmevia.motivation.ui.challenges.list.ChallengeListFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.challenges.list.ChallengeListViewModel_HiltModules;
import ru.zalmevia.motivation.ui.chatbot.ChatBotFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.chatbot.ChatBotViewModel_HiltModules;
import ru.zalmevia.motivation.ui.choosesex.ChooseSexDialog_GeneratedInjector;
import ru.zalmevia.motivation.ui.choosesex.ChooseSexViewModel_HiltModules;
import ru.zalmevia.motivation.ui.commercebanner.CommerceBannerDetailDialog_GeneratedInjector;
import ru.zalmevia.motivation.ui.core.BootCompleteReceiver_GeneratedInjector;
import ru.zalmevia.motivation.ui.createtask.CreateTaskFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.createtask.CreateTaskViewModel_HiltModules;
import ru.zalmevia.motivation.ui.createtask.taskicons.TaskIconsDialog_GeneratedInjector;
import ru.zalmevia.motivation.ui.createtask.taskicons.TaskIconsViewModel_HiltModules;
import ru.zalmevia.motivation.ui.directions.DirectionsFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.directions.DirectionsViewModel_HiltModules;
import ru.zalmevia.motivation.ui.home.HomeFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.home.HomeViewModel_HiltModules;
import ru.zalmevia.motivation.ui.leveldetail.LevelDetailFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.leveldetail.LevelDetailViewModel_HiltModules;
import ru.zalmevia.motivation.ui.levels.LevelsFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.levels.LevelsViewModel_HiltModules;
import ru.zalmevia.motivation.ui.main.MainFlowFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.main.MainFlowViewModel_HiltModules;
import ru.zalmevia.motivation.ui.mentor.MentorDialog_GeneratedInjector;
import ru.zalmevia.motivation.ui.mentor.MentorViewModel_HiltModules;
import ru.zalmevia.motivation.ui.musicplayer.MusicPlayerDialogFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.musicplayer.MusicPlayerFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.musicplayer.MusicPlayerService_GeneratedInjector;
import ru.zalmevia.motivation.ui.musicplayer.MusicPlayerViewModel_HiltModules;
import ru.zalmevia.motivation.ui.onboarding.OnBoardingDialog_GeneratedInjector;
import ru.zalmevia.motivation.ui.onboarding.OnBoardingFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.onboarding.OnBoardingViewModel_HiltModules;
import ru.zalmevia.motivation.ui.pedometer.ActiveStepCounterServiceDialog_GeneratedInjector;
import ru.zalmevia.motivation.ui.pedometer.PedometerSensorWorker_HiltModule;
import ru.zalmevia.motivation.ui.pedometer.PedometerSyncWorker_HiltModule;
import ru.zalmevia.motivation.ui.pedometer.goalchange.PedometerGoalChangeDialog_GeneratedInjector;
import ru.zalmevia.motivation.ui.pedometer.goalchange.PedometerGoalChangeViewModel_HiltModules;
import ru.zalmevia.motivation.ui.pedometer.statistics.PedometerStatisticsFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.pedometer.statistics.PedometerStatisticsViewModel_HiltModules;
import ru.zalmevia.motivation.ui.privacypolicy.PrivacyPolicyFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.privacypolicy.PrivacyPolicyViewModel_HiltModules;
import ru.zalmevia.motivation.ui.profile.ProfileFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.profile.ProfileViewModel_HiltModules;
import ru.zalmevia.motivation.ui.profilesettings.ProfileSettingsFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.profilesettings.ProfileSettingsViewModel_HiltModules;
import ru.zalmevia.motivation.ui.profilesettings.deleteaccount.DeleteAccountDialog_GeneratedInjector;
import ru.zalmevia.motivation.ui.profilesettings.deleteaccount.DeleteAccountViewModel_HiltModules;
import ru.zalmevia.motivation.ui.profilesettings.password.ChangePasswordFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.profilesettings.password.ChangePasswordViewModel_HiltModules;
import ru.zalmevia.motivation.ui.profilesettings.personaldata.PersonalDataFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.profilesettings.personaldata.PersonalDataViewModel_HiltModules;
import ru.zalmevia.motivation.ui.promocodedetail.PromoCodeDetailDialog_GeneratedInjector;
import ru.zalmevia.motivation.ui.promocodedetail.PromoCodeDetailViewModel_HiltModules;
import ru.zalmevia.motivation.ui.rate.ShareOpinionDialog_GeneratedInjector;
import ru.zalmevia.motivation.ui.task.detail.TaskInfoDialogFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.task.detail.TaskInfoViewModel_HiltModules;
import ru.zalmevia.motivation.ui.task.pedometerdetail.TaskPedometerDetailDialog_GeneratedInjector;
import ru.zalmevia.motivation.ui.task.pedometerdetail.TaskPedometerDetailViewModel_HiltModules;
import ru.zalmevia.motivation.ui.task.reminder.TaskDetailReminderFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.task.reminder.TaskDetailReminderViewModel_HiltModules;
import ru.zalmevia.motivation.ui.tasktemplate.TaskTemplateDialogFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.tasktemplate.TaskTemplateInfoFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.tasktemplate.TaskTemplateMainFragment_GeneratedInjector;
import ru.zalmevia.motivation.ui.tasktemplate.TaskTemplateViewModel_HiltModules;
import ru.zalmevia.motivation.ui.test.TestDialog_GeneratedInjector;
import ru.zalmevia.motivation.ui.test.TestViewModel_HiltModules;

/**
 * Holds no state. Every member is a static nested type, and the module lists refer to one another
 * as App_HiltComponents.X.class, so renaming a nested type means updating each list that names it.
 */
public final class App_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated; only its nested types are
   * ever used.
   */
  private App_HiltComponents() {}

  /**
   * Leaf of the tree, for views attached inside a fragment. It installs no modules, declares no
   * scope and adds no injectors, so it only resolves bindings inherited from FragmentC and above.
   * Its parent is FragmentC, not ViewC, and that is what gives these views access to
   * fragment-level bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Dagger implements this builder from the methods it inherits from
     * ViewWithFragmentComponentBuilder. The inputs needed to create the subcomponent are therefore
     * fixed by that library interface and are not declared here.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Listing ViewWithFragmentC under subcomponents makes it a child of any component that installs
   * this module. Only FragmentC installs it, so FragmentC is its sole parent.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Code that asks for the library type ViewWithFragmentComponentBuilder receives
     * ViewWithFragmentC.Builder without naming this class. FragmentC's
     * ViewWithFragmentComponentBuilderEntryPoint resolves through this binding; without it, Dagger
     * would report a missing binding.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * One component per fragment, child of ActivityC. Each *_GeneratedInjector interface it extends
   * adds a members-injection method for one fragment or dialog class. A fragment class whose
   * injector is not in this list cannot be injected from here. FragmentEntryPoint lets library
   * code fetch the default ViewModel factory setup for fragments.
   * ViewWithFragmentComponentBuilderEntryPoint hands out the child builder bound above.
   */
  @Subcomponent(
      modules = App_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent, SplashScreenFragment_GeneratedInjector, AdviceDialog_GeneratedInjector,
      ConfirmEmailFragment_GeneratedInjector, ConfirmEmailRecoveryFragment_GeneratedInjector,
      CreatePasswordFragment_GeneratedInjector, ForgotPasswordFragment_GeneratedInjector,
      SignInFragment_GeneratedInjector, SignInByFragment_GeneratedInjector,
      SignUpFragment_GeneratedInjector, SignUpByFragment_GeneratedInjector,
      SpecialAccessFragment_GeneratedInjector, FillBirthDateDialog_GeneratedInjector,
      BonusesFormFragment_GeneratedInjector, PromoCodeTermsDialogFragment_GeneratedInjector,
      ChallengeDetailFragment_GeneratedInjector, ChallengeListFragment_GeneratedInjector,
      ChatBotFragment_GeneratedInjector, ChooseSexDialog_GeneratedInjector,
      CommerceBannerDetailDialog_GeneratedInjector, CreateTaskFragment_GeneratedInjector,
      TaskIconsDialog_GeneratedInjector, DirectionsFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector, LevelDetailFragment_GeneratedInjector,
      LevelsFragment_GeneratedInjector, MainFlowFragment_GeneratedInjector,
      MentorDialog_GeneratedInjector, MusicPlayerDialogFragment_GeneratedInjector,
      MusicPlayerFragment_GeneratedInjector, OnBoardingDialog_GeneratedInjector,
      OnBoardingFragment_GeneratedInjector, ActiveStepCounterServiceDialog_GeneratedInjector,
      PedometerGoalChangeDialog_GeneratedInjector, PedometerStatisticsFragment_GeneratedInjector,
      PrivacyPolicyFragment_GeneratedInjector, ProfileFragment_GeneratedInjector,
      ProfileSettingsFragment_GeneratedInjector, DeleteAccountDialog_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector, PersonalDataFragment_GeneratedInjector,
      PromoCodeDetailDialog_GeneratedInjector, ShareOpinionDialog_GeneratedInjector,
      TaskInfoDialogFragment_GeneratedInjector, TaskPedometerDetailDialog_GeneratedInjector,
      TaskDetailReminderFragment_GeneratedInjector, TaskTemplateDialogFragment_GeneratedInjector,
      TaskTemplateInfoFragment_GeneratedInjector, TaskTemplateMainFragment_GeneratedInjector,
      TestDialog_GeneratedInjector {
    // Dagger implements the methods inherited from FragmentComponentBuilder. A FragmentC can only
    // be created through this builder, and the builder is reachable only from an existing
    // ActivityC, so an activity component must exist first.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Only ActivityC installs this module, which makes FragmentC its child. Every fragment component
   * therefore sees activity, retained and singleton bindings.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Binds the library FragmentComponentBuilder type to FragmentC.Builder. ActivityC extends
     * FragmentComponentBuilderEntryPoint, and that entry point resolves to this binding.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Component for views that are not attached inside a fragment, child of ActivityC. Its parent is
   * the activity component, so unlike ViewWithFragmentC it cannot see fragment bindings. It
   * extends no injector interfaces, so it only serves bindings inherited from its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Dagger supplies this builder's implementation from the methods declared by
     * ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Only ActivityC installs this module, so ActivityC is the only parent ViewC has.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Maps the library ViewComponentBuilder type to ViewC.Builder. This is what ActivityC's
     * ViewComponentBuilderEntryPoint returns to view code.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Each BindsModule listed adds one ViewModel to the map that
   * HiltWrapper_HiltViewModelFactory_ViewModelModule collects and ViewModelFactoriesEntryPoint
   * exposes. Every ViewModel with a BindsModule here also has its KeyModule in ActivityRetainedC.
   * Adding a ViewModel needs both entries: the key set decides whether the Hilt factory handles a
   * class, and this map decides how it is built.
   */
  @Subcomponent(
      modules = {
          AdviceViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          BonusesFormViewModel_HiltModules.BindsModule.class,
          ChallengeDetailViewModel_HiltModules.BindsModule.class,
          ChallengeListViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ChatBotViewModel_HiltModules.BindsModule.class,
          ChooseSexViewModel_HiltModules.BindsModule.class,
          ConfirmEmailRecoveryViewModel_HiltModules.BindsModule.class,
          ConfirmEmailViewModel_HiltModules.BindsModule.class,
          CreatePasswordViewModel_HiltModules.BindsModule.class,
          CreateTaskViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          DirectionsViewModel_HiltModules.BindsModule.class,
          FillBirthDateViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LevelDetailViewModel_HiltModules.BindsModule.class,
          LevelsViewModel_HiltModules.BindsModule.class,
          MainFlowViewModel_HiltModules.BindsModule.class,
          MentorViewModel_HiltModules.BindsModule.class,
          MusicPlayerViewModel_HiltModules.BindsModule.class,
          OnBoardingViewModel_HiltModules.BindsModule.class,
          PedometerGoalChangeViewModel_HiltModules.BindsModule.class,
          PedometerStatisticsViewModel_HiltModules.BindsModule.class,
          PersonalDataViewModel_HiltModules.BindsModule.class,
          PrivacyPolicyViewModel_HiltModules.BindsModule.class,
          ProfileSettingsViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          PromoCodeDetailViewModel_HiltModules.BindsModule.class,
          PromoCodeTermsViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SpecialAccessViewModel_HiltModules.BindsModule.class,
          TaskDetailReminderViewModel_HiltModules.BindsModule.class,
          TaskIconsViewModel_HiltModules.BindsModule.class,
          TaskInfoViewModel_HiltModules.BindsModule.class,
          TaskPedometerDetailViewModel_HiltModules.BindsModule.class,
          TaskTemplateViewModel_HiltModules.BindsModule.class,
          TestViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Dagger implements this builder from ViewModelComponentBuilder, and that library interface
    // fixes what must be supplied before build() creates a ViewModelC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Only ActivityRetainedC installs this module. A ViewModelC therefore sees retained and
   * singleton bindings but nothing from ActivityC or FragmentC, so no ViewModel dependency can be
   * tied to a single activity or fragment instance.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Resolves ViewModelComponentBuilder, the type the ViewModel factory code requests, to
     * ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installs the builder modules for FragmentC and ViewC, which makes both of them its children.
   * It also installs library modules for activity-level bindings and the default ViewModel factory
   * setup. AppActivity_GeneratedInjector is its only injector, so no other activity class can be
   * injected until its injector interface is added. The two builder entry points let manager code
   * reach the child builders.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.FragmentCBuilderModule.class,
          App_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent, AppActivity_GeneratedInjector {
    // Dagger implements the methods inherited from ActivityComponentBuilder. An ActivityC can only
    // be created through this builder, which is reached from an existing ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Only ActivityRetainedC installs this module. Each activity component therefore hangs off a
   * retained component and shares that component's scoped instances.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Binds ActivityComponentBuilder to ActivityC.Builder. ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint is how activity code obtains it.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Subcomponent(
      modules = {
          AdviceViewModel_HiltModules.KeyModule.class,
          App_HiltComponents.ActivityCBuilderModule.class,
          App_HiltComponents.ViewModelCBuilderModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          BonusesFormViewModel_HiltModules.KeyModule.class,
          ChallengeDetailViewModel_HiltModules.KeyModule.class,
          ChallengeListViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ChatBotViewModel_HiltModules.KeyModule.class,
          ChooseSexViewModel_HiltModules.KeyModule.class,
          ConfirmEmailRecoveryViewModel_HiltModules.KeyModule.class,
          ConfirmEmailViewModel_HiltModules.KeyModule.class,
          CreatePasswordViewModel_HiltModules.KeyModule.class,
          CreateTaskViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          DirectionsViewModel_HiltModules.KeyModule.class,
          FillBirthDateViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LevelDetailViewModel_HiltModules.KeyModule.class,
          LevelsViewModel_HiltModules.KeyModule.class,
          MainFlowViewModel_HiltModules.KeyModule.class,
          MentorViewModel_HiltModules.KeyModule.class,
          MusicPlayerViewModel_HiltModules.KeyModule.class,
          OnBoardingViewModel_HiltModules.KeyModule.class,
          PedometerGoalChangeViewModel_HiltModules.KeyModule.class,
          PedometerStatisticsViewModel_HiltModules.KeyModule.class,
          PersonalDataViewModel_HiltModules.KeyModule.class,
          PrivacyPolicyViewModel_HiltModules.KeyModule.class,
          ProfileSettingsViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          PromoCodeDetailViewModel_HiltModules.KeyModule.class,
          PromoCodeTermsViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SpecialAccessViewModel_HiltModules.KeyModule.class,
          TaskDetailReminderViewModel_HiltModules.KeyModule.class,
          TaskIconsViewModel_HiltModules.KeyModule.class,
          TaskInfoViewModel_HiltModules.KeyModule.class,
          TaskPedometerDetailViewModel_HiltModules.KeyModule.class,
          TaskTemplateViewModel_HiltModules.KeyModule.class,
          TestViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder from ActivityRetainedComponentBuilder, and it is reached only
    // from SingletonC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Only SingletonC installs this module, which makes ActivityRetainedC a direct child of the
   * root.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Binds ActivityRetainedComponentBuilder to ActivityRetainedC.Builder. SingletonC exposes it
     * through ActivityRetainedComponentBuilderEntryPoint.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * One component per service. Its only parent is SingletonC, so services see singleton bindings
   * but never activity, fragment or ViewModel ones. Only the two services whose injector
   * interfaces are listed here can be injected, and any other service needs its injector added.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      FirebaseNotificationService_GeneratedInjector, MusicPlayerService_GeneratedInjector {
    /**
     * Dagger implements the methods inherited from ServiceComponentBuilder, so a ServiceC can only
     * be created through SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Only SingletonC installs this module, so SingletonC is the only parent of ServiceC.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Binds ServiceComponentBuilder to ServiceC.Builder. SingletonC returns it through
     * ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Component(
      modules = {
          App_HiltComponents.ActivityRetainedCBuilderModule.class,
          App_HiltComponents.ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DataModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          NetworkModule.class,
          PedometerSensorWorker_HiltModule.class,
          PedometerSyncWorker_HiltModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent, BootCompleteReceiver_GeneratedInjector {
  }
}
