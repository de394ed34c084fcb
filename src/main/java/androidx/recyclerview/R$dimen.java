/*
 * Groups four fixed int constants, named for fast scrolling and item touch dragging, as static
 * fields.
 */
package androidx.recyclerview;

public abstract class R$dimen {
	public static final int fastscroll_default_thickness = 2131165394;
	public static final int fastscroll_margin = 2131165395;
	public static final int fastscroll_minimum_range = 2131165396;
	public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165473;
}
