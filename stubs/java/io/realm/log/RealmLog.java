/* Stand-in for Realm's RealmLog (part of the in-memory io.realm stand-in, see io/realm/Realm.java). */
package io.realm.log;

public final class RealmLog {

    private static volatile int level = android.util.Log.WARN;

    private RealmLog() {
    }

    /** Sets the lowest android.util.Log priority that Realm logs. */
    public static void setLevel(int level) {
        RealmLog.level = level;
    }
}
