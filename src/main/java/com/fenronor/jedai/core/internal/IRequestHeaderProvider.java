/*
 * Header source whose fetch runs the connection preparer and then reports success.
 */
package com.fenronor.jedai.core.internal;

public final class IRequestHeaderProvider implements HeaderSource {
    private final ConnectionPreparer connectionPreparer;

    public IRequestHeaderProvider(ConnectionPreparer preparer) {
        this.connectionPreparer = preparer;
    }

    @Override
    public final HeaderSource.Result fetch() {
        // Success is returned once prepare returns; an exception from prepare propagates out of
        // fetch instead.
        connectionPreparer.prepare();
        return HeaderSource.Result.SUCCESS;
    }
}
