package com.fenronor.jedai.core.internal;

public final class ClusterDataException extends Exception {
    public ClusterDataException(String str) {
        super(str);
    }
}
