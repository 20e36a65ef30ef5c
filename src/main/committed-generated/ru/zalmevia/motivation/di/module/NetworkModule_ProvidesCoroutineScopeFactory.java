package ru.zalmevia.motivation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

/**
 * A {@link Factory} for creating instances of {@link CoroutineScope} using the
 * {@link #providesCoroutineScope(NetworkModule)} method.
 *
 * <p>Because the {@link #providesCoroutineScope(NetworkModule)} returns a
 * non-{@code null} object, the {@link #get()} method also never returns {@code null}.
 */
public final class NetworkModule_ProvidesCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final NetworkModule module;

  public NetworkModule_ProvidesCoroutineScopeFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    // The module is the only input, and each call goes back to it, so whether the same scope is
    // shared is up to the module.
    return providesCoroutineScope(module);
  }

  public static NetworkModule_ProvidesCoroutineScopeFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesCoroutineScopeFactory(module);
  }

  public static CoroutineScope providesCoroutineScope(NetworkModule instance) {
    // A null scope from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCoroutineScope());
  }
}
