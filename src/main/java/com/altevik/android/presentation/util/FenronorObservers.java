/*
 * Supplies factories for single-result observers that record the lifecycle of four kinds of
 * requests through a FenronorLogger. Each public method returns a Kotlin Function0, and each
 * invoke of it builds a new BaseSingleObserver. Every observer logs a try_ event in onStart and a
 * completion event in onSuccess. In onError it logs an error event carrying the exception's
 * toString, message and cause. Only the segments observer does more on success: it passes the
 * received list to FenronorKt.setSegments.
 */
package com.altevik.android.presentation.util;

import androidx.annotation.NonNull;

import com.altevik.android.data.fenronor.FenronorKt;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.domain.model.Pair;
import com.altevik.android.domain.model.fenronor.FenronorSegmentDomain;
import com.altevik.android.domain.observer.BaseSingleObserver;

import java.util.List;

import kotlin.jvm.functions.Function0;

public class FenronorObservers {

    @NonNull
    public static Function0<BaseSingleObserver<List<FenronorSegmentDomain>>> getSegmentsObserver(
            FenronorLogger fenronorLogger
    ) {
        // The lambda captures fenronorLogger, so the logger stays reachable for as long as a
        // caller holds the returned Function0.
        return () -> new BaseSingleObserver<List<FenronorSegmentDomain>>() {

            @Override
            public void onError(Throwable exception) {
                // getMessage() and getCause() may both be null, and the cause is passed as the
                // Throwable object, not as text. toString() still yields at least the exception
                // class name.
                fenronorLogger.event("request_segments_error",
                        new Pair("exception", exception.toString()),
                        new Pair("message", exception.getMessage()),
                        new Pair("cause", exception.getCause())
                );
            }

            @Override
            protected void onStart() {
                fenronorLogger.event("try_request_get_fenronor_segments");
            }

            @Override
            public void onSuccess(List<FenronorSegmentDomain> segments) {
                fenronorLogger.event("request_segments_complete");
                // The completion event is logged before setSegments runs, so it appears even if
                // storing the segments then throws.
                FenronorKt.setSegments(segments, fenronorLogger);
            }
        };
    }

    @NonNull
    public static Function0<BaseSingleObserver<Object>> getMicroMomentObserver(
            FenronorLogger fenronorLogger
    ) {
        // Typed on Object because only success or failure is recorded, and onSuccess ignores the
        // value it receives.
        return () -> new BaseSingleObserver<Object>() {

            @Override
            public void onError(Throwable exception) {
                fenronorLogger.event("request_micro_moment_error",
                        new Pair("exception", exception.toString()),
                        new Pair("message", exception.getMessage()),
                        new Pair("cause", exception.getCause())
                );
            }

            @Override
            protected void onStart() {
                fenronorLogger.event("try_send_micro_moment");
            }

            @Override
            public void onSuccess(Object o) {
                // The success event is spelled micromoment, while the error event uses
                // micro_moment, so log searches need both spellings.
                fenronorLogger.event("request_micromoment_complete");
            }
        };
    }

    @NonNull
    public static Function0<BaseSingleObserver<Object>> getPushDeliveredObserver(
            FenronorLogger fenronorLogger) {
        // Same shape as the micro-moment observer; only the logged event names differ.
        return () -> new BaseSingleObserver<Object>() {

            @Override
            public void onError(Throwable exception) {
                fenronorLogger.event("request_push_delivered_error",
                        new Pair("exception", exception.toString()),
                        new Pair("message", exception.getMessage()),
                        new Pair("cause", exception.getCause())
                );
            }

            @Override
            protected void onStart() {
                fenronorLogger.event("try_send_on_push_delivered");
            }

            @Override
            public void onSuccess(Object o) {
                fenronorLogger.event("request_push_delivered_complete");
            }
        };
    }

    @NonNull
    public static Function0<BaseSingleObserver<Object>> getStaticDataObserver(
            FenronorLogger fenronorLogger) {
        // Like the other Object observers it discards the result, but its start event says
        // static_report while the other two events say static_data.
        return () -> new BaseSingleObserver<Object>() {

            @Override
            public void onError(Throwable exception) {
                fenronorLogger.event("request_static_data_error",
                        new Pair("exception", exception.toString()),
                        new Pair("message", exception.getMessage()),
                        new Pair("cause", exception.getCause())
                );
            }

            @Override
            protected void onStart() {
                fenronorLogger.event("try_send_static_report");
            }

            @Override
            public void onSuccess(Object o) {
                fenronorLogger.event("request_static_data_complete");
            }
        };
    }

}
