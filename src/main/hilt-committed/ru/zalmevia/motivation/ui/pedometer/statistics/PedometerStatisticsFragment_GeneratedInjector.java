/*
 * Interface through which a Hilt component injects dependencies into a
 * PedometerStatisticsFragment.
 */
package ru.zalmevia.motivation.ui.pedometer.statistics;

public interface PedometerStatisticsFragment_GeneratedInjector {
  void injectPedometerStatisticsFragment(PedometerStatisticsFragment pedometerStatisticsFragment);
}
