package com.fenronor.jedai.extension;

import android.os.SystemClock;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.SocketTimeoutException;
import java.util.Objects;

public final class DiscoveryThread extends Thread
{
    public DiscoveryThread() { }

    @Override public final void run()
    {
        long apiCpuTime = 0;
        long apiCpuStart = SystemClock.currentThreadTimeMillis();

        final long start = System.currentTimeMillis();
        // This overrides any stop requested before the thread started.
        DiscoveryState.running = true;
        // The deadline is checked only between receives, so the socket needs a receive timeout for
        // it to take effect.
        while(DiscoveryState.running && System.currentTimeMillis() < start + DiscoveryManager.semaphoreTimeoutMs)
        {
            // Longer datagrams are truncated to 1500 bytes.
            byte[] buffer = new byte[1500];
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try
            {
                DiscoveryState.socket.receive(packet);

                String ipv4Address = packet.getAddress().toString().substring(1);
                int port = packet.getPort();
                int length = packet.getLength();

                // Only the first packet from an address creates a profile.
                if(!DiscoveryState.discoveredDevices.containsKey(ipv4Address))
                {
                    DeviceProfile profile = new DeviceProfile();
                    profile.ipv4Address = ipv4Address;
                    DiscoveryState.discoveredDevices.put(ipv4Address, profile);
                }
            }
            catch(SocketTimeoutException expectedTimeout)
            {
                // Looping rechecks running and the deadline.
                continue;
            }
            catch(IOException ignore)
            {
                Objects.toString(ignore);
                break;
            }
            catch (NullPointerException ignore)
            {
                // A null socket ends the loop like an I/O error.
                Objects.toString(ignore);
                break;
            }
        }

        if(DiscoveryState.socket != null)
        {
            DiscoveryState.socket.close();
            DiscoveryState.socket = null;
        }

        // Thread CPU time, not wall time.
        apiCpuTime += (SystemClock.currentThreadTimeMillis() - apiCpuStart);
        DeepMs.updateCpuUsage(DiscoveryManager.appContext, apiCpuTime);
    }
}
