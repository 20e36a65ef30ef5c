/*
 * Puts the sync worker's assisted factory into a Dagger map of worker factories, keyed by the
 * worker's class name.
 */
package ru.zalmevia.motivation.ui.pedometer;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface PedometerSyncWorker_HiltModule {
  // The key must match the worker's fully qualified class name exactly, or a lookup by that name
  // will not find this factory.
  @Binds
  @IntoMap
  @StringKey("ru.zalmevia.motivation.ui.pedometer.PedometerSyncWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PedometerSyncWorker_AssistedFactory factory);
}
