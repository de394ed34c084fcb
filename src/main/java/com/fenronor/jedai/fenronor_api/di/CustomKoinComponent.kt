/*
 * Lets a subclass resolve dependencies from a Koin instance it is given.
 */
package com.fenronor.jedai.fenronor_api.di

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

abstract class CustomKoinComponent(private val koin: Koin) : KoinComponent {
    override fun getKoin() = koin
}
