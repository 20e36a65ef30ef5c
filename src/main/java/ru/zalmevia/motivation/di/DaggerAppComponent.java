/*
 * Builds and holds the application's object graph with Dagger. The Builder collects three modules.
 * The private constructor keeps two of them and runs initialize, which assigns every Provider
 * field in dependency order. The inject methods then set finished dependencies on activities,
 * fragments, dialogs and workers. Providers wrapped in DoubleCheck create their object on the
 * first get() and hand back that same object afterwards; these cover the network clients, Moshi,
 * the database and DAO, the in-memory stores, several repositories and the auth and analytics
 * sources. Every other provider goes back to its factory on each request. Most screens receive
 * only an AppViewModelFactory carrying the view-model providers, while a few classes get
 * repositories, data sources or Moshi directly.
 */
package ru.zalmevia.motivation.di;

import android.content.Context;
import android.content.res.Resources;

import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.zalmevia.motivation.App;
import ru.zalmevia.motivation.data.database.AppDatabase;
import ru.zalmevia.motivation.data.database.dao.PedometerDao;
import ru.zalmevia.motivation.data.datasource.AnalyticsDataSource;
import ru.zalmevia.motivation.data.datasource.AnalyticsDataSource_Factory;
import ru.zalmevia.motivation.data.datasource.AuthDataSource;
import ru.zalmevia.motivation.data.datasource.AuthDataSource_Factory;
import ru.zalmevia.motivation.data.datasource.BannersStore;
import ru.zalmevia.motivation.data.datasource.BannersStore_Factory;
import ru.zalmevia.motivation.data.datasource.DirectionsProgressStore;
import ru.zalmevia.motivation.data.datasource.DirectionsProgressStore_Factory;
import ru.zalmevia.motivation.data.datasource.IStore;
import ru.zalmevia.motivation.data.datasource.InterruptedChallengeStore;
import ru.zalmevia.motivation.data.datasource.InterruptedChallengeStore_Factory;
import ru.zalmevia.motivation.data.datasource.PedometerDataSource;
import ru.zalmevia.motivation.data.datasource.PedometerDataSource_Factory;
import ru.zalmevia.motivation.data.datasource.PromoCodeTermsStore;
import ru.zalmevia.motivation.data.datasource.PromoCodeTermsStore_Factory;
import ru.zalmevia.motivation.data.datasource.TaskIconStore;
import ru.zalmevia.motivation.data.datasource.TaskIconStore_Factory;
import ru.zalmevia.motivation.data.datasource.TaskInfoStore;
import ru.zalmevia.motivation.data.datasource.TaskInfoStore_Factory;
import ru.zalmevia.motivation.data.datasource.TaskTemplateInfoDataSource;
import ru.zalmevia.motivation.data.datasource.TaskTemplateInfoDataSource_Factory;
import ru.zalmevia.motivation.data.datasource.UserProfileStore;
import ru.zalmevia.motivation.data.datasource.UserProfileStore_Factory;
import ru.zalmevia.motivation.data.mapper.AdviceResponseToModelMapper_Factory;
import ru.zalmevia.motivation.data.mapper.BannerResponseToModelMapper_Factory;
import ru.zalmevia.motivation.data.mapper.ChallengeDetailResponseToModelMapper;
import ru.zalmevia.motivation.data.mapper.ChallengeDetailResponseToModelMapper_Factory;
import ru.zalmevia.motivation.data.mapper.ChallengeTaskResponseToModelMapper;
import ru.zalmevia.motivation.data.mapper.ChallengeTaskResponseToModelMapper_Factory;
import ru.zalmevia.motivation.data.mapper.ChallengeTaskTemplateResponseToModelMapper;
import ru.zalmevia.motivation.data.mapper.ChallengeTaskTemplateResponseToModelMapper_Factory;
import ru.zalmevia.motivation.data.mapper.MentorResponseToModelMapper_Factory;
import ru.zalmevia.motivation.data.mapper.PedometerDailyResponseToModelMapper;
import ru.zalmevia.motivation.data.mapper.PedometerDailyResponseToModelMapper_Factory;
import ru.zalmevia.motivation.data.mapper.PedometerStatisticsResponseToModelMapper;
import ru.zalmevia.motivation.data.mapper.PedometerStatisticsResponseToModelMapper_Factory;
import ru.zalmevia.motivation.data.mapper.PromoCodeDetailResponseToModelMapper_Factory;
import ru.zalmevia.motivation.data.mapper.TaskResponseToModelMapper;
import ru.zalmevia.motivation.data.mapper.TaskResponseToModelMapper_Factory;
import ru.zalmevia.motivation.data.mapper.chatbot.ChatBotHistoryResponseToModelMapper;
import ru.zalmevia.motivation.data.mapper.chatbot.ChatBotHistoryResponseToModelMapper_Factory;
import ru.zalmevia.motivation.data.mapper.chatbot.ChatBotMessageResponseToModelMapper_Factory;
import ru.zalmevia.motivation.data.mapper.chatbot.ChatBotQuestionResponseToModelMapper_Factory;
import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.network.NetworkErrorHandler_Factory;
import ru.zalmevia.motivation.data.network.core.ApiService;
import ru.zalmevia.motivation.data.network.core.AuthorizationApiService;
import ru.zalmevia.motivation.data.repository.AuthRepository;
import ru.zalmevia.motivation.data.repository.AuthRepository_Factory;
import ru.zalmevia.motivation.data.repository.BannersRepository;
import ru.zalmevia.motivation.data.repository.BannersRepository_Factory;
import ru.zalmevia.motivation.data.repository.DataRepository;
import ru.zalmevia.motivation.data.repository.DataRepository_Factory;
import ru.zalmevia.motivation.data.repository.DirectionsProgressRepository;
import ru.zalmevia.motivation.data.repository.DirectionsProgressRepository_Factory;
import ru.zalmevia.motivation.data.repository.InterruptedChallengeRepository;
import ru.zalmevia.motivation.data.repository.InterruptedChallengeRepository_Factory;
import ru.zalmevia.motivation.data.repository.PedometerRepository;
import ru.zalmevia.motivation.data.repository.PedometerRepository_Factory;
import ru.zalmevia.motivation.data.repository.PromoCodeRepository;
import ru.zalmevia.motivation.data.repository.PromoCodeRepository_Factory;
import ru.zalmevia.motivation.data.repository.PromoCodeTermsRepository;
import ru.zalmevia.motivation.data.repository.PromoCodeTermsRepository_Factory;
import ru.zalmevia.motivation.data.repository.ReminderRepository;
import ru.zalmevia.motivation.data.repository.ReminderRepository_Factory;
import ru.zalmevia.motivation.data.repository.TaskIconRepository;
import ru.zalmevia.motivation.data.repository.TaskIconRepository_Factory;
import ru.zalmevia.motivation.data.repository.TaskInfoRepository;
import ru.zalmevia.motivation.data.repository.TaskInfoRepository_Factory;
import ru.zalmevia.motivation.data.repository.TaskRepository;
import ru.zalmevia.motivation.data.repository.TaskRepository_Factory;
import ru.zalmevia.motivation.data.repository.UserProfileRepository;
import ru.zalmevia.motivation.data.repository.UserProfileRepository_Factory;
import ru.zalmevia.motivation.di.module.AndroidModule;
import ru.zalmevia.motivation.di.module.AndroidModule_ProvideAppFactory;
import ru.zalmevia.motivation.di.module.AndroidModule_ProvideApplicationContextFactory;
import ru.zalmevia.motivation.di.module.AndroidModule_ProvideResourcesFactory;
import ru.zalmevia.motivation.di.module.DataModule;
import ru.zalmevia.motivation.di.module.DataModule_ProvideAppDatabaseFactory;
import ru.zalmevia.motivation.di.module.DataModule_ProvidePedometerDaoFactory;
import ru.zalmevia.motivation.di.module.DataModule_ProvideStoresFactory;
import ru.zalmevia.motivation.di.module.NetworkModule;
import ru.zalmevia.motivation.di.module.NetworkModule_ProvideApiServiceFactory;
import ru.zalmevia.motivation.di.module.NetworkModule_ProvideAuthorizationApiServiceFactory;
import ru.zalmevia.motivation.di.module.NetworkModule_ProvideMoshiFactory;
import ru.zalmevia.motivation.di.module.NetworkModule_ProvideOkHttpClientBuilderFactory;
import ru.zalmevia.motivation.di.module.NetworkModule_ProvideRetrofitBuilderFactory;
import ru.zalmevia.motivation.ui.FirebaseNotificationService;
import ru.zalmevia.motivation.ui.advice.AdviceDialog;
import ru.zalmevia.motivation.ui.advice.AdviceDialog_MembersInjector;
import ru.zalmevia.motivation.ui.advice.AdviceViewModel;
import ru.zalmevia.motivation.ui.advice.AdviceViewModel_Factory;
import ru.zalmevia.motivation.ui.auth.AuthActivity;
import ru.zalmevia.motivation.ui.auth.AuthActivity_MembersInjector;
import ru.zalmevia.motivation.ui.auth.AuthIntroFragment;
import ru.zalmevia.motivation.ui.auth.AuthViewModel;
import ru.zalmevia.motivation.ui.auth.AuthViewModel_Factory;
import ru.zalmevia.motivation.ui.auth.confirmemail.ConfirmEmailFragment;
import ru.zalmevia.motivation.ui.auth.confirmemail.ConfirmEmailFragment_MembersInjector;
import ru.zalmevia.motivation.ui.auth.confirmemail.ConfirmEmailViewModel;
import ru.zalmevia.motivation.ui.auth.confirmemail.ConfirmEmailViewModel_Factory;
import ru.zalmevia.motivation.ui.auth.createpassword.CreatePasswordFragment;
import ru.zalmevia.motivation.ui.auth.createpassword.CreatePasswordFragment_MembersInjector;
import ru.zalmevia.motivation.ui.auth.createpassword.CreatePasswordViewModel;
import ru.zalmevia.motivation.ui.auth.createpassword.CreatePasswordViewModel_Factory;
import ru.zalmevia.motivation.ui.auth.forgotpassword.ForgotPasswordFragment;
import ru.zalmevia.motivation.ui.auth.forgotpassword.ForgotPasswordFragment_MembersInjector;
import ru.zalmevia.motivation.ui.auth.forgotpassword.ForgotPasswordViewModel;
import ru.zalmevia.motivation.ui.auth.forgotpassword.ForgotPasswordViewModel_Factory;
import ru.zalmevia.motivation.ui.auth.signin.SignInFragment;
import ru.zalmevia.motivation.ui.auth.signin.SignInFragment_MembersInjector;
import ru.zalmevia.motivation.ui.auth.signin.SignInViewModel;
import ru.zalmevia.motivation.ui.auth.signin.SignInViewModel_Factory;
import ru.zalmevia.motivation.ui.auth.signup.SignUpFragment;
import ru.zalmevia.motivation.ui.auth.signup.SignUpFragment_MembersInjector;
import ru.zalmevia.motivation.ui.auth.signup.SignUpViewModel;
import ru.zalmevia.motivation.ui.auth.signup.SignUpViewModel_Factory;
import ru.zalmevia.motivation.ui.birthdate.FillBirthDateDialog;
import ru.zalmevia.motivation.ui.birthdate.FillBirthDateDialog_MembersInjector;
import ru.zalmevia.motivation.ui.birthdate.FillBirthDateViewModel;
import ru.zalmevia.motivation.ui.birthdate.FillBirthDateViewModel_Factory;
import ru.zalmevia.motivation.ui.bonuses.form.BonusesFormFragment;
import ru.zalmevia.motivation.ui.bonuses.form.BonusesFormFragment_MembersInjector;
import ru.zalmevia.motivation.ui.bonuses.form.BonusesFormViewModel;
import ru.zalmevia.motivation.ui.bonuses.form.BonusesFormViewModel_Factory;
import ru.zalmevia.motivation.ui.bonuses.list.BonusesListFragment;
import ru.zalmevia.motivation.ui.bonuses.list.BonusesListFragment_MembersInjector;
import ru.zalmevia.motivation.ui.bonuses.list.BonusesListViewModel;
import ru.zalmevia.motivation.ui.bonuses.list.BonusesListViewModel_Factory;
import ru.zalmevia.motivation.ui.bonuses.promocodeterms.PromoCodeTermsDialogFragment;
import ru.zalmevia.motivation.ui.bonuses.promocodeterms.PromoCodeTermsDialogFragment_MembersInjector;
import ru.zalmevia.motivation.ui.bonuses.promocodeterms.PromoCodeTermsViewModel;
import ru.zalmevia.motivation.ui.bonuses.promocodeterms.PromoCodeTermsViewModel_Factory;
import ru.zalmevia.motivation.ui.challenges.detail.ChallengeDetailFragment;
import ru.zalmevia.motivation.ui.challenges.detail.ChallengeDetailFragment_MembersInjector;
import ru.zalmevia.motivation.ui.challenges.detail.ChallengeDetailViewModel;
import ru.zalmevia.motivation.ui.challenges.detail.ChallengeDetailViewModel_Factory;
import ru.zalmevia.motivation.ui.challenges.list.ChallengeListFragment;
import ru.zalmevia.motivation.ui.challenges.list.ChallengeListFragment_MembersInjector;
import ru.zalmevia.motivation.ui.challenges.list.ChallengeListViewModel;
import ru.zalmevia.motivation.ui.challenges.list.ChallengeListViewModel_Factory;
import ru.zalmevia.motivation.ui.chatbot.ChatBotFragment;
import ru.zalmevia.motivation.ui.chatbot.ChatBotFragment_MembersInjector;
import ru.zalmevia.motivation.ui.chatbot.ChatBotMessagesManager_Factory;
import ru.zalmevia.motivation.ui.chatbot.ChatBotViewModel;
import ru.zalmevia.motivation.ui.chatbot.ChatBotViewModel_Factory;
import ru.zalmevia.motivation.ui.core.AppViewModelFactory;
import ru.zalmevia.motivation.ui.core.BootCompleteReceiver;
import ru.zalmevia.motivation.ui.createtask.CreateTaskFragment;
import ru.zalmevia.motivation.ui.createtask.CreateTaskFragment_MembersInjector;
import ru.zalmevia.motivation.ui.createtask.CreateTaskViewModel;
import ru.zalmevia.motivation.ui.createtask.CreateTaskViewModel_Factory;
import ru.zalmevia.motivation.ui.createtask.taskicons.TaskIconsDialog;
import ru.zalmevia.motivation.ui.createtask.taskicons.TaskIconsDialog_MembersInjector;
import ru.zalmevia.motivation.ui.createtask.taskicons.TaskIconsViewModel;
import ru.zalmevia.motivation.ui.createtask.taskicons.TaskIconsViewModel_Factory;
import ru.zalmevia.motivation.ui.directions.DirectionsFragment;
import ru.zalmevia.motivation.ui.directions.DirectionsFragment_MembersInjector;
import ru.zalmevia.motivation.ui.directions.DirectionsViewModel;
import ru.zalmevia.motivation.ui.directions.DirectionsViewModel_Factory;
import ru.zalmevia.motivation.ui.home.HomeFragment;
import ru.zalmevia.motivation.ui.home.HomeFragment_MembersInjector;
import ru.zalmevia.motivation.ui.home.HomeViewModel;
import ru.zalmevia.motivation.ui.home.HomeViewModel_Factory;
import ru.zalmevia.motivation.ui.ideas.IdeasFragment;
import ru.zalmevia.motivation.ui.leveldetail.LevelDetailFragment;
import ru.zalmevia.motivation.ui.leveldetail.LevelDetailFragment_MembersInjector;
import ru.zalmevia.motivation.ui.leveldetail.LevelDetailViewModel;
import ru.zalmevia.motivation.ui.leveldetail.LevelDetailViewModel_Factory;
import ru.zalmevia.motivation.ui.levels.LevelsFragment;
import ru.zalmevia.motivation.ui.levels.LevelsFragment_MembersInjector;
import ru.zalmevia.motivation.ui.levels.LevelsViewModel;
import ru.zalmevia.motivation.ui.levels.LevelsViewModel_Factory;
import ru.zalmevia.motivation.ui.main.MainActivity;
import ru.zalmevia.motivation.ui.main.MainActivity_MembersInjector;
import ru.zalmevia.motivation.ui.main.MainViewModel;
import ru.zalmevia.motivation.ui.main.MainViewModel_Factory;
import ru.zalmevia.motivation.ui.mentor.MentorDialog;
import ru.zalmevia.motivation.ui.mentor.MentorDialog_MembersInjector;
import ru.zalmevia.motivation.ui.mentor.MentorViewModel;
import ru.zalmevia.motivation.ui.mentor.MentorViewModel_Factory;
import ru.zalmevia.motivation.ui.onboarding.OnBoardingDialog;
import ru.zalmevia.motivation.ui.onboarding.OnBoardingDialog_MembersInjector;
import ru.zalmevia.motivation.ui.onboarding.OnBoardingFragment;
import ru.zalmevia.motivation.ui.onboarding.OnBoardingFragment_MembersInjector;
import ru.zalmevia.motivation.ui.onboarding.OnBoardingViewModel;
import ru.zalmevia.motivation.ui.onboarding.OnBoardingViewModel_Factory;
import ru.zalmevia.motivation.ui.pedometer.PedometerSensorWorker;
import ru.zalmevia.motivation.ui.pedometer.PedometerSensorWorker_MembersInjector;
import ru.zalmevia.motivation.ui.pedometer.PedometerSyncWorker;
import ru.zalmevia.motivation.ui.pedometer.PedometerSyncWorker_MembersInjector;
import ru.zalmevia.motivation.ui.pedometer.goalchange.PedometerGoalChangeDialog;
import ru.zalmevia.motivation.ui.pedometer.goalchange.PedometerGoalChangeDialog_MembersInjector;
import ru.zalmevia.motivation.ui.pedometer.goalchange.PedometerGoalChangeViewModel;
import ru.zalmevia.motivation.ui.pedometer.goalchange.PedometerGoalChangeViewModel_Factory;
import ru.zalmevia.motivation.ui.pedometer.statistics.PedometerStatisticsFragment;
import ru.zalmevia.motivation.ui.pedometer.statistics.PedometerStatisticsFragment_MembersInjector;
import ru.zalmevia.motivation.ui.pedometer.statistics.PedometerStatisticsViewModel;
import ru.zalmevia.motivation.ui.pedometer.statistics.PedometerStatisticsViewModel_Factory;
import ru.zalmevia.motivation.ui.privacypolicy.PrivacyPolicyFragment;
import ru.zalmevia.motivation.ui.privacypolicy.PrivacyPolicyFragment_MembersInjector;
import ru.zalmevia.motivation.ui.privacypolicy.PrivacyPolicyViewModel;
import ru.zalmevia.motivation.ui.privacypolicy.PrivacyPolicyViewModel_Factory;
import ru.zalmevia.motivation.ui.profile.ProfileFragment;
import ru.zalmevia.motivation.ui.profile.ProfileFragment_MembersInjector;
import ru.zalmevia.motivation.ui.profile.ProfileViewModel;
import ru.zalmevia.motivation.ui.profile.ProfileViewModel_Factory;
import ru.zalmevia.motivation.ui.profilesettings.ProfileSettingsFragment;
import ru.zalmevia.motivation.ui.profilesettings.ProfileSettingsFragment_MembersInjector;
import ru.zalmevia.motivation.ui.profilesettings.ProfileSettingsViewModel;
import ru.zalmevia.motivation.ui.profilesettings.ProfileSettingsViewModel_Factory;
import ru.zalmevia.motivation.ui.promocodedetail.PromoCodeDetailDialog;
import ru.zalmevia.motivation.ui.promocodedetail.PromoCodeDetailDialog_MembersInjector;
import ru.zalmevia.motivation.ui.promocodedetail.PromoCodeDetailViewModel;
import ru.zalmevia.motivation.ui.promocodedetail.PromoCodeDetailViewModel_Factory;
import ru.zalmevia.motivation.ui.taskinfo.TaskInfoDialogFragment;
import ru.zalmevia.motivation.ui.taskinfo.TaskInfoDialogFragment_MembersInjector;
import ru.zalmevia.motivation.ui.taskinfo.TaskInfoViewModel;
import ru.zalmevia.motivation.ui.taskinfo.TaskInfoViewModel_Factory;
import ru.zalmevia.motivation.ui.taskinfo.reminder.TaskDetailReminderFragment;
import ru.zalmevia.motivation.ui.taskinfo.reminder.TaskDetailReminderFragment_MembersInjector;
import ru.zalmevia.motivation.ui.taskinfo.reminder.TaskDetailReminderViewModel;
import ru.zalmevia.motivation.ui.taskinfo.reminder.TaskDetailReminderViewModel_Factory;
import ru.zalmevia.motivation.ui.tasktemplate.TaskTemplateDialogFragment;
import ru.zalmevia.motivation.ui.tasktemplate.TaskTemplateDialogFragment_MembersInjector;
import ru.zalmevia.motivation.ui.tasktemplate.TaskTemplateInfoFragment;
import ru.zalmevia.motivation.ui.tasktemplate.TaskTemplateInfoFragment_MembersInjector;
import ru.zalmevia.motivation.ui.tasktemplate.TaskTemplateMainFragment;
import ru.zalmevia.motivation.ui.tasktemplate.TaskTemplateMainFragment_MembersInjector;
import ru.zalmevia.motivation.ui.tasktemplate.TaskTemplateViewModel;
import ru.zalmevia.motivation.ui.tasktemplate.TaskTemplateViewModel_Factory;

/**
 * Implements AppComponent and can only be made through builder(), because the constructor is
 * private. Cached objects live in this instance's provider fields, so sharing holds per component,
 * not per process. Building a second component would run every module provide method again and
 * yield a second Moshi, a second database provider and a second set of stores.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Kept after construction because iStoreArray() calls the module's stores method directly rather
   * than going through provideStoresProvider.
   */
  private final DataModule dataModule;

  /**
   * Kept for the helper methods taskRepository, pedometerDataSource, pedometerRepository and
   * networkErrorHandler, which call this module's resources, context and App methods directly.
   * NetworkModule is not kept, because only initialize reads it.
   */
  private final AndroidModule androidModule;

  /**
   * Cached, so the plain and the authorized API service factories both receive this provider and
   * therefore the same Builder object.
   */
  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  /**
   * Cached Moshi shared by the Retrofit builder, the repositories, the error handler and
   * PedometerSyncWorker. It has to be assigned before any provider that takes it.
   */
  private Provider<Moshi> provideMoshiProvider;

  /**
   * Cached Retrofit.Builder made from provideMoshiProvider. Like the OkHttp builder, it is handed
   * to both API service providers.
   */
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  /**
   * Cached service built without the auth data source. Only the AuthRepository providers and the
   * authRepository() helper read it, each alongside the authorized service.
   */
  private Provider<ApiService> provideApiServiceProvider;

  /**
   * Not cached: each get() calls the module's application context method again.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * Cached. Besides AuthActivity and the auth repositories, it is an input of the authorized API
   * service, so it has to exist before that service's provider is created.
   */
  private Provider<AuthDataSource> authDataSourceProvider;

  /**
   * Cached service built from the shared builders plus the auth data source. Nearly every
   * repository provider takes this one rather than the plain service.
   */
  private Provider<AuthorizationApiService> provideAuthorizationApiServiceProvider;

  /**
   * The first of seven cached store providers, all without dependencies. The same providers feed
   * the IStore array used by the auth repositories, so that array holds the very store objects the
   * other repositories receive.
   */
  private Provider<BannersStore> bannersStoreProvider;

  private Provider<DirectionsProgressStore> directionsProgressStoreProvider;

  private Provider<PromoCodeTermsStore> promoCodeTermsStoreProvider;

  private Provider<TaskIconStore> taskIconStoreProvider;

  private Provider<TaskInfoStore> taskInfoStoreProvider;

  private Provider<UserProfileStore> userProfileStoreProvider;

  private Provider<InterruptedChallengeStore> interruptedChallengeStoreProvider;

  /**
   * Cached, and given directly to AuthActivity, HomeFragment, TaskInfoDialogFragment and
   * MainActivity instead of going through a view model.
   */
  private Provider<AnalyticsDataSource> analyticsDataSourceProvider;

  /**
   * Not cached, like the context and App providers: each get() calls the AndroidModule method
   * again.
   */
  private Provider<Resources> provideResourcesProvider;

  private Provider<App> provideAppProvider;

  /**
   * Cached, so every view model that takes a profile repository shares one instance together with
   * the one UserProfileStore.
   */
  private Provider<UserProfileRepository> userProfileRepositoryProvider;

  /**
   * View-model providers such as this one are not wrapped in DoubleCheck and are only handed to
   * AppViewModelFactory. Nothing in this component keeps a view model alive.
   */
  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<ChallengeTaskTemplateResponseToModelMapper> challengeTaskTemplateResponseToModelMapperProvider;

  /**
   * Built from the resources provider and the template mapper provider. It is only an input of the
   * DataRepository provider.
   */
  private Provider<ChallengeDetailResponseToModelMapper> challengeDetailResponseToModelMapperProvider;

  private Provider<ChatBotHistoryResponseToModelMapper> chatBotHistoryResponseToModelMapperProvider;

  private Provider<PedometerStatisticsResponseToModelMapper> pedometerStatisticsResponseToModelMapperProvider;

  /**
   * Not wrapped in DoubleCheck, so this component keeps no single DataRepository. Whether view
   * models share one depends on the factory alone.
   */
  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<TaskTemplateInfoDataSource> taskTemplateInfoDataSourceProvider;

  /**
   * Not cached here. The two task template fragments bypass it and get repositories from
   * taskRepository() instead.
   */
  private Provider<TaskRepository> taskRepositoryProvider;

  private Provider<DirectionsProgressRepository> directionsProgressRepositoryProvider;

  private Provider<BannersRepository> bannersRepositoryProvider;

  private Provider<InterruptedChallengeRepository> interruptedChallengeRepositoryProvider;

  /**
   * Cached database. It is opened only when the DAO provider first asks for it.
   */
  private Provider<AppDatabase> provideAppDatabaseProvider;

  /**
   * Cached DAO taken from the cached database. Both pedometer workers reach this same object
   * through their separately built repositories.
   */
  private Provider<PedometerDao> providePedometerDaoProvider;

  /**
   * Read only by pedometerRepositoryProvider. The workers' path goes through pedometerDataSource()
   * and never touches it.
   */
  private Provider<PedometerDataSource> pedometerDataSourceProvider;

  private Provider<PedometerRepository> pedometerRepositoryProvider;

  /**
   * Feeds the home, goal change and statistics view models. PedometerSyncWorker gets its handler
   * from networkErrorHandler() instead.
   */
  private Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  /**
   * Cached, so the task info and reminder view models share one TaskInfoRepository.
   */
  private Provider<TaskInfoRepository> taskInfoRepositoryProvider;

  private Provider<TaskInfoViewModel> taskInfoViewModelProvider;

  private Provider<ReminderRepository> reminderRepositoryProvider;

  private Provider<TaskDetailReminderViewModel> taskDetailReminderViewModelProvider;

  private Provider<LevelsViewModel> levelsViewModelProvider;

  private Provider<LevelDetailViewModel> levelDetailViewModelProvider;

  private Provider<DirectionsViewModel> directionsViewModelProvider;

  /**
   * Not cached: each get() builds a new IStore array over the same seven cached stores.
   */
  private Provider<IStore[]> provideStoresProvider;

  /**
   * Not cached. It is shared as a provider by the auth, sign-in, sign-up, confirm-email, password
   * and profile-settings view models.
   */
  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AuthViewModel> authViewModelProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<PrivacyPolicyViewModel> privacyPolicyViewModelProvider;

  private Provider<TaskTemplateViewModel> taskTemplateViewModelProvider;

  private Provider<ProfileSettingsViewModel> profileSettingsViewModelProvider;

  private Provider<SignInViewModel> signInViewModelProvider;

  private Provider<SignUpViewModel> signUpViewModelProvider;

  private Provider<ConfirmEmailViewModel> confirmEmailViewModelProvider;

  private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

  private Provider<CreatePasswordViewModel> createPasswordViewModelProvider;

  private Provider<CreateTaskViewModel> createTaskViewModelProvider;

  private Provider<TaskIconRepository> taskIconRepositoryProvider;

  private Provider<TaskIconsViewModel> taskIconsViewModelProvider;

  private Provider<PromoCodeTermsRepository> promoCodeTermsRepositoryProvider;

  private Provider<BonusesFormViewModel> bonusesFormViewModelProvider;

  private Provider<PromoCodeRepository> promoCodeRepositoryProvider;

  private Provider<BonusesListViewModel> bonusesListViewModelProvider;

  private Provider<PromoCodeTermsViewModel> promoCodeTermsViewModelProvider;

  private Provider<FillBirthDateViewModel> fillBirthDateViewModelProvider;

  private Provider<ChallengeListViewModel> challengeListViewModelProvider;

  private Provider<ChallengeDetailViewModel> challengeDetailViewModelProvider;

  private Provider<AdviceViewModel> adviceViewModelProvider;

  private Provider<MentorViewModel> mentorViewModelProvider;

  private Provider<OnBoardingViewModel> onBoardingViewModelProvider;

  private Provider<PromoCodeDetailViewModel> promoCodeDetailViewModelProvider;

  private Provider<ChatBotViewModel> chatBotViewModelProvider;

  private Provider<PedometerGoalChangeViewModel> pedometerGoalChangeViewModelProvider;

  private Provider<PedometerStatisticsViewModel> pedometerStatisticsViewModelProvider;

  /**
   * Keeps the two modules the helpers need, then builds the graph. Every inject method and helper
   * reads provider fields that are still null until initialize returns, so no other work may run
   * before it.
   */
  private DaggerAppComponent(AndroidModule androidModuleParam, NetworkModule networkModuleParam,
      DataModule dataModuleParam) {
    this.dataModule = dataModuleParam;
    this.androidModule = androidModuleParam;
    // Receives the same module objects that the fields were just given, so helpers and providers
    // call the same module instances.
    initialize(androidModuleParam, networkModuleParam, dataModuleParam);

  }

  /**
   * The only public way to get a component. build() insists on an AndroidModule and fills in the
   * other two modules itself.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Resolves each cached store and passes them to DataModule to combine, which is the same path
   * provideStoresProvider takes. The array is new on each call, but its elements are the shared
   * store singletons.
   */
  private IStore[] iStoreArray() {
    return DataModule_ProvideStoresFactory.provideStores(dataModule, bannersStoreProvider.get(), directionsProgressStoreProvider.get(), promoCodeTermsStoreProvider.get(), taskIconStoreProvider.get(), taskInfoStoreProvider.get(), userProfileStoreProvider.get(), interruptedChallengeStoreProvider.get());
  }

  /**
   * Builds a new AuthRepository on each call, with a fresh store array. Only AuthActivity gets its
   * repository here; the view models reach theirs through authRepositoryProvider.
   */
  private AuthRepository authRepository() {
    return new AuthRepository(provideApiServiceProvider.get(), provideAuthorizationApiServiceProvider.get(), provideMoshiProvider.get(), authDataSourceProvider.get(), iStoreArray());
  }

  /**
   * Creates a new factory for every injected screen, but it only holds provider references. Two
   * screens therefore get different factory objects that resolve to the same cached repositories
   * and stores underneath.
   */
  private AppViewModelFactory appViewModelFactory() {
    return new AppViewModelFactory(mainViewModelProvider, homeViewModelProvider, taskInfoViewModelProvider, taskDetailReminderViewModelProvider, levelsViewModelProvider, levelDetailViewModelProvider, directionsViewModelProvider, authViewModelProvider, profileViewModelProvider, privacyPolicyViewModelProvider, taskTemplateViewModelProvider, profileSettingsViewModelProvider, taskTemplateViewModelProvider, signInViewModelProvider, signUpViewModelProvider, confirmEmailViewModelProvider, forgotPasswordViewModelProvider, createPasswordViewModelProvider, createTaskViewModelProvider, taskIconsViewModelProvider, bonusesFormViewModelProvider, bonusesListViewModelProvider, promoCodeTermsViewModelProvider, fillBirthDateViewModelProvider, challengeListViewModelProvider, challengeDetailViewModelProvider, adviceViewModelProvider, mentorViewModelProvider, onBoardingViewModelProvider, promoCodeDetailViewModelProvider, chatBotViewModelProvider, pedometerGoalChangeViewModelProvider, pedometerStatisticsViewModelProvider);
  }

  /**
   * Builds the same dependency set as taskRepositoryProvider, but inline. Resources come straight
   * from the module and the three mappers are newly constructed on each call, while the task info
   * store and the template info source are the cached ones. It serves the two task template
   * fragments.
   */
  private TaskRepository taskRepository() {
    return new TaskRepository(AndroidModule_ProvideResourcesFactory.provideResources(androidModule), provideMoshiProvider.get(), provideAuthorizationApiServiceProvider.get(), new TaskResponseToModelMapper(), new ChallengeTaskResponseToModelMapper(), taskInfoStoreProvider.get(), taskTemplateInfoDataSourceProvider.get(), new PedometerDailyResponseToModelMapper());
  }

  /**
   * Провайдит {@link PedometerDataSource}
   */
  private PedometerDataSource pedometerDataSource() {
    // Builds a new data source on each call from the module's context and App. Unlike the DAO, it
    // is not shared between the sensor worker and the sync worker.
    return new PedometerDataSource(AndroidModule_ProvideApplicationContextFactory.provideApplicationContext(androidModule), AndroidModule_ProvideAppFactory.provideApp(androidModule));
  }

  /**
   * Провайдит {@link PedometerRepository}
   */
  private PedometerRepository pedometerRepository() {
    // Builds a new repository on each call, so each pedometer worker injection gets its own. Both
    // still use the one cached PedometerDao from the one cached AppDatabase, along with the cached
    // Moshi and authorized service.
    return new PedometerRepository(AndroidModule_ProvideAppFactory.provideApp(androidModule), provideMoshiProvider.get(), providePedometerDaoProvider.get(), pedometerDataSource(), provideAuthorizationApiServiceProvider.get());
  }

  /**
   * Builds a new handler on each call, and only PedometerSyncWorker injection calls it.
   */
  private NetworkErrorHandler networkErrorHandler() {
    return new NetworkErrorHandler(AndroidModule_ProvideAppFactory.provideApp(androidModule), provideMoshiProvider.get());
  }

  /**
   * Assigns the fields strictly in dependency order. Each create call captures whatever provider
   * objects the fields hold at that moment, so moving a line above the assignment of a field it
   * reads would hand it null. DoubleCheck wrapping alone decides sharing: a wrapped provider
   * creates once, while a bare factory is asked anew each time.
   */
  private void initialize(final AndroidModule androidModuleParam,
      final NetworkModule networkModuleParam, final DataModule dataModuleParam) {
    // Nothing is built yet. DoubleCheck defers the module call until the first get() and then
    // caches the result.
    this.provideOkHttpClientBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientBuilderFactory.create(networkModuleParam));
    this.provideMoshiProvider = DoubleCheck.provider(NetworkModule_ProvideMoshiFactory.create(networkModuleParam));
    // Reads provideMoshiProvider, which was assigned on the line above.
    this.provideRetrofitBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitBuilderFactory.create(networkModuleParam, provideMoshiProvider));
    this.provideApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideApiServiceFactory.create(networkModuleParam, provideOkHttpClientBuilderProvider, provideRetrofitBuilderProvider));
    // Left unwrapped, so each get() asks the module for the context again. Whether that returns
    // one object is up to AndroidModule.
    this.provideApplicationContextProvider = AndroidModule_ProvideApplicationContextFactory.create(androidModuleParam);
    // The context provider it captures was assigned on the previous line. A reversed order would
    // pass null.
    this.authDataSourceProvider = DoubleCheck.provider(AuthDataSource_Factory.create(provideApplicationContextProvider));
    // Must follow authDataSourceProvider, because it captures that provider as its fourth input.
    this.provideAuthorizationApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAuthorizationApiServiceFactory.create(networkModuleParam, provideOkHttpClientBuilderProvider, provideRetrofitBuilderProvider, authDataSourceProvider));
    // The store factories take no inputs. Each is wrapped in DoubleCheck so that repositories, the
    // stores array and AuthRepository all see one object per store type.
    this.bannersStoreProvider = DoubleCheck.provider(BannersStore_Factory.create());
    this.directionsProgressStoreProvider = DoubleCheck.provider(DirectionsProgressStore_Factory.create());
    this.promoCodeTermsStoreProvider = DoubleCheck.provider(PromoCodeTermsStore_Factory.create());
    this.taskIconStoreProvider = DoubleCheck.provider(TaskIconStore_Factory.create());
    this.taskInfoStoreProvider = DoubleCheck.provider(TaskInfoStore_Factory.create());
    this.userProfileStoreProvider = DoubleCheck.provider(UserProfileStore_Factory.create());
    this.interruptedChallengeStoreProvider = DoubleCheck.provider(InterruptedChallengeStore_Factory.create());
    // Cached so that the four classes injecting analytics share one instance per component.
    this.analyticsDataSourceProvider = DoubleCheck.provider(AnalyticsDataSource_Factory.create(provideApplicationContextProvider));
    // Resources and App stay unwrapped, like the context provider, and are read by most
    // repositories and view models below.
    this.provideResourcesProvider = AndroidModule_ProvideResourcesFactory.create(androidModuleParam);
    this.provideAppProvider = AndroidModule_ProvideAppFactory.create(androidModuleParam);
    // A cached repository combining resources, Moshi, the authorized service and the profile
    // store. It has to precede every view model that takes userProfileRepositoryProvider.
    this.userProfileRepositoryProvider = DoubleCheck.provider(UserProfileRepository_Factory.create(provideResourcesProvider, provideMoshiProvider, provideAuthorizationApiServiceProvider, userProfileStoreProvider));
    // Unwrapped, like every view-model provider here. Its get() results are decided by
    // MainViewModel_Factory alone.
    this.mainViewModelProvider = MainViewModel_Factory.create(provideResourcesProvider, provideAppProvider, userProfileRepositoryProvider);
    // The mapper providers below are not cached. Whatever objects the DataRepository factory pulls
    // from them are made when that repository is made.
    this.challengeTaskTemplateResponseToModelMapperProvider = ChallengeTaskTemplateResponseToModelMapper_Factory.create(provideAppProvider);
    // Wraps the template mapper provider created on the line above, so the order between these two
    // lines matters.
    this.challengeDetailResponseToModelMapperProvider = ChallengeDetailResponseToModelMapper_Factory.create(provideResourcesProvider, challengeTaskTemplateResponseToModelMapperProvider);
    // The message mapper factory is created inline and has no field, because nothing else in the
    // graph asks for it.
    this.chatBotHistoryResponseToModelMapperProvider = ChatBotHistoryResponseToModelMapper_Factory.create(ChatBotMessageResponseToModelMapper_Factory.create());
    this.pedometerStatisticsResponseToModelMapperProvider = PedometerStatisticsResponseToModelMapper_Factory.create(provideResourcesProvider);
    // Eleven inputs: the shared Android and network pieces plus seven mapper providers. Four of
    // those mapper factories are created inline because no other provider uses them.
    this.dataRepositoryProvider = DataRepository_Factory.create(provideResourcesProvider, provideAppProvider, provideMoshiProvider, provideAuthorizationApiServiceProvider, challengeDetailResponseToModelMapperProvider, AdviceResponseToModelMapper_Factory.create(), MentorResponseToModelMapper_Factory.create(), PromoCodeDetailResponseToModelMapper_Factory.create(), ChatBotQuestionResponseToModelMapper_Factory.create(), chatBotHistoryResponseToModelMapperProvider, pedometerStatisticsResponseToModelMapperProvider);
    // Cached, and also read directly by taskRepository(), so both paths to a TaskRepository share
    // one template info source.
    this.taskTemplateInfoDataSourceProvider = DoubleCheck.provider(TaskTemplateInfoDataSource_Factory.create());
    // Takes the same inputs, in the same order, as the taskRepository() helper, with the stateless
    // mappers supplied by factories instead of new instances.
    this.taskRepositoryProvider = TaskRepository_Factory.create(provideResourcesProvider, provideMoshiProvider, provideAuthorizationApiServiceProvider, TaskResponseToModelMapper_Factory.create(), ChallengeTaskResponseToModelMapper_Factory.create(), taskInfoStoreProvider, taskTemplateInfoDataSourceProvider, PedometerDailyResponseToModelMapper_Factory.create());
    // This line and the two after it are cached repositories, each paired with its own cached
    // store.
    this.directionsProgressRepositoryProvider = DoubleCheck.provider(DirectionsProgressRepository_Factory.create(provideResourcesProvider, provideMoshiProvider, provideAuthorizationApiServiceProvider, directionsProgressStoreProvider));
    this.bannersRepositoryProvider = DoubleCheck.provider(BannersRepository_Factory.create(provideResourcesProvider, provideMoshiProvider, provideAuthorizationApiServiceProvider, bannersStoreProvider, BannerResponseToModelMapper_Factory.create()));
    this.interruptedChallengeRepositoryProvider = DoubleCheck.provider(InterruptedChallengeRepository_Factory.create(provideResourcesProvider, provideMoshiProvider, provideAuthorizationApiServiceProvider, interruptedChallengeStoreProvider));
    // Cached database opened from the context provider. The DAO line below captures this provider,
    // so it must come first.
    this.provideAppDatabaseProvider = DoubleCheck.provider(DataModule_ProvideAppDatabaseFactory.create(dataModuleParam, provideApplicationContextProvider));
    // Obtaining the DAO triggers the database's first creation if nothing has asked for it yet.
    this.providePedometerDaoProvider = DoubleCheck.provider(DataModule_ProvidePedometerDaoFactory.create(dataModuleParam, provideAppDatabaseProvider));
    this.pedometerDataSourceProvider = PedometerDataSource_Factory.create(provideApplicationContextProvider, provideAppProvider);
    // Unwrapped, unlike the cached DAO it receives. Different callers may hold different
    // repositories over one DAO.
    this.pedometerRepositoryProvider = PedometerRepository_Factory.create(provideAppProvider, provideMoshiProvider, providePedometerDaoProvider, pedometerDataSourceProvider, provideAuthorizationApiServiceProvider);
    this.networkErrorHandlerProvider = NetworkErrorHandler_Factory.create(provideAppProvider, provideMoshiProvider);
    // The broadest view model. It mixes cached repositories (profile, directions, banners,
    // interrupted challenge) with uncached ones (data, task, pedometer). Adding or removing
    // DoubleCheck on any of those changes whether this view model shares it with other screens.
    this.homeViewModelProvider = HomeViewModel_Factory.create(provideResourcesProvider, provideAppProvider, dataRepositoryProvider, taskRepositoryProvider, userProfileRepositoryProvider, directionsProgressRepositoryProvider, bannersRepositoryProvider, interruptedChallengeRepositoryProvider, pedometerRepositoryProvider, networkErrorHandlerProvider);
    // Cached, so the task info dialog and the reminder screen's view models work through one
    // repository.
    this.taskInfoRepositoryProvider = DoubleCheck.provider(TaskInfoRepository_Factory.create(provideResourcesProvider, provideMoshiProvider, provideAuthorizationApiServiceProvider, taskInfoStoreProvider));
    this.taskInfoViewModelProvider = TaskInfoViewModel_Factory.create(provideAppProvider, taskInfoRepositoryProvider);
    // Not cached, but it reads the same cached TaskInfoStore as the task info repository.
    this.reminderRepositoryProvider = ReminderRepository_Factory.create(provideResourcesProvider, provideMoshiProvider, provideAuthorizationApiServiceProvider, taskInfoStoreProvider);
    this.taskDetailReminderViewModelProvider = TaskDetailReminderViewModel_Factory.create(provideAppProvider, provideResourcesProvider, reminderRepositoryProvider, taskInfoRepositoryProvider);
    this.levelsViewModelProvider = LevelsViewModel_Factory.create(provideAppProvider, dataRepositoryProvider);
    this.levelDetailViewModelProvider = LevelDetailViewModel_Factory.create(provideAppProvider, dataRepositoryProvider);
    this.directionsViewModelProvider = DirectionsViewModel_Factory.create(provideAppProvider, dataRepositoryProvider);
    // Uses the same seven store providers as iStoreArray(), so both arrays list the stores in the
    // same order.
    this.provideStoresProvider = DataModule_ProvideStoresFactory.create(dataModuleParam, bannersStoreProvider, directionsProgressStoreProvider, promoCodeTermsStoreProvider, taskIconStoreProvider, taskInfoStoreProvider, userProfileStoreProvider, interruptedChallengeStoreProvider);
    // Must come after provideStoresProvider and authDataSourceProvider, which it captures.
    this.authRepositoryProvider = AuthRepository_Factory.create(provideApiServiceProvider, provideAuthorizationApiServiceProvider, provideMoshiProvider, authDataSourceProvider, provideStoresProvider);
    this.authViewModelProvider = AuthViewModel_Factory.create(provideAppProvider, authRepositoryProvider);
    this.profileViewModelProvider = ProfileViewModel_Factory.create(provideResourcesProvider, provideAppProvider, userProfileRepositoryProvider);
    this.privacyPolicyViewModelProvider = PrivacyPolicyViewModel_Factory.create(provideAppProvider, dataRepositoryProvider);
    // The two task template fragments do not use this provider; they receive a TaskRepository from
    // taskRepository() instead.
    this.taskTemplateViewModelProvider = TaskTemplateViewModel_Factory.create(provideAppProvider, taskRepositoryProvider);
    // Combines three repositories. Only the profile one is cached; auth and data may yield fresh
    // objects per view model.
    this.profileSettingsViewModelProvider = ProfileSettingsViewModel_Factory.create(provideAppProvider, userProfileRepositoryProvider, authRepositoryProvider, dataRepositoryProvider);
    this.signInViewModelProvider = SignInViewModel_Factory.create(provideAppProvider, authRepositoryProvider);
    this.signUpViewModelProvider = SignUpViewModel_Factory.create(provideAppProvider, provideResourcesProvider, authRepositoryProvider);
    this.confirmEmailViewModelProvider = ConfirmEmailViewModel_Factory.create(provideAppProvider, authRepositoryProvider);
    this.forgotPasswordViewModelProvider = ForgotPasswordViewModel_Factory.create(provideAppProvider, provideResourcesProvider, authRepositoryProvider);
    this.createPasswordViewModelProvider = CreatePasswordViewModel_Factory.create(provideAppProvider, provideResourcesProvider, authRepositoryProvider);
    this.createTaskViewModelProvider = CreateTaskViewModel_Factory.create(provideAppProvider, provideResourcesProvider, taskRepositoryProvider);
    // Cached, so the icon picker's view models share one icon repository and store.
    this.taskIconRepositoryProvider = DoubleCheck.provider(TaskIconRepository_Factory.create(provideResourcesProvider, provideMoshiProvider, provideAuthorizationApiServiceProvider, taskIconStoreProvider));
    this.taskIconsViewModelProvider = TaskIconsViewModel_Factory.create(provideAppProvider, taskIconRepositoryProvider);
    // Cached and shared by the bonuses form and promo code terms view models.
    this.promoCodeTermsRepositoryProvider = DoubleCheck.provider(PromoCodeTermsRepository_Factory.create(provideResourcesProvider, provideMoshiProvider, provideAuthorizationApiServiceProvider, promoCodeTermsStoreProvider));
    this.bonusesFormViewModelProvider = BonusesFormViewModel_Factory.create(provideResourcesProvider, provideAppProvider, promoCodeTermsRepositoryProvider, userProfileRepositoryProvider, dataRepositoryProvider);
    // Takes no resources and no store, only Moshi and the authorized service, and is not cached.
    this.promoCodeRepositoryProvider = PromoCodeRepository_Factory.create(provideMoshiProvider, provideAuthorizationApiServiceProvider);
    this.bonusesListViewModelProvider = BonusesListViewModel_Factory.create(provideResourcesProvider, provideAppProvider, promoCodeRepositoryProvider);
    this.promoCodeTermsViewModelProvider = PromoCodeTermsViewModel_Factory.create(provideResourcesProvider, provideAppProvider, promoCodeTermsRepositoryProvider);
    this.fillBirthDateViewModelProvider = FillBirthDateViewModel_Factory.create(provideResourcesProvider, provideAppProvider, userProfileRepositoryProvider, dataRepositoryProvider);
    this.challengeListViewModelProvider = ChallengeListViewModel_Factory.create(provideResourcesProvider, provideAppProvider, dataRepositoryProvider);
    this.challengeDetailViewModelProvider = ChallengeDetailViewModel_Factory.create(provideResourcesProvider, provideAppProvider, dataRepositoryProvider);
    this.adviceViewModelProvider = AdviceViewModel_Factory.create(provideAppProvider, dataRepositoryProvider);
    this.mentorViewModelProvider = MentorViewModel_Factory.create(provideAppProvider, dataRepositoryProvider);
    // The only view model here built from resources alone, with no repository.
    this.onBoardingViewModelProvider = OnBoardingViewModel_Factory.create(provideResourcesProvider);
    this.promoCodeDetailViewModelProvider = PromoCodeDetailViewModel_Factory.create(provideAppProvider, dataRepositoryProvider);
    // The messages manager factory is created inline, so only this view model's provider holds it.
    this.chatBotViewModelProvider = ChatBotViewModel_Factory.create(provideAppProvider, provideResourcesProvider, dataRepositoryProvider, ChatBotMessagesManager_Factory.create(), userProfileRepositoryProvider);
    this.pedometerGoalChangeViewModelProvider = PedometerGoalChangeViewModel_Factory.create(provideAppProvider, dataRepositoryProvider, networkErrorHandlerProvider);
    // Shares the uncached DataRepository and NetworkErrorHandler providers with the goal change
    // view model on the line above.
    this.pedometerStatisticsViewModelProvider = PedometerStatisticsViewModel_Factory.create(provideAppProvider, dataRepositoryProvider, networkErrorHandlerProvider);
  }

  /**
   * Each override below hands the object to a private helper that sets its members and returns the
   * same instance. The returned value is ignored here.
   */
  @Override
  public void inject(AuthActivity parameterInjectorProvider) {
    // Gives the activity its own new AuthRepository together with the cached analytics and auth
    // sources.
    injectAuthActivity(parameterInjectorProvider);
  }

  @Override
  public void inject(SignInFragment fragment) {
    injectSignInFragment(fragment);
  }

  @Override
  public void inject(SignUpFragment fragment) {
    injectSignUpFragment(fragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    // Sets both the view-model factory and the cached analytics data source.
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(TaskInfoDialogFragment parameterInjectorProvider) {
    injectTaskInfoDialogFragment(parameterInjectorProvider);
  }

  @Override
  public void inject(TaskDetailReminderFragment parameterInjectorProvider) {
    injectTaskDetailReminderFragment(parameterInjectorProvider);
  }

  @Override
  public void inject(LevelsFragment levelsFragment) {
    injectLevelsFragment(levelsFragment);
  }

  /**
   * Does nothing: this component sets no members on IdeasFragment.
   */
  @Override
  public void inject(IdeasFragment ideasFragment) {
    
  }

  @Override
  public void inject(DirectionsFragment parameterInjectorProvider) {
    injectDirectionsFragment(parameterInjectorProvider);
  }

  @Override
  public void inject(ProfileFragment fragment) {
    injectProfileFragment(fragment);
  }

  @Override
  public void inject(PrivacyPolicyFragment fragment) {
    injectPrivacyPolicyFragment(fragment);
  }

  @Override
  public void inject(TaskTemplateDialogFragment parameterInjectorProvider) {
    injectTaskTemplateDialogFragment(parameterInjectorProvider);
  }

  @Override
  public void inject(TaskTemplateInfoFragment fragment) {
    injectTaskTemplateInfoFragment(fragment);
  }

  @Override
  public void inject(TaskTemplateMainFragment fragment) {
    // Gets a TaskRepository object directly rather than a view-model factory.
    injectTaskTemplateMainFragment(fragment);
  }

  @Override
  public void inject(MainActivity parameterInjectorProvider) {
    injectMainActivity(parameterInjectorProvider);
  }

  @Override
  public void inject(ForgotPasswordFragment fragment) {
    injectForgotPasswordFragment(fragment);
  }

  @Override
  public void inject(CreatePasswordFragment fragment) {
    injectCreatePasswordFragment(fragment);
  }

  @Override
  public void inject(ConfirmEmailFragment fragment) {
    injectConfirmEmailFragment(fragment);
  }

  @Override
  public void inject(ProfileSettingsFragment fragment) {
    injectProfileSettingsFragment(fragment);
  }

  @Override
  public void inject(CreateTaskFragment fragment) {
    injectCreateTaskFragment(fragment);
  }

  @Override
  public void inject(TaskIconsDialog fragment) {
    injectTaskIconsDialog(fragment);
  }

  @Override
  public void inject(BonusesFormFragment parameterInjectorProvider) {
    injectBonusesFormFragment(parameterInjectorProvider);
  }

  @Override
  public void inject(PromoCodeTermsDialogFragment parameterInjectorProvider) {
    injectPromoCodeTermsDialogFragment(parameterInjectorProvider);
  }

  @Override
  public void inject(BonusesListFragment parameterInjectorProvider) {
    injectBonusesListFragment(parameterInjectorProvider);
  }

  /**
   * Does nothing: this component sets no members on AuthIntroFragment.
   */
  @Override
  public void inject(AuthIntroFragment authIntroFragment) {
    
  }

  @Override
  public void inject(FillBirthDateDialog fillBirthDateDialog) {
    injectFillBirthDateDialog(fillBirthDateDialog);
  }

  @Override
  public void inject(LevelDetailFragment levelDetailFragment) {
    injectLevelDetailFragment(levelDetailFragment);
  }

  @Override
  public void inject(ChallengeListFragment challengeListFragment) {
    injectChallengeListFragment(challengeListFragment);
  }

  @Override
  public void inject(ChallengeDetailFragment challengeDetailFragment) {
    injectChallengeDetailFragment(challengeDetailFragment);
  }

  @Override
  public void inject(AdviceDialog adviceDialog) {
    injectAdviceDialog(adviceDialog);
  }

  @Override
  public void inject(MentorDialog parameterInjectorProvider) {
    injectMentorDialog(parameterInjectorProvider);
  }

  @Override
  public void inject(OnBoardingFragment parameterInjectorProvider) {
    injectOnBoardingFragment(parameterInjectorProvider);
  }

  @Override
  public void inject(OnBoardingDialog parameterInjectorProvider) {
    injectOnBoardingDialog(parameterInjectorProvider);
  }

  @Override
  public void inject(PromoCodeDetailDialog parameterInjectorProvider) {
    injectPromoCodeDetailDialog(parameterInjectorProvider);
  }

  @Override
  public void inject(ChatBotFragment parameterInjectorProvider) {
    injectChatBotFragment(parameterInjectorProvider);
  }

  /**
   * Does nothing: the notification service receives no members from this component.
   */
  @Override
  public void inject(FirebaseNotificationService firebaseNotificationService) {
    
  }

  @Override
  public void inject(PedometerSensorWorker pedometerSensorWorker) {
    // Gives the sensor worker a newly built PedometerRepository over the shared DAO.
    injectPedometerSensorWorker(pedometerSensorWorker);
  }

  @Override
  public void inject(PedometerSyncWorker pedometerSyncWorker) {
    injectPedometerSyncWorker(pedometerSyncWorker);
  }

  @Override
  public void inject(PedometerGoalChangeDialog fragment) {
    injectPedometerGoalChangeDialog(fragment);
  }

  @Override
  public void inject(PedometerStatisticsFragment fragment) {
    injectPedometerStatisticsFragment(fragment);
  }

  /**
   * Does nothing: the boot receiver receives no members from this component.
   */
  @Override
  public void inject(BootCompleteReceiver bootCompleteReceiver) {
    
  }

  /**
   * Sets three members. The repository is new for each activity, while the analytics and auth
   * sources are the cached ones, so the activity and the authorized API service share one
   * AuthDataSource.
   */
  private AuthActivity injectAuthActivity(AuthActivity instance) {
    AuthActivity_MembersInjector.injectAuthRepository(instance, authRepository());
    // The order among these setters does not matter, because none of the values depends on another
    // being set first.
    AuthActivity_MembersInjector.injectAnalyticsDataSource(instance, analyticsDataSourceProvider.get());
    AuthActivity_MembersInjector.injectAuthDataSource(instance, authDataSourceProvider.get());
    return instance;
  }

  /**
   * The common pattern for screens: the only member set is a new AppViewModelFactory, and view
   * models are reached through it.
   */
  private SignInFragment injectSignInFragment(SignInFragment instance) {
    SignInFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    return instance;
  }

  private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
    SignUpFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    return instance;
  }

  /**
   * Like the other screens, it gets a new factory, plus the cached analytics source used by the
   * two other analytics consumers.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    HomeFragment_MembersInjector.injectAnalyticsDataSource(instance, analyticsDataSourceProvider.get());
    return instance;
  }

  private TaskInfoDialogFragment injectTaskInfoDialogFragment(TaskInfoDialogFragment instance) {
    TaskInfoDialogFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    TaskInfoDialogFragment_MembersInjector.injectAnalyticsDataSource(instance, analyticsDataSourceProvider.get());
    return instance;
  }

  private TaskDetailReminderFragment injectTaskDetailReminderFragment(
      TaskDetailReminderFragment instance) {
    TaskDetailReminderFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    return instance;
  }

  private LevelsFragment injectLevelsFragment(LevelsFragment instance) {
    LevelsFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    return instance;
  }

  private DirectionsFragment injectDirectionsFragment(DirectionsFragment instance) {
    DirectionsFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    return instance;
  }

  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    ProfileFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    return instance;
  }

  private PrivacyPolicyFragment injectPrivacyPolicyFragment(PrivacyPolicyFragment instance) {
    PrivacyPolicyFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    return instance;
  }

  private TaskTemplateDialogFragment injectTaskTemplateDialogFragment(
      TaskTemplateDialogFragment instance) {
    TaskTemplateDialogFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    return instance;
  }

  /**
   * Receives a repository from taskRepository(), which builds new mappers each time over the
   * cached task info store and template source.
   */
  private TaskTemplateInfoFragment injectTaskTemplateInfoFragment(TaskTemplateInfoFragment instance) {
    TaskTemplateInfoFragment_MembersInjector.injectRepository(instance, taskRepository());
    return instance;
  }

  private TaskTemplateMainFragment injectTaskTemplateMainFragment(TaskTemplateMainFragment instance) {
    TaskTemplateMainFragment_MembersInjector.injectRepository(instance, taskRepository());
    return instance;
  }

  /**
   * Sets analytics before the factory. Neither setter reads the other's value, so swapping them
   * has no effect.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectAnalyticsDataSource(instance, analyticsDataSourceProvider.get());
    MainActivity_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    return instance;
  }

  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    ForgotPasswordFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    return instance;
  }

  private CreatePasswordFragment injectCreatePasswordFragment(CreatePasswordFragment instance) {
    CreatePasswordFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    return instance;
  }

  private ConfirmEmailFragment injectConfirmEmailFragment(ConfirmEmailFragment instance) {
    ConfirmEmailFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    return instance;
  }

  private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment instance) {
    ProfileSettingsFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    return instance;
  }

  private CreateTaskFragment injectCreateTaskFragment(CreateTaskFragment instance) {
    CreateTaskFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    return instance;
  }

  private TaskIconsDialog injectTaskIconsDialog(TaskIconsDialog instance) {
    TaskIconsDialog_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    return instance;
  }

  private BonusesFormFragment injectBonusesFormFragment(BonusesFormFragment instance) {
    BonusesFormFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    return instance;
  }

  private PromoCodeTermsDialogFragment injectPromoCodeTermsDialogFragment(
      PromoCodeTermsDialogFragment instance) {
    PromoCodeTermsDialogFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    return instance;
  }

  private BonusesListFragment injectBonusesListFragment(BonusesListFragment instance) {
    BonusesListFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    return instance;
  }

  private FillBirthDateDialog injectFillBirthDateDialog(FillBirthDateDialog instance) {
    FillBirthDateDialog_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    return instance;
  }

  private LevelDetailFragment injectLevelDetailFragment(LevelDetailFragment instance) {
    LevelDetailFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    return instance;
  }

  private ChallengeListFragment injectChallengeListFragment(ChallengeListFragment instance) {
    ChallengeListFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    return instance;
  }

  private ChallengeDetailFragment injectChallengeDetailFragment(ChallengeDetailFragment instance) {
    ChallengeDetailFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    return instance;
  }

  private AdviceDialog injectAdviceDialog(AdviceDialog instance) {
    AdviceDialog_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    return instance;
  }

  private MentorDialog injectMentorDialog(MentorDialog instance) {
    MentorDialog_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    return instance;
  }

  private OnBoardingFragment injectOnBoardingFragment(OnBoardingFragment instance) {
    OnBoardingFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    return instance;
  }

  private OnBoardingDialog injectOnBoardingDialog(OnBoardingDialog instance) {
    OnBoardingDialog_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    return instance;
  }

  private PromoCodeDetailDialog injectPromoCodeDetailDialog(PromoCodeDetailDialog instance) {
    PromoCodeDetailDialog_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    return instance;
  }

  private ChatBotFragment injectChatBotFragment(ChatBotFragment instance) {
    ChatBotFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    return instance;
  }

  /**
   * Sets only the repository. A later sync worker injection builds a separate repository that
   * shares this one's DAO.
   */
  private PedometerSensorWorker injectPedometerSensorWorker(PedometerSensorWorker instance) {
    PedometerSensorWorker_MembersInjector.injectPedometerRepository(instance, pedometerRepository());
    return instance;
  }

  /**
   * Sets three members on the sync worker. Moshi is the cached instance, while the repository and
   * error handler are newly built for this worker.
   */
  private PedometerSyncWorker injectPedometerSyncWorker(PedometerSyncWorker instance) {
    PedometerSyncWorker_MembersInjector.injectMoshi(instance, provideMoshiProvider.get());
    // A second pedometerRepository() call, distinct from the sensor worker's, over the same cached
    // DAO and Moshi.
    PedometerSyncWorker_MembersInjector.injectPedometerRepository(instance, pedometerRepository());
    // The handler is made from the module's App and the cached Moshi, and is not shared with the
    // view models' provider.
    PedometerSyncWorker_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandler());
    return instance;
  }

  private PedometerGoalChangeDialog injectPedometerGoalChangeDialog(
      PedometerGoalChangeDialog instance) {
    PedometerGoalChangeDialog_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    return instance;
  }

  private PedometerStatisticsFragment injectPedometerStatisticsFragment(
      PedometerStatisticsFragment instance) {
    PedometerStatisticsFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactory());
    return instance;
  }

  /**
   * Collects the modules before build(). Each setter overwrites an earlier value, so the last call
   * wins.
   */
  public static final class Builder {
    /**
     * Required: build() fails if it was never set.
     */
    private AndroidModule androidModule;

    /**
     * Optional: build() falls back to a new NetworkModule when this is still null.
     */
    private NetworkModule networkModule;

    /**
     * Optional, with the same defaulting as networkModule.
     */
    private DataModule dataModule;

    private Builder() {
    }

    /**
     * Sets an instance of {@link AndroidModule}
     */
    public Builder androidModule(AndroidModule androidModule) {
      // checkNotNull throws NullPointerException right away, so a null module shows up at the
      // setter instead of being replaced by a default in build().
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    /**
     * Rejects null in the same way; leaving it unset is the way to get the default.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Checks the required module, fills in defaults and creates the component. The Builder keeps
     * its fields afterwards, so a second build() reuses the same module objects.
     */
    public AppComponent build() {
      // Throws IllegalStateException naming AndroidModule when the setter was never called. No
      // default exists for this module.
      Preconditions.checkBuilderRequirement(androidModule, AndroidModule.class);
      // Replaces an unset network module with one from the no-argument constructor.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Does the same for the data module, which the component keeps for iStoreArray().
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      // The modules pass in a fixed order matching the constructor's parameters: Android, network,
      // then data.
      return new DaggerAppComponent(androidModule, networkModule, dataModule);
    }
  }
}
