package com.tencent.mm.plugin.appbrand.widget.map;

import com.tencent.mapsdk.raster.model.LatLng;

/**
 * Spherical Mercator on a unit square: longitude -180..180 maps to x 0..1, and latitude to y with
 * the equator at 0.5 and north upwards smaller.
 */
public class SphericalMercatorProjection {

    public Point toPoint(LatLng latLng) {
        double x = latLng.getLongitude() / 360 + 0.5;
        double siny = Math.sin(Math.toRadians(latLng.getLatitude()));
        double y = 0.5 * Math.log((1 + siny) / (1 - siny)) / -(2 * Math.PI) + 0.5;
        return new Point(x, y);
    }

    public LatLng toLatLng(Point point) {
        double longitude = (point.x - 0.5) * 360;
        double latitude = 90 - Math.toDegrees(Math.atan(Math.exp((point.y - 0.5) * 2 * Math.PI)) * 2);
        return new LatLng(latitude, longitude);
    }
}
