/*
 * Builds ChooseSexViewModel instances for Dagger from four providers: an Application, a
 * DataRepository, a UserProfileRepository and a NetworkErrorHandler. get takes one value from each
 * provider in that order and passes them to newInstance, which calls the view model's constructor.
 * create is a static route to the factory's constructor.
 */
package ru.zalmevia.motivation.ui.choosesex;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.DataRepository;
import ru.zalmevia.motivation.data.repository.UserProfileRepository;

public final class ChooseSexViewModel_Factory implements Factory<ChooseSexViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so no dependency is
   * created until get runs.
   */
  public ChooseSexViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public ChooseSexViewModel get() {
    // Each call queries all four providers again, so whether a view model gets shared or fresh
    // dependencies depends on how each provider is scoped.
    return newInstance(applicationProvider.get(), dataRepositoryProvider.get(), userProfileRepositoryProvider.get(), networkErrorHandlerProvider.get());
  }

  public static ChooseSexViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new ChooseSexViewModel_Factory(applicationProvider, dataRepositoryProvider, userProfileRepositoryProvider, networkErrorHandlerProvider);
  }

  /**
   * Static, so a view model can be built from dependencies that are already at hand, with no
   * factory instance; the arguments are passed to the constructor unchanged and in the same order.
   */
  public static ChooseSexViewModel newInstance(Application application,
      DataRepository dataRepository, UserProfileRepository userProfileRepository,
      NetworkErrorHandler networkErrorHandler) {
    return new ChooseSexViewModel(application, dataRepository, userProfileRepository, networkErrorHandler);
  }
}
