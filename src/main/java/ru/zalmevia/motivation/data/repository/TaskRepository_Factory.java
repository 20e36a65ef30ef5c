/*
 * Supplies TaskRepository objects to the Dagger graph by holding one Provider for each constructor
 * argument. get() resolves all five providers and passes the values to newInstance, the only place
 * the constructor is called, and create is the static way to build the factory from providers. The
 * factory keeps no repository of its own, so each get() builds a new one.
 */
package ru.zalmevia.motivation.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.datasource.TaskTemplateInfoDataSource;
import ru.zalmevia.motivation.data.mapper.PedometerDailyResponseToModelMapper;
import ru.zalmevia.motivation.data.mapper.TaskResponseToModelMapper;
import ru.zalmevia.motivation.data.network.core.ApiService;

public final class TaskRepository_Factory implements Factory<TaskRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * The mapper and data source fields hold providers rather than values, so each object is looked
   * up only when get() runs, not when the factory is built.
   */
  private final Provider<TaskResponseToModelMapper> taskResponseToModelMapperProvider;

  private final Provider<TaskTemplateInfoDataSource> taskTemplateInfoDataSourceProvider;

  private final Provider<PedometerDailyResponseToModelMapper> pedometerDailyResponseToModelMapperProvider;

  public TaskRepository_Factory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<TaskResponseToModelMapper> taskResponseToModelMapperProvider,
      Provider<TaskTemplateInfoDataSource> taskTemplateInfoDataSourceProvider,
      Provider<PedometerDailyResponseToModelMapper> pedometerDailyResponseToModelMapperProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.taskResponseToModelMapperProvider = taskResponseToModelMapperProvider;
    this.taskTemplateInfoDataSourceProvider = taskTemplateInfoDataSourceProvider;
    this.pedometerDailyResponseToModelMapperProvider = pedometerDailyResponseToModelMapperProvider;
  }

  @Override
  public TaskRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // context first and pedometer mapper last, and a provider that throws stops the build before
    // any repository exists.
    return newInstance(contextProvider.get(), apiServiceProvider.get(), taskResponseToModelMapperProvider.get(), taskTemplateInfoDataSourceProvider.get(), pedometerDailyResponseToModelMapperProvider.get());
  }

  public static TaskRepository_Factory create(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<TaskResponseToModelMapper> taskResponseToModelMapperProvider,
      Provider<TaskTemplateInfoDataSource> taskTemplateInfoDataSourceProvider,
      Provider<PedometerDailyResponseToModelMapper> pedometerDailyResponseToModelMapperProvider) {
    return new TaskRepository_Factory(contextProvider, apiServiceProvider, taskResponseToModelMapperProvider, taskTemplateInfoDataSourceProvider, pedometerDailyResponseToModelMapperProvider);
  }

  /**
   * Lets callers build a repository from ready values without providers, taking arguments in the
   * same order as the constructor.
   */
  public static TaskRepository newInstance(Context context, ApiService apiService,
      TaskResponseToModelMapper taskResponseToModelMapper,
      TaskTemplateInfoDataSource taskTemplateInfoDataSource,
      PedometerDailyResponseToModelMapper pedometerDailyResponseToModelMapper) {
    return new TaskRepository(context, apiService, taskResponseToModelMapper, taskTemplateInfoDataSource, pedometerDailyResponseToModelMapper);
  }
}
