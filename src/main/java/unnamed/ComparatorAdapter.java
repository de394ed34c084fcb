/*
 * Turns a captured Kotlin two-argument function into a java.util.Comparator by passing it and both
 * compared objects to one of two static helpers, whose int result becomes the comparison result.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat_androidKt;

import com.fenronor.jedai.core.internal.getErrorMessage;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class ComparatorAdapter implements Comparator {
    // selects which comparison helper is used
    public final int kind;
    public final Function2 comparison;

    public ComparatorAdapter(Function2 function2, int i) {
        this.kind = i;
        this.comparison = function2;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Any kind other than 0 uses the getErrorMessage helper; each helper gets the function
        // first, then the objects in the order compare received them.
        switch (this.kind) {
            case 0:
                return AndroidComposeViewAccessibilityDelegateCompat_androidKt.a(this.comparison, obj, obj2);
            default:
                return getErrorMessage.a(this.comparison, obj, obj2);
        }
    }
}
