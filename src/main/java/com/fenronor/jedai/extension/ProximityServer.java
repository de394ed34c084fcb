/*
 * Holds one Android LocalServerSocket with a fixed name. open creates it only if absent and close
 * releases it; both are synchronized on the instance.
 */
package com.fenronor.jedai.extension;

import android.net.LocalServerSocket;

import java.io.IOException;

public final class ProximityServer {
    public LocalServerSocket mServerSocket = null;

    public final synchronized void open() throws IOException {
        if(mServerSocket == null) {
            mServerSocket = new LocalServerSocket("FenronorDeviceProximity");
        }
    }

    public final synchronized void close() {
        if(mServerSocket != null) {
            try {
                mServerSocket.close();
            } catch (IOException e) {
                return;
            } finally {
                // Runs even when close throws, so a later open() creates a fresh socket.
                mServerSocket = null;
            }
        }
    }
}
