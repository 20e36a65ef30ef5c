/*
 * Constructs MusicPlayerViewModel by constructor injection, holding one Provider for each
 * constructor argument. get takes a value from each provider and passes them to newInstance in the
 * constructor's order: application, music player repository, network error handler, task
 * repository. The static create wires up the providers. newInstance builds a view model from
 * values already in hand.
 */
package ru.zalmevia.motivation.ui.musicplayer;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.MusicPlayerRepository;
import ru.zalmevia.motivation.data.repository.TaskRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MusicPlayerViewModel_Factory implements Factory<MusicPlayerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MusicPlayerRepository> musicPlayerRepositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  public MusicPlayerViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MusicPlayerRepository> musicPlayerRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.musicPlayerRepositoryProvider = musicPlayerRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public MusicPlayerViewModel get() {
    // Every call resolves all four providers and constructs a new view model, because nothing is
    // cached here.
    return newInstance(applicationProvider.get(), musicPlayerRepositoryProvider.get(), networkErrorHandlerProvider.get(), taskRepositoryProvider.get());
  }

  public static MusicPlayerViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MusicPlayerRepository> musicPlayerRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    return new MusicPlayerViewModel_Factory(applicationProvider, musicPlayerRepositoryProvider, networkErrorHandlerProvider, taskRepositoryProvider);
  }

  // The parameter order follows the view model constructor. If that constructor changes, this call
  // and get must change with it.
  public static MusicPlayerViewModel newInstance(Application application,
      MusicPlayerRepository musicPlayerRepository, NetworkErrorHandler networkErrorHandler,
      TaskRepository taskRepository) {
    return new MusicPlayerViewModel(application, musicPlayerRepository, networkErrorHandler, taskRepository);
  }
}
