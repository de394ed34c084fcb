/*
 * Deferred task that passes a stored bottom navigation view to one of two static restore methods
 * on that view's class, chosen by the constructor's int.
 */
package unnamed;

import com.altevik.android.presentation.ui.widget.bottom_navigation.BottomNavigationView;

/**
 * Runnable that runs one of two BottomNavigationView handlers.
 */
public final class BottomNavigationRunnable implements Runnable {

    public final int type;
    public final BottomNavigationView view;

    public BottomNavigationRunnable(BottomNavigationView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public void run() {
        // Nonzero selects the navigation variant; only 0 selects payments.
        if (type != 0) {
            BottomNavigationView.restoreClickableAfterNavigation(view);
        } else {
            BottomNavigationView.restoreClickableAfterPayments(view);
        }
    }
}
