/*
 * Returns a component unchanged as its interface type and builds a new two-thread fixed pool on
 * every call.
 */
package com.fenronor.jedai.core.internal

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class ExecutorProvider {

    fun validate(component: ProvidedComponentImpl): ProvidedComponent = component

    fun newExecutor(): Executor = Executors.newFixedThreadPool(2)

    companion object
}
