// Stand-in for the mini-program runtime's map component: the key frames of a marker animation.
package com.tencent.mm.plugin.appbrand.jsapi.map.mapsdk;

public interface IMapView {

    class KeyFrame {
        public double preLatitude;
        public double preLongitude;
        public double latitude;
        public double longitude;
        public float rotate;
        public long duration;
    }
}
