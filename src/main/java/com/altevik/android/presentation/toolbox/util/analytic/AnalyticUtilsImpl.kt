/*
 * Provides a lazily created, process-wide AnalyticUtils instance. On init it registers the
 * Fenronor analytics controller with the inherited controllers.
 */
package com.altevik.android.presentation.toolbox.util.analytic

import android.app.Application
import com.altevik.android.presentation.toolbox.util.analytic.analytic_controllers.FenronorAnalyticController

class AnalyticUtilsImpl : AnalyticUtils() {

    companion object {
        @Volatile
        private var instance: AnalyticUtils? = null

        /**
         * Double-checked locking: the volatile field is read without a lock and is rechecked and
         * set inside synchronized only when it is null, so concurrent first calls share one
         * instance.
         */
        @JvmStatic
        fun getInstance(): AnalyticUtils = instance ?: synchronized(this) {
            instance ?: AnalyticUtilsImpl().also {
                instance = it
            }
        }
    }

    override fun init(application: Application) {
        analyticControllers.add(FenronorAnalyticController(application))
    }
}
