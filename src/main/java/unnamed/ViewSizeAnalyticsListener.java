/*
 * Implements two unrelated callbacks with one object that holds a target and two ints. As a media3
 * listener set event, it forwards them with the listener to the analytics collector. As a view
 * size callback, it passes them with the two measured ints to the payments fragment.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.module.navigation.payments.PaymentsFragment;

public final class ViewSizeAnalyticsListener implements ListenerSet.Event, ViewSizeUtil.IViewSize {
    /**
     * Its runtime type decides which callback can be used: an analytics event time for invoke(),
     * or the payments fragment for onGotViewSize(). Calling the other method throws on the cast.
     */
    public final Object target;
    public final int first;
    public final int second;

    public ViewSizeAnalyticsListener(Object obj, int i, int i2) {
        this.target = obj;
        this.first = i;
        this.second = i2;
    }

    public void invoke(Object obj) {
        DefaultAnalyticsCollector.M((AnalyticsListener.EventTime) this.target, this.first, this.second, (AnalyticsListener) obj);
    }

    public void onGotViewSize(int i, int i2) {
        PaymentsFragment.onViewSizeMeasured((PaymentsFragment) this.target, this.first, this.second, i, i2);
    }
}
