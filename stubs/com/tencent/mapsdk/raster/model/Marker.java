// Stand-in for the maker's map SDK, which is not available: a marker on the map, with its position and rotation.
package com.tencent.mapsdk.raster.model;

public class Marker {
    private LatLng mPosition;
    private float mRotation;

    public Marker(LatLng position) {
        mPosition = position;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setPosition(LatLng position) {
        mPosition = position;
    }

    public float getRotation() {
        return mRotation;
    }

    public void setRotation(float rotation) {
        mRotation = rotation;
    }
}
