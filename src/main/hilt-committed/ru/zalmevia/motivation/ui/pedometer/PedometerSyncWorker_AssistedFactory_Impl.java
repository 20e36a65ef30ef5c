/*
 * Implements the sync worker's assisted factory. It forwards the runtime Context and
 * WorkerParameters to PedometerSyncWorker_Factory, which constructs the worker and then sets its
 * three injected fields.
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
public final class PedometerSyncWorker_AssistedFactory_Impl implements PedometerSyncWorker_AssistedFactory {
  private final PedometerSyncWorker_Factory delegateFactory;

  PedometerSyncWorker_AssistedFactory_Impl(PedometerSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PedometerSyncWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  public static Provider<PedometerSyncWorker_AssistedFactory> create(
      PedometerSyncWorker_Factory delegateFactory) {
    // Wraps a single implementation in an InstanceFactory, so every get on the returned Provider
    // yields that same object.
    return InstanceFactory.create(new PedometerSyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
