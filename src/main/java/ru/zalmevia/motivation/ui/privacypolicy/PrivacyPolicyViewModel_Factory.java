/*
 * Builds PrivacyPolicyViewModel objects from two providers, one for the application and one for
 * the repository. get reads both providers on every call and hands the values to newInstance, so
 * each call makes a new view model. create wraps given providers, and newInstance serves callers
 * that already hold the values.
 */
package ru.zalmevia.motivation.ui.privacypolicy;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.repository.DataRepository;

public final class PrivacyPolicyViewModel_Factory implements Factory<PrivacyPolicyViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> repositoryProvider;

  public PrivacyPolicyViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DataRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Providers are read in constructor order, application first and then repository.
   */
  @Override
  public PrivacyPolicyViewModel get() {
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static PrivacyPolicyViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DataRepository> repositoryProvider) {
    return new PrivacyPolicyViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static PrivacyPolicyViewModel newInstance(Application application,
      DataRepository repository) {
    return new PrivacyPolicyViewModel(application, repository);
  }
}
