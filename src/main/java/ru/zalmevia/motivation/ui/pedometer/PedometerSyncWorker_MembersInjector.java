/*
 * Sets three fields of PedometerSyncWorker from Dagger Providers: moshi, pedometerRepository and
 * networkErrorHandler. injectMembers resolves each provider and passes the value to a static
 * setter. PedometerSyncWorker_Factory calls those same setters directly after it constructs a
 * worker, so both paths assign the fields in the same order. Each setter touches one field only
 * and can be used on its own.
 */
package ru.zalmevia.motivation.ui.pedometer;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.PedometerRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PedometerSyncWorker_MembersInjector implements MembersInjector<PedometerSyncWorker> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<PedometerRepository> pedometerRepositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public PedometerSyncWorker_MembersInjector(Provider<Moshi> moshiProvider,
      Provider<PedometerRepository> pedometerRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.moshiProvider = moshiProvider;
    this.pedometerRepositoryProvider = pedometerRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public static MembersInjector<PedometerSyncWorker> create(Provider<Moshi> moshiProvider,
      Provider<PedometerRepository> pedometerRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new PedometerSyncWorker_MembersInjector(moshiProvider, pedometerRepositoryProvider, networkErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PedometerSyncWorker instance) {
    // Each of the three providers gets a fresh get per injection, so whether values are shared
    // across workers depends on how each binding is scoped.
    injectMoshi(instance, moshiProvider.get());
    injectPedometerRepository(instance, pedometerRepositoryProvider.get());
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  public static void injectMoshi(PedometerSyncWorker instance, Moshi moshi) {
    // Writing the fields directly from this class requires them to be non-private in the worker.
    // The same holds for the two setters below.
    instance.moshi = moshi;
  }

  public static void injectPedometerRepository(PedometerSyncWorker instance,
      PedometerRepository pedometerRepository) {
    instance.pedometerRepository = pedometerRepository;
  }

  public static void injectNetworkErrorHandler(PedometerSyncWorker instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }
}
