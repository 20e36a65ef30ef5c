/*
 * Sets the pedometerDataSource field of ActiveStepCounterServiceDialog from a Dagger Provider.
 * injectMembers takes a value from the provider on each call and passes it to the static setter.
 * That setter can also be called directly with a value already in hand.
 */
package ru.zalmevia.motivation.ui.pedometer;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.datasource.PedometerDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActiveStepCounterServiceDialog_MembersInjector implements MembersInjector<ActiveStepCounterServiceDialog> {
  private final Provider<PedometerDataSource> pedometerDataSourceProvider;

  public ActiveStepCounterServiceDialog_MembersInjector(
      Provider<PedometerDataSource> pedometerDataSourceProvider) {
    this.pedometerDataSourceProvider = pedometerDataSourceProvider;
  }

  public static MembersInjector<ActiveStepCounterServiceDialog> create(
      Provider<PedometerDataSource> pedometerDataSourceProvider) {
    return new ActiveStepCounterServiceDialog_MembersInjector(pedometerDataSourceProvider);
  }

  @Override
  public void injectMembers(ActiveStepCounterServiceDialog instance) {
    // get runs on each injection, so whether dialogs share one data source depends on how
    // PedometerDataSource is scoped.
    injectPedometerDataSource(instance, pedometerDataSourceProvider.get());
  }

  public static void injectPedometerDataSource(ActiveStepCounterServiceDialog instance,
      PedometerDataSource pedometerDataSource) {
    // This writes the field directly from another class, so the field must not be private in the
    // dialog.
    instance.pedometerDataSource = pedometerDataSource;
  }
}
