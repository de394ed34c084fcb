package com.fenronor.jedai.debugging.extended_screen.di

import android.content.Context

import com.fenronor.jedai.debugging.extended_screen.presentation.campaigns_screen.CampaignsScreenViewModel
import com.fenronor.jedai.debugging.extended_screen.presentation.log_screen.LogScreenViewModel
import com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen.MicroMomentViewModel
import com.fenronor.jedai.debugging.extended_screen.presentation.ms_screen.SegmentViewModel
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.ToolScreenViewModel

import dagger.BindsInstance
import dagger.Component

/**
 * Every scoped provider in the listed modules must carry this same scope annotation, or Dagger
 * rejects the graph at compile time.
 */
@DebuggingScreenScope
@Component(
    modules = [
        DebuggingScreenModule::class,
        LogScreenModule::class,
        MMScreenModule::class,
        MSScreenModule::class,
        CampaignsScreenModule::class,
        ToolsScreenModule::class
    ]
)
/**
 * Each view-model property below returns a new instance per access, because their providers are
 * unscoped. Use cases and repositories stay shared.
 */
interface DebuggingScreenComponent {
    // Builder to create instances of the DebuggingScreenComponent
    @Component.Builder
    interface Builder {
        /**
         * The only input from outside the graph. The injector always passes the application
         * context.
         */
        @BindsInstance
        fun context(applicationContext: Context): Builder
        fun build(): DebuggingScreenComponent
    }

    // This makes it possible for [SegmentViewModel] to request the injection of its dependencies
    val mSViewModel: SegmentViewModel

    // This makes it possible for [MicroMomentViewModel] to request the injection of its dependencies
    val mMViewModel: MicroMomentViewModel

    // This makes it possible for [LogScreenViewModel] to request the injection of its dependencies
    val logViewModel: LogScreenViewModel

    // This makes it possible for [CampaignsScreenViewModel] to request the injection of its dependencies
    val campaignsViewModel: CampaignsScreenViewModel

    // This makes it possible for [ToolScreenViewModel] to request the injection of its dependencies
    val toolsViewModel: ToolScreenViewModel
}
