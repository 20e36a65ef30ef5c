/*
 * Marks this as the assisted factory for PedometerSyncWorker. Its create method takes the Context
 * and WorkerParameters that are supplied when the worker runs.
 */
package ru.zalmevia.motivation.ui.pedometer;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface PedometerSyncWorker_AssistedFactory extends WorkerAssistedFactory<PedometerSyncWorker> {
}
