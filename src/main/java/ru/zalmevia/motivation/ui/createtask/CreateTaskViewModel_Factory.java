/*
 * Builds CreateTaskViewModel instances for Dagger from three providers: an Application, a
 * TaskRepository and a NetworkErrorHandler. get takes one value from each provider, in that order,
 * and passes them to newInstance, which calls the constructor. create is a static route to this
 * factory's constructor.
 */
package ru.zalmevia.motivation.ui.createtask;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.TaskRepository;

public final class CreateTaskViewModel_Factory implements Factory<CreateTaskViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  /**
   * Only stores the providers; none of them is queried until get is called.
   */
  public CreateTaskViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public CreateTaskViewModel get() {
    // Every call resolves all three providers again, so scoping on the providers decides whether
    // dependencies are shared between view models.
    return newInstance(applicationProvider.get(), taskRepositoryProvider.get(), networkErrorHandlerProvider.get());
  }

  public static CreateTaskViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new CreateTaskViewModel_Factory(applicationProvider, taskRepositoryProvider, networkErrorHandlerProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the view model without a
   * factory.
   */
  public static CreateTaskViewModel newInstance(Application application,
      TaskRepository taskRepository, NetworkErrorHandler networkErrorHandler) {
    return new CreateTaskViewModel(application, taskRepository, networkErrorHandler);
  }
}
