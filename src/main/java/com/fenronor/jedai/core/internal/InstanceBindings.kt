/*
 * Returns each given implementation unchanged, typed as its contract interface, with no wrapping.
 */
package com.fenronor.jedai.core.internal

class InstanceBindings {
    fun bindContract(implementation: BoundContractImpl): BoundContract = implementation

    fun exposeContract(implementation: ExposedContractImpl): ExposedContract = implementation
}
