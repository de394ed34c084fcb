/*
 * Function1 that receives a ClassSerialDescriptorBuilder and passes it, with the captured
 * SealedClassSerializer, to one of two static helpers on that serializer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class SealedClassDescriptorBuilder implements Function1 {
    public final int kind;
    public final SealedClassSerializer serializer;

    public SealedClassDescriptorBuilder(SealedClassSerializer sealedClassSerializer, int i) {
        this.kind = i;
        this.serializer = sealedClassSerializer;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 0 calls helper a; any other value calls helper b.
        switch (this.kind) {
            case 0:
                return SealedClassSerializer.a(this.serializer, (ClassSerialDescriptorBuilder) obj);
            default:
                return SealedClassSerializer.b(this.serializer, (ClassSerialDescriptorBuilder) obj);
        }
    }
}
