/* Stand-in for quickjs-android's Method (see QuickJS): a Java method that a JSFunction calls, with its declared types. */
package com.hippo.quickjs.android;

import java.lang.reflect.Type;

public final class Method {
    final java.lang.reflect.Method method;
    final Type returnType;
    final Type[] parameterTypes;

    private Method(java.lang.reflect.Method method) {
        this.method = method;
        this.returnType = method.getGenericReturnType();
        this.parameterTypes = method.getGenericParameterTypes();
    }

    /** The method as a member of the type (the method must belong to it). */
    public static Method create(Type type, java.lang.reflect.Method method) {
        return new Method(method);
    }
}
