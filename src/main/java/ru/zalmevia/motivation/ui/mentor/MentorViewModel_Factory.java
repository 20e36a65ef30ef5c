/*
 * Builds MentorViewModel instances from an Application, a DataRepository and a
 * NetworkErrorHandler. The factory holds a provider for each one and resolves them only inside
 * get. create wraps the providers in a new factory. newInstance takes resolved values for callers
 * that hold them directly.
 */
package ru.zalmevia.motivation.ui.mentor;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.DataRepository;

public final class MentorViewModel_Factory implements Factory<MentorViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public MentorViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public MentorViewModel get() {
    // Resolves all three providers in turn on every call, so each call returns a new view model
    // built from whatever the providers currently supply.
    return newInstance(applicationProvider.get(), dataRepositoryProvider.get(), networkErrorHandlerProvider.get());
  }

  public static MentorViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new MentorViewModel_Factory(applicationProvider, dataRepositoryProvider, networkErrorHandlerProvider);
  }

  public static MentorViewModel newInstance(Application application,
      DataRepository dataRepository, NetworkErrorHandler networkErrorHandler) {
    // Argument order must follow MentorViewModel's constructor. Changing that constructor means
    // updating this method, get and the stored providers together.
    return new MentorViewModel(application, dataRepository, networkErrorHandler);
  }
}
