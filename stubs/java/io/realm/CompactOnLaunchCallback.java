/*
 * Stand-in for Realm's CompactOnLaunchCallback (part of the in-memory io.realm stand-in, see Realm.java).
 * The in-memory store has no file to compact, so it never asks.
 */
package io.realm;

public interface CompactOnLaunchCallback {
    boolean shouldCompact(long totalBytes, long usedBytes);
}
