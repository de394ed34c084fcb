/*
 * Handles clicks on a goods item's quantity controls: a type 0 instance decrements through
 * ShopUtilKt.minusClickAction, and a type 1 instance increments through plusClickAction. Both
 * actions receive the same six captured values plus the clicked view, in the same order. Which
 * action runs is fixed by the constructor chosen, not by any argument passed at click time.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.altevik.android.domain.model_kt.goods.GoodsItem;
import com.altevik.android.presentation.ui.adapters.rv.goods.ShopUtilKt;
import com.altevik.android.presentation.ui.module.goods.callback.AnalyticsCallback;

import kotlin.jvm.functions.Function0;

public final class GoodsClickListener implements View.OnClickListener {
    public final int type;
    public final ImageView image;
    public final AnalyticsCallback callback;
    public final GoodsItem item;
    public final TextView textView;
    public final Function0 action;
    public final ImageView badge;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ImageView imageView = this.image;
                GoodsItem goodsItem = this.item;
                ShopUtilKt.minusClickAction(imageView, this.callback, goodsItem, this.textView, this.action, this.badge, view);
                return;
            default:
                GoodsItem goodsItem2 = this.item;
                ShopUtilKt.plusClickAction(this.image, this.callback, goodsItem2, this.textView, this.action, this.badge, view);
                return;
        }
    }

    /**
     * Builds a minus-button listener (type 0); its parameter order, which starts with the
     * GoodsItem, is what sets it apart from the plus overload.
     */
    public GoodsClickListener(GoodsItem goodsItem, AnalyticsCallback analyticsCallback, TextView textView, Function0 function0, ImageView imageView, ImageView imageView2) {
        this.type = 0;
        this.item = goodsItem;
        this.callback = analyticsCallback;
        this.textView = textView;
        this.action = function0;
        this.image = imageView;
        this.badge = imageView2;
    }

    /**
     * Builds a plus-button listener (type 1); the leading ImageView selects this overload, so
     * reordering the arguments to match the other signature changes which action runs.
     */
    public GoodsClickListener(ImageView imageView, AnalyticsCallback analyticsCallback, GoodsItem goodsItem, TextView textView, Function0 function0, ImageView imageView2) {
        this.type = 1;
        this.image = imageView;
        this.callback = analyticsCallback;
        this.item = goodsItem;
        this.textView = textView;
        this.action = function0;
        this.badge = imageView2;
    }
}
