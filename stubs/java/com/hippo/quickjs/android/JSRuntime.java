/*
 * Stand-in for quickjs-android's JSRuntime (see QuickJS): makes the contexts. One script runs at
 * a time: post() runs its block at once, under the runtime's lock, with the runtime's newest open
 * context, and gives back the block's result.
 */
package com.hippo.quickjs.android;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.ContextFactory;

import java.io.Closeable;

import kotlin.jvm.functions.Function2;

public class JSRuntime implements Closeable {
    final QuickJS quickJS;
    private final ContextFactory factory = new ContextFactory() {
        @Override
        protected Context makeContext() {
            Context cx = super.makeContext();
            cx.setOptimizationLevel(-1);
            cx.setLanguageVersion(Context.VERSION_ES6);
            return cx;
        }
    };
    private JSContext context;
    private boolean closed;

    JSRuntime(QuickJS quickJS) {
        this.quickJS = quickJS;
    }

    public synchronized JSContext createJSContext() {
        if (closed) throw new IllegalStateException("The JSRuntime is closed");
        context = new JSContext(this);
        return context;
    }

    public synchronized <T> T post(Function2<? super JSRuntime, ? super JSContext, ? extends T> block) {
        if (context == null || context.isClosed()) throw new IllegalStateException("No open JSContext");
        return block.invoke(this, context);
    }

    /** Runs the action with a Rhino context entered on this thread. */
    synchronized <T> T call(ContextAction<T> action) {
        return factory.call(action);
    }

    @Override
    public synchronized void close() {
        closed = true;
        if (context != null) context.close();
    }
}
