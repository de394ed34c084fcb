/*
 * Gives PointsTransferActivity one listener object covering two callbacks. Adapter item clicks go
 * to dispatchItemClick and measured view sizes go to dispatchMinHeight, each with the activity as
 * the first argument.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.module.navigation.payments.points_transfer.PointsTransferActivity;

public final class PointsTransferListener implements ViewSizeUtil.IViewSize, BaseQuickAdapter.OnItemClickListener {
   /**
    * Every callback is forwarded to this activity; it is the listener's only state.
    */
   public final PointsTransferActivity activity;

   @Override
   public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      PointsTransferActivity.dispatchItemClick(this.activity, adapter, view, position);
   }

   @Override
   public final void onGotViewSize(int width, int height) {
      PointsTransferActivity.dispatchMinHeight(this.activity, width, height);
   }

   public PointsTransferListener(PointsTransferActivity activity) {
      this.activity = activity;
   }
}
