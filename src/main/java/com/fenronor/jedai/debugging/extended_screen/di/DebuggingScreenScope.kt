package com.fenronor.jedai.debugging.extended_screen.di

import javax.inject.Scope

/**
 * Scope annotation to create and manage the repository instances in the debugging developer screen.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DebuggingScreenScope
