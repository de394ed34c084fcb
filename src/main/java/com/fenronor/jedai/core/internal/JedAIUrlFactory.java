/*
 * Dagger factory whose get returns a new UrlProvider on each call; a lazily loaded holder class
 * keeps the single factory instance.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;

public final class JedAIUrlFactory implements Factory {

    public static final class InstanceHolder {
        static final JedAIUrlFactory INSTANCE = new JedAIUrlFactory();
    }

    public static JedAIUrlFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new UrlProvider();
    }
}
