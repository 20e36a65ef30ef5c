/*
 * Supplies Room storage to Hilt: one database for the application's lifetime, built from the
 * application context, and the pedometer DAO read from it.
 */
package ru.zalmevia.motivation.di.module

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import ru.zalmevia.motivation.data.database.AppDatabase
import ru.zalmevia.motivation.data.database.dao.PedometerDao

@Module
@InstallIn(SingletonComponent::class)
class DataModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, AppDatabase.NAME).build()

    /**
     * Unscoped, so each injection asks the single database for its DAO again instead of reusing
     * one instance.
     */
    @Provides
    fun providePedometerDao(database: AppDatabase): PedometerDao = database.pedometerDao()
}
