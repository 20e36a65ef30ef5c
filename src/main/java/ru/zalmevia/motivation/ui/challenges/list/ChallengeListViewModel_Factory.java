/*
 * Builds ChallengeListViewModel instances for Dagger from two stored providers, DataRepository and
 * NetworkErrorHandler. Unlike the other view-model factories here, it takes no Application. Each
 * get call pulls a fresh value from both providers and passes them to the view model's
 * constructor.
 */
package ru.zalmevia.motivation.ui.challenges.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.DataRepository;

public final class ChallengeListViewModel_Factory implements Factory<ChallengeListViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public ChallengeListViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public ChallengeListViewModel get() {
    // A new view model is created on every call, and nothing is cached in the factory.
    return newInstance(dataRepositoryProvider.get(), networkErrorHandlerProvider.get());
  }

  public static ChallengeListViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new ChallengeListViewModel_Factory(dataRepositoryProvider, networkErrorHandlerProvider);
  }

  public static ChallengeListViewModel newInstance(DataRepository dataRepository,
      NetworkErrorHandler networkErrorHandler) {
    // The arguments are given in the constructor's order: repository first, then the error
    // handler.
    return new ChallengeListViewModel(dataRepository, networkErrorHandler);
  }
}
