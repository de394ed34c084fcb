/*
 * Closed set of foreground service states, each a stateless subclass with one shared INSTANCE. The
 * private base constructor means only the nested classes can extend the type, so code can tell
 * states apart by identity or instanceof without a default case for unknown subclasses. No
 * transition rules live here; the states only label the service's phase.
 */
package com.fenronor.jedai.core.service;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public abstract class ForegroundServiceState {

    /**
     * Private so no class outside this file can extend the type; the nested classes can still call
     * it.
     */
    private ForegroundServiceState() {
    }

    @Keep
    public static final class Idle extends ForegroundServiceState {

        /**
         * The private constructor below makes this the only Idle object, so a reference comparison
         * with INSTANCE is enough to test for this state.
         */
        @NotNull
        public static final ForegroundServiceState.Idle INSTANCE = new ForegroundServiceState.Idle();

        private Idle() {
            super();
        }
    }

    @Keep
    public static final class Start extends ForegroundServiceState {

        @NotNull
        public static final ForegroundServiceState.Start INSTANCE = new ForegroundServiceState.Start();

        private Start() {
            super();
        }
    }

    @Keep
    public static final class Stop extends ForegroundServiceState {

        @NotNull
        public static final ForegroundServiceState.Stop INSTANCE = new ForegroundServiceState.Stop();

        private Stop() {
            super();
        }
    }

    @Keep
    public static final class Finalization extends ForegroundServiceState {

        @NotNull
        public static final ForegroundServiceState.Finalization INSTANCE = new ForegroundServiceState.Finalization();

        private Finalization() {
            super();
        }
    }

    @Keep
    public static final class Active extends ForegroundServiceState {

        @NotNull
        public static final ForegroundServiceState.Active INSTANCE = new ForegroundServiceState.Active();

        private Active() {
            super();
        }
    }

    @Keep
    public static final class Unavailable extends ForegroundServiceState {

        @NotNull
        public static final ForegroundServiceState.Unavailable INSTANCE = new ForegroundServiceState.Unavailable();

        private Unavailable() {
            super();
        }
    }
}
