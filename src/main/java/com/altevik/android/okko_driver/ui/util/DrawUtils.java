/*
 * Rebuilds a Path as a rectangle in which only the chosen corners are rounded.
 */
package com.altevik.android.okko_driver.ui.util;

import android.graphics.Path;
import android.graphics.RectF;

public abstract class DrawUtils {

    public static void fillRoundRectPath(Path path, RectF rect, float radius,
                                         boolean topLeft,
                                         boolean topRight,
                                         boolean bottomRight,
                                         boolean bottomLeft
    ) {
        // Holds x and y radius pairs for the corners, clockwise from top-left; unselected corners
        // stay zero and square. Example: radius 8 with topLeft and bottomRight gives
        // {8,8,0,0,8,8,0,0}.
        final float[] radiusArr = new float[8];

        if (topLeft) {
            radiusArr[0] = radius;
            radiusArr[1] = radius;
        }

        if (topRight) {
            radiusArr[2] = radius;
            radiusArr[3] = radius;
        }

        if (bottomRight) {
            radiusArr[4] = radius;
            radiusArr[5] = radius;
        }

        if (bottomLeft) {
            radiusArr[6] = radius;
            radiusArr[7] = radius;
        }

        // Rewind clears earlier contours so the path holds only this shape.
        path.rewind();
        path.addRoundRect(rect, radiusArr, Path.Direction.CW);
    }

}
