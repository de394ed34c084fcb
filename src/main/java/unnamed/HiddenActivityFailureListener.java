/*
 * Routes a Google Play services task failure to one of four failure handlers of the credentials
 * hidden activity. The handler is picked by the type code given at construction, and each branch
 * passes the held activity and the exception.
 */
package unnamed;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.tasks.OnFailureListener;

public final class HiddenActivityFailureListener implements OnFailureListener {
    // Selects which failure handler of the activity is called.
    public final int type;
    public final HiddenActivity activity;

    public HiddenActivityFailureListener(HiddenActivity hiddenActivity, int i) {
        this.type = i;
        this.activity = hiddenActivity;
    }

    public final void onFailure(Exception exc) {
        switch (this.type) {
            case 0:
                HiddenActivity.$r8$lambda$piSmIePRzcbBAl0LmfpYTsqgRKc(this.activity, exc);
                break;
            case 1:
                HiddenActivity.$r8$lambda$qMAU_l0G9_KRn_fItO3T9FPPDo4(this.activity, exc);
                break;
            case 2:
                HiddenActivity.$r8$lambda$VEpGZ_lRc13jsiB_O5ww6UDWZp4(this.activity, exc);
                break;
            // Codes other than 0, 1 and 2 all reach this fourth handler.
            default:
                HiddenActivity.$r8$lambda$6h_9SR8cK3MImADhkyfzalXd_1Y(this.activity, exc);
                break;
        }
    }
}
