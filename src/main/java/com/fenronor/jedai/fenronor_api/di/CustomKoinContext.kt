/*
 * Holds one KoinApplication shared process-wide, null until something assigns it.
 */
package com.fenronor.jedai.fenronor_api.di

import org.koin.core.KoinApplication

object CustomKoinContext {
    var koinApplication: KoinApplication? = null
}
