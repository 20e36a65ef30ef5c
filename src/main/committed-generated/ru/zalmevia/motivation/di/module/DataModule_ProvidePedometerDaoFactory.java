package ru.zalmevia.motivation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.database.AppDatabase;
import ru.zalmevia.motivation.data.database.dao.PedometerDao;

/**
 * A {@link Factory} for creating instances of {@link PedometerDao} using the
 * {@link #providePedometerDao(DataModule, AppDatabase)} method.
 *
 * <p>Because the {@link #providePedometerDao(DataModule, AppDatabase)} returns a
 * non-{@code null} object, the {@link #get()} method also never returns {@code null}.
 */
public final class DataModule_ProvidePedometerDaoFactory implements Factory<PedometerDao> {
  private final DataModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DataModule_ProvidePedometerDaoFactory(DataModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PedometerDao get() {
    // The database is requested from its provider on every call, and nothing is cached here, so
    // any sharing of the DAO has to come from that provider.
    return providePedometerDao(module, databaseProvider.get());
  }

  public static DataModule_ProvidePedometerDaoFactory create(DataModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DataModule_ProvidePedometerDaoFactory(module, databaseProvider);
  }

  public static PedometerDao providePedometerDao(DataModule instance, AppDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, which is
    // what backs the never-null guarantee of get().
    return Preconditions.checkNotNullFromProvides(instance.providePedometerDao(database));
  }
}
