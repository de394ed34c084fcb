/*
 * Checked exception that carries only a message, which goes unchanged to Exception.
 */
package com.fenronor.jedai.core.internal;

public final class ClusterDataException extends Exception {
    public ClusterDataException(String message) {
        super(message);
    }
}
