// Stand-in for the maker's map SDK, which is not available: the map view.
package com.tencent.mm.plugin.location_soso.api;

import com.tencent.tencentmap.mapsdk.map.Projection;

public class SoSoMapView {
    private final Projection mProjection = new Projection();

    public Projection getProjection() {
        return mProjection;
    }
}
