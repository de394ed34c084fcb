/* Stand-in for quickjs-android's JSNumber (see QuickJS): a script number. */
package com.hippo.quickjs.android;

public class JSNumber extends JSValue {
    JSNumber(JSContext context, double value) {
        super(context, value);
    }

    public double getDouble() {
        return (Double) value;
    }

    /** The number as an int; throws when it is not a whole number in int range. */
    public int getInt() {
        double d = getDouble();
        if (d != Math.rint(d) || d < Integer.MIN_VALUE || d > Integer.MAX_VALUE) {
            throw new IllegalStateException("Can't treat " + d + " as int");
        }
        return (int) d;
    }

    /** The number as a long; throws when it is not a whole number in long range. */
    public long getLong() {
        double d = getDouble();
        if (d != Math.rint(d) || d < Long.MIN_VALUE || d > Long.MAX_VALUE) {
            throw new IllegalStateException("Can't treat " + d + " as long");
        }
        return (long) d;
    }
}
