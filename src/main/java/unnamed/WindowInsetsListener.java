/*
 * Forwards each window-insets callback to one of two activity helpers, passing the stored flag
 * first, then the view and the insets, and returns the insets that helper produces. Id 0 uses the
 * NavigationActivity helper, and any other id uses the helper on the other navigation activity.
 * The flag is fixed at construction, so a given listener applies the same choice every time insets
 * arrive.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.altevik.android.okko_driver.ui.main.NavigationOkkoDriverActivity;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;

public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final boolean flag;
    public final int id;

    public WindowInsetsListener(boolean z, int i) {
        this.id = i;
        this.flag = z;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.id) {
            case 0:
                return NavigationActivity.applyTopInsetsPadding(this.flag, view, windowInsetsCompat);
            default:
                return NavigationOkkoDriverActivity.applyTopSystemInsets(this.flag, view, windowInsetsCompat);
        }
    }
}
