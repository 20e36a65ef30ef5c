/*
 * Sets the pedometerDataSource field on a BootCompleteReceiver that already exists, because this
 * dependency reaches the receiver through a field assignment and not through its constructor.
 * injectMembers takes one value from the provider and passes it to the static
 * injectPedometerDataSource, which does the assignment. Calling injectMembers again replaces the
 * field with whatever the provider returns next.
 */
package ru.zalmevia.motivation.ui.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.datasource.PedometerDataSource;

public final class BootCompleteReceiver_MembersInjector implements MembersInjector<BootCompleteReceiver> {
  private final Provider<PedometerDataSource> pedometerDataSourceProvider;

  public BootCompleteReceiver_MembersInjector(
      Provider<PedometerDataSource> pedometerDataSourceProvider) {
    this.pedometerDataSourceProvider = pedometerDataSourceProvider;
  }

  public static MembersInjector<BootCompleteReceiver> create(
      Provider<PedometerDataSource> pedometerDataSourceProvider) {
    return new BootCompleteReceiver_MembersInjector(pedometerDataSourceProvider);
  }

  @Override
  public void injectMembers(BootCompleteReceiver instance) {
    injectPedometerDataSource(instance, pedometerDataSourceProvider.get());
  }

  public static void injectPedometerDataSource(BootCompleteReceiver instance,
      PedometerDataSource pedometerDataSource) {
    // A direct field write, so the field has to be visible from this package and not private.
    instance.pedometerDataSource = pedometerDataSource;
  }
}
