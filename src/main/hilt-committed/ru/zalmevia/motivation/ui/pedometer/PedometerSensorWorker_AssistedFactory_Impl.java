/*
 * Implements the sensor worker's assisted factory. It forwards the runtime Context and
 * WorkerParameters to PedometerSensorWorker_Factory, which constructs the worker and then sets its
 * repository field.
 */
package ru.zalmevia.motivation.ui.pedometer;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PedometerSensorWorker_AssistedFactory_Impl implements PedometerSensorWorker_AssistedFactory {
  private final PedometerSensorWorker_Factory delegateFactory;

  PedometerSensorWorker_AssistedFactory_Impl(PedometerSensorWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PedometerSensorWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  public static Provider<PedometerSensorWorker_AssistedFactory> create(
      PedometerSensorWorker_Factory delegateFactory) {
    // Wraps a single implementation in an InstanceFactory, so every get on the returned Provider
    // yields that same object.
    return InstanceFactory.create(new PedometerSensorWorker_AssistedFactory_Impl(delegateFactory));
  }
}
