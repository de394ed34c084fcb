/*
 * Serves as one View.OnClickListener for fifteen different screens, adapters and view holders. It
 * holds a target and one argument as plain Objects. On each click it casts them to the pair of
 * types that caseId selects and passes them, with the clicked view, to a static handler. Nothing
 * checks the types when the listener is built, so a mismatched caseId and pair fails only when the
 * user clicks, with a ClassCastException. The listener keeps no state beyond its three final
 * fields, so one instance can serve repeated clicks.
 */
package unnamed;

import android.view.View;

import com.fenronor.jedai.debugging.jema_debug.model.CampaignsUiModel;
import com.fenronor.jedai.debugging.jema_debug.model.InfoModel;
import com.fenronor.jedai.debugging.jema_debug.model.SimulateOptionsState;
import com.fenronor.jedai.debugging.jema_debug.ui.adapters.JemaCampaignsAdapter;
import com.fenronor.jedai.debugging.jema_debug.ui.adapters.SimulateOptionsAdapter;
import com.fenronor.jedai.debugging.jema_debug.ui.adapters.StatusInfoAdapter;
import com.fenronor.jedai.debugging.microsegments.adapter.MicrosegmentRangesAdapter;
import com.fenronor.jedai.debugging.microsegments.adapter.MicrosegmentsAdapter;
import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentRangeUiModel;
import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentUiModel;
import com.fenronor.jedai.ui.activities.InterstitialActivity;
import com.google.android.material.snackbar.Snackbar;
import com.altevik.android.common.models.FeatureItemModel;
import com.altevik.android.domain.model.AddPromocodeModel;
import com.altevik.android.domain.model_kt.goods.GoodsItem;
import com.altevik.android.okko_driver.databinding.FragmentDriverScannBinding;
import com.altevik.android.okko_driver.ui.main.fragment.scann.ScanDriverFragment;
import com.altevik.android.presentation.dialog.bottom_sheet.add_promocode.AddPromocodeDialog;
import com.altevik.android.presentation.ui.adapters.rv.FuelChooseGroupedCouponAdapter;
import com.altevik.android.presentation.ui.adapters.rv.OnItemClick;
import com.altevik.android.presentation.ui.adapters.rv.goods.MyGoodsUtilKt;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.discount_details.DiscountDetailsActivity;
import com.altevik.android.presentation.ui.module.navigation.main.offers.preview.PreviewOffersFragment;
import com.altevik.android.presentation.ui.module.profile.user_profile.ProfileActivity;
import com.altevik.android.presentation.view_model.PresentViewModel;
import com.altevik.android.presentation.view_model.fuel.FuelCouponsTotalModel;
import com.altevik.android.presentation.view_model.offer.RedirectView;

public final class ClickDispatcher implements View.OnClickListener {
    // selects which click handler onClick() forwards to
    public final int caseId;
    /**
     * The object that owns the handler, such as a dialog, activity, fragment, adapter, view holder
     * or snackbar; its class is fixed by caseId.
     */
    public final Object target;
    /**
     * Data captured at bind time and cast per case to a model, a String, an int array, a view
     * binding or another click listener.
     */
    public final Object argument;

    /**
     * Parameters come in the order target, argument, then caseId. A swapped pair is not caught
     * here and only shows up as a cast failure on click.
     */
    public ClickDispatcher(Object obj, Object argument, int i) {
        this.caseId = i;
        this.target = obj;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases 0 to 13 each map to one handler; every other value, negatives included, reaches
        // the StatusInfoAdapter default.
        switch (this.caseId) {
            case 0:
                AddPromocodeDialog.onTransferConfirmClick((AddPromocodeDialog) this.target, (AddPromocodeModel) this.argument, view);
                return;
            case 1:
                DiscountDetailsActivity.onActivateButtonClicked((DiscountDetailsActivity) this.target, (RedirectView) this.argument, view);
                return;
            case 2:
                FuelChooseGroupedCouponAdapter.dispatchGroupClick((FuelChooseGroupedCouponAdapter) this.target, (FuelCouponsTotalModel) this.argument, view);
                return;
            case 3:
                InterstitialActivity.a((InterstitialActivity) this.target, (String) this.argument, view);
                return;
            case 4:
                JemaCampaignsAdapter.ActiveDataRecyclerViewHolder.a((JemaCampaignsAdapter.ActiveDataRecyclerViewHolder) this.target, (CampaignsUiModel) this.argument, view);
                return;
            case 5:
                MicrosegmentRangesAdapter.DataRecyclerViewHolder.a((MicrosegmentRangesAdapter.DataRecyclerViewHolder) this.target, (MicrosegmentRangeUiModel) this.argument, view);
                return;
            case 6:
                MicrosegmentsAdapter.DataRecyclerViewHolder.a((MicrosegmentsAdapter.DataRecyclerViewHolder) this.target, (MicrosegmentUiModel) this.argument, view);
                return;
            case 7:
                // Here the target is typed as the OnItemClick interface rather than a concrete
                // class, so any implementation can receive the goods item.
                MyGoodsUtilKt.onSingleItemClick((OnItemClick) this.target, (GoodsItem) this.argument, view);
                return;
            case 8:
                // Cases 8 and 9 share the PreviewOffersFragment target but carry different
                // argument types, so one fragment can wire two distinct clicks.
                PreviewOffersFragment.bindTopBannerClick((PreviewOffersFragment) this.target, (FeatureItemModel) this.argument, view);
                return;
            case 9:
                PreviewOffersFragment.bindCharityClick((PreviewOffersFragment) this.target, (PresentViewModel) this.argument, view);
                return;
            case 10:
                // The int array is kept by reference, so writes to it after construction are
                // visible to the handler at click time.
                ProfileActivity.handleAvatarClick((ProfileActivity) this.target, (int[]) this.argument, view);
                return;
            case 11:
                ScanDriverFragment.onFlashClicked((ScanDriverFragment) this.target, (FragmentDriverScannBinding) this.argument, view);
                return;
            case 12:
                SimulateOptionsAdapter.DataRecyclerViewHolder.a((SimulateOptionsAdapter.DataRecyclerViewHolder) this.target, (SimulateOptionsState) this.argument, view);
                return;
            case 13:
                // The argument is itself a View.OnClickListener, so the Snackbar handler receives
                // the snackbar, that listener and the clicked view together.
                Snackbar.a((Snackbar) this.target, (View.OnClickListener) this.argument, view);
                return;
            default:
                StatusInfoAdapter.DataRecyclerViewHolder.a((StatusInfoAdapter.DataRecyclerViewHolder) this.target, (InfoModel) this.argument, view);
                return;
        }
    }
}
