package com.fenronor.jedai.jema.internal;

/**
 * Key-value storage with string and byte values.
 */
public interface KeyValueStore {
    String readValue(String key);

    void writeValue(String key, String value);

    void remove(String key);

    boolean isReadable(String path);

    /**
     * Only writeBytes reports success, while writeValue and remove return nothing.
     */
    boolean writeBytes(String key, byte[] data);

    boolean exists(String key);
}
