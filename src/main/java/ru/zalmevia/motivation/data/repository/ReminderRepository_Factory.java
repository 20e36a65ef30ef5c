/*
 * Builds ReminderRepository objects for dependency injection: get() takes a Context and an
 * ApiService from the stored providers and passes them to newInstance, which calls the
 * constructor, and create wraps two providers into a factory.
 */
package ru.zalmevia.motivation.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.core.ApiService;

public final class ReminderRepository_Factory implements Factory<ReminderRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ReminderRepository_Factory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ReminderRepository get() {
    // Each call asks both providers again and returns a new repository, and the context is
    // requested before the API service.
    return newInstance(contextProvider.get(), apiServiceProvider.get());
  }

  public static ReminderRepository_Factory create(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ReminderRepository_Factory(contextProvider, apiServiceProvider);
  }

  public static ReminderRepository newInstance(Context context, ApiService apiService) {
    return new ReminderRepository(context, apiService);
  }
}
