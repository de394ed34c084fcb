/* Stand-in for quickjs-android's JSString (see QuickJS): a script string. */
package com.hippo.quickjs.android;

public class JSString extends JSValue {
    JSString(JSContext context, String value) {
        super(context, value);
    }

    public String getString() {
        return (String) value;
    }
}
