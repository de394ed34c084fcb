package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;

public final class JedAIApiWrapperThreadSafe implements Factory {
    @Override
    public final Object get() {
        return new JedAIConfigParser();
    }

    /**
     * The holder class creates one shared factory on first use. get() still returns a new JedAIConfigParser
     * every time.
     */
    public static JedAIApiWrapperThreadSafe setVersion() {
        return setVersion.INSTANCE;
    }

    public static final class setVersion {
        static final JedAIApiWrapperThreadSafe INSTANCE = new JedAIApiWrapperThreadSafe();
    }
}
