/*
 * Stand-in for quickjs-android (com.hippo.quickjs.android; QuickJS through JNI, which no registry
 * here serves). The scripts run for real on Mozilla Rhino (org.mozilla:rhino, pure Java, in
 * interpreted mode): a JSRuntime owns a Rhino ContextFactory, a JSContext a Rhino global scope,
 * and a JSValue wraps a Rhino value. Java values cross into and out of scripts through the
 * TypeAdapters registered here (strings, numbers and booleans need none).
 */
package com.hippo.quickjs.android;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class QuickJS {
    final Map<Type, TypeAdapter<?>> adapters;

    QuickJS(Map<Type, TypeAdapter<?>> adapters) {
        this.adapters = adapters;
    }

    public JSRuntime createJSRuntime() {
        return new JSRuntime(this);
    }

    public static final class Builder {
        private final Map<Type, TypeAdapter<?>> adapters = new HashMap<>();

        public <T> Builder registerTypeAdapter(Type type, TypeAdapter<T> adapter) {
            adapters.put(type, adapter);
            return this;
        }

        public QuickJS build() {
            return new QuickJS(new HashMap<>(adapters));
        }
    }
}
