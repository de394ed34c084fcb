/*
 * Routes app bar scroll offset changes to a static handler on one of eight activities, chosen by
 * the kind passed in with the activity. The activity is stored as BaseActivity and cast back to
 * its concrete class in onOffsetChanged, so the kind and the activity's class must match. For
 * example, kind 3 needs a MapFilterActivity, and a CharityActivity given with kind 3 would throw
 * ClassCastException on the first offset change. Kinds 0 to 6 have their own cases; every other
 * value, not only 7, reaches the ProductsActivity handler.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.goods.contacts.GoodsContactsActivity;
import com.altevik.android.presentation.ui.module.navigation.main.presents.PresentsActivity;
import com.altevik.android.presentation.ui.module.navigation.map.filter.MapFilterActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.charity.CharityActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer.FuelContactsActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.points_transfer.PointsTransferActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.products.ProductsActivity;
import com.altevik.android.presentation.ui.module.partners.partners.PartnersActivity;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int kind;
    /**
     * This strong reference keeps the activity reachable for as long as the app bar keeps this
     * listener registered.
     */
    public final BaseActivity activity;

    public AppBarOffsetListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        switch (this.kind) {
            case 0:
                CharityActivity.onAppBarOffsetChanged((CharityActivity) this.activity, appBarLayout, verticalOffset);
                return;
            case 1:
                FuelContactsActivity.onAppBarOffsetChanged((FuelContactsActivity) this.activity, appBarLayout, verticalOffset);
                return;
            case 2:
                GoodsContactsActivity.onAppBarOffsetChanged((GoodsContactsActivity) this.activity, appBarLayout, verticalOffset);
                return;
            case 3:
                MapFilterActivity.onAppBarOffsetChanged((MapFilterActivity) this.activity, appBarLayout, verticalOffset);
                return;
            case 4:
                PartnersActivity.onAppBarOffsetChanged((PartnersActivity) this.activity, appBarLayout, verticalOffset);
                return;
            case 5:
                PointsTransferActivity.dispatchOffsetChanged((PointsTransferActivity) this.activity, appBarLayout, verticalOffset);
                return;
            case 6:
                PresentsActivity.onAppBarOffsetChanged((PresentsActivity) this.activity, appBarLayout, verticalOffset);
                return;
            default:
                ProductsActivity.applyTitleOffsetTransform((ProductsActivity) this.activity, appBarLayout, verticalOffset);
                return;
        }
    }
}
