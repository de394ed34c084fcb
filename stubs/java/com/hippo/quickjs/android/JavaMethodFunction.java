/*
 * Part of the quickjs-android stand-in (see QuickJS): the Rhino function behind
 * JSContext.createJSFunction, which calls a Java method on its instance with the script's
 * arguments converted to the method's parameter types, and converts the result back. Missing
 * arguments are undefined; an exception of the method becomes a script error.
 */
package com.hippo.quickjs.android;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

final class JavaMethodFunction extends BaseFunction {
    private final transient JSContext context;
    private final transient Object instance;
    private final transient Method method;

    JavaMethodFunction(JSContext context, Object instance, Method method) {
        this.context = context;
        this.instance = instance;
        this.method = method;
        ScriptRuntime.setFunctionProtoAndParent(this, context.scope);
        try {
            method.method.setAccessible(true);
        } catch (RuntimeException e) {
            // a public method of a public type needs no access
        }
    }

    @Override
    public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        Conversions conversions = (Conversions) context.depot;
        Type[] types = method.parameterTypes;
        Object[] javaArgs = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            javaArgs[i] = conversions.toJava(types[i], context.wrap(i < args.length ? args[i] : Undefined.instance));
        }
        Object result;
        try {
            result = method.method.invoke(instance, javaArgs);
        } catch (InvocationTargetException e) {
            throw Context.throwAsScriptRuntimeEx(e.getCause());
        } catch (IllegalAccessException e) {
            throw Context.throwAsScriptRuntimeEx(e);
        }
        return conversions.toJS(method.returnType, result).value;
    }

    @Override
    public String getFunctionName() {
        return method.method.getName();
    }
}
