/*
 * Builds LevelsViewModel instances from an Application and a DataRepository. The factory holds
 * providers and resolves them only when get is called. create wraps the providers in a new
 * factory. newInstance skips the providers for callers that already hold both values.
 */
package ru.zalmevia.motivation.ui.levels;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.repository.DataRepository;

public final class LevelsViewModel_Factory implements Factory<LevelsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> repositoryProvider;

  public LevelsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DataRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LevelsViewModel get() {
    // Both providers are asked again on each call, so every call builds a new view model. Whether
    // the two dependencies are shared between view models depends on how those providers are
    // scoped.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static LevelsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DataRepository> repositoryProvider) {
    return new LevelsViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static LevelsViewModel newInstance(Application application, DataRepository repository) {
    return new LevelsViewModel(application, repository);
  }
}
