package com.altevik.android.presentation.ui.widget;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link movement that first offers a tapped URL to its listener; a listener that returns true has
 * handled it, otherwise the link opens as usual. getInstance() gives each text view its own
 * instance, since each sets its own listener.
 */
public class BetterLinkMovementMethod extends LinkMovementMethod {
    private OnLinkClickListener onLinkClickListener;

    public static BetterLinkMovementMethod getInstance() {
        return new BetterLinkMovementMethod();
    }

    public BetterLinkMovementMethod setOnLinkClickListener(OnLinkClickListener onLinkClickListener) {
        this.onLinkClickListener = onLinkClickListener;
        return this;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && onLinkClickListener != null) {
            ClickableSpan span = findSpan(widget, buffer, event);
            if (span instanceof URLSpan
                    && onLinkClickListener.onClick(widget, ((URLSpan) span).getURL())) {
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    private static ClickableSpan findSpan(TextView widget, Spannable buffer, MotionEvent event) {
        if (widget.getLayout() == null) {
            return null;
        }
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = widget.getLayout().getLineForVertical(y);
        int offset = widget.getLayout().getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }

    public interface OnLinkClickListener {
        /** Returns true when the link was handled here. */
        boolean onClick(TextView textView, String url);
    }
}
