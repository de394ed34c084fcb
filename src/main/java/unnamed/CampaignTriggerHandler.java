/*
 * One object serves two unrelated callbacks through five untyped fields, whose meaning depends on
 * the constructor used. Built with an Executor, Tracer, label, Function0 and MutableLiveData, it
 * acts as a CallbackToFutureAdapter resolver and hands all of them plus the completer to
 * OperationKt.a. Built with FenronorCallbacks and three functions, it handles plugin campaign
 * triggers by passing them, with the campaign id and params, to
 * FenronorCallbacks.handleCampaignTriggered.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.OperationKt;
import androidx.work.Tracer;

import com.fenronor.jedai.fenronor_api.callbacks.PluginCampaignTriggeredHandler;
import com.altevik.android.data.fenronor.FenronorCallbacks;

import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CampaignTriggerHandler implements CallbackToFutureAdapter.Resolver, PluginCampaignTriggeredHandler
{
    public final Object callbacks;
    public final Object transform;
    /**
     * The only field with the same type in both constructions.
     */
    public final Function0 onDone;
    public final Object keyOrTag;
    public final Object sink;

    /**
     * Works only on an instance from the Executor constructor. On an instance from the other
     * constructor, the first cast throws ClassCastException.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Executor executor = (Executor)this.callbacks;
        Tracer tracer = (Tracer)this.transform;
        String label = (String)this.keyOrTag;
        MutableLiveData liveData = (MutableLiveData)this.sink;
        return OperationKt.a(executor, tracer, label, this.onDone, liveData, completer);
    }

    /**
     * The reverse holds here: only the FenronorCallbacks constructor fills the fields with the
     * types cast below.
     */
    @Override
    public void onCampaignTriggered(String campaignId, Map params) {
        FenronorCallbacks fenronorCallbacks = (FenronorCallbacks)this.callbacks;
        Function3 transformFunction = (Function3)this.transform;
        Function1 keyFunction = (Function1)this.keyOrTag;
        Function1 sinkFunction = (Function1)this.sink;
        FenronorCallbacks.handleCampaignTriggered(fenronorCallbacks, transformFunction, this.onDone, keyFunction, sinkFunction, campaignId, params);
    }

    public CampaignTriggerHandler(FenronorCallbacks callbacks, Function3 transform, Function0 onDone, Function1 keyOrTag, Function1 sink) {
        this.callbacks = callbacks;
        this.transform = transform;
        this.onDone = onDone;
        this.keyOrTag = keyOrTag;
        this.sink = sink;
    }

    public CampaignTriggerHandler(Executor executor, Tracer tracer, String label, Function0 onDone, MutableLiveData liveData) {
        this.callbacks = executor;
        this.transform = tracer;
        this.keyOrTag = label;
        this.onDone = onDone;
        this.sink = liveData;
    }
}
