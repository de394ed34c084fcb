/*
 * Declares the Dagger component for the debug screens: it is built with the application context as
 * a bound instance and injects dependencies into the two campaign fragments.
 */
package com.fenronor.jedai.debugging.jema_debug.di

import android.content.Context
import com.fenronor.jedai.debugging.jema_debug.ui.fragments.CampaignDetailsFragment
import com.fenronor.jedai.debugging.jema_debug.ui.fragments.CampaignsFragment
import dagger.BindsInstance
import dagger.Component

@Component()
@JemaDebugScope
interface JemaComponent {

    @Component.Builder
    interface Builder {
        fun context(@BindsInstance applicationContext: Context): Builder
        fun build(): JemaComponent
    }

    fun inject(campaignsFragment: CampaignsFragment)
    fun inject(campaignDetailsFragment: CampaignDetailsFragment)
}
