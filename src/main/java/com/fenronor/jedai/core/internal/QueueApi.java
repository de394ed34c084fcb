/*
 * Declares queue operations overloaded by listener type: remove, offer, poll, peek, push, add and
 * contains each take an element and return a boolean, and several LocationUpdateListener overloads
 * also take a timeout, a SortKeyProvider or a Handler.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import java.util.Set;

public interface QueueApi {
    boolean remove(StatusListener element);

    boolean remove(StepListener element);

    boolean remove(UpdateReceiver element);

    /**
     * The timeout unit is not stated here, while the add, contains and remove overloads name
     * theirs in milliseconds.
     */
    boolean offer(LocationUpdateListener element, long timeout);

    boolean offer(LocationUpdateListener element, long timeout, SortKeyProvider sortKeyProvider);

    boolean offer(IntentReceiver element);

    boolean offer(LocationUpdateListener element);

    boolean poll(LocationUpdateListener element);

    boolean peek(LocationUpdateListener element);

    boolean push(LocationUpdateListener element);

    boolean add(LocationUpdateListener element, long timeoutMs, SortKeyProvider sortKeyProvider);

    boolean add(StatusListener element);

    boolean add(ActivityTransitionListener element);

    boolean add(StepListener element);

    boolean add(LocationUpdateListener element);

    /**
     * The only contains overload that narrows its check by a set of subtype strings.
     */
    boolean contains(IntentReceiver element, Set<String> subtypes);

    boolean contains(LocationUpdateListener element, long timeoutMs, SortKeyProvider sortKeyProvider);

    boolean contains(LocationUpdateListener element, long timeoutMs);

    boolean contains(UpdateReceiver element);

    boolean contains(EventCallback element);

    boolean contains(StepListener element);

    boolean contains(LocationUpdateListener element);

    boolean peek(LocationUpdateListener element, long timeout, SortKeyProvider sortKeyProvider);

    boolean peek(EventCallback element);

    boolean peek(StepListener element);

    boolean peek(ActivityTransitionListener element);

    boolean remove(LocationUpdateListener element);

    boolean remove(LocationUpdateListener element, long timeoutMs, SortKeyProvider sortKeyProvider);

    /**
     * The only overload that takes a Handler, paired with a SortKeyProvider but with no timeout.
     */
    boolean remove(LocationUpdateListener element, SortKeyProvider sortKey, Handler callbackHandler);

    boolean poll(LocationUpdateListener element, long timeout, SortKeyProvider sortKeyProvider);
}
