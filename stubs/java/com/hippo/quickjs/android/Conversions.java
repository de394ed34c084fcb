/*
 * Part of the quickjs-android stand-in (see QuickJS): converts between Java values of a declared
 * type and script values. Strings, numbers and booleans convert directly, JSValues pass as they
 * are, and every other type goes through its registered TypeAdapter (also for null).
 */
package com.hippo.quickjs.android;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Undefined;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

final class Conversions implements TypeAdapter.Depot {
    private final JSContext context;
    private final Map<Type, TypeAdapter<?>> adapters;

    Conversions(JSContext context, Map<Type, TypeAdapter<?>> adapters) {
        this.context = context;
        this.adapters = adapters;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> getAdapter(Type type) {
        TypeAdapter<?> adapter = adapters.get(type);
        if (adapter == null) adapter = adapters.get(rawClass(type));
        if (adapter == null) throw new IllegalArgumentException("No TypeAdapter for " + type);
        return (TypeAdapter<T>) adapter;
    }

    @SuppressWarnings("unchecked")
    <T> T toJava(Type type, JSValue value) {
        Class<?> raw = rawClass(type);
        Object js = value.value;
        boolean missing = js == null || Undefined.isUndefined(js);
        if (JSValue.class.isAssignableFrom(raw)) return (T) value.cast((Class<? extends JSValue>) raw);
        if (raw == String.class) return missing ? null : (T) Context.toString(js);
        if (raw == boolean.class || raw == Boolean.class) {
            return missing && raw == Boolean.class ? null : (T) Boolean.valueOf(Context.toBoolean(js));
        }
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw)) {
            if (missing && !raw.isPrimitive()) return null;
            double d = Context.toNumber(js);
            if (raw == int.class || raw == Integer.class) return (T) Integer.valueOf((int) d);
            if (raw == long.class || raw == Long.class) return (T) Long.valueOf((long) d);
            if (raw == float.class || raw == Float.class) return (T) Float.valueOf((float) d);
            if (raw == short.class || raw == Short.class) return (T) Short.valueOf((short) d);
            if (raw == byte.class || raw == Byte.class) return (T) Byte.valueOf((byte) d);
            return (T) Double.valueOf(d);
        }
        return (T) getAdapter(type).fromJSValue(this, context, value);
    }

    @SuppressWarnings("unchecked")
    JSValue toJS(Type type, Object value) {
        Class<?> raw = rawClass(type);
        if (value instanceof JSValue) return (JSValue) value;
        if (raw == void.class || raw == Void.class) return new JSValue(context, Undefined.instance);
        if (value instanceof CharSequence || value instanceof Character) return context.createJSString(value.toString());
        if (value instanceof Number) return context.createJSNumber(((Number) value).doubleValue());
        if (value instanceof Boolean) return context.createJSBoolean((Boolean) value);
        if (adapters.containsKey(type) || adapters.containsKey(raw)) {
            return getAdapter(type).toJSValue(this, context, value);
        }
        if (value == null) return context.createJSNull();
        throw new IllegalArgumentException("No TypeAdapter for " + type);
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return rawClass(((ParameterizedType) type).getRawType());
        return Object.class;
    }
}
