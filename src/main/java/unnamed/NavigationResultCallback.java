/*
 * Connects NavigationOkkoDriverActivity to two callbacks: activity results through
 * ActivityResultCallback and item selection on a NavigationBarView. A result is cast to
 * ActivityResult and sent to handleLaunchResult when kind is 0, or to handleSecondLaunchResult
 * otherwise. A menu selection ignores kind and always goes to selectNavigationItem.
 */
package unnamed;

import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.navigation.NavigationBarView;
import com.altevik.android.okko_driver.ui.main.NavigationOkkoDriverActivity;

public final class NavigationResultCallback implements ActivityResultCallback, NavigationBarView.OnItemSelectedListener {
    public final int kind;
    public final NavigationOkkoDriverActivity activity;

    public NavigationResultCallback(NavigationOkkoDriverActivity navigationOkkoDriverActivity, int kind) {
        this.kind = kind;
        this.activity = navigationOkkoDriverActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                NavigationOkkoDriverActivity.handleLaunchResult(this.activity, (ActivityResult) obj);
                break;
            default:
                NavigationOkkoDriverActivity.handleSecondLaunchResult(this.activity, (ActivityResult) obj);
                break;
        }
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public boolean onNavigationItemSelected(MenuItem item) {
        // The boolean is returned as is, so the activity's method decides whether the bar shows
        // the item as selected.
        return NavigationOkkoDriverActivity.selectNavigationItem(this.activity, item);
    }
}
