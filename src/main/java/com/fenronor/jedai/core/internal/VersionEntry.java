/*
 * Package-private immutable holder of a name, code and timestamp; the constructor takes the name
 * first.
 */
package com.fenronor.jedai.core.internal;

final class VersionEntry {
    final int code;
    final String name;
    final long timestamp;

    public VersionEntry(String name, int code, long timestamp) {
        this.name = name;
        this.code = code;
        this.timestamp = timestamp;
    }
}
