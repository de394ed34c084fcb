/*
 * Bundles two untyped references and a long so one object can act either as a media3 listener-set
 * event or as an adapter item-click listener. The constructor used decides which role works: the
 * event constructor stores an EventTime first, the click constructor a LongRef first. Calling the
 * other role's method fails its cast.
 */
package unnamed

import android.view.View
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import com.chad.library.adapter.base.BaseQuickAdapter
import com.altevik.android.presentation.util.ViewUtil
import kotlin.jvm.internal.Ref

class AnalyticsClickHandler private constructor(
    val firstRef: Any,
    val secondRef: Any,
    val timestamp: Long,
) : ListenerSet.Event<AnalyticsListener>, BaseQuickAdapter.OnItemClickListener {
    constructor(analyticsEventTime: AnalyticsListener.EventTime, value: Any, timestamp: Long) : this(analyticsEventTime as Any, value, timestamp)

    /**
     * The listener is stored in the second slot and the timestamp in the third, the reverse of
     * this constructor's parameter order.
     */
    constructor(eventTime: Ref.LongRef, timestamp: Long, clickListener: BaseQuickAdapter.OnItemClickListener) : this(eventTime, clickListener, timestamp)

    override fun invoke(analyticsListener: AnalyticsListener) {
        // The stored long is passed through unchanged together with the listener that the listener
        // set is notifying.
        DefaultAnalyticsCollector.b0(firstRef as AnalyticsListener.EventTime, secondRef, timestamp, analyticsListener)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // The debounce check receives the LongRef, the timestamp and the wrapped listener,
        // followed by the click arguments.
        ViewUtil.dispatchDebouncedItemClick(
            firstRef as Ref.LongRef,
            timestamp,
            secondRef as BaseQuickAdapter.OnItemClickListener,
            adapter,
            view,
            position,
        )
    }
}
