/*
 * Injects a PedometerDataSource into a PedometerStatisticsFragment's field. injectMembers takes
 * one value from the stored provider per call and hands it to the static
 * injectPedometerDataSource. That method writes the field directly, so the field must be reachable
 * from this package.
 */
package ru.zalmevia.motivation.ui.pedometer.statistics;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.datasource.PedometerDataSource;

public final class PedometerStatisticsFragment_MembersInjector implements MembersInjector<PedometerStatisticsFragment> {
  private final Provider<PedometerDataSource> pedometerDataSourceProvider;

  public PedometerStatisticsFragment_MembersInjector(
      Provider<PedometerDataSource> pedometerDataSourceProvider) {
    this.pedometerDataSourceProvider = pedometerDataSourceProvider;
  }

  public static MembersInjector<PedometerStatisticsFragment> create(
      Provider<PedometerDataSource> pedometerDataSourceProvider) {
    return new PedometerStatisticsFragment_MembersInjector(pedometerDataSourceProvider);
  }

  @Override
  public void injectMembers(PedometerStatisticsFragment instance) {
    injectPedometerDataSource(instance, pedometerDataSourceProvider.get());
  }

  /**
   * Plain assignment overwrites any earlier value, so a second injection replaces the data source
   * with whatever the provider returns next.
   */
  public static void injectPedometerDataSource(PedometerStatisticsFragment instance,
      PedometerDataSource pedometerDataSource) {
    instance.pedometerDataSource = pedometerDataSource;
  }
}
