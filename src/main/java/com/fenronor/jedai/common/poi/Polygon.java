/*
 * Represents a polygon and tests whether a point lies inside it. Builder collects vertices, tracks
 * their bounding box and links each vertex to the previous one with a side, and build or close
 * adds the side back to the first vertex. contains rejects points outside the box, then draws a
 * segment from a point just left of the box to the tested point and counts the sides it crosses:
 * an odd count means inside. Latitude serves as x and longitude as y throughout.
 */
package com.fenronor.jedai.common.poi;

import android.location.Location;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;


public class Polygon implements Serializable {

    private static final long serialVersionUID = 1L;
    private final List<Point> _vertexes;
    private final List<Line> _sides;
    private final BoundingBox _boundingBox;

    /**
     * Keeps the given lists without copying them.
     */
    private Polygon(List<Point> vertexes, List<Line> sides, BoundingBox boundingbox) {
        this._vertexes = vertexes;
        this._sides = sides;
        this._boundingBox = boundingbox;
    }

    /**
     * Copies the bounding box and both lists, but shares the Point and Line elements with the
     * source.
     */
    public Polygon(Polygon from) {
        this._boundingBox = new BoundingBox(from._boundingBox);
        this._sides = new ArrayList<>(from._sides);
        this._vertexes = new ArrayList<>(from._vertexes);
    }

    /**
     * A null location counts as outside.
     */
    public boolean contains(Location location) {
        if (location == null) {
            return false;
        }
        Point point = new Point(location.getLatitude(), location.getLongitude());
        return this.contains(point);
    }

    public boolean contains(Point point) {
        int intersectCounter = 0;
        // The box check skips the side loop for distant points. With a square from (0,0) to (2,2),
        // the point (3,1) returns false without testing any side.
        if (this.inBoundingBox(point)) {
            Line ray = this.createRay(point);
            for (Line side : _sides) {
                if (this.intersect(ray, side)) {
                    intersectCounter++;
                }
            }
            // Odd crossing counts mean inside; even counts, including zero, mean outside.
            return (intersectCounter % 2 == 1);
        } else {
            return false;
        }
    }

    private Line createRay(Point point) {
        Point rSt;
        // The ray starts 1% of the box's x extent left of xMin, at yMin, and ends at the tested
        // point. For example, xMin 10 and xMax 20 give a start x of 9.9.
        double boxLength = _boundingBox.xMax - _boundingBox.xMin;

        // ray line from left
        double rxa = _boundingBox.xMin - boxLength / 100.0;
        double rya = _boundingBox.yMin;
        rSt = new Point(rxa, rya);

        Line ray = new Line(rSt, point);
        return ray;
    }

    private boolean inBoundingBox(Point point) {
        // Points on the box edge count as inside the box.
        if (point.getLatitude() < _boundingBox.xMin || point.getLatitude() > _boundingBox.xMax ||
                point.getLongitude() < _boundingBox.yMin || point.getLongitude() > _boundingBox.yMax) {
            return false;
        }
        return true;
    }

    private boolean intersect(Line line1, Line line2) {
        Point intersection;
        // For two non-vertical lines, x solves A1·x + B1 = A2·x + B2 and y is then taken from
        // line2.
        if (!line1.isVertical() && !line2.isVertical()) {
            // Equal A values give no single solution, so such a pair never counts as a crossing.
            if ((line1.getA() - line2.getA()) == 0) {
                return false;
            }
            double x = (line2.getB() - line1.getB()) / (line1.getA() - line2.getA());
            double y = x * line2.getA() + line2.getB();
            intersection = new Point(x, y);
        } else {
            // With one vertical line, x is that line's start latitude and y comes from the other
            // line's A and B.
            if (line1.isVertical() && !line2.isVertical()) {
                double x = line1.getStart().getLatitude();
                double y = x * line2.getA() + line2.getB();
                intersection = new Point(x, y);
            } else {
                // Two vertical lines also count as no crossing.
                if (line1.isVertical() || !line2.isVertical()) {
                    return false;
                }
                double x = line2.getStart().getLatitude();
                double y = x * line1.getA() + line1.getB();
                intersection = new Point(x, y);
            }
        }
        // The computed point counts only if isInside accepts it on both lines.
        if (line2.isInside(intersection) && line1.isInside(intersection)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Polygon polygon = (Polygon) o;

        // Compares box, sides and vertices in list order, so the same ring started at a different
        // vertex is unequal.
        if (!Objects.equals(_boundingBox, polygon._boundingBox)) return false;
        if (!Objects.equals(_sides, polygon._sides)) return false;
        return Objects.equals(_vertexes, polygon._vertexes);

    }

    /**
     * Returns the internal list, not a copy.
     */
    public List<Line> getSides() {
        return _sides;
    }

    public List<Point> getVertexes() {
        return _vertexes;
    }

    @Override
    public int hashCode() {
        int result = _boundingBox != null ? _boundingBox.hashCode() : 0;
        result = 31 * result + (_sides != null ? _sides.hashCode() : 0);
        result = 31 * result + (_vertexes != null ? _vertexes.hashCode() : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only the vertices.
        return "Polygon{" +
                ", _vertexes=" + _vertexes +
                '}';
    }

    public static class BoundingBox implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Starts at negative infinity; Builder overwrites all four values from the first vertex.
         */
        public double xMax = Double.NEGATIVE_INFINITY;
        public double xMin = Double.NEGATIVE_INFINITY;
        public double yMax = Double.NEGATIVE_INFINITY;
        public double yMin = Double.NEGATIVE_INFINITY;

        public BoundingBox() {
        }

        public BoundingBox(BoundingBox bb) {
            xMax = bb.xMax;
            xMin = bb.xMin;
            yMax = bb.yMax;
            yMin = bb.yMin;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            BoundingBox that = (BoundingBox) o;

            if (Double.compare(that.xMax, xMax) != 0) return false;
            if (Double.compare(that.xMin, xMin) != 0) return false;
            if (Double.compare(that.yMax, yMax) != 0) return false;
            return Double.compare(that.yMin, yMin) == 0;

        }

        @Override
        public int hashCode() {
            int result;
            long temp;
            temp = Double.doubleToLongBits(xMax);
            result = (int) (temp ^ (temp >>> 32));
            temp = Double.doubleToLongBits(xMin);
            result = 31 * result + (int) (temp ^ (temp >>> 32));
            temp = Double.doubleToLongBits(yMax);
            result = 31 * result + (int) (temp ^ (temp >>> 32));
            temp = Double.doubleToLongBits(yMin);
            result = 31 * result + (int) (temp ^ (temp >>> 32));
            return result;
        }
    }

    public static class Builder {
        private final List<Line> _sides = new ArrayList<>();
        private List<Point> _vertexes = new ArrayList<>();
        private BoundingBox _boundingBox = null;
        /**
         * _firstPoint makes the next vertex seed the bounding box; _isClosed records that close
         * already added the closing side.
         */
        private boolean _firstPoint = true;
        private boolean _isClosed = false;

        private void updateBoundingBox(Point point) {
            if (_firstPoint) {
                _boundingBox = new BoundingBox();
                _boundingBox.xMax = point.getLatitude();
                _boundingBox.xMin = point.getLatitude();
                _boundingBox.yMax = point.getLongitude();
                _boundingBox.yMin = point.getLongitude();
                _firstPoint = false;
                return;
            }
            // else-if is enough because after the first vertex xMin ≤ xMax, so one value cannot
            // both exceed the max and fall below the min.
            if (point.getLatitude() > _boundingBox.xMax) {
                _boundingBox.xMax = point.getLatitude();
            } else if (point.getLatitude() < _boundingBox.xMin) {
                _boundingBox.xMin = point.getLatitude();
            }
            if (point.getLongitude() > _boundingBox.yMax) {
                _boundingBox.yMax = point.getLongitude();
            } else if (point.getLongitude() < _boundingBox.yMin) {
                _boundingBox.yMin = point.getLongitude();
            }
        }

        private void validate() {
            if (_vertexes.size() < 3) {
                // Throws for 0, 1 or 2 vertices, which also guarantees that close and build find a
                // first and last vertex.
                throw new RuntimeException("Polygon must have at least 3 points");
            }
        }

        public Builder addVertex(Point point) {
            // add the next point to the polygon
            if (_isClosed) {
                _vertexes = new ArrayList<>();
                _sides.clear();
                _firstPoint = true;
                _isClosed = false;
            }
            updateBoundingBox(point);
            _vertexes.add(point);
            // Each vertex after the first adds a side from the previous vertex, so n vertices give
            // n-1 sides until the ring is closed.
            if (_vertexes.size() > 1) {
                Line line = new Line(_vertexes.get(_vertexes.size() - 2), point);
                _sides.add(line);
            }
            return this;
        }

        public Builder addVerticesArray(List<Point> points) {
            for (Point vertex : points) {
                addVertex(vertex);
            }
            return this;
        }

        public Polygon build() {
            validate();
            // Works on a copy, so build leaves the builder reusable. Without close, the closing
            // side exists only in the result: 3 vertices give 2 builder sides and 3 polygon sides.
            List<Line> sides = new ArrayList<>(_sides);
            if (!_isClosed) {
                Line line = new Line(_vertexes.get(_vertexes.size() - 1), _vertexes.get(0));
                sides.add(line);
            }
            return new Polygon(new ArrayList<>(_vertexes), sides, new BoundingBox(_boundingBox));
        }

        /**
         * Adds the closing side to the builder itself and marks it closed, so a following build
         * adds none and the next addVertex starts over.
         */
        public Builder close() {
            validate();
            Line line = new Line(_vertexes.get(_vertexes.size() - 1), _vertexes.get(0));
            _sides.add(line);
            _isClosed = true;
            return this;
        }
    }
}
