/*
 * Holds static quotient, remainder and register fields shared between callers; lock is the same
 * object as LOCK, so code synchronizing on either name excludes the other.
 */
package com.fenronor.jedai.core.internal;

public final class CipherRegisters {
    public static int index;
    public static int quotientA;
    public static int quotientB;
    public static int remainderA;
    public static int remainderB;

    public static final Object LOCK = new Object();
    public static final Object lock = LOCK;

    public static int registerE;
    public static int registerF;
    public static char registerG;
    public static int registerA;
    public static int registerB;
    public static char registerC;
    public static int registerD;
}
