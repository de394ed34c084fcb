package com.fenronor.jedai.extension;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

public final class MdnsResolver {
    public static MulticastSocket socket;
    public static Map<String, DeviceProfile> hosts;
    public static final short queryType = 12;
    public static boolean enabled = true;

    static {
        new ArrayList<>();
    }

    public static void sendQueries() throws IOException {
        for (String ip : hosts.keySet()) {
            String reversed = reverseIpAddress(ip);
            if (reversed != null) {
                byte[] query = buildQuery(reversed + "in-addr.arpa", queryType);
                DatagramPacket qpacket = new DatagramPacket(query, query.length, InetAddress.getByName("224.0.0.252"), 5355);
                socket.send(qpacket);
            }
        }
    }

    public static void openSocket() {
        try {
            InetAddress group = InetAddress.getByName("224.0.0.252");
            MulticastSocket s = new MulticastSocket(5355);
            try {
                s.joinGroup(group);
                s.setSoTimeout(DiscoveryManager.socketTimeoutMs);
            } catch (IOException e) {
                s.close();
                throw e;
            }
            socket = s;
        } catch (UnknownHostException e) {
            e.toString();
        } catch (SocketException e) {
            e.toString();
        } catch (IOException e) {
            e.toString();
        }
    }

    public static void parseResponse(String dns, byte[] buf, String responderIp, Map<String, DeviceProfile> hosts) {
        DeviceProfile host = null;
        try {
            ByteBuffer dnsFrame = ByteBuffer.wrap(buf);

            short packetId = dnsFrame.getShort();
            short flags = dnsFrame.getShort();

            int qcount = dnsFrame.getShort();
            int ancount = dnsFrame.getShort();
            int nscount = dnsFrame.getShort();
            int arcount = dnsFrame.getShort();

            if (responderIp.startsWith("fe80::")) return;

            short rType = 0;
            short rClass = 0;
            int ttl = 0;
            short rdLength = 0;

            if (hosts.containsKey(responderIp)) {
                host = hosts.get(responderIp);
            } else {
                host = new DeviceProfile();
                host.ipv4Address = responderIp;
                sendQuery(responderIp);
            }

            while (qcount > 0) {
                String qName = readName(dnsFrame, ByteBuffer.wrap(buf));

                rType = dnsFrame.getShort();
                rClass = dnsFrame.getShort();
                if (!host.queries.contains(qName)) {
                    host.queries.add(qName);
                    if (!qName.contains("arpa")) {
                        host.typeFlags = host.typeFlags | 32 | 2;
                    }
                }
                qcount--;
            }
            while (ancount > 0) {
                String aName = readName(dnsFrame, ByteBuffer.wrap(buf));

                rType = dnsFrame.getShort();
                rClass = dnsFrame.getShort();
                ttl = dnsFrame.getInt();
                rdLength = dnsFrame.getShort();
                if (rType == 12) { // PTR
                    String devname = readName(dnsFrame, ByteBuffer.wrap(buf));
                    if (aName.endsWith(".arpa")) {
                        host.addHostName(devname);
                    }
                } else if (rType == 1) { // A
                    String addr = "" + (dnsFrame.get() & 0xFF);
                    for (int i = 0; i < rdLength - 1; i++) {
                        addr += "." + (dnsFrame.get() & 0xFF);
                    }
                    host.addHostName(aName);
                } else if (rType == 28) { // AAAA
                    int vlan = dnsFrame.getInt();
                    int buid32 = dnsFrame.getInt();
                    String ipv6 = "";
                    for (int i = 0; i < rdLength - 9; i++) {
                        ipv6 += String.format(Locale.US, "%02X.", dnsFrame.get());
                    }
                    ipv6 += String.format(Locale.US, "%02X", dnsFrame.get());
                } else if (rType == 33) { // SRV
                    int prio = dnsFrame.getShort();
                    int weight = dnsFrame.getShort();
                    int port = dnsFrame.getShort();
                    String fqdn = readName(dnsFrame, ByteBuffer.wrap(buf));
                } else {
                    int answerLength = rdLength & 0xFFFF;
                    byte[] answer = new byte[answerLength];
                    dnsFrame.get(answer, 0, answerLength);
                    String record = new String(answer, StandardCharsets.UTF_8);
                }
                ancount--;
            }
        } catch (BufferUnderflowException e) {
            e.toString();
        }
        if (host != null) hosts.put(responderIp, host);
    }

    public static String reverseIpAddress(String ipAddress) {
        String[] parts = ipAddress.split("\\.");
        String reversed = "";
        if (parts.length == 4) {
            for (int i = parts.length - 1; i >= 0; i--) {
                reversed = reversed + parts[i] + ".";
            }
            return reversed;
        } else {
            return null;
        }
    }

    public static void sendQuery(String ip) {
        DatagramPacket qpacket;
        String reversed = reverseIpAddress(ip);
        if (socket == null) {
            openSocket();
            if (socket == null) return;
        }
        if (reversed != null) {
            byte[] query = buildQuery(reversed + "in-addr.arpa", queryType);

            try {
                qpacket = new DatagramPacket(query, query.length, InetAddress.getByName("224.0.0.252"), 5355);
                socket.send(qpacket);
            } catch (UnknownHostException e) {
                e.toString();
            } catch (IOException e) {
                e.toString();
            }
        }
    }

    public static byte[] buildQuery(String dns, Short recordType) {
        byte[] buf = new byte[9000];
        ByteBuffer buffer = ByteBuffer.wrap(buf);
        buffer.putShort((short) 0); //id
        buffer.putShort((short) 0); //flags
        buffer.putShort((short) 1); //qdcount
        buffer.putShort((short) 0); //ancount
        buffer.putShort((short) 0); //nscount
        buffer.putShort((short) 0); //arcount
        String[] nametok = dns.split("\\.");
        int index = 1;
        for (int i = 0; i < nametok.length; i++) {
            buffer.put((byte) nametok[i].length());
            buffer.put(nametok[i].getBytes(StandardCharsets.UTF_8));
            index++;
            index += nametok[i].length();
        }
        buffer.put((byte) 0x00);
        buffer.putShort(recordType);
        buffer.putShort((short) 1); //in-class

        byte[] result = Arrays.copyOf(buf, index + 16);
        return result;
    }

    public static String readName(ByteBuffer buf, ByteBuffer in) {
        short len = 0;
        String res = "";
        int start = buf.position();

        try {
            len = (short) (buf.get() & 0x00FF);
            while (len > 0) {
                if (len >= 192) break;
                byte[] label = new byte[len];
                buf.get(label, 0, len);
                res += new String(label, StandardCharsets.UTF_8) + ".";
                len = (short) (buf.get() & 0x00FF);
                if (len >= 192) break;
            }
            if (len >= 192) {
                int backOff = 0;
                backOff = (len & 0x3F) << 8;
                backOff += (short) (buf.get() & 0x00FF);

                if (in != null && backOff < start) {
                    byte[] backref = new byte[backOff];
                    ByteBuffer back = in.duplicate();
                    back.get(backref, 0, backOff);
                    res += readName(back, in);
                }

            }
            if (res.endsWith(".")) res = res.substring(0, res.length() - 1);
        } catch (BufferUnderflowException e) {
            e.toString();
        }
        return res;
    }
}
