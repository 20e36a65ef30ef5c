/*
 * Builds ChallengeDetailViewModel instances for Dagger from three stored providers: Application,
 * DataRepository and NetworkErrorHandler. Each get call pulls one value from every provider and
 * hands them to the view model's constructor, so one factory can produce many independent view
 * models. Whether those view models share the repository or the error handler depends only on how
 * the providers are scoped.
 */
package ru.zalmevia.motivation.ui.challenges.detail;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.DataRepository;

public final class ChallengeDetailViewModel_Factory implements Factory<ChallengeDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public ChallengeDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public ChallengeDetailViewModel get() {
    // The providers are queried on each call rather than at construction, so the factory holds no
    // dependency values itself.
    return newInstance(applicationProvider.get(), dataRepositoryProvider.get(), networkErrorHandlerProvider.get());
  }

  public static ChallengeDetailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new ChallengeDetailViewModel_Factory(applicationProvider, dataRepositoryProvider, networkErrorHandlerProvider);
  }

  public static ChallengeDetailViewModel newInstance(Application application,
      DataRepository dataRepository, NetworkErrorHandler networkErrorHandler) {
    // The arguments follow the constructor's order: application, data repository, error handler.
    return new ChallengeDetailViewModel(application, dataRepository, networkErrorHandler);
  }
}
