package com.fenronor.jedai.debugging.extended_screen.di

/**
 * Scope annotation to create and manage the repository instances in the debugging developer screen.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class DebuggingScreenScope
