/*
 * Builds PromoCodeTermsViewModel instances for Dagger from three providers: Application,
 * DataRepository and NetworkErrorHandler. The constructor stores the providers. Each get call asks
 * every provider for a value and passes all three to the view model's constructor, so whether
 * instances share a repository or error handler depends on how those providers are scoped.
 */
package ru.zalmevia.motivation.ui.bonuses.promocodeterms;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.DataRepository;

public final class PromoCodeTermsViewModel_Factory implements Factory<PromoCodeTermsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public PromoCodeTermsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public PromoCodeTermsViewModel get() {
    // Every call builds a new view model, and the factory keeps no reference to it.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), networkErrorHandlerProvider.get());
  }

  public static PromoCodeTermsViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<DataRepository> repositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new PromoCodeTermsViewModel_Factory(applicationProvider, repositoryProvider, networkErrorHandlerProvider);
  }

  public static PromoCodeTermsViewModel newInstance(Application application,
      DataRepository repository, NetworkErrorHandler networkErrorHandler) {
    // The arguments are passed in the view model constructor's order: application, repository,
    // error handler.
    return new PromoCodeTermsViewModel(application, repository, networkErrorHandler);
  }
}
