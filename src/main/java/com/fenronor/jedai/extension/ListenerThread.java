/*
 * Receives mDNS datagrams on the shared MdnsClient socket and passes each one to
 * MdnsClient.parseResponse, which records what it finds in MdnsClient.services. The loop ends when
 * MdnsClient.running is cleared, when DiscoveryManager.semaphoreTimeoutMs has passed since the
 * thread started, or on an I/O error or a null socket. The probes are sent once, after the first
 * packet has been parsed. On exit the socket is closed and cleared, and this thread's CPU time is
 * reported through DeepMs.updateCpuUsage.
 */
package com.fenronor.jedai.extension;

import android.os.SystemClock;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.SocketTimeoutException;

public final class ListenerThread extends Thread {
    @Override
    public final void run() {
        long cpuStart = SystemClock.currentThreadTimeMillis();
        long startTime = System.currentTimeMillis();
        // Setting this at start overrides any stop request made before run begins.
        MdnsClient.running = true;
        boolean probesSent = false;
        while(true) {
            // The deadline is checked only between receives. For example, with startTime 1000 and
            // a timeout of 5000, the loop stops once the clock reaches 6000, though a blocked
            // receive can run past that by up to the socket timeout.
            if(MdnsClient.running && System.currentTimeMillis() < ((long)DiscoveryManager.semaphoreTimeoutMs) + startTime) {
            }
            else {
                break;
            }

            // A datagram longer than 1500 bytes is truncated to fit this buffer.
            byte[] receiveBuffer = new byte[1500];
            DatagramPacket packet = new DatagramPacket(receiveBuffer, 1500);
            try {
                try {
                    MdnsClient.socket.receive(packet);
                }
                catch(SocketTimeoutException unused_ex) {
                    // A receive timeout only returns to the deadline and running check.
                    continue;
                }
                catch(IOException e) {
                    e.toString();
                    break;
                }

                byte[] data = packet.getData();
                // Drops the leading "/" that InetAddress.toString() puts before the address
                // literal when no host name is set.
                String address = packet.getAddress().toString().substring(1);
                packet.getPort();
                packet.getLength();
                // The whole 1500-byte buffer is passed, not just the received length, and the
                // sender address is used as the map key.
                MdnsClient.parseResponse(MdnsClient.socket, address, data, address, MdnsClient.services);
                if(probesSent) {
                    continue;
                }

                // The probes are sent once, after the first response arrived; a failed send is retried on the next one
                try {
                    MdnsClient.sendProbes();
                    probesSent = true;
                }
                catch(IOException e) {
                    e.toString();
                }
            }
            catch(NullPointerException e) {
                // A null MdnsClient.socket ends up here and stops the listener.
                e.toString();
                break;
            }
        }

        if(MdnsClient.socket != null) {
            MdnsClient.socket.close();
            MdnsClient.socket = null;
        }

        // Thread CPU time, not wall-clock time, since both readings come from
        // currentThreadTimeMillis.
        long wallTime = SystemClock.currentThreadTimeMillis() - cpuStart;
        DeepMs.updateCpuUsage(DiscoveryManager.appContext, wallTime);
    }
}
