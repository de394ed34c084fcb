/*
 * Draws partner addresses on a Huawei map through the clustering library's default renderer.
 * Single items get a pin bitmap chosen by their category and cached per category. Clusters get a
 * fresh copy of one shared cluster bitmap with the item count drawn in its centre. A zoom value,
 * read when the renderer is built and refreshed in onCameraIdle, turns clustering off once the
 * camera reaches zoom 19.
 */
package com.altevik.android.presentation.toolbox.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.BitmapDescriptor;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.MarkerOptions;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.DrawUtils;
import com.altevik.android.presentation.view_model.PartnerAddressViewModel;

public class MapClusterRenderer extends DefaultClusterRenderer<PartnerAddressViewModel>
        implements HuaweiMap.OnCameraIdleListener {

    private final Context context;
    /**
     * Cache of decoded pin bitmaps keyed by category. Only categories that resolve to a drawable
     * are stored, so an unmapped category repeats the switch on every lookup and keeps returning
     * null.
     */
    private SparseArray<Bitmap> pins = new SparseArray<>();
    /**
     * The paint and bounds are reused for every count label. The bounds are overwritten by each
     * measurement in drawTextToBitmap.
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Rect bounds = new Rect();

    private Bitmap cluster;
    /**
     * Last known camera zoom. It changes only here in the constructor and in onCameraIdle, so
     * clustering decisions lag behind a camera that is still moving.
     */
    private float zoom;

    public MapClusterRenderer(Context context, HuaweiMap map, ClusterManager<PartnerAddressViewModel> clusterManager) {
        super(context, map, clusterManager);
        this.context = context;
        this.zoom = map.getCameraPosition().zoom;

        Typeface font = ResourcesCompat.getFont(context, R.font.plumb_bold);
        cluster = DrawUtils.getBitmap(context, R.drawable.ic_cluster_small);
        // Scales a 9-unit text size by screen density, so a density of 3.0 gives 27 px text.
        paint.setTextSize(9f * context.getResources().getDisplayMetrics().density);
        paint.setTypeface(font);
        paint.setColor(ContextCompat.getColor(context, R.color.white));
    }

    @Override public void onBeforeClusterItemRendered(final PartnerAddressViewModel item,
                                                      final MarkerOptions markerOptions) {
        // A null item returns before super runs, so markerOptions are left as the caller built
        // them.
        if (item == null) {
            return;
        }
        super.onBeforeClusterItemRendered(item, markerOptions);
        Bitmap marker = getMarkerViewByType(item);
        // For an unmapped category, the icon that super chose stays in place.
        if (marker != null) {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(marker));
        }
    }


    private BitmapDescriptor drawTextToBitmap(Bitmap bitmap, String gText) {
        // Draws on a mutable ARGB_8888 copy so that the shared cluster bitmap never accumulates
        // digits from earlier clusters. Each cluster marker owns its own copy.
        Bitmap bitmap1 = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap1);
        paint.getTextBounds(gText, 0, gText.length(), bounds);
        // Centres the text horizontally and puts the baseline half the text height below the
        // middle. For example, a 40×40 bitmap and 10×8 text bounds give x = 15 and y = 24.
        float x = (bitmap1.getWidth() - bounds.width()) / 2.0f;
        float y = (bitmap1.getHeight() / 2.0f) + bounds.height() / 2.0f;
        canvas.drawText(gText, x, y, paint);
        return BitmapDescriptorFactory.fromBitmap(bitmap1);
    }

    private Bitmap getMarkerViewByType(PartnerAddressViewModel item) {
        return getPinForCategory(item.getPartnerCategory());
    }

    /**
     * Categories 0 to 16 map to pin drawables. Any other value leaves resId at -1, and the method
     * returns null.
     */
    private Bitmap getPinForCategory(int category) {
        Bitmap bitmap = pins.get(category);
        if (bitmap == null) {
            int resId = -1;
            switch (category) {
                case 0:
                    resId = R.drawable.ic_pin_gas_station;
                    break;
                case 1:
                    resId = R.drawable.ic_pin_restaurants;
                    break;
                case 2:
                    resId = R.drawable.ic_pin_shop;
                    break;
                case 3:
                    resId = R.drawable.ic_pin_machinery;
                    break;
                case 4:
                    resId = R.drawable.ic_pin_finances;
                    break;
                case 5:
                    resId = R.drawable.ic_pin_insurance;
                    break;
                case 6:
                    resId = R.drawable.ic_pin_pharmacies;
                    break;
                case 7:
                    resId = R.drawable.ic_pin_dry_cleaner_s;
                    break;
                case 8:
                    resId = R.drawable.ic_pin_communication;
                    break;
                case 9:
                    resId = R.drawable.ic_pin_auto_goods;
                    break;
                case 10:
                    resId = R.drawable.ic_pin_taxi;
                    break;
                case 11:
                    resId = R.drawable.ic_pin_entertainment;
                    break;
                case 12:
                    resId = R.drawable.ic_pin_education;
                    break;
                case 13:
                    resId = R.drawable.ic_pin_air_transportation;
                    break;
                case 14:
                    resId = R.drawable.ic_pin_electronics;
                    break;
                case 15:
                    resId = R.drawable.ic_pin_medical_services;
                    break;
                case 16:
                    resId = R.drawable.ic_pin_supermarket;
                    break;
            }
            // Only a resolved drawable is decoded and cached, so a miss never stores a null entry.
            if (resId != -1) {
                bitmap = DrawUtils.getBitmap(context, resId);
                pins.put(category, bitmap);
            }
        }
        return bitmap;
    }

    @Override public void onBeforeClusterRendered(Cluster<PartnerAddressViewModel> cluster, MarkerOptions markerOptions) {
        // The label is the cluster's item count, for example "12" for twelve addresses.
        BitmapDescriptor descriptor = drawTextToBitmap(this.cluster, String.valueOf(cluster.getSize()));
        markerOptions.icon(descriptor);
    }

    @Override public void onCameraIdle() {
        this.zoom = mMap.getCameraPosition().zoom;
    }

    @Override public boolean shouldRenderAsCluster(Cluster<PartnerAddressViewModel> cluster) {
        // Both conditions must hold: the stored zoom must be below 19 and the default size rule
        // must agree. At zoom 19 or more, every item is drawn as its own pin.
        return this.zoom < 19 && super.shouldRenderAsCluster(cluster);
    }
}
