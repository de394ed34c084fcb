/*
 * Receives UDP datagrams on the shared MdnsResolver.socket and passes each one to
 * MdnsResolver.parseResponse, which fills MdnsResolver.hosts. The loop ends when
 * MdnsResolver.enabled is cleared, when DiscoveryManager.semaphoreTimeoutMs has passed since
 * start, or on an I/O or null-pointer error. Queries are sent after the first packet arrives. On
 * exit the socket is closed and cleared, and the CPU time this thread used is reported to DeepMs.
 */
package com.fenronor.jedai.extension;

import android.os.SystemClock;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketTimeoutException;

public final class DiscoveryListenerThread extends Thread {
    @Override
    public final void run() {
        // Thread CPU time at start, subtracted at the end so only this run's usage is reported.
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        long currentTimeMillis = System.currentTimeMillis();
        boolean queriesSent = false;
        MdnsResolver.enabled = true;
        while (true) {
            // The deadline uses wall-clock time from the start of the run; with semaphoreTimeoutMs
            // at 5000 the loop stops once 5 seconds have passed. A receive that times out returns
            // here to be checked again.
            if (!MdnsResolver.enabled || System.currentTimeMillis() >= DiscoveryManager.semaphoreTimeoutMs + currentTimeMillis) {
                break;
            }
            // DatagramSocket truncates datagrams longer than this 1500-byte buffer.
            DatagramPacket datagramPacket = new DatagramPacket(new byte[1500], 1500);
            try {
                MdnsResolver.socket.receive(datagramPacket);
                byte[] data = datagramPacket.getData();
                // InetAddress.toString() gives "host/literal"; with no host name set, substring(1)
                // drops the leading slash and leaves the literal address.
                String hostAddress = datagramPacket.getAddress().toString().substring(1);
                datagramPacket.getPort();
                datagramPacket.getLength();
                MdnsResolver.parseResponse(hostAddress, data, hostAddress, MdnsResolver.hosts);
                // Queries are sent once, after the first received packet
                if (!queriesSent) {
                    try {
                        MdnsResolver.sendQueries();
                        queriesSent = true;
                    } catch (IOException e) {
                        e.toString();
                    }
                }
            } catch (SocketTimeoutException ignored) {
            } catch (IOException e) {
                e.toString();
                break;
            } catch (NullPointerException e) {
                e.toString();
                break;
            }
        }
        // The socket is closed and set to null so later code can tell that no listener is active.
        DatagramSocket datagramSocket = MdnsResolver.socket;
        if (datagramSocket != null) {
            datagramSocket.close();
            MdnsResolver.socket = null;
        }
        DeepMs.updateCpuUsage(DiscoveryManager.appContext, SystemClock.currentThreadTimeMillis() - currentThreadTimeMillis);
    }
}
