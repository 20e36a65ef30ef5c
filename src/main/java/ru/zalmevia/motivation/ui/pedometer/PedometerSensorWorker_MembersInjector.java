/*
 * Sets the pedometerRepository field of PedometerSensorWorker from a Dagger Provider. This happens
 * either through injectMembers or through the static setter that PedometerSensorWorker_Factory
 * calls after it constructs a worker.
 */
package ru.zalmevia.motivation.ui.pedometer;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.repository.PedometerRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PedometerSensorWorker_MembersInjector implements MembersInjector<PedometerSensorWorker> {
  private final Provider<PedometerRepository> pedometerRepositoryProvider;

  public PedometerSensorWorker_MembersInjector(
      Provider<PedometerRepository> pedometerRepositoryProvider) {
    this.pedometerRepositoryProvider = pedometerRepositoryProvider;
  }

  public static MembersInjector<PedometerSensorWorker> create(
      Provider<PedometerRepository> pedometerRepositoryProvider) {
    return new PedometerSensorWorker_MembersInjector(pedometerRepositoryProvider);
  }

  @Override
  public void injectMembers(PedometerSensorWorker instance) {
    // A fresh value is taken from the provider on each call, so sharing depends on how the
    // repository binding is scoped.
    injectPedometerRepository(instance, pedometerRepositoryProvider.get());
  }

  public static void injectPedometerRepository(PedometerSensorWorker instance,
      PedometerRepository pedometerRepository) {
    // This writes the field directly from another class, so the field must not be private in the
    // worker.
    instance.pedometerRepository = pedometerRepository;
  }
}
