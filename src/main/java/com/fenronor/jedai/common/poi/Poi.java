/*
 * Models a point of interest that is written to and read back from a database row. toContentValues
 * produces column values for insertion, and restore fills a default-constructed instance from a
 * cursor. restore reads the row id first, because restorePolygon refuses to run while mId is still
 * 0. The polygon travels as a blob of big-endian doubles, lat/lon pairs taken from each side's
 * start point, and is rebuilt through Polygon.Builder. The name and raw-type helpers change the
 * object in place. Equality and hashing cover every field, including the id and size index, which
 * the insert values leave out.
 */
package com.fenronor.jedai.common.poi;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Poi implements Serializable {
    public static final int UNKNOWN_POI_SIZE_INDEX = 0;
    public static final int BIG_POLYGON_POI_SIZE_INDEX = 10;
    public static final int MEDIUM_POLYGON_POI_SIZE_INDEX = 20;
    public static final int SMALL_POLYGON_POI_SIZE_INDEX = 30;
    public static final int ALGORITHM_1 = 1;
    public static final int ALGORITHM_2 = 2;
    public static final int ALGORITHM_3 = 3;
    public static final int ALGORITHM_4 = 4;
    public static final int ALGORITHM_5 = 5;
    public static final int ALGORITHM_6 = 6;
    public static final int ALGORITHM_7 = 7;
    public static final int ALGORITHM_11 = 11;
    public static final int ALGORITHM_12 = 12;
    /**
     * Size of one double in the polygon blob, so a built polygon with n vertices is stored in 16·n
     * bytes.
     */
    public static final int BYTES_IN_JAVA_DOUBLE = 8;
    private static final long serialVersionUID = 5L;

    /**
     * Database row id: 0 until setId or restore assigns it, and restorePolygon treats 0 as not yet
     * loaded.
     */
    private long mId;
    private String mPoiId;
    private String mName;
    private String mRawType;
    private String mSubtype;
    private String mType;
    private String mCategory;
    private String mExtra;
    private String mBrandId;
    private String mBrandName;
    private Polygon mPolygon;
    private double mLatitude;
    private double mLongitude;
    private int mAlgorithmType;
    /**
     * Poi Size Index options:
     * UNKNOWN_POI_SIZE_INDEX = 0;
     * BIG_POLYGON_POI_SIZE_INDEX = 10;
     * MEDIUM_POLYGON_POI_SIZE_INDEX = 20;
     * SMALL_POLYGON_POI_SIZE_INDEX = 30;
     */
    private int mPoiSizeIndex = UNKNOWN_POI_SIZE_INDEX;

    /**
     * Sets every field except mId, which stays 0, and mPoiSizeIndex, which stays
     * UNKNOWN_POI_SIZE_INDEX.
     */
    public Poi(String poiId, String name, String rawType, String subtype, String type, String category,
               String extra, double latitude, double longitude, Polygon polygon, int algorithmType,
               String brandId, String brandName) {
        this.mPoiId = poiId;
        this.mName = name;
        this.mRawType = rawType;
        this.mSubtype = subtype;
        this.mType = type;
        this.mCategory = category;
        this.mExtra = extra;
        this.mLatitude = latitude;
        this.mLongitude = longitude;
        this.mPolygon = polygon;
        this.mAlgorithmType = algorithmType;
        this.mBrandId = brandId;
        this.mBrandName = brandName;
    }

    /**
     * Empty instance meant to be filled by restore.
     */
    public Poi() {
    }

    /**
     * convert the polygon bytes to a locations list
     *
     * @param polygonBytes the compressed polygon
     * @return the locations list after decompression
     */
    public static List<Double> convertPolygonByteArrayToLocationsList(byte[] polygonBytes) {
        // Null input gives null, which convertPolygonByteArrayToPolygon passes on as a null
        // polygon.
        if (polygonBytes == null) return null;
        ByteBuffer byteBuffer = ByteBuffer.wrap(polygonBytes);
        ArrayList<Double> locations = new ArrayList<>();
        // Each pass reads one pair using absolute getDouble offsets, which leave the buffer
        // position unchanged. For example, a 48-byte blob holds 6 doubles, so i takes 0, 2 and 4
        // and reads offsets 0/8, 16/24 and 32/40. Values are read big-endian, the ByteBuffer
        // default, which is also the order convertPolygonToByteArray writes in.
        for (int i = 0; i < polygonBytes.length / 8; i += 2) {
            locations.add(byteBuffer.getDouble(i * 8));
            locations.add(byteBuffer.getDouble((i + 1) * 8));
        }
        return locations;
    }

    /**
     * convert the polygon bytes to a Polygon object
     *
     * @param polygonBytes the compressed polygon
     * @return the Polygon object
     */
    public static Polygon convertPolygonByteArrayToPolygon(byte[] polygonBytes) {
        List<Double> locations = convertPolygonByteArrayToLocationsList(polygonBytes);
        Polygon polygon = null;
        if (locations != null) {
            Polygon.Builder polygonBuilder = new Polygon.Builder();
            // Entries alternate latitude then longitude, so each step of 2 builds one vertex.
            for (int i = 0; i < locations.size(); i += 2) {
                double latitude = locations.get(i);
                double longitude = locations.get(i + 1);
                Point point = new Point(latitude, longitude);
                polygonBuilder.addVertex(point);
            }
            // close adds the side from the last vertex back to the first, so build does not add it
            // a second time. Both close and build throw if fewer than 3 vertices were decoded.
            polygonBuilder.close();
            polygon = polygonBuilder.build();
        }
        return polygon;
    }

    /**
     * compress the Polygon object into a byte array
     */
    private static byte[] convertPolygonToByteArray(Polygon polygon) {
        // A null polygon is stored as a null blob value.
        if (polygon == null) return null;
        ArrayList<Double> locations = new ArrayList<>();
        // Only each side's start point is written. For a built polygon the sides form a ring, so
        // every vertex appears once: a triangle gives 3 sides, 6 doubles and 48 bytes.
        for (Line side : polygon.getSides()) {
            locations.add(side.getStart().getLatitude());
            locations.add(side.getStart().getLongitude());
        }
        // 1 double = 8 bytes
        ByteBuffer byteBuffer = ByteBuffer.allocate(BYTES_IN_JAVA_DOUBLE * locations.size());
        // putDouble advances the position and fills the buffer front to back. The buffer was sized
        // exactly, so array() holds no unused bytes.
        for (double value : locations) {
            byteBuffer.putDouble(value);
        }
        return byteBuffer.array();
    }

    /**
     * export the polygon from its compressed representation back into a Polygon object
     *
     * @param cursor to read from
     */
    private void restorePolygon(Cursor cursor) {
        // restore sets mId before calling this, so a row whose id is 0 makes restore throw here.
        if (mId == 0) {
            throw new IllegalStateException("Poi wasn't loaded before restoring the polygon");
        }
        byte[] polygonBytes = cursor.getBlob(cursor.getColumnIndexOrThrow("Polygon"));
        mPolygon = Poi.convertPolygonByteArrayToPolygon(polygonBytes);
    }

    /**
     * add a prefix to the name, and add parentheses if needed
     *
     * @param prefix to add
     */
    public void addPrefixToName(String prefix) {
        // A blank prefix, or the text "null" in any case, leaves the name unchanged.
        if (TextUtils.isEmpty(prefix) || prefix.toLowerCase(Locale.ENGLISH).equals("null")) {
            return;
        }
        // A blank or "null" name is replaced by the prefix alone. Otherwise the old name is
        // wrapped, so prefix "Mall" and name "Cafe" give "Mall (Cafe)".
        if (TextUtils.isEmpty(this.mName) || this.mName.toLowerCase(Locale.ENGLISH).equals("null")) {
            this.mName = prefix;
            return;
        }
        this.mName = prefix + " (" + this.mName + ")";
    }

    /**
     * add a suffix to the name
     *
     * @param suffix to add
     */
    public void addSuffixToName(String suffix) {
        if (TextUtils.isEmpty(suffix) || suffix.toLowerCase(Locale.ENGLISH).equals("null")) {
            return;
        }
        // Follows the same blank and "null" rules as addPrefixToName, but joins the suffix with a
        // slash, so "Cafe" and "B" give "Cafe/B".
        if (TextUtils.isEmpty(this.mName) || this.mName.toLowerCase(Locale.ENGLISH).equals("null")) {
            this.mName = suffix;
            return;
        }
        this.mName = this.mName + "/" + suffix;
    }

    /**
     * add a suffix divided by "|" to the raw type
     *
     * @param suffix to divide with the existing raw type
     */
    public void addSuffixToRawType(String suffix) {
        // Unlike the name helpers, this does not filter the literal "null". Raw type "a" plus
        // suffix "b" gives "a|b".
        if (TextUtils.isEmpty(suffix)) {
            return;
        }
        if (TextUtils.isEmpty(mRawType)) {
            mRawType = suffix;
        } else {
            mRawType = mRawType + "|" + suffix;
        }
    }

    /**
     * Compares every field, including the database id and size index, so the same place stored
     * under two ids is unequal. Double.compare makes NaN equal to itself and makes 0.0 differ from
     * -0.0.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Poi poi = (Poi) o;

        if (mId != poi.mId) return false;
        if (Double.compare(poi.mLatitude, mLatitude) != 0) return false;
        if (Double.compare(poi.mLongitude, mLongitude) != 0) return false;
        if (mAlgorithmType != poi.mAlgorithmType) return false;
        if (mPoiSizeIndex != poi.mPoiSizeIndex) return false;
        if (mPoiId != null ? !mPoiId.equals(poi.mPoiId) : poi.mPoiId != null) return false;
        if (mName != null ? !mName.equals(poi.mName) : poi.mName != null) return false;
        if (mRawType != null ? !mRawType.equals(poi.mRawType) : poi.mRawType != null) return false;
        if (mSubtype != null ? !mSubtype.equals(poi.mSubtype) : poi.mSubtype != null) return false;
        if (mType != null ? !mType.equals(poi.mType) : poi.mType != null) return false;
        if (mCategory != null ? !mCategory.equals(poi.mCategory) : poi.mCategory != null)
            return false;
        if (mExtra != null ? !mExtra.equals(poi.mExtra) : poi.mExtra != null) return false;
        if (mBrandId != null ? !mBrandId.equals(poi.mBrandId) : poi.mBrandId != null) return false;
        if (mBrandName != null ? !mBrandName.equals(poi.mBrandName) : poi.mBrandName != null)
            return false;
        return mPolygon != null ? mPolygon.equals(poi.mPolygon) : poi.mPolygon == null;

    }

    public int getAlgorithmType() {
        return mAlgorithmType;
    }

    public String getBrandId() {
        return mBrandId;
    }

    public String getBrandName() {
        return mBrandName;
    }

    @NonNull
    public String getCategory() {
        return mCategory;
    }

    public String getExtra() {
        return mExtra;
    }

    public long getId() {
        return mId;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public String getName() {
        return mName;
    }

    @NonNull
    public String getPoiId() {
        return mPoiId;
    }

    public int getPoiSizeIndex() {
        return mPoiSizeIndex;
    }

    public Polygon getPolygon() {
        return mPolygon;
    }

    @NonNull
    public String getRawType() {
        return mRawType;
    }

    public String getSubtype() {
        return mSubtype;
    }

    @NonNull
    public String getType() {
        return mType;
    }

    /**
     * Combines the same fields as equals with the usual multiply-by-31 fold, reducing doubles
     * through doubleToLongBits, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        result = (int) (mId ^ (mId >>> 32));
        result = 31 * result + (mPoiId != null ? mPoiId.hashCode() : 0);
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mRawType != null ? mRawType.hashCode() : 0);
        result = 31 * result + (mSubtype != null ? mSubtype.hashCode() : 0);
        result = 31 * result + (mType != null ? mType.hashCode() : 0);
        result = 31 * result + (mCategory != null ? mCategory.hashCode() : 0);
        result = 31 * result + (mExtra != null ? mExtra.hashCode() : 0);
        result = 31 * result + (mBrandId != null ? mBrandId.hashCode() : 0);
        result = 31 * result + (mBrandName != null ? mBrandName.hashCode() : 0);
        temp = Double.doubleToLongBits(mLatitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mLongitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (mPolygon != null ? mPolygon.hashCode() : 0);
        result = 31 * result + mAlgorithmType;
        result = 31 * result + mPoiSizeIndex;
        return result;
    }

    /**
     * restore the poi object from a database query cursor
     *
     * @param cursor positioned on a poi row
     */
    public void restore(Cursor cursor) {
        // Reads by fixed column position, so the query must select columns in exactly this order.
        // mId is read first because restorePolygon checks it. Only the polygon is looked up by
        // column name, and mPoiSizeIndex is not read, so it keeps its current value.
        mId = cursor.getLong(0);
        mPoiId = cursor.getString(1);
        mAlgorithmType = cursor.getInt(2);
        mName = cursor.getString(3);
        mRawType = cursor.getString(4);
        mSubtype = cursor.getString(5);
        mType = cursor.getString(10);
        mCategory = cursor.getString(11);
        mExtra = cursor.getString(6);
        mLatitude = cursor.getDouble(7);
        mLongitude = cursor.getDouble(8);
        mBrandId = cursor.getString(12);
        mBrandName = cursor.getString(13);
        restorePolygon(cursor);
    }

    public void setId(long id) {
        this.mId = id;
    }

    public void setPoiSizeIndex(int poiSizeIndex) {
        this.mPoiSizeIndex = poiSizeIndex;
    }

    /**
     * get the ContentValues object representation for the insertion to a database
     *
     * @return ContentValues object
     */
    public ContentValues toContentValues() {
        // Keys match the column names that restore and restorePolygon read back. mId and
        // mPoiSizeIndex are not included.
        ContentValues values = new ContentValues();
        values.put("PoiId", mPoiId);
        values.put("Name", mName);
        values.put("RawType", mRawType);
        values.put("Subtype", mSubtype);
        values.put("Type", mType);
        values.put("Category", mCategory);
        values.put("Extra", mExtra);
        values.put("Latitude", mLatitude);
        values.put("Longitude", mLongitude);
        values.put("AlgorithmType", mAlgorithmType);
        values.put("BrandId", mBrandId);
        values.put("BrandName", mBrandName);
        values.put("Polygon", convertPolygonToByteArray(mPolygon));
        return values;
    }

    @NonNull
    @Override
    public String toString() {
        // Lists every field except mPoiSizeIndex.
        return "Poi{" +
                "mId=" + mId +
                ", mPoiId='" + mPoiId + '\'' +
                ", mAlgorithmType=" + mAlgorithmType +
                ", mName='" + mName + '\'' +
                ", mRawType='" + mRawType + '\'' +
                ", mSubtype='" + mSubtype + '\'' +
                ", mType='" + mType + '\'' +
                ", mCategory='" + mCategory + '\'' +
                ", mExtra='" + mExtra + '\'' +
                ", mBrandId='" + mBrandId + '\'' +
                ", mBrandName='" + mBrandName + '\'' +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                ", mPolygon=" + mPolygon +
                '}';
    }
}
