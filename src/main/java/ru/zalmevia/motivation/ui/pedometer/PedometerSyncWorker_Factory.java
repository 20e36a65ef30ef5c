/*
 * Creates PedometerSyncWorker from both runtime and injected values. The Context and
 * WorkerParameters passed to get go to the constructor. After that, three fields are set through
 * the static setters of PedometerSyncWorker_MembersInjector: Moshi, the pedometer repository and
 * the network error handler. The class implements no Factory interface because get needs the two
 * runtime arguments, and PedometerSyncWorker_AssistedFactory_Impl is its caller.
 */
package ru.zalmevia.motivation.ui.pedometer;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.PedometerRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PedometerSyncWorker_Factory {
  private final Provider<Moshi> moshiProvider;

  private final Provider<PedometerRepository> pedometerRepositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public PedometerSyncWorker_Factory(Provider<Moshi> moshiProvider,
      Provider<PedometerRepository> pedometerRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.moshiProvider = moshiProvider;
    this.pedometerRepositoryProvider = pedometerRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  public PedometerSyncWorker get(Context context, WorkerParameters params) {
    // Construction comes first because the setters need an existing instance. As a result, the
    // constructor runs before any of the three fields is set and cannot use them.
    PedometerSyncWorker instance = newInstance(context, params);
    // Each provider is resolved once per worker created, in the same order that injectMembers
    // uses.
    PedometerSyncWorker_MembersInjector.injectMoshi(instance, moshiProvider.get());
    PedometerSyncWorker_MembersInjector.injectPedometerRepository(instance, pedometerRepositoryProvider.get());
    PedometerSyncWorker_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    return instance;
  }

  public static PedometerSyncWorker_Factory create(Provider<Moshi> moshiProvider,
      Provider<PedometerRepository> pedometerRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new PedometerSyncWorker_Factory(moshiProvider, pedometerRepositoryProvider, networkErrorHandlerProvider);
  }

  public static PedometerSyncWorker newInstance(Context context, WorkerParameters params) {
    return new PedometerSyncWorker(context, params);
  }
}
