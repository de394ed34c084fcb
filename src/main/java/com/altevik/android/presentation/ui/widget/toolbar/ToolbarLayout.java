/*
 * Lays out toolbar children in one row: left-anchored children stack rightward from the start
 * padding, right-anchored ones stack leftward from the end padding, and center-anchored ones form
 * one group placed in the space left between them. onMeasure measures every child, and if the
 * center group is wider than that space it shrinks unlocked center children from the last one
 * back. onLayout then recomputes the same edges from the measured widths and places each child,
 * with getTopForChild giving its vertical position. The extra title offsets are added to an edge
 * only when no visible child sits on that side.
 */
package com.altevik.android.presentation.ui.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.altevik.android.R;

import java.util.ArrayList;
import java.util.List;

public class ToolbarLayout extends ViewGroup {
    /**
     * Visible center-anchored children in child order, cleared and rebuilt by every measure and
     * layout pass.
     */
    private final List<View> centeredView = new ArrayList<>();
    private int extraLeftTitleOffset;
    private int extraRightTitleOffset;

    public static class LayoutParams extends MarginLayoutParams {

        // anchor: 0 = left, 1 = right, 2 = center
        int anchor = 0;
        boolean centerWidthLock;
        // gravity: 1 = bottom, 2 = center vertical, anything else = top
        int gravity = 2;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);

            // Attributes are read by their position in the ToolbarLayout_Layout array; a missing
            // attribute keeps the field's default value.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToolbarLayout_Layout);

            this.anchor = a.getInt(0, anchor);
            this.gravity = a.getInt(2, gravity);
            this.centerWidthLock = a.getBoolean(1, false);

            a.recycle();
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);

            if (source instanceof LayoutParams) {
                LayoutParams lp = (LayoutParams) source;
                this.anchor = lp.anchor;
                this.height = lp.height;
                this.width = lp.width;
            }
        }


        public LayoutParams() {
            this(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    public ToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the child's top and bottom as a pair and relies on both this view and the child
     * having been measured already.
     */
    private Pair<Integer, Integer> getTopForChild(View child) {
        Pair<Integer, Integer> ret;
        LayoutParams lp = (ToolbarLayout.LayoutParams) child.getLayoutParams();

        int childTop;
        int childBottom;

        switch (lp.gravity) {
            case 1: // bottom
                childBottom = getMeasuredHeight() - getPaddingBottom() - lp.bottomMargin;
                childTop = childBottom - child.getMeasuredHeight();
                break;
            case 2: // center vertical
                // Midpoint of the area inside the padding: with height 56, top padding 4 and
                // bottom padding 0 it is (56 + 4 - 0) / 2 = 30, so a 20px child with no margins
                // spans 20 to 40.
                int center = (getMeasuredHeight() + getPaddingTop() - getPaddingBottom()) / 2;
                childTop = center - (child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin) / 2 + lp.topMargin;
                childBottom = childTop + child.getMeasuredHeight();
                break;
            default: {
                childTop = getPaddingTop() + lp.topMargin;
                childBottom = childTop + child.getMeasuredHeight();
            }
        }

        ret = new Pair<Integer, Integer>(childTop, childBottom);
        return ret;
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof ToolbarLayout.LayoutParams;
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ToolbarLayout.LayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ToolbarLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new ToolbarLayout.LayoutParams(p);
    }

    /**
     * Extra start inset for the left edge, applied only when no visible child is left-anchored.
     */
    public int getExtraLeftTitleOffset() {
        return extraLeftTitleOffset;
    }

    public int getExtraRightTitleOffset() {
        return extraRightTitleOffset;
    }

    /**
     * A child with an anchor value other than 0, 1 or 2 is measured but never positioned here.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int leftEdge;
        int rightEdge;

        int count = getChildCount();
        boolean anyLeft = false;
        boolean anyRight = false;

        // The first pass only finds out which sides have children, so each offset is known before
        // any edge is moved.
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                ToolbarLayout.LayoutParams lp = (ToolbarLayout.LayoutParams) child.getLayoutParams();
                if (lp.anchor == 0) anyLeft = true;
                if (lp.anchor == 1) anyRight = true;
            }
        }
        leftEdge = getPaddingStart() + (anyLeft ? 0 : extraLeftTitleOffset);
        rightEdge = getMeasuredWidth() - getPaddingEnd() - (anyRight ? 0 : extraRightTitleOffset);

        centeredView.clear();
        int centerWidth = 0;

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                ToolbarLayout.LayoutParams lp = (ToolbarLayout.LayoutParams) child.getLayoutParams();
                Pair<Integer, Integer> c = getTopForChild(child);
                switch (lp.anchor) {
                    case 0: // left
                        child.layout(leftEdge + lp.leftMargin, c.first, leftEdge + lp.leftMargin + child.getMeasuredWidth(), c.second);
                        leftEdge += lp.leftMargin + lp.rightMargin + child.getMeasuredWidth();
                        break;
                    case 1: // right
                        child.layout(rightEdge - child.getMeasuredWidth() - lp.rightMargin, c.first, rightEdge - lp.rightMargin, c.second);
                        rightEdge -= lp.leftMargin + lp.rightMargin + child.getMeasuredWidth();
                        break;
                    case 2: // center
                        centeredView.add(child);
                        centerWidth += lp.leftMargin + lp.rightMargin + child.getMeasuredWidth();
                        break;
                }
            }
        }

        // Four cases for where the center group starts. With width 400, edges at 100 and 300 and
        // centerWidth 150, the last branch gives 125. With edges at 100 and 200, the group
        // overflows and starts at (100 + 200 - 150) / 2 = 75, spilling equally over both sides.
        if (rightEdge - leftEdge < centerWidth) {
            leftEdge = (leftEdge + rightEdge - centerWidth) / 2;
        } else if ((getMeasuredWidth() + centerWidth) / 2 > rightEdge) {
            leftEdge = rightEdge - centerWidth;
        } else if ((getMeasuredWidth() - centerWidth) / 2 < leftEdge) {
            // leave it
        } else {
            leftEdge = (getMeasuredWidth() - centerWidth) / 2;
        }

        // Center children are placed side by side from the chosen start, each one advancing by its
        // width plus margins.
        for (View child : centeredView) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Pair<Integer, Integer> c = getTopForChild(child);
            child.layout(leftEdge + lp.leftMargin, c.first, leftEdge + lp.leftMargin + child.getMeasuredWidth(), c.second);
            leftEdge += lp.leftMargin + lp.rightMargin + child.getMeasuredWidth();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int leftEdge;
        int rightEdge;
        int centerWidth;
        int count = getChildCount();
        boolean anyLeft = false;
        boolean anyRight = false;

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                if (lp.anchor == 0) anyLeft = true;
                if (lp.anchor == 1) anyRight = true;
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            } else {
                // Gone children are measured at 0 x 0 so they do not keep an old size.
                child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
            }
        }

        // The width offered by the parent, as getMeasuredWidth() still returns the previous pass's
        // value here (0 at first), because setMeasuredDimension is called only at the end.
        leftEdge = getPaddingStart() + (anyLeft ? 0 : extraLeftTitleOffset);
        rightEdge = MeasureSpec.getSize(widthMeasureSpec) - getPaddingEnd() - (anyRight ? 0 : extraRightTitleOffset);
        centeredView.clear();
        centerWidth = 0;

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                switch (lp.anchor) {
                    case 0: // left
                        leftEdge += lp.leftMargin + lp.rightMargin + child.getMeasuredWidth();
                        break;
                    case 1: // right
                        rightEdge -= lp.leftMargin + lp.rightMargin + child.getMeasuredWidth();
                        break;
                    case 2: // center
                        centerWidth += lp.leftMargin + lp.rightMargin + child.getMeasuredWidth();
                        centeredView.add(child);
                        break;
                }
            }
        }

        // A negative extraWidth is how far the center group overflows the space between the left
        // and right children.
        int guessWidth = rightEdge - leftEdge;
        int width = centerWidth;
        int extraWidth = guessWidth - width;

        if (extraWidth < 0) {
            // Shrinks from the last center child backwards and skips those with centerWidthLock.
            // With a 30px overflow, a last child 20px wide is measured at 0 and the overflow drops
            // to 10, then a 50px child before it is measured exactly 40 and the loop stops.
            for (int i = centeredView.size() - 1; i >= 0; i--) {
                View child = centeredView.get(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int usedWidht = getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin;

                if (lp.centerWidthLock) continue;

                // The height spec is rebuilt because child.measure needs both specs, even though
                // only the width changes.
                int spec = getChildMeasureSpec(heightMeasureSpec, usedWidht, lp.height);
                if (child.getMeasuredWidth() >= -extraWidth) {
                    child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth() + extraWidth, MeasureSpec.EXACTLY), spec);
                    break;
                } else {
                    extraWidth += child.getMeasuredWidth();
                    child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), spec);
                }
            }
        }

        // The desired size is the widest and tallest single child plus margins, not the sum of the
        // row; an exact width spec from the parent overrides it.
        int maxChildWidth = 0;
        int maxChildHeight = 0;
        int childState = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                MarginLayoutParams p = (MarginLayoutParams) child.getLayoutParams();
                maxChildWidth = Math.max(maxChildWidth,
                        child.getMeasuredWidth() + p.leftMargin + p.rightMargin);
                maxChildHeight = Math.max(maxChildHeight,
                        child.getMeasuredHeight() + p.topMargin + p.bottomMargin);
                childState = combineMeasuredStates(childState, child.getMeasuredState());
            }
        }

        maxChildWidth += getPaddingLeft() + getPaddingRight();
        maxChildHeight += getPaddingTop() + getPaddingBottom();

        maxChildHeight = Math.max(maxChildHeight, getSuggestedMinimumHeight());
        maxChildWidth = Math.max(maxChildWidth, getSuggestedMinimumWidth());
        // The height state is shifted by MEASURED_HEIGHT_STATE_SHIFT so a child's too-small flag
        // lands in the height bits of the result.
        setMeasuredDimension(resolveSizeAndState(maxChildWidth, widthMeasureSpec, childState), resolveSizeAndState(maxChildHeight, heightMeasureSpec, childState << MEASURED_HEIGHT_STATE_SHIFT));
    }

    /**
     * Only stores the value; it takes effect on the next measure and layout pass.
     */
    public void setExtraLeftTitleOffset(int extraLeftTitleOffset) {
        this.extraLeftTitleOffset = extraLeftTitleOffset;
    }

    public void setExtraRightTitleOffset(int extraRightTitleOffset) {
        this.extraRightTitleOffset = extraRightTitleOffset;
    }
}
