/*
 * Pairs an int array with named index constants: each RecyclerView_ constant is a position in the
 * RecyclerView array, so RecyclerView[RecyclerView_spanCount] reads the element at index 10.
 */
package androidx.recyclerview;

public abstract class R$styleable {
	/**
	 * There are twelve entries, indices 0 to 11, and each index is used by exactly one constant
	 * below, so reordering this array would make those constants point at the wrong entries.
	 */
	public static final int[] RecyclerView = new int[]{16842948, 16842987, 16842993, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969480, 2130969947, 2130970112, 2130970148};
	public static final int RecyclerView_android_clipToPadding = 1;
	public static final int RecyclerView_android_descendantFocusability = 2;
	/**
	 * Index 0 is listed after indices 1 and 2 but still names the first array entry.
	 */
	public static final int RecyclerView_android_orientation = 0;
	public static final int RecyclerView_fastScrollEnabled = 3;
	public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
	public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
	public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
	public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
	public static final int RecyclerView_layoutManager = 8;
	public static final int RecyclerView_reverseLayout = 9;
	public static final int RecyclerView_spanCount = 10;
	public static final int RecyclerView_stackFromEnd = 11;
}
