/*
 * A StepEventSource that adds nothing; its constructor only forwards the RegistryDependency.
 */
package com.fenronor.jedai.core.internal;

public final class PassiveStepDispatcher extends StepEventSource {

    public PassiveStepDispatcher(RegistryDependency dependency) {
        super(dependency);
    }
}
