/*
 * Builds HomeViewModel instances for Dagger from nine dependencies: the Application, seven
 * repositories and the network error handler. The factory keeps one Provider per dependency, set
 * once through the constructor or the static create method. Each get call reads every provider and
 * forwards the values to newInstance, which passes them straight to the HomeViewModel constructor.
 * Values travel by position through get, newInstance and the constructor, so adding or reordering
 * a dependency means changing every parameter list together.
 */
package ru.zalmevia.motivation.ui.home;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.CommerceBannersRepository;
import ru.zalmevia.motivation.data.repository.DataRepository;
import ru.zalmevia.motivation.data.repository.DirectionsProgressRepository;
import ru.zalmevia.motivation.data.repository.InterruptedChallengeRepository;
import ru.zalmevia.motivation.data.repository.PedometerRepository;
import ru.zalmevia.motivation.data.repository.TaskRepository;
import ru.zalmevia.motivation.data.repository.UserProfileRepository;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * The factory stores providers rather than resolved values, so nothing is fetched until get
   * runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<CommerceBannersRepository> commerceBannersRepositoryProvider;

  private final Provider<DirectionsProgressRepository> directionsProgressRepositoryProvider;

  private final Provider<InterruptedChallengeRepository> interruptedChallengeRepositoryProvider;

  private final Provider<PedometerRepository> pedometerRepositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public HomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<CommerceBannersRepository> commerceBannersRepositoryProvider,
      Provider<DirectionsProgressRepository> directionsProgressRepositoryProvider,
      Provider<InterruptedChallengeRepository> interruptedChallengeRepositoryProvider,
      Provider<PedometerRepository> pedometerRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    // The constructor only stores the providers, without calling them or checking them for null. A
    // null provider fails later, when get dereferences it.
    this.applicationProvider = applicationProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.commerceBannersRepositoryProvider = commerceBannersRepositoryProvider;
    this.directionsProgressRepositoryProvider = directionsProgressRepositoryProvider;
    this.interruptedChallengeRepositoryProvider = interruptedChallengeRepositoryProvider;
    this.pedometerRepositoryProvider = pedometerRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are read left to right in constructor order, and every call yields a new
    // HomeViewModel even if some providers return shared objects. If any provider throws, the call
    // stops before the view model is built.
    return newInstance(applicationProvider.get(), dataRepositoryProvider.get(), taskRepositoryProvider.get(), userProfileRepositoryProvider.get(), commerceBannersRepositoryProvider.get(), directionsProgressRepositoryProvider.get(), interruptedChallengeRepositoryProvider.get(), pedometerRepositoryProvider.get(), networkErrorHandlerProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<CommerceBannersRepository> commerceBannersRepositoryProvider,
      Provider<DirectionsProgressRepository> directionsProgressRepositoryProvider,
      Provider<InterruptedChallengeRepository> interruptedChallengeRepositoryProvider,
      Provider<PedometerRepository> pedometerRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    // Equivalent to calling the constructor. Unlike the key-module factories, create keeps no
    // shared instance, so each call returns a new factory.
    return new HomeViewModel_Factory(applicationProvider, dataRepositoryProvider, taskRepositoryProvider, userProfileRepositoryProvider, commerceBannersRepositoryProvider, directionsProgressRepositoryProvider, interruptedChallengeRepositoryProvider, pedometerRepositoryProvider, networkErrorHandlerProvider);
  }

  public static HomeViewModel newInstance(Application application, DataRepository dataRepository,
      TaskRepository taskRepository, UserProfileRepository userProfileRepository,
      CommerceBannersRepository commerceBannersRepository,
      DirectionsProgressRepository directionsProgressRepository,
      InterruptedChallengeRepository interruptedChallengeRepository,
      PedometerRepository pedometerRepository, NetworkErrorHandler networkErrorHandler) {
    // Static, so code that already holds all nine values can build the view model without a
    // factory or any providers.
    return new HomeViewModel(application, dataRepository, taskRepository, userProfileRepository, commerceBannersRepository, directionsProgressRepository, interruptedChallengeRepository, pedometerRepository, networkErrorHandler);
  }
}
