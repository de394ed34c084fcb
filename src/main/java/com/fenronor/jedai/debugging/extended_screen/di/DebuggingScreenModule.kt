/*
 * Supplies the shared data layer for the debugging screens: one database per component, the two
 * DAOs taken from it, and the repository interfaces bound to their implementations. Every provider
 * here is scoped, so all screen modules that ask for MomentsRepository or SegmentRepository within
 * one component get the same instance, and through it the same DAO and database.
 */
package com.fenronor.jedai.debugging.extended_screen.di

import android.content.Context

import com.fenronor.jedai.debugging.extended_screen.data.data_source.MSMMDatabase
import com.fenronor.jedai.debugging.extended_screen.data.data_source.MomentsDao
import com.fenronor.jedai.debugging.extended_screen.data.data_source.SegmentDao
import com.fenronor.jedai.debugging.extended_screen.data.repository.MomentsRepositoryImpl
import com.fenronor.jedai.debugging.extended_screen.data.repository.SegmentRepositoryImpl
import com.fenronor.jedai.debugging.extended_screen.domain.repository.MomentsRepository
import com.fenronor.jedai.debugging.extended_screen.domain.repository.SegmentRepository

import dagger.Module
import dagger.Provides

@Module
class DebuggingScreenModule {

    @DebuggingScreenScope
    @Provides
    fun provideMMomentDatabase(context: Context): MSMMDatabase {
        return MSMMDatabase.get(context)
    }

    @Suppress("PrivatePropertyName")
    @DebuggingScreenScope
    @Provides
    fun provideMomentsDao(database: MSMMDatabase): MomentsDao {
        return database.getMomentDao()
    }

    @Suppress("PrivatePropertyName")
    @DebuggingScreenScope
    @Provides
    fun provideSegmentsDao(database: MSMMDatabase): SegmentDao {
        return database.getSegmentDao()
    }

    /**
     * Dagger builds the implementation itself, and this method only exposes it under the interface
     * type.
     */
    @DebuggingScreenScope
    @Provides
    fun provideMomentRepository(repository: MomentsRepositoryImpl): MomentsRepository {
        return repository
    }

    @DebuggingScreenScope
    @Provides
    fun provideSegmentRepository(repository: SegmentRepositoryImpl): SegmentRepository {
        return repository
    }


}
