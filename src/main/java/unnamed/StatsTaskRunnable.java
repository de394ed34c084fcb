/*
 * Packs a target and four further values into a Runnable so that a stats call, a WorkManager
 * tracing call or an SDK call can run later. Three constructors fill the same five fields but
 * place their arguments differently, so the slot a value ends up in depends on which constructor
 * built the object. run() switches on the index and casts each slot to the type its call needs. A
 * mismatch between constructor, index and values throws ClassCastException only when run()
 * executes.
 */
package unnamed;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.OperationKt;
import androidx.work.Tracer;

import com.fenronor.jedai.common.stats.MetricsType;
import com.fenronor.jedai.common.stats.Stats;
import com.fenronor.jedai.common.stats.TimeRange;
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;
import com.fenronor.jedai.core.metrics.stats.statscalculator.StatsCalculator;

import io.privonor.core.net.bb;
import io.privonor.sdk.PlaytimeOptions;
import io.privonor.sdk.custom.PlaytimeCampaignListener;

import java.io.Serializable;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public final class StatsTaskRunnable implements Runnable {
    public final int caseIndex;
    /**
     * Cast to the receiver or first argument of each call: the stats wrapper in cases 0 to 6, a
     * Tracer in case 7 and a Context in case 10.
     */
    public final Object target;
    public final Object type;
    public final Object number;
    public final Object text;
    public final Object extra;

    /**
     * Typed entry for stats calls: statsType goes to type, value to number, str to text and str2
     * to extra.
     */
    public StatsTaskRunnable(JedAIApiWrapperThreadSafe wrapper, Stats.Type statsType, Number value, String str, String str2, int i) {
        this.caseIndex = i;
        this.target = wrapper;
        this.type = statsType;
        this.number = value;
        this.text = str;
        this.extra = str2;
    }

    /**
     * Same slot mapping as the typed constructor, but its Serializable parameters let a String
     * fill number, which case 1 reads.
     */
    public StatsTaskRunnable(Object obj, Serializable serializable, String str, Serializable serializable2, Serializable serializable3, int i) {
        this.caseIndex = i;
        this.target = obj;
        this.type = serializable;
        this.text = str;
        this.number = serializable2;
        this.extra = serializable3;
    }

    /**
     * Differs from the other two constructors: the second argument goes to text and the third to
     * type, so callers must order values as target, text, type, number, extra.
     */
    public StatsTaskRunnable(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.caseIndex = i;
        this.target = obj;
        this.text = obj2;
        this.type = obj3;
        this.number = obj4;
        this.extra = obj5;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Twelve branches, 0 to 11; 11 and any out-of-range value take the default.
        switch (this.caseIndex) {
            case 0:
                JedAIApiWrapperThreadSafe.Y0((JedAIApiWrapperThreadSafe) this.target, (String) this.text, (MetricsType) this.type, (StatsCalculator) this.number, (Long) this.extra);
                return;
            case 1:
                // number must hold a String here, which the Number-typed constructor cannot
                // supply.
                JedAIApiWrapperThreadSafe.l((JedAIApiWrapperThreadSafe) this.target, (Stats.Type) this.type, (String) this.text, (String) this.number, (String) this.extra);
                return;
            case 2:
                // Cases 2 and 3 read the same slots but expect a Double or an Integer in number; a
                // wrong boxed type fails the cast.
                JedAIApiWrapperThreadSafe.D((JedAIApiWrapperThreadSafe) this.target, (Stats.Type) this.type, (Double) this.number, (String) this.text, (String) this.extra);
                return;
            case 3:
                JedAIApiWrapperThreadSafe.h0((JedAIApiWrapperThreadSafe) this.target, (Stats.Type) this.type, (Integer) this.number, (String) this.text, (String) this.extra);
                return;
            case 4:
                // Here type must hold a String and extra a TimeRange, so this case cannot be built
                // with the typed constructor.
                JedAIApiWrapperThreadSafe.D0((JedAIApiWrapperThreadSafe) this.target, (String) this.text, (String) this.type, (String) this.number, (TimeRange) this.extra);
                return;
            case 5:
                // Cases 5 and 6 read an Integer or a Double from type, whereas cases 2 and 3 take
                // their numeric value from number.
                JedAIApiWrapperThreadSafe.j1((JedAIApiWrapperThreadSafe) this.target, (String) this.text, (Integer) this.type, (String) this.number, (String) this.extra);
                return;
            case 6:
                JedAIApiWrapperThreadSafe.N1((JedAIApiWrapperThreadSafe) this.target, (String) this.text, (Double) this.type, (String) this.number, (String) this.extra);
                return;
            case 7:
                // type carries the Function0 and number the MutableLiveData.
                OperationKt.b((Tracer) this.target, (String) this.text, (Function0) this.type, (MutableLiveData) this.number, (CallbackToFutureAdapter.Completer) this.extra);
                return;
            case 8:
                io.privonor.protection.core.b_2.d((io.privonor.protection.core.b_2) this.target, (io.privonor.protection.core.i) this.text,
                        (io.privonor.protection.core.a_2) this.type, (io.privonor.protection.core.a_2) this.number,
                        (io.privonor.protection.core.g) this.extra);
                return;
            case 9:
                ((io.privonor.core.net.h) this.target).a((io.privonor.core.net.t3) this.text, (io.privonor.core.net.g) this.type,
                        (io.privonor.core.net.g) this.number, (io.privonor.core.net.o) this.extra);
                return;
            case 10:
                io.privonor.sdk.internal.j.a((Context) this.target, (PlaytimeOptions) this.text, (Function0) this.type, (PlaytimeCampaignListener) this.number, (bb) this.extra);
                return;
            default:
                ((com.fenronor.jedai.extension.s) this.target).a((AtomicReference) this.type, (String) this.text, (String[]) this.number, (Semaphore) this.extra);
                return;
        }
    }
}
