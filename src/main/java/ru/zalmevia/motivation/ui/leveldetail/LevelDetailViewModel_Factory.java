/*
 * Builds LevelDetailViewModel instances for Dagger from five dependencies: the Application, the
 * data repository, the analytics data source, the directions progress repository and the network
 * error handler. Each dependency is held as a Provider. get resolves them in that order and hands
 * them to newInstance, which invokes the constructor. Values are passed by position through the
 * constructor, create, newInstance and the final constructor call, so those parameter lists change
 * together.
 */
package ru.zalmevia.motivation.ui.leveldetail;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.datasource.AnalyticsDataSource;
import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.DataRepository;
import ru.zalmevia.motivation.data.repository.DirectionsProgressRepository;

public final class LevelDetailViewModel_Factory implements Factory<LevelDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<AnalyticsDataSource> analyticsDataSourceProvider;

  private final Provider<DirectionsProgressRepository> directionsProgressRepositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public LevelDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<AnalyticsDataSource> analyticsDataSourceProvider,
      Provider<DirectionsProgressRepository> directionsProgressRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    // The constructor only stores providers; nothing is resolved until get is called.
    this.applicationProvider = applicationProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.analyticsDataSourceProvider = analyticsDataSourceProvider;
    this.directionsProgressRepositoryProvider = directionsProgressRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public LevelDetailViewModel get() {
    // Every call yields a new view model, and if any provider throws, no instance is made.
    return newInstance(applicationProvider.get(), dataRepositoryProvider.get(), analyticsDataSourceProvider.get(), directionsProgressRepositoryProvider.get(), networkErrorHandlerProvider.get());
  }

  public static LevelDetailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<AnalyticsDataSource> analyticsDataSourceProvider,
      Provider<DirectionsProgressRepository> directionsProgressRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    // Equivalent to the constructor; each call returns a new factory, with no shared holder.
    return new LevelDetailViewModel_Factory(applicationProvider, dataRepositoryProvider, analyticsDataSourceProvider, directionsProgressRepositoryProvider, networkErrorHandlerProvider);
  }

  public static LevelDetailViewModel newInstance(Application application,
      DataRepository dataRepository, AnalyticsDataSource analyticsDataSource,
      DirectionsProgressRepository directionsProgressRepository,
      NetworkErrorHandler networkErrorHandler) {
    // Usable on its own when all five dependencies are already at hand.
    return new LevelDetailViewModel(application, dataRepository, analyticsDataSource, directionsProgressRepository, networkErrorHandler);
  }
}
