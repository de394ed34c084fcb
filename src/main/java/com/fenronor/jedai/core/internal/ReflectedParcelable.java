/*
 * Turns tab-separated text lines into typed records. parse() takes the text before the first tab
 * as a record-type name, matches it against RecordType constant names and hands the whole line to
 * one per-type parser. Each parser calls splitFields with the field count it expects, then
 * converts fields from index 1 onward using the standard parse methods, usually with field 1 as a
 * long. The decode routine rebuilds literal strings at runtime from the static table and radix set
 * up by initTables, and it holds a lock on a shared scratch singleton while it works.
 */
package com.fenronor.jedai.core.internal;

import android.bluetooth.BluetoothDevice;
import android.location.Location;
import android.os.Parcel;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.fenronor.jedai.core.logger.JedAILogger;

import unnamed.CommonUtils;

public class ReflectedParcelable {

    private static final JedAILogger logger = JedAILogger.getLogger(ReflectedParcelable.class);

    /**
     * Returns null for a null line or an unrecognised type name. A line with no tab makes indexOf
     * return -1, and substring then throws StringIndexOutOfBoundsException instead of returning
     * null.
     */
    public ParsedRecord parse(String rawMessage) {
        if (rawMessage == null) {
            return null;
        }

        int idx = rawMessage.indexOf('\t');
        String id = rawMessage.substring(0, idx);
        if (id.equals(RecordType.getId.name())) {
            return parseResult(rawMessage);
        } else if (id.equals(RecordType.getVersion.name())) {
            return parseFragment(rawMessage);
        } else if (id.equals(RecordType.clearVersion.name())) {
            return parseInterrupted(rawMessage);
        } else if (id.equals(RecordType.getSize2.name())) {
            return parseActivity(rawMessage);
        } else if (id.equals(RecordType.dynamicMethod.name())) {
            return parseStarted(rawMessage);
        } else if (id.equals(RecordType.PlaceV1$Manifest.name())) {
            return parseCallback(rawMessage);
        } else if (id.equals(RecordType.getSize1.name())) {
            return parseCallback(rawMessage);
        } else if (id.equals(RecordType.getDefaultInstance.name())) {
            return parseAddCallback(rawMessage);
        } else if (id.equals(RecordType.getIdBytes.name())) {
            return parseMessage(rawMessage);
        } else if (id.equals(RecordType.parser.name())) {
            return parseKey(rawMessage);
        }
        return null;
    }

    /**
     * Expects three fields: the type name, a long in field 1 and text in field 2. KeyRecord takes
     * them in text-then-long order.
     */
    private static ParsedRecord parseKey(String rawMessage) {
        String[] tokens = splitFields(rawMessage, 3, RecordType.parser);
        return new KeyRecord(tokens[2], Long.parseLong(tokens[1]));
    }
    /**
     * Same three-field layout as parseKey. MessageRecord also takes the text first and the long
     * second.
     */
    private static MessageRecord parseMessage(@NonNull String rawMessage) {
        String[] tokens = splitFields(rawMessage, 3, RecordType.getIdBytes);
        return new MessageRecord(tokens[2], Long.parseLong(tokens[1]));
    }


    /**
     * Runs from the static initializer before any parser can call decode. decode reads table as a
     * grid that is radix cells wide.
     */
    public static void initTables() {
        table = new char[]{
        };
        radix = 6;
    }
    /**
     * Expects five fields: long, int, boolean, long. Boolean.parseBoolean returns false for
     * anything except a case-insensitive "true", so a malformed flag never throws, unlike the
     * numeric fields.
     */
    private static StateRecord parseStarted(@NonNull String rawMessage) {
        String[] tokens = splitFields(rawMessage, 5, RecordType.dynamicMethod);

        return new StateRecord(Long.parseLong(tokens[1]), Integer.parseInt(tokens[2]),
                Boolean.parseBoolean(tokens[3]), Long.parseLong(tokens[4]));
    }
    /**
     * Expects six fields: a long, three floats, then a long; every numeric field throws
     * NumberFormatException if it is malformed.
     */
    private static LifecycleFragment parseFragment(@NonNull String rawMessage) {
        String[] tokens = splitFields(rawMessage, 6, RecordType.getVersion);

        return new LifecycleFragment(Long.parseLong(tokens[1]), Float.parseFloat(tokens[2]), Float.parseFloat(tokens[3]),
                Float.parseFloat(tokens[4]), Long.parseLong(tokens[5]));
    }


    /**
     * Expects three fields: a long followed by an int.
     */
    private static CounterRecord parseAddCallback(@NonNull String rawMessage) {
        String[] tokens = splitFields(rawMessage, 3, RecordType.getDefaultInstance);

        return new CounterRecord(Long.parseLong(tokens[1]), Integer.parseInt(tokens[2]));
    }

    /**
     * Expects eleven fields. Field 2 names the Location provider, and fields 3 to 10 fill
     * latitude, longitude, altitude, accuracy, speed, bearing, wall-clock time and
     * elapsed-realtime nanos in that order.
     */
    private static LocationRecord parseCallback(@NonNull String rawMessage) {
        String[] tokens = splitFields(rawMessage, 11, RecordType.PlaceV1$Manifest);

        Location location = new Location(tokens[2]);

        location.setLatitude(Double.parseDouble(tokens[3]));
        location.setLongitude(Double.parseDouble(tokens[4]));
        location.setAltitude(Double.parseDouble(tokens[5]));
        location.setAccuracy(Float.parseFloat(tokens[6]));
        location.setSpeed(Float.parseFloat(tokens[7]));
        location.setBearing(Float.parseFloat(tokens[8]));
        location.setTime(Long.parseLong(tokens[9]));
        location.setElapsedRealtimeNanos(Long.parseLong(tokens[10]));

        // Field 1 becomes the record's own long. The final flag is true when the type text in
        // field 0 contains the string returned by decode.
        return new LocationRecord(Long.parseLong(tokens[1]), location,
                tokens[0].contains(decode((byte) (TextUtils.indexOf("", '0', 0) + 33), "",
                        9 - ExpandableListView.getPackedPositionGroup(0L))
                        .intern()));
    }
    /**
     * Expects four fields: a long and two floats.
     */
    private static InputEvent parseInterrupted(@NonNull String rawMessage) {
        String[] tokens = splitFields(rawMessage, 4, RecordType.clearVersion);

        return new InputEvent(Long.parseLong(tokens[1]), Float.parseFloat(tokens[2]), Float.parseFloat(tokens[3]));
    }

    /**
     * Expects five fields. Field 2 is written into a Parcel and read back through
     * BluetoothDevice.CREATOR to rebuild the device, and fields 3 and 4 are ints.
     */
    private static DeviceRecord parseActivity(@NonNull String rawMessage) {
        String[] tokens = splitFields(rawMessage, 5, RecordType.getSize2);

        Parcel p = Parcel.obtain();
        // Stays null if the Parcel round trip throws. The DeviceRecord is then built with a null
        // device rather than the parse failing.
        BluetoothDevice mConnectedDevice = null;
        try {
            p.writeString(tokens[2]);
            // Rewinds to the start so createFromParcel reads the string that was just written.
            p.setDataPosition(0);
            mConnectedDevice = BluetoothDevice.CREATOR.createFromParcel(p);
        } catch (Throwable th) {
            // ignore
        } finally {
            // Recycling happens in finally, so the Parcel goes back to the pool even when device
            // creation fails.
            p.recycle();
        }


        return new DeviceRecord(Long.parseLong(tokens[1]),
                mConnectedDevice,
                Integer.parseInt(tokens[3]),
                Integer.parseInt(tokens[4]));
    }

    // Digraph-table decoder for obfuscated literals: an odd trailing char is shifted by the key,
    // pairs are looked up in the table, and every char is finally XOR-masked.
    private static String decode(byte key, String src, int skip) {
        int i;
        char[] input = src != null ? src.toCharArray() : null;
        // All scratch state lives in the one DecodeState3 instance, so the whole decode runs under
        // its lock. Without it, concurrent calls would overwrite each other's position and grid
        // coordinates.
        synchronized (DecodeState3.INSTANCE) {
            char[] characters = table;

            final int radix = ReflectedParcelable.radix;
            // skip is the output length, and only the first skip chars of src are read.
            char[] data = new char[skip];
            int length = 0;
            // For an odd length, the last char is decoded on its own by subtracting key, and only
            // the even-length prefix goes through the pair lookup. For example, skip 9 handles
            // chars 0 to 7 as four pairs and char 8 by the shift.
            if ((skip & 1) != 0) {
                length = skip - 1;
                data[length] = (char) (input[length] - key);
            } else {
                length = skip;
            }

            if (length > 1) {
                DecodeState3.INSTANCE.setPosition(0);
                while (DecodeState3.INSTANCE.getPosition() < length) {
                    DecodeState3.INSTANCE.setCharA(input[DecodeState3.INSTANCE.getPosition()]);
                    DecodeState3.INSTANCE.setCharB(input[DecodeState3.INSTANCE.getPosition() + 1]);

                    // A doubled pair is not mapped through the grid; both chars are simply shifted
                    // down by key.
                    if (DecodeState3.INSTANCE.getCharA() == DecodeState3.INSTANCE.getCharB()) {
                        data[DecodeState3.INSTANCE.getPosition()] = (char) (DecodeState3.INSTANCE.getCharA() - key);
                        data[DecodeState3.INSTANCE.getPosition() + 1] = (char) (DecodeState3.INSTANCE.getCharB() - key);
                    } else {
                        // Each char code is read as a cell of a grid radix wide, where row = code
                        // / radix and column = code % radix. With radix 6, code 20 is row 3,
                        // column 2.
                        DecodeState3.INSTANCE.setRowA(DecodeState3.INSTANCE.getCharA() / radix);
                        DecodeState3.INSTANCE.setColA(DecodeState3.INSTANCE.getCharA() % radix);
                        DecodeState3.INSTANCE.setRowB(DecodeState3.INSTANCE.getCharB() / radix);
                        DecodeState3.INSTANCE.setColB(DecodeState3.INSTANCE.getCharB() % radix);

                        // The pair shares a column: both rows are moved through
                        // CommonUtils.modularOffset with radix as the bound, and the table is then
                        // read at the new rows and the original column.
                        if (DecodeState3.INSTANCE.getColA() == DecodeState3.INSTANCE.getColB()) {
                            DecodeState3.INSTANCE.setRowA(CommonUtils.modularOffset(DecodeState3.INSTANCE.getRowA(), radix, 1, radix));
                            DecodeState3.INSTANCE.setRowB(CommonUtils.modularOffset(DecodeState3.INSTANCE.getRowB(), radix, 1, radix));
                            i = (DecodeState3.INSTANCE.getRowA() * radix) + DecodeState3.INSTANCE.getColA();
                            int j = (DecodeState3.INSTANCE.getRowB() * radix) + DecodeState3.INSTANCE.getColB();
                            data[DecodeState3.INSTANCE.getPosition()] = characters[i];
                            data[DecodeState3.INSTANCE.getPosition() + 1] = characters[j];
                        } else if (DecodeState3.INSTANCE.getRowA() == DecodeState3.INSTANCE.getRowB()) {
                            DecodeState3.INSTANCE.setColA(CommonUtils.modularOffset(DecodeState3.INSTANCE.getColA(), radix, 1, radix));
                            DecodeState3.INSTANCE.setColB(CommonUtils.modularOffset(DecodeState3.INSTANCE.getColB(), radix, 1, radix));
                            i = (DecodeState3.INSTANCE.getRowA() * radix) + DecodeState3.INSTANCE.getColA();
                            int secondIndex = (DecodeState3.INSTANCE.getRowB() * radix) + DecodeState3.INSTANCE.getColB();
                            data[DecodeState3.INSTANCE.getPosition()] = characters[i];
                            data[DecodeState3.INSTANCE.getPosition() + 1] = characters[secondIndex];
                        } else {
                            i = (DecodeState3.INSTANCE.getRowA() * radix) + DecodeState3.INSTANCE.getColB();
                            int secondIndex = (DecodeState3.INSTANCE.getRowB() * radix) + DecodeState3.INSTANCE.getColA();
                            data[DecodeState3.INSTANCE.getPosition()] = characters[i];
                            data[DecodeState3.INSTANCE.getPosition() + 1] = characters[secondIndex];
                        }
                    }
                    // Advances by a whole pair; the loop stops once position reaches the even
                    // length.
                    DecodeState3.INSTANCE.setPosition(DecodeState3.INSTANCE.getPosition() + 2);
                }

            }
            // The XOR mask is applied last to every output char, including the shifted odd tail
            // and any shifted doubled pairs.
            int index = 0;
            while (index < skip) {
                data[index] = (char) (data[index] ^ DecodeState1.xorMask);
                index++;
            }

            return new String(data);
        }
    }

    /**
     * Grid read row-major by decode, so it must hold at least row*radix+col+1 chars for every cell
     * decode can reach.
     */
    private static char[] table;
    /**
     * Grid width, used as both divisor and modulus in decode, so it must be nonzero.
     */
    private static char radix;

    static {
        initTables();
    }

    /**
     * Expects three fields: a long then an int.
     */
    private static ResultRecord parseResult(@NonNull String rawMessage) {
        String[] tokens = splitFields(rawMessage, 3, RecordType.getId);

        return new ResultRecord(Long.parseLong(tokens[1]), Integer.parseInt(tokens[2]));
    }

    

    private static int sequence = 1;

    private static int rotation;



    // Splits a record line into its fields and logs an error when the field count is unexpected.
    @NonNull
    private static String[] splitFields(@NonNull String rawMessage, int fieldsNumExpected, RecordType type) {
        rotation = (85 + sequence) % 128;
        // The trimmed line is split on a separator string built by decode. String.split treats
        // that separator as a regular expression and drops trailing empty fields, so a line ending
        // in empty fields reports fewer tokens.
        String[] tokens = rawMessage.trim().split(decode((byte) (76 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), "",
                (TextUtils.lastIndexOf("", '0') + 3)).intern());
        // A count mismatch is only logged with the type name and the actual count, and the tokens
        // are still returned. Callers that index past the real length throw
        // ArrayIndexOutOfBoundsException, and extra fields are ignored.
        if (tokens.length != fieldsNumExpected) {
            logger.error(decode((byte) (TextUtils.indexOf("", "", 0) + 92), "",
                    93 - AndroidCharacter.getMirror('0'))
                    .intern(),
                     type.name(), tokens.length);
            sequence = (rotation + 55) % 128;
        }
        return tokens;
    }
    /**
     * Holds the XOR mask that decode applies to every output char as its final step.
     */
    private static class DecodeState1 {
        public static final int xorMask = 0x359A;
    }

    /**
     * Mutable scratch record for decode: the current pair position, the two chars, and their grid
     * rows and columns. Because it is a single shared instance, decode touches it only while
     * holding the instance's own lock.
     */
    private static class DecodeState3 {
        public static final DecodeState3 INSTANCE = new DecodeState3();

        private int position;
        private int charA;
        private int charB;
        private int rowA;
        private int colA;
        private int rowB;
        private int colB;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getCharA() {
            return charA;
        }

        public void setCharA(int charA) {
            this.charA = charA;
        }

        public int getCharB() {
            return charB;
        }

        public void setCharB(int charB) {
            this.charB = charB;
        }

        public int getRowA() {
            return rowA;
        }

        public void setRowA(int rowA) {
            this.rowA = rowA;
        }

        public int getColA() {
            return colA;
        }

        public void setColA(int colA) {
            this.colA = colA;
        }

        public int getRowB() {
            return rowB;
        }

        public void setRowB(int rowB) {
            this.rowB = rowB;
        }

        public int getColB() {
            return colB;
        }

        public void setColB(int colB) {
            this.colB = colB;
        }


        private DecodeState3() { }
    }
}
