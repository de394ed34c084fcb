/* Stand-in for HMS Core Map Kit's CameraUpdateFactory (no registry here serves it). */
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate((current, width, height, density) ->
                new CameraPosition(target, current.zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((current, width, height, density) ->
                new CameraPosition(target, zoom, current.tilt, current.bearing));
    }

    /**
     * Centres the bounds and takes the largest zoom at which they fit in the view less the padding
     * on each side. Like the library, it needs a laid-out map view.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, width, height, density) -> {
            if (width <= 0 || height <= 0) {
                throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occurred for the map view.");
            }
            double west = Projection.worldX(bounds.southwest.longitude);
            double east = Projection.worldX(bounds.northeast.longitude);
            if (east < west) east += 1;
            double north = Projection.worldY(bounds.northeast.latitude);
            double south = Projection.worldY(bounds.southwest.latitude);
            double centerX = (west + east) / 2;
            if (centerX >= 1) centerX -= 1;
            double base = Projection.TILE_DP * density;
            double fitWidth = Math.max(1, width - 2 * padding);
            double fitHeight = Math.max(1, height - 2 * padding);
            double zoomX = east > west ? Math.log(fitWidth / ((east - west) * base)) / Math.log(2) : Double.MAX_VALUE;
            double zoomY = south > north ? Math.log(fitHeight / ((south - north) * base)) / Math.log(2) : Double.MAX_VALUE;
            LatLng center = new LatLng(Projection.latitude((north + south) / 2), Projection.longitude(centerX));
            return new CameraPosition(center, (float) Math.min(zoomX, zoomY), current.tilt, current.bearing);
        });
    }
}
