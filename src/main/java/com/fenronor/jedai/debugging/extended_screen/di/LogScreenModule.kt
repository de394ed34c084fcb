/*
 * Provides the log screen's use case bundle, scoped to the component and backed by a LogsRepo
 * built from the bound Context, and a view model that is created anew for each request but reuses
 * that bundle.
 */
package com.fenronor.jedai.debugging.extended_screen.di

import android.content.Context

import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.logs.LogScreenUseCases
import com.fenronor.jedai.debugging.extended_screen.domain.use_cases.logs.LogsRepo
import com.fenronor.jedai.debugging.extended_screen.presentation.log_screen.LogScreenViewModel

import dagger.Module
import dagger.Provides

@Module
class LogScreenModule {

    @DebuggingScreenScope
    @Provides
    fun provideLogScreenUseCases(context: Context): LogScreenUseCases {
        return LogScreenUseCases(
            logsRepo = LogsRepo(context)
        )
    }

    @Provides
    fun provideLogScreenViewModel(useCases: LogScreenUseCases): LogScreenViewModel {
        return LogScreenViewModel(useCases)
    }
}
