/*
 * Immutable coordinate pair with value equality, usable as a hash key.
 */
package com.tencent.mm.plugin.appbrand.widget.map;

/**
 * A point of the Mercator plane.
 */
public class Point {
    public final double x;
    public final double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        // Double.compare makes NaN equal to itself and 0.0 differ from -0.0, matching
        // Double.hashCode.
        return o instanceof Point && Double.compare(x, ((Point) o).x) == 0 && Double.compare(y, ((Point) o).y) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(x) * 31 + Double.hashCode(y);
    }
}
