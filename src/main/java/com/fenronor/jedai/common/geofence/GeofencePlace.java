/*
 * Immutable, serializable description of a geofence target identified by id and name, located
 * either by a centre point with radius or by a polygon, with optional POI type and brand details.
 * equals and hashCode cover all seven fields, so two places match only when every field matches,
 * and both methods assume id and name are non-null.
 */
package com.fenronor.jedai.common.geofence;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.poi.Polygon;

import java.io.Serializable;

/**
 * Representation of a place that the T2I wishes to listen on.
 * Uniquely identified by its id. A place can be represented with a point and radius, or an alternatively with a poligon.
 */

public class GeofencePlace implements Serializable {

	private static final long serialVersionUID = 1L;
	private final String mId;
	private final String mName;
	private final GeofencePoint mGeofencePoint;
	private final Polygon mPolygon;
	private final String mPoiType;
	private final String mBrandId;
	private final String mBrandName;

	/**
	 * Point and polygon may each be null; nothing here requires one of them to be set.
	 */
	public GeofencePlace(@NonNull String id, @NonNull String name, GeofencePoint point, Polygon polygon, String poiType, String brandId, String brandName) {
		mId = id;
		mName = name;
		mGeofencePoint = point;
		mPolygon = polygon;
		mPoiType = poiType;
		mBrandId = brandId;
		mBrandName = brandName;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		GeofencePlace place = (GeofencePlace) o;

		// Id and name are compared without null checks, relying on the constructor's non-null
		// contract; a null there would throw NullPointerException.
		if (!mId.equals(place.mId)) {
			return false;
		}
		if (!mName.equals(place.mName)) {
			return false;
		}
		// The remaining fields are optional, so each test treats two nulls as equal and one null
		// as different.
		if (mGeofencePoint != null ? !mGeofencePoint.equals(place.mGeofencePoint) : place.mGeofencePoint != null) {
			return false;
		}
		if (mPolygon != null ? !mPolygon.equals(place.mPolygon) : place.mPolygon != null) {
			return false;
		}
		if (mPoiType != null ? !mPoiType.equals(place.mPoiType) : place.mPoiType != null) {
			return false;
		}
		if (mBrandId != null ? !mBrandId.equals(place.mBrandId) : place.mBrandId != null) {
			return false;
		}
		return mBrandName != null ? mBrandName.equals(place.mBrandName) : place.mBrandName == null;

	}

	public String getBrandId() {
		return mBrandId;
	}

	public String getBrandName() {
		return mBrandName;
	}

	public GeofencePoint getGeofencePoint() {
		return mGeofencePoint;
	}

	@NonNull
	public String getId() {
		return mId;
	}

	@NonNull
	public String getName() {
		return mName;
	}

	public String getPoiType() {
		return mPoiType;
	}

	public Polygon getPolygon() {
		return mPolygon;
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals, combined with the multiplier 31 and 0 for null, so equal
		// places always get equal hashes.
		int hash = mId.hashCode();
		hash = 31 * hash + mName.hashCode();
		hash = 31 * hash + (mGeofencePoint != null ? mGeofencePoint.hashCode() : 0);
		hash = 31 * hash + (mPolygon != null ? mPolygon.hashCode() : 0);
		hash = 31 * hash + (mPoiType != null ? mPoiType.hashCode() : 0);
		hash = 31 * hash + (mBrandId != null ? mBrandId.hashCode() : 0);
		hash = 31 * hash + (mBrandName != null ? mBrandName.hashCode() : 0);
		return hash;
	}

	@NonNull
	public String toString() {
		// The point and polygon print through their own toString.
		return "GeofencePlace{" +
				"mId='" + mId + '\'' +
				", mName='" + mName + '\'' +
				", mGeofencePoint=" + mGeofencePoint +
				", mPolygon=" + mPolygon +
				", mPoiType='" + mPoiType + '\'' +
				", mBrandId='" + mBrandId + '\'' +
				", mBrandName='" + mBrandName + '\'' +
				'}';
	}
}
