package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import io.privonor.utils.widget.bottomsheet.PrivonorBottomSheet;
import io.privonor.utils.widget.bottomsheet.PrivonorBottomSheetParam;

/**
 * Dismiss listener that passes the captured param, the activity and the dismissed dialog to
 * PrivonorBottomSheet.a. It keeps a strong reference to the activity while it is reachable.
 */
public final class BottomSheetDismissListener implements DialogInterface.OnDismissListener {
    public final PrivonorBottomSheetParam param;
    public final Activity activity;

    public BottomSheetDismissListener(Activity activity, PrivonorBottomSheetParam privonorBottomSheetParam) {
        this.param = privonorBottomSheetParam;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        PrivonorBottomSheet.a(this.param, this.activity, dialogInterface);
    }
}
