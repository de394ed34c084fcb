/*
 * Dagger component for the microsegments screens: it fills the injected fields of each listed
 * fragment from MicrosegmentsModule, and its scoped bindings live as long as the component
 * instance.
 */
package com.fenronor.jedai.debugging.microsegments.di

import android.content.Context
import com.fenronor.jedai.debugging.microsegments.view.EditStatFragment
import com.fenronor.jedai.debugging.microsegments.view.MicrosegmentsFragment
import com.fenronor.jedai.debugging.microsegments.view.MoreFragment
import com.fenronor.jedai.debugging.microsegments.view.PoiTypesFiltersFragment
import com.fenronor.jedai.debugging.microsegments.view.TimeRangesFragment
import dagger.BindsInstance
import dagger.Component

@MicrosegmentsScope
@Component(modules = [MicrosegmentsModule::class])
interface MicrosegmentsComponent {

    fun inject(fragment: MicrosegmentsFragment)

    fun inject(fragment: TimeRangesFragment)

    fun inject(fragment: MoreFragment)

    fun inject(fragment: EditStatFragment)

    fun inject(fragment: PoiTypesFiltersFragment)


    @Component.Builder
    interface Builder {

        // Binds the given Context into the graph so any dependency can ask for it; it must be
        // called before build.
        fun context(@BindsInstance applicationContext: Context): Builder

        fun build(): MicrosegmentsComponent
    }
}
