/*
 * Produces TaskInfoRepository objects for dagger. Four providers, for Resources, Moshi, the
 * authorization API service and the task info store, are captured at construction; each get()
 * reads a value from every provider and passes them to newInstance(), which is the single place
 * the repository constructor is called and can also be used directly with existing objects.
 */
package ru.zalmevia.motivation.data.repository;

import android.content.res.Resources;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.datasource.TaskInfoStore;
import ru.zalmevia.motivation.data.network.core.AuthorizationApiService;

public final class TaskInfoRepository_Factory implements Factory<TaskInfoRepository> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<AuthorizationApiService> authorizationApiServiceProvider;

  private final Provider<TaskInfoStore> taskInfoStoreProvider;

  public TaskInfoRepository_Factory(Provider<Resources> resourcesProvider,
      Provider<Moshi> moshiProvider, Provider<AuthorizationApiService> authorizationApiServiceProvider,
      Provider<TaskInfoStore> taskInfoStoreProvider) {
    this.resourcesProvider = resourcesProvider;
    this.moshiProvider = moshiProvider;
    this.authorizationApiServiceProvider = authorizationApiServiceProvider;
    this.taskInfoStoreProvider = taskInfoStoreProvider;
  }

  @Override
  public TaskInfoRepository get() {
    // A new repository is constructed on every call, with the providers read left to right.
    return newInstance(resourcesProvider.get(), moshiProvider.get(), authorizationApiServiceProvider.get(), taskInfoStoreProvider.get());
  }

  public static TaskInfoRepository_Factory create(Provider<Resources> resourcesProvider,
      Provider<Moshi> moshiProvider, Provider<AuthorizationApiService> authorizationApiServiceProvider,
      Provider<TaskInfoStore> taskInfoStoreProvider) {
    // Wraps the four providers in a new factory without resolving them.
    return new TaskInfoRepository_Factory(resourcesProvider, moshiProvider, authorizationApiServiceProvider, taskInfoStoreProvider);
  }

  public static TaskInfoRepository newInstance(Resources resources, Moshi moshi,
      AuthorizationApiService authorizationApiService, TaskInfoStore taskInfoStore) {
    return new TaskInfoRepository(resources, moshi, authorizationApiService, taskInfoStore);
  }
}
