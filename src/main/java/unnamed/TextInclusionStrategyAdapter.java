/*
 * Presents a Function2 as Android's Layout.TextInclusionStrategy. Each isSegmentInside query is
 * answered by passing the function, the segment bounds and the area to AndroidLayoutApi34.a.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

import androidx.compose.ui.text.android.AndroidLayoutApi34;

import kotlin.jvm.functions.Function2;

public final class TextInclusionStrategyAdapter implements Layout.TextInclusionStrategy {
    public final Function2 inclusionCheck;

    public TextInclusionStrategyAdapter(Function2 inclusionCheck) {
        this.inclusionCheck = inclusionCheck;
    }

    @Override
    public final boolean isSegmentInside(RectF segmentBounds, RectF area) {
        return AndroidLayoutApi34.a(inclusionCheck, segmentBounds, area);
    }
}
