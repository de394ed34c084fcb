/*
 * Scope annotation that ties a binding to one instance per component.
 */
package com.fenronor.jedai.debugging.microsegments.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MicrosegmentsScope
