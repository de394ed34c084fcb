package unnamed;

import android.view.View;

import java.util.Objects;

/**
 * The listener set-up calls that the shrinker pulled out of the screens and widgets: each hands a
 * view its click or focus listener (a null listener clears it).
 */
public final class ViewClickBinder {

    private ViewClickBinder() {
    }

    public static void bind(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void bindClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void bindFocusChange(View view, View.OnFocusChangeListener listener) {
        view.setOnFocusChangeListener(listener);
    }

    /** The non-null check of a click handler's view argument. */
    public static void checkNotNull(View view) {
        Objects.requireNonNull(view, "view");
    }
}
