/*
 * Maps names to files, deletes them by name, and reads a name's stored state map.
 */
package com.fenronor.jedai.jema.internal;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * File storage for campaign artifacts.
 */
public interface FileStore {
    File fileFor(String name);

    void deleteFile(String name) throws IOException;

    HashMap readStateMap(String name);
}
