/*
 * Defers a TaggedDecoder decode step as a no-argument function, capturing the decoder, strategy
 * and previous value. Kind 0 calls b, and any other kind calls a, with the same three arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.TaggedDecoder;

public final class TaggedDecoderFunction0 implements Function0 {
	public final int kind;
	public final TaggedDecoder decoder;
	public final DeserializationStrategy strategy;
	public final Object value;

	public TaggedDecoderFunction0(TaggedDecoder decoder, DeserializationStrategy strategy, Object value, int kind) {
		this.kind = kind;
		this.decoder = decoder;
		this.strategy = strategy;
		this.value = value;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return TaggedDecoder.b(this.decoder, this.strategy, this.value);
			default:
				return TaggedDecoder.a(this.decoder, this.strategy, this.value);
		}
	}
}
