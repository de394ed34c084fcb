package com.fenronor.jedai.common.poi;

import java.io.Serializable;
import java.util.Objects;

/**
 * A segment between two points, with latitude as x and longitude as y. A non-vertical segment lies
 * on y = A·x + B.
 */
public class Line implements Serializable {

    private final Point start;
    private final Point end;
    private final double a;
    private final double b;
    private final boolean vertical;

    public Line(Point start, Point end) {
        this.start = start;
        this.end = end;
        double dx = end.getLatitude() - start.getLatitude();
        if (dx == 0) {
            vertical = true;
            a = Double.NaN;
            b = Double.NaN;
        } else {
            vertical = false;
            a = (end.getLongitude() - start.getLongitude()) / dx;
            b = start.getLongitude() - a * start.getLatitude();
        }
    }

    public Point getStart() {
        return start;
    }

    public Point getEnd() {
        return end;
    }

    /** The slope; NaN for a vertical segment. */
    public double getA() {
        return a;
    }

    /** The y-intercept; NaN for a vertical segment. */
    public double getB() {
        return b;
    }

    public boolean isVertical() {
        return vertical;
    }

    /**
     * The point lies within the segment's bounding box, edges included.
     */
    public boolean isInside(Point point) {
        double minX = Math.min(start.getLatitude(), end.getLatitude());
        double maxX = Math.max(start.getLatitude(), end.getLatitude());
        double minY = Math.min(start.getLongitude(), end.getLongitude());
        double maxY = Math.max(start.getLongitude(), end.getLongitude());
        return point.getLatitude() >= minX && point.getLatitude() <= maxX
                && point.getLongitude() >= minY && point.getLongitude() <= maxY;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Line line = (Line) o;
        return Objects.equals(start, line.start) && Objects.equals(end, line.end);
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, end);
    }
}
