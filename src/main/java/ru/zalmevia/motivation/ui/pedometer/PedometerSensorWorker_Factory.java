/*
 * Creates PedometerSensorWorker in two steps. First the Context and WorkerParameters given at run
 * time go to the constructor, then the repository is assigned as a field. The class implements no
 * Factory interface because get needs those two runtime arguments, and
 * PedometerSensorWorker_AssistedFactory_Impl calls it.
 */
package ru.zalmevia.motivation.ui.pedometer;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.repository.PedometerRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PedometerSensorWorker_Factory {
  private final Provider<PedometerRepository> pedometerRepositoryProvider;

  public PedometerSensorWorker_Factory(Provider<PedometerRepository> pedometerRepositoryProvider) {
    this.pedometerRepositoryProvider = pedometerRepositoryProvider;
  }

  public PedometerSensorWorker get(Context context, WorkerParameters params) {
    PedometerSensorWorker instance = newInstance(context, params);
    // The repository is assigned only after construction, so the worker's constructor cannot rely
    // on it being set.
    PedometerSensorWorker_MembersInjector.injectPedometerRepository(instance, pedometerRepositoryProvider.get());
    return instance;
  }

  public static PedometerSensorWorker_Factory create(
      Provider<PedometerRepository> pedometerRepositoryProvider) {
    return new PedometerSensorWorker_Factory(pedometerRepositoryProvider);
  }

  public static PedometerSensorWorker newInstance(Context context, WorkerParameters params) {
    return new PedometerSensorWorker(context, params);
  }
}
