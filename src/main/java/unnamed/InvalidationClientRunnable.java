/*
 * Packages a call on a Room MultiInstanceInvalidationClient as a Runnable so it can be run later.
 * run passes the stored client to static method b when kind is 0 and to a for any other value.
 */
package unnamed;

import androidx.room.MultiInstanceInvalidationClient;

public final class InvalidationClientRunnable implements Runnable {
    public final int kind;
    public final MultiInstanceInvalidationClient client;

    public InvalidationClientRunnable(MultiInstanceInvalidationClient multiInstanceInvalidationClient, int kind) {
        this.kind = kind;
        this.client = multiInstanceInvalidationClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MultiInstanceInvalidationClient.b(this.client);
                break;
            default:
                MultiInstanceInvalidationClient.a(this.client);
                break;
        }
    }
}
