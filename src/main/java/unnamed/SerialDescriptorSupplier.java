/*
 * Wraps one of three static calls on a PluginGeneratedSerialDescriptor as a Kotlin Function0 bound
 * to that descriptor. Kind 0 calls d, kind 1 calls c, and every other kind calls b. Nothing is
 * cached here, so each invoke repeats the call and returns its result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SerialDescriptorSupplier implements Function0 {
    public final int kind;
    public final PluginGeneratedSerialDescriptor descriptor;

    public SerialDescriptorSupplier(PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor, int i) {
        this.kind = i;
        this.descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PluginGeneratedSerialDescriptor.d(this.descriptor);
            case 1:
                return PluginGeneratedSerialDescriptor.c(this.descriptor);
            default:
                return PluginGeneratedSerialDescriptor.b(this.descriptor);
        }
    }
}
