/*
 * Defers one of three static calls until call() runs. It stores a receiver, one argument and a
 * collection in final fields, and kind picks the call: 0 goes to the info-messages source, 1 to
 * the Processor helper, and any other value to the getToken helper. Callers either pass kind
 * explicitly or use the Processor constructor, which fixes it at 1.
 */
package unnamed;

import androidx.work.impl.Processor;

import com.fenronor.jedai.core.internal.getToken;
import com.altevik.android.data.api.sorce_kt.InfoMessagesRemoteSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/** Bridges lambda-style callback interfaces to their original target lambdas. */
public final class DelegatingCallable implements Callable {
    public final int kind;
    public final Object owner;

    /**
     * Held as a plain Collection because the branches read it back as a List, an ArrayList or a
     * Set.
     */
    public final Collection collection;
    public final Object argument;

    public DelegatingCallable(Object owner, Object argument, Collection collection, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.collection = collection;
    }

    /**
     * Fixes kind at 1 so that call() takes the Processor branch with this list and string.
     */
    public DelegatingCallable(Processor processor, ArrayList arrayList, String string) {
        kind = 1;
        owner = processor;
        collection = arrayList;
        argument = string;
    }

    /**
     * Each branch casts the stored fields to its callee's types, so a kind that does not match the
     * stored objects throws ClassCastException here rather than at construction.
     */
    public final Object call() {
        switch (kind) {
            case 0:
                return InfoMessagesRemoteSource.createInfoMessagesSingle((InfoMessagesRemoteSource) owner, (String) argument, (List) collection);
            case 1:
                return Processor.a((Processor) owner, (ArrayList) collection, (String) argument);
            default:
                return getToken.w((getToken) owner, (com.fenronor.jedai.core.internal.o) argument, (Set) collection);
        }
    }
}
