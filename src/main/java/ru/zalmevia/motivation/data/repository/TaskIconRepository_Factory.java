/*
 * Creates TaskIconRepository objects for dagger from Resources, Moshi, the authorization API
 * service and the task icon store. The constructor only stores the four providers; get() resolves
 * them and hands the values to newInstance(), which calls the repository constructor, so a test or
 * manual setup can call newInstance() with plain objects instead.
 */
package ru.zalmevia.motivation.data.repository;

import android.content.res.Resources;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.datasource.TaskIconStore;
import ru.zalmevia.motivation.data.network.core.AuthorizationApiService;

public final class TaskIconRepository_Factory implements Factory<TaskIconRepository> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<AuthorizationApiService> authorizationApiServiceProvider;

  private final Provider<TaskIconStore> taskIconStoreProvider;

  public TaskIconRepository_Factory(Provider<Resources> resourcesProvider,
      Provider<Moshi> moshiProvider, Provider<AuthorizationApiService> authorizationApiServiceProvider,
      Provider<TaskIconStore> taskIconStoreProvider) {
    this.resourcesProvider = resourcesProvider;
    this.moshiProvider = moshiProvider;
    this.authorizationApiServiceProvider = authorizationApiServiceProvider;
    this.taskIconStoreProvider = taskIconStoreProvider;
  }

  @Override
  public TaskIconRepository get() {
    // Calls the providers in argument order, resources first and store last, then builds a new
    // repository; no result is cached between calls.
    return newInstance(resourcesProvider.get(), moshiProvider.get(), authorizationApiServiceProvider.get(), taskIconStoreProvider.get());
  }

  public static TaskIconRepository_Factory create(Provider<Resources> resourcesProvider,
      Provider<Moshi> moshiProvider, Provider<AuthorizationApiService> authorizationApiServiceProvider,
      Provider<TaskIconStore> taskIconStoreProvider) {
    // Static counterpart of the constructor, used to obtain the factory.
    return new TaskIconRepository_Factory(resourcesProvider, moshiProvider, authorizationApiServiceProvider, taskIconStoreProvider);
  }

  public static TaskIconRepository newInstance(Resources resources, Moshi moshi,
      AuthorizationApiService authorizationApiService, TaskIconStore taskIconStore) {
    return new TaskIconRepository(resources, moshi, authorizationApiService, taskIconStore);
  }
}
