package com.fenronor.jedai.core.internal

import android.content.Context
import android.content.res.AssetManager

abstract class InstanceResolver {

    /**
     * Resolves a [ResolvedInstance] for the given [ResolveRequest] and returns it
     */
    abstract fun resolve(request: ResolveRequest): ResolvedInstance

    companion object {
        /**
         * Supplies a short way of retrieving the [AssetManager] of a [Context]
         */
        fun assetsOf(context: Context): AssetManager {
            return context.assets
        }
    }
}
