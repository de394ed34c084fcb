/*
 * Handles a click on a goods category header by passing the category, its arrow image, its item
 * layout, the container, an analytics object, an inflater and a click handler to a static helper.
 * Kind 0 uses the my-goods helper, with GoodsAnalytics and an OnItemClick handler. Any other kind
 * uses the shop toggle, with AnalyticsCallback and a Function0. The clicked view is always
 * appended last.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.altevik.android.domain.model_kt.goods.GoodsCategory;
import com.altevik.android.presentation.ui.adapters.rv.OnItemClick;
import com.altevik.android.presentation.ui.adapters.rv.goods.MyGoodsUtilKt;
import com.altevik.android.presentation.ui.adapters.rv.goods.ShopUtilKt;
import com.altevik.android.presentation.ui.module.goods.callback.AnalyticsCallback;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics;

import kotlin.jvm.functions.Function0;

/** Bridges lambda-style callback interfaces to their original target lambdas. */
public final class GoodsCategoryClickListener implements View.OnClickListener {
    public final int kind;
    public final GoodsCategory category;
    public final ImageView imageView;
    public final LinearLayout layout;
    public final ViewGroup container;

    /**
     * Typed as Object because the two branches expect different analytics types: GoodsAnalytics
     * for kind 0 and AnalyticsCallback otherwise.
     */
    public final Object analytics;
    public final LayoutInflater inflater;
    /**
     * Also Object, because kind 0 casts it to OnItemClick and every other kind to a Kotlin
     * Function0.
     */
    public final Object clickHandler;

    public GoodsCategoryClickListener(GoodsCategory goodsCategory, ImageView imageView, LinearLayout linearLayout, ViewGroup viewGroup, Object obj, LayoutInflater layoutInflater, Object obj2, int kind) {
        this.kind = kind;
        this.category = goodsCategory;
        this.imageView = imageView;
        this.layout = linearLayout;
        this.container = viewGroup;
        this.analytics = obj;
        this.inflater = layoutInflater;
        this.clickHandler = obj2;
    }

    /**
     * All views and the inflater are captured at construction, so the helper works on the same
     * header and layout that existed when the listener was attached.
     */
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MyGoodsUtilKt.onGroupCategoryClick((GoodsCategory) category, (ImageView) imageView, (LinearLayout) layout, (ViewGroup) container, (GoodsAnalytics) analytics, (LayoutInflater) inflater, (OnItemClick) clickHandler, (View) view);
                return;
            default:
                ShopUtilKt.toggleCategory((GoodsCategory) category, (ImageView) imageView, (LinearLayout) layout, (ViewGroup) container, (AnalyticsCallback) analytics, (LayoutInflater) inflater, (Function0) clickHandler, (View) view);
                return;
        }
    }
}
