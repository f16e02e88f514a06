package com.tencent.youtu.sdkkitframework.ocr;

import android.graphics.Point;

/** Geometry helpers of the image refiner. */
public class Utils {
    public static double distanceOf2Points(Point a, Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }
}
