/*
 * Produces a ColorValue by asking a StringDecoder to decode a color from a DrawableSource fetched
 * on each get call; a null result fails Preconditions.checkNotNullFromProvides instead of being
 * returned.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ColorFactory implements Factory<ColorValue> {
    private final StringDecoder decoder;
    private final Provider<DrawableSource> drawableProvider;

    private ColorFactory(StringDecoder decoderVar, Provider<DrawableSource> provider) {
        this.decoder = decoderVar;
        this.drawableProvider = provider;
    }

    public static ColorFactory create(StringDecoder decoderVar, Provider<DrawableSource> provider) {
        return new ColorFactory(decoderVar, provider);
    }

    @Override
    public final ColorValue get() {
        return Preconditions.checkNotNullFromProvides(decoder.decodeColor(this.drawableProvider.get()));
    }
}
