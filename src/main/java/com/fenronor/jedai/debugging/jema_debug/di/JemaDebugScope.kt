/*
 * Dagger scope tying scoped bindings to one JemaComponent instance.
 */
package com.fenronor.jedai.debugging.jema_debug.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class JemaDebugScope
