/*
 * Turns one incoming Intent into deliveries to every registered listener. The receiver built in
 * the constructor calls handleIntent, which reads a BluetoothDevice and two int extras from the
 * intent, records them on the shared AppComponent, then posts a DeferredActionRunner to each
 * entry's Handler. The extra keys come from decode, which locks on DecodeState.lock because it
 * keeps its loop index and last value in DecodeState's static fields. getValue and getReceiver
 * both return the one receiver made at construction.
 */
package com.fenronor.jedai.core.internal;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import unnamed.CommonUtils;
import unnamed.DeferredActionRunner;

public final class BroadcastDispatcher extends ListenerSet<IntentReceiver> {
    private static int intKeyMask;
    private static int counter = 1;
    private static long longKeyMask;
    private static int lastCounter;
    private static char charKeyMask = '\u99bf';
    /**
     * Created once per dispatcher, so getReceiver and getValue return the same object for the
     * dispatcher's lifetime.
     */
    private final IntentReceiver receiver;

    public BroadcastDispatcher(AppComponent component) {
        super(component);
        receiver = intent -> handleIntent(intent);
    }

    // Decodes an obfuscated string literal.
    private static String decode(int shift, String stateText, String dataText, String keyText, char mask) {
        char[] key = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
        char[] data = (char[]) (dataText != null ? dataText.toCharArray() : dataText);
        char[] state = (char[]) (stateText != null ? stateText.toCharArray() : stateText);
        // The lock is needed because DecodeState.index and DecodeState.current are static and are
        // written on every pass; two calls without it would share and corrupt one index.
        synchronized (DecodeState.lock) {
            char[] keyCopy = (char[]) key.clone();
            char[] stateCopy = (char[]) state.clone();
            // Folding the mask into the first key char and the shift into the third state char
            // means the same texts decode differently for different mask or shift arguments.
            keyCopy[0] = (char) (mask ^ keyCopy[0]);
            stateCopy[2] += (char) shift;
            int length = data.length;
            char[] chars = new char[length];
            DecodeState.index = 0;
            while (true) {
                int index = DecodeState.index;
                if (index >= length) {
                    return new String(chars);
                }
                // Key and state act as four-slot rings: key slot index%4 and state slot
                // (index+2)%4 give this step's value, which then overwrites key slot (index+3)%4,
                // while state slot (index+3)%4 is advanced by multiplyAddMod, so each later char
                // depends on the steps before it.
                int j = (index + 2) % 4;
                int k = (index + 3) % 4;
                int product = keyCopy[index % 4] * 32718;
                char stateChar = stateCopy[j];
                char value = (char) ((product + stateChar) % 65535);
                DecodeState.current = value;
                stateCopy[k] = (char) CommonUtils.multiplyAddMod(keyCopy[k], 32718, stateChar, 65535);
                keyCopy[k] = value;
                int position = DecodeState.index;
                // Each output char is the step value XORed with the data char and the three static
                // mask fields, so changing any mask field changes every char produced.
                chars[position] = (char) (int) (value ^ data[position] ^ longKeyMask ^ intKeyMask ^ charKeyMask);
                DecodeState.index = position + 1;
            }
        }
    }

    private void handleIntent(Intent intent) {
        int step = (counter + 81) % 128;
        lastCounter = step;
        if (intent != null) {
            step += 113;
            counter = step % 128;
            if (step % 2 == 0) {
                intent.getAction();
                throw null;
            }
            if (intent.getAction() != null) {
                // The device and both ints are read only when the intent carries an action; an
                // absent int extra comes back as Integer.MIN_VALUE and reaches recordDevice
                // unchanged.
                BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra(decode((Process.getThreadPriority(0)
                        + 20 >> 6) - 67678486, "",
                        "",
                        "", (char) TextUtils.getCapsMode("", 0, 0)).intern());
                float minVolume = AudioTrack.getMinVolume();
                int firstExtra = intent.getIntExtra(decode(-1479099648
                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), "",
                        "",
                        "", (char) TextUtils.getCapsMode("", 0, 0)).intern(), Integer.MIN_VALUE);
                int secondExtra = intent.getIntExtra(decode((ViewConfiguration.getPressedStateDuration() >> 16)
                        + 1555056459, "",
                        "",
                        "", (char) (TextUtils.indexOf("", "") + 43606)).intern(),
                        Integer.MIN_VALUE);
                this.component.recordDevice(device, firstExtra, secondExtra);
                // Delivery is asynchronous: each runnable runs later on its entry's own Handler,
                // posted in the TreeSet's order, after recordDevice has already stored the values.
                for (ComparableHandlerEntry<IntentReceiver> entry : this.entries) {
                    entry.handler.post(new DeferredActionRunner(entry, intent, 29));
                    counter = (lastCounter + 99) % 128;
                }
                int last = lastCounter + 17;
                counter = last % 128;
                if (last % 2 == 0) {
                    throw null;
                }
            }
        }
    }

    /**
     * Hands an intent to one entry's listener by calling its onReceive directly on whichever
     * thread makes this call.
     */
    public static void dispatchReceive(ComparableHandlerEntry handler, Intent event) {
        registerTemporaryToken(handler, event);
    }

    private static void registerTemporaryToken(ComparableHandlerEntry object, Intent type) {
        counter = (lastCounter + 43) % 128;
        ((IntentReceiver) object.listener).onReceive(type);
        counter = (lastCounter + 105) % 128;
    }

    public final IntentReceiver getReceiver() {
        lastCounter = (counter + 75) % 128;
        return this.receiver;
    }

    /**
     * Returns the single shared receiver rather than anything tied to a particular registered
     * listener.
     */
    @Override
    public final IntentReceiver getValue() {
        lastCounter = (counter + 45) % 128;
        IntentReceiver result = getReceiver();
        lastCounter = (counter + 35) % 128;
        return result;
    }
}
