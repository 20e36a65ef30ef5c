/*
 * Creates UserProfileRepository for injection from four providers: a Context, an ApiService, a
 * CoroutineScope passed as the external scope and a NetworkErrorHandler. get() resolves them in
 * that order and hands them to newInstance, which calls the constructor, while create builds the
 * factory from the providers.
 */
package ru.zalmevia.motivation.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.network.core.ApiService;

public final class UserProfileRepository_Factory implements Factory<UserProfileRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * The scope comes from its own provider, so the repository receives whichever CoroutineScope the
   * graph binds at the time get() runs.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public UserProfileRepository_Factory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<CoroutineScope> externalScopeProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public UserProfileRepository get() {
    // Every call returns a new repository built from fresh provider lookups.
    return newInstance(contextProvider.get(), apiServiceProvider.get(), externalScopeProvider.get(), networkErrorHandlerProvider.get());
  }

  public static UserProfileRepository_Factory create(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<CoroutineScope> externalScopeProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new UserProfileRepository_Factory(contextProvider, apiServiceProvider, externalScopeProvider, networkErrorHandlerProvider);
  }

  public static UserProfileRepository newInstance(Context context, ApiService apiService,
      CoroutineScope externalScope, NetworkErrorHandler networkErrorHandler) {
    return new UserProfileRepository(context, apiService, externalScope, networkErrorHandler);
  }
}
