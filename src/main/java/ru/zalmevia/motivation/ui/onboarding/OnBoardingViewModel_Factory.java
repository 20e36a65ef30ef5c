/*
 * Constructs OnBoardingViewModel by constructor injection, holding one Provider for each
 * constructor argument. get takes a value from each provider and calls newInstance. newInstance
 * passes them to the constructor in its order: AuthRepository first, then application, then
 * network error handler.
 */
package ru.zalmevia.motivation.ui.onboarding;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.AuthRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public OnBoardingViewModel_Factory(Provider<AuthRepository> repositoryProvider,
      Provider<Application> applicationProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // Every call resolves all three providers and returns a new view model. No instance is kept
    // between calls.
    return newInstance(repositoryProvider.get(), applicationProvider.get(), networkErrorHandlerProvider.get());
  }

  public static OnBoardingViewModel_Factory create(Provider<AuthRepository> repositoryProvider,
      Provider<Application> applicationProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new OnBoardingViewModel_Factory(repositoryProvider, applicationProvider, networkErrorHandlerProvider);
  }

  // Here the repository comes before the application, the reverse of the music player factory.
  // Keep this order in step with the view model constructor.
  public static OnBoardingViewModel newInstance(AuthRepository repository, Application application,
      NetworkErrorHandler networkErrorHandler) {
    return new OnBoardingViewModel(repository, application, networkErrorHandler);
  }
}
