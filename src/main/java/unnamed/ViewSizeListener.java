/*
 * Receives a measured view size for TransactionsFilterDialog. Kind 0 passes the width and height
 * to the partners handler, and any other kind passes them to the cards handler.
 */
package unnamed;

import com.altevik.android.presentation.dialog.bottom_sheet.transaction_filter.TransactionsFilterDialog;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;

public final class ViewSizeListener implements ViewSizeUtil.IViewSize {
	public final int kind;
	public final TransactionsFilterDialog dialog;

	public ViewSizeListener(TransactionsFilterDialog dialog, int kind) {
		this.kind = kind;
		this.dialog = dialog;
	}

	@Override
	public final void onGotViewSize(int width, int height) {
		switch (this.kind) {
			case 0:
				TransactionsFilterDialog.onPartnersSizeReady(this.dialog, width, height);
				break;
			default:
				TransactionsFilterDialog.onCardsSizeReady(this.dialog, width, height);
		}
	}
}
