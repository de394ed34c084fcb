/*
 * Holds one fixed int constant, recyclerViewStyle, for other code to reference.
 */
package androidx.recyclerview;

public abstract class R$attr {
	public static final int recyclerViewStyle = 2130969935;
}
