/*
 * Holds one fixed int constant, item_touch_helper_previous_elevation, for other code to reference.
 */
package androidx.recyclerview;

public abstract class R$id {
	public static final int item_touch_helper_previous_elevation = 2131362809;
}
