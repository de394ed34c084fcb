/*
 * Stand-in for HMS Core Map Kit's Marker (no registry here serves it): a marker that the map keeps
 * until remove() or HuaweiMap.clear(). Markers are not drawn; the map view finds them for taps.
 */
package com.huawei.hms.maps.model;

import android.graphics.Bitmap;

public final class Marker {
    /** Called by remove(); set by the map that holds the marker. */
    public interface Owner {
        void removeMarker(Marker marker);
    }

    private final Owner owner;
    private LatLng position;
    private final BitmapDescriptor icon;
    private float alpha = 1f;
    private Object tag;

    public Marker(Owner owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.getPosition();
        this.icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** The icon's bitmap; null for the default marker. */
    public Bitmap getIconBitmap() {
        return icon != null ? icon.bitmap : null;
    }

    public void remove() {
        owner.removeMarker(this);
    }
}
