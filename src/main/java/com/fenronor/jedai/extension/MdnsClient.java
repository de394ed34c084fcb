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


public final class MdnsClient {
   public static MulticastSocket socket;
   public static Map<String, DeviceProfile> services;
   /**
    * Owner names that parseResponse has already followed up with a PTR query; a name is added only
    * after its send succeeds.
    */
   public static ArrayList<String> sentNames = new ArrayList<>();
   /**
    * Standard DNS record type codes.
    */
   public static final short TYPE_PTR = 12;
   public static final short TYPE_ANY = 255;
   public static boolean running = true;

   public static void sendProbes() throws IOException {
      for(String address: MdnsClient.services.keySet()) {
         String reversed = MdnsClient.reverseAddress(address);
         if(reversed != null) {
            byte[] query = MdnsClient.buildQuery(String.join("", new CharSequence[]{reversed, "in-addr.arpa"}), TYPE_PTR);
            try {
               MdnsClient.socket.send(new DatagramPacket(query, query.length, InetAddress.getByName("224.0.0.251"), 5353));
            }
            catch(UnknownHostException e) {
               e.toString();
            }
            catch(IOException e) {
               e.toString();
            }
         }
      }

      MdnsClient.sendQuery("Android.local");
      MdnsClient.sendQuery("Android-1.local");
      MdnsClient.sendQuery("Android-2.local");
      MdnsClient.sendQuery("Android-3.local");
      MdnsClient.sendQuery("Android-4.local");
      MdnsClient.sendQuery("Android-5.local");
      MdnsClient.sendQuery("Android-6.local");
      MdnsClient.sendQuery("Android-7.local");
      MdnsClient.sendQuery("android.local");
      MdnsClient.sendQuery("android-1.local");
      MdnsClient.sendQuery("android-2.local");
      MdnsClient.sendQuery("android-3.local");
      MdnsClient.sendQuery("android-4.local");
      MdnsClient.sendQuery("android-5.local");
      MdnsClient.sendQuery("android-6.local");
      MdnsClient.sendQuery("android-7.local");
      byte[] query = MdnsClient.buildQuery("_services._dns-sd._udp.local", TYPE_PTR);
      MdnsClient.socket.send(new DatagramPacket(query, query.length, InetAddress.getByName("224.0.0.251"), 5353));
   }

   public static void openSocket() {
      try {
         InetAddress group = InetAddress.getByName("224.0.0.251");
         // Binds port 5353. The socket is stored only after the join and the timeout both succeed,
         // so on failure MdnsClient.socket keeps its previous value.
         MulticastSocket multicastSocket = new MulticastSocket(5353);
         try {
            multicastSocket.joinGroup(group);
            multicastSocket.setSoTimeout(DiscoveryManager.socketTimeoutMs);
         }
         catch(IOException e) {
            // Releases the port before the error is passed to the outer catch.
            multicastSocket.close();
            throw e;
         }
         MdnsClient.socket = multicastSocket;
      }
      catch(UnknownHostException e) {
         e.toString();
      }
      catch(SocketException e) {
         e.toString();
      }
      catch(IOException e) {
         e.toString();
      }
   }

   /**
    * Decodes a DNS message in section order: questions, answers, authority, then additional. Each
    * record starts where the previous one ended, so every field must be consumed exactly. The
    * profile for the sender address is stored at the end, or earlier when a record length is
    * rejected.
    */
   public static void parseResponse(MulticastSocket replySocket, String sender, byte[] data, String address, Map profiles) {
      DeviceProfile profile = null;
      try {
         // DNS header: id, flags, then the four section counts
         ByteBuffer buffer = ByteBuffer.wrap(data);
         buffer.getShort();
         buffer.getShort();
         // The counts are read as signed shorts, so a count above 32767 becomes negative and its
         // loop is skipped.
         int questionCount = buffer.getShort();
         int answerCount = buffer.getShort();
         int authorityCount = buffer.getShort();
         int additionalCount = buffer.getShort();
         // Link-local IPv6 senders are ignored and no profile is stored for them.
         if(address.startsWith("fe80::")) {
            return;
         }

         if(profiles.containsKey(address)) {
            profile = (DeviceProfile)profiles.get(address);
         }
         else {
            // For a first-time sender, a reverse PTR query is sent, which may open the socket. The
            // profile enters the map only when parsing stops.
            profile = new DeviceProfile();
            profile.ipv4Address = address;
            MdnsClient.sendReverseQuery(address);
         }

         for(; questionCount > 0; --questionCount) {
            // The fresh wrap of the whole message gives readName a base for compression pointers,
            // and the depth of 7 limits how many chained pointers it follows.
            String name = MdnsClient.readName(buffer, ByteBuffer.wrap(data), 7);
            buffer.getShort();
            buffer.getShort();
            if(!profile.queries.contains(name)) {
               profile.queries.add(name);
               int flag = DeviceProfile.matchFlags(name, profile.serviceTypesByFlag);
               profile.typeFlags = flag | profile.typeFlags;
            }
         }

         while(answerCount > 0) {
            String name = MdnsClient.readName(buffer, ByteBuffer.wrap(data), 7);
            short type = buffer.getShort();
            buffer.getShort();
            buffer.getInt();
            short dataLength = buffer.getShort();
            // A record length outside 1..1499 stops parsing and keeps whatever has been gathered
            // so far.
            if(dataLength <= 0 || dataLength >= 1500) {
               profiles.put(address, profile);
               return;
            }

            String value;
            // PTR record: the target name is read. When the owner is a reverse-lookup name, the
            // target is the sender's host name.
            if(type == 12) {
               value = MdnsClient.readName(buffer, ByteBuffer.wrap(data), 7);
               if(name.endsWith(".arpa")) {
                  profile.addLocalHostName(value);
               }

               // Each owner name is queried back only once, because sentNames is checked first.
               if(!sentNames.contains(name)) {
                  byte[] query = MdnsClient.buildQuery(name, TYPE_PTR);
                  try {
                     replySocket.send(new DatagramPacket(query, query.length, InetAddress.getByName("224.0.0.251"), 5353));
                     sentNames.add(name);
                  }
                  catch(UnknownHostException e) {
                     e.toString();
                  }
                  catch(IOException e) {
                     e.toString();
                  }
               }
            }
            else if(type == 1) {
               value = "" + (buffer.get() & 255);
               for(int i = 0; i < dataLength - 1; ++i) {
                  value = value + "." + (buffer.get() & 255);
               }
            }
            else if(type == 28) {
               // AAAA record: the first 8 bytes are skipped. For a 16-byte record, the loop
               // formats 16 − 9 = 7 bytes, then one more, so value holds the last 8 bytes as
               // dotted hex.
               StringBuilder builder = new StringBuilder();
               buffer.getInt();
               buffer.getInt();
               for(int i = 0; i < dataLength - 9; ++i) {
                  builder.append(String.format(Locale.US, "%02X.", buffer.get()));
               }
               value = builder.append(String.format(Locale.US, "%02X", buffer.get())).toString();
            }
            else if(type == 33) {
               // SRV record: priority, weight and port are skipped before the target. The service
               // type is the second dot-separated label of the owner name, so
               // "Printer._ipp._tcp.local" gives "_ipp".
               buffer.getShort();
               buffer.getShort();
               buffer.getShort();
               value = MdnsClient.readName(buffer, ByteBuffer.wrap(data), 7);
               String[] parts = name.split("\\.");
               if(parts.length > 1) {
                  String serviceType = parts[1];
                  if(!profile.services.contains(serviceType)) {
                     profile.services.add(serviceType);
                     profile.typeFlags = DeviceProfile.matchFlags(serviceType, profile.queryTypesByFlag) | profile.typeFlags;
                  }
               }
            }
            else {
               // Any other type, such as TXT, is kept as its raw data decoded as UTF-8.
               byte[] raw = new byte[dataLength];
               buffer.get(raw, 0, dataLength);
               value = new String(raw, StandardCharsets.UTF_8);
            }

            --answerCount;
            // An answer to the service-enumeration query names a service type. That type is
            // recorded and queried with PTR to find its instances.
            if(name.contains("_services._dns-sd._udp.local") && !profile.services.contains(value)) {
               profile.services.add(value);
               int flag = DeviceProfile.matchFlags(value, profile.queryTypesByFlag);
               profile.typeFlags = flag | profile.typeFlags;
               byte[] query = MdnsClient.buildQuery(value, TYPE_PTR);
               try {
                  replySocket.send(new DatagramPacket(query, query.length, InetAddress.getByName("224.0.0.251"), 5353));
               }
               catch(UnknownHostException e) {
                  e.toString();
               }
               catch(IOException e) {
                  e.toString();
               }
            }
         }

         // Authority records are skipped
         for(; authorityCount > 0; --authorityCount) {
            MdnsClient.readName(buffer, ByteBuffer.wrap(data), 7);
            buffer.getShort();
            buffer.getShort();
            buffer.getInt();
            short dataLength = buffer.getShort();
            if(dataLength <= 0 || dataLength >= 1500) {
               profiles.put(address, profile);
               return;
            }

            // Authority data is read only to move past it.
            buffer.get(new byte[dataLength], 0, dataLength);
         }

         for(; additionalCount > 0; --additionalCount) {
            String name = MdnsClient.readName(buffer, ByteBuffer.wrap(data), 7);
            short type = buffer.getShort();
            buffer.getShort();
            buffer.getInt();
            short dataLength = buffer.getShort();
            if(dataLength <= 0 || dataLength >= 1500) {
               profiles.put(address, profile);
               return;
            }

            if(type == 1) {
               String ipv4 = "" + (buffer.get() & 255);
               for(int i = 0; i < dataLength - 1; ++i) {
                  ipv4 = ipv4 + "." + (buffer.get() & 255);
               }

               // Additional A records: only the owner name is kept, as a local host name.
               profile.addLocalHostName(name);
            }
            else if(type == 33) {
               buffer.getShort();
               buffer.getShort();
               buffer.getShort();
               String target = MdnsClient.readName(buffer, ByteBuffer.wrap(data), 7);
               String[] parts = name.split("\\.");
               if(parts.length > 1) {
                  String serviceType = parts[1];
                  if(!profile.services.contains(serviceType)) {
                     profile.services.add(serviceType);
                     int flag = DeviceProfile.matchFlags(serviceType, profile.queryTypesByFlag);
                     profile.typeFlags = flag | profile.typeFlags;
                  }

                  // The SRV target host is recorded for the sender.
                  profile.addLocalHostName(target);
               }
            }
            else {
               byte[] raw = new byte[dataLength];
               buffer.get(raw, 0, dataLength);
               new String(raw, StandardCharsets.UTF_8);
            }
         }
      }
      catch(BufferUnderflowException e) {
         // A truncated or malformed message ends parsing, and the partial profile is still stored
         // below.
         e.toString();
      }

      if(profile != null) {
         profiles.put(address, profile);
      }
   }

   /**
    * Encodes a single-question query with id 0 and flags 0, followed by the length-prefixed
    * labels, a zero terminator, the type and class 1 (IN). The length starts at 17, which is a
    * 12-byte header plus 1 terminator byte, 2 type bytes and 2 class bytes. For example,
    * "android.local" gives 17 + (1+7) + (1+5) = 31 bytes.
    */
   public static byte[] buildQuery(String name, Short type) {
      byte[] bytes = new byte[9000];
      ByteBuffer buffer = ByteBuffer.wrap(bytes);
      buffer.putShort(((short)0));
      buffer.putShort(((short)0));
      buffer.putShort(((short)1));
      buffer.putShort(((short)0));
      buffer.putShort(((short)0));
      buffer.putShort(((short)0));
      String[] labels = name.split("\\.");
      int length = 17;
      for(int i = 0; i < labels.length; ++i) {
         byte[] labelBytes = labels[i].getBytes(StandardCharsets.UTF_8);
         buffer.put(((byte)labelBytes.length));
         buffer.put(labelBytes);
         length = length + 1 + labelBytes.length;
      }

      buffer.put(((byte)0));
      buffer.putShort(((short)type));
      buffer.putShort(((short)1));
      return Arrays.copyOf(bytes, length);
   }

   /**
    * Reads length-prefixed labels joined by dots until it reaches a zero byte or a compression
    * pointer. On a buffer underflow it returns whatever name it has read so far.
    */
   public static String readName(ByteBuffer buffer, ByteBuffer message, int depth) {
      String name = "";
      try {
         int length = buffer.get() & 255;
         // A length byte of 192 or more has its top two bits set, which marks a pointer rather
         // than a label.
         while(length > 0 && length < 192) {
            byte[] label = new byte[length];
            buffer.get(label, 0, length);
            name = name + new String(label, StandardCharsets.UTF_8) + ".";
            length = buffer.get() & 255;
            if(length >= 192) {
               break;
            }
         }

         // A length of 192 or more starts a pointer into the message (name compression)
         if(length >= 192 && depth > 0) {
            // The offset is the low 6 bits of the first byte × 256 plus the next byte, so C0 0C
            // gives 12, the end of the header.
            int offset = ((length & 63) << 8) + (buffer.get() & 255);
            if(message != null) {
               byte[] skipped = new byte[offset];
               // The duplicate shares content but has its own position. Reading offset bytes from
               // position 0 places it at the pointer target, and depth − 1 bounds the recursion.
               ByteBuffer pointer = message.duplicate();
               pointer.get(skipped, 0, offset);
               name = name + MdnsClient.readName(pointer, message, depth - 1);
            }
         }

         if(name.endsWith(".")) {
            return name.substring(0, name.length() - 1);
         }

         return name;
      }
      catch(BufferUnderflowException e) {
         e.toString();
         return name;
      }
   }

   /**
    * Sends an ANY-type query and swallows send errors. A null socket is not handled here.
    */
   public static void sendQuery(String name) {
      byte[] query = MdnsClient.buildQuery(name, TYPE_ANY);
      try {
         MdnsClient.socket.send(new DatagramPacket(query, query.length, InetAddress.getByName("224.0.0.251"), 5353));
      }
      catch(UnknownHostException e) {
         e.toString();
      }
      catch(IOException e) {
         e.toString();
      }
   }

   /**
    * Opens the socket on demand and returns silently if that fails. Non-IPv4 addresses send
    * nothing.
    */
   public static void sendReverseQuery(String address) {
      String reversed = MdnsClient.reverseAddress(address);
      if(MdnsClient.socket == null) {
         MdnsClient.openSocket();
         if(MdnsClient.socket == null) {
            return;
         }
      }

      if(reversed != null) {
         byte[] query = MdnsClient.buildQuery(String.join("", new CharSequence[]{reversed, "in-addr.arpa"}), TYPE_PTR);
         try {
            MdnsClient.socket.send(new DatagramPacket(query, query.length, InetAddress.getByName("224.0.0.251"), 5353));
         }
         catch(UnknownHostException e) {
            e.toString();
         }
         catch(IOException e) {
            e.toString();
         }
      }
   }

   public static String reverseAddress(String address) {
      String[] octets = address.split("\\.");
      String reversed = null;
      if(octets.length == 4) {
         reversed = "";
         for(int i = octets.length - 1; i >= 0; --i) {
            reversed = reversed + octets[i] + ".";
         }
      }

      return reversed;
   }
}
