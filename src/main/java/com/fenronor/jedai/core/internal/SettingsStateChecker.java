package com.fenronor.jedai.core.internal;

/**
 * StateProvider whose answer never depends on the settings; callers must cope with UNKNOWN.
 */
public final class SettingsStateChecker implements StateProvider {

    private final SettingsSource source;

    public SettingsStateChecker(SettingsSource source) {
        this.source = source;
    }

    @Override
    public final State getState() {
        // The source is read, but the state is always reported as unknown.
        source.read();
        return State.UNKNOWN;
    }
}
