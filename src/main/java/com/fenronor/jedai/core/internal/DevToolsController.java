/*
 * Implements the DevTools debugging surface by forwarding each call to a collaborator. Simulated
 * visits go to ElapsedTimer, table clearing to VisitRepository, report flushing to
 * ReportController and sensor recording to ReportSender. Integration mode and log level go to the
 * IntegrationSettings and LogConfig singletons. Every DevTools method except simulateCrash also
 * updates two static counters, each kept in 0 to 127 by modulo 128. A private decode routine turns
 * char-pair encoded text into strings, one of which becomes the crash message.
 */
package com.fenronor.jedai.core.internal;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.fenronor.jedai.common.DevTools;
import com.fenronor.jedai.common.JedAILogLevel;
import com.fenronor.jedai.common.SimulatedVisitConfig;

public final class DevToolsController implements DevTools {
    /**
     * These are round constants read by decode; no code in this class reassigns them.
     */
    private static char keyA = '絼';
    /**
     * The counters are static, so every DevToolsController instance shares and updates the same
     * pair; for example, counterA of 1 makes simulateEvent set counterB to (1 + 59) % 128 = 60.
     */
    private static int counterA = 1;
    private static char keyB = 9737;
    private static int counterB = 0;
    private static char keyD = '\u5210';
    private static char keyC = '\uc5b7';

    // Decodes an obfuscated string with a 16-round block cipher over pairs of chars.
    private static String decode(String str, int i) {
        // str must hold an even number of chars, because each pass reads input[index + 1]; only
        // the first i decoded chars are kept in the result.
        char[] input = str != null ? str.toCharArray() : null;
        // IntLock.index is a static cursor, so the whole loop runs while holding IntLock.lock.
        synchronized (IntLock.lock) {
            char[] array = new char[input.length];
            IntLock.index = 0;
            char[] charArray = new char[2];
            while (IntLock.index < input.length) {
                charArray[0] = input[IntLock.index];
                charArray[1] = input[IntLock.index + 1];
                int key = 58224;
                // Each of the 16 rounds updates charArray[1] from charArray[0], then charArray[0]
                // from the new charArray[1]. Each update mixes in two round constants and a
                // running key that drops by 40503 per round, and the char casts wrap every result
                // to 16 bits.
                for (int round = 0; round < 16; round++) {
                    charArray[1] = (char) (charArray[1] - (((charArray[0] << 4) + keyD) ^ (charArray[0] + key) ^ ((charArray[0] >>> 5) + keyB)));
                    charArray[0] = (char) (charArray[0] - (((charArray[1] << 4) + keyC) ^ (charArray[1] + key) ^ ((charArray[1] >>> 5) + keyA)));
                    key += -40503;
                }
                array[IntLock.index] = charArray[0];
                array[IntLock.index + 1] = charArray[1];
                IntLock.index += 2;
            }
            return new String(array, 0, i);
        }
    }
    private final ElapsedTimer elapsedTimer;

    private final VisitRepository visitRepository;
    private final ReportController reportController;

    private final ReportSender reportSender;

    public DevToolsController(ElapsedTimer elapsedTimer,
                       VisitRepository visitRepository, ReportController reportController, ReportSender reportSender) {
        this.elapsedTimer = elapsedTimer;
        this.visitRepository = visitRepository;

        this.reportController = reportController;
        this.reportSender = reportSender;
    }

    @Override
    public boolean simulateEvent(SimulatedVisitConfig simulatedEvent) {
        counterB = (counterA + 59) % 128;
        // The boolean from simulate is returned unchanged; the counter updates around it do not
        // alter it.
        boolean res = elapsedTimer.simulate(simulatedEvent);
        int cnt = counterB + 119;
        counterA = cnt % 128;
        if (cnt % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return res;
    }

    @Override
    public void clearVisitsTable() {
        int cnt = counterB + 29;
        counterA = cnt % 128;
        if (cnt % 2 == 0) {
            visitRepository.clearAll();
            Object obj = null;
            obj.hashCode();
        } else {
            visitRepository.clearAll();
        }
    }

    @Override
    public void simulateCrash() {
        // The first two decode results are interned and discarded; only the third becomes the
        // message, so this method never returns normally.
        decode("", 8 - KeyEvent.normalizeMetaState(0)).intern();
        float minVolume = AudioTrack.getMinVolume();
        decode("", 43 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern();
        throw new IllegalStateException(decode("", TextUtils.indexOf("", '0', 0, 0) + 60).intern());
    }

    @Override
    public void setSensorsRecording(boolean enable) {
        // true starts and false stops recording on ReportSender, with no check of the current
        // state first.
        if (enable) {
            counterB = (counterA + 71) % 128;
            reportSender.startRecording();
        } else {
            reportSender.stopRecording();
            counterA = (counterB + 41) % 128;
        }
    }

    @Override
    public boolean isRecordingSensors() {
        int cnt = counterA + 87;
        counterB = cnt % 128;
        if (cnt % 2 != 0) {
            reportSender.isRecording();
            Object obj = null;
            obj.hashCode();
        }
        boolean res = reportSender.isRecording();
        counterB = (counterA + 35) % 128;
        return res;
    }

    @Override
    public void sendAllPeriodicReports() {
        int cnt = counterA + 113;
        counterB = cnt % 128;
        if (cnt % 2 != 0) {
            reportController.flush();
            Object obj = null;
            obj.hashCode();
        } else {
            reportController.flush();
        }
        int next = counterA + 63;
        counterB = next % 128;
        if (next % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
     }

    @Override
    public void setIntegrationMode(boolean enable) {
        counterB = (counterA + 49) % 128;
        // Integration mode lives in the IntegrationSettings singleton, so getIntegrationMode on
        // any instance reads back what this writes.
        IntegrationSettings.getInstance().setIntegrationMode(enable);
        int i = counterB + 11;
        counterA = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override
    public boolean getIntegrationMode() {
        counterA = (counterB + 15) % 128;
        boolean result = IntegrationSettings.getInstance().isIntegrationMode();
        counterA = (counterB + 31) % 128;
        return result;
    }

    @Override
    public void setLogLevel(JedAILogLevel logLevel) {
        decode("", ImageFormat.getBitsPerPixel(0) + 9).intern();
        decode("", (int) (21 + (ViewConfiguration.getMinimumFlingVelocity() >> 16))).intern();
        // Calling name() makes a null logLevel fail here, before LogConfig is created or changed.
        logLevel.name();
        // LogConfig.instance is created on first use; later calls reuse it and overwrite only
        // settings.logLevel.
        if (LogConfig.instance == null) {
            LogConfig.instance = new LogConfig();
            counterB = (counterA + 19) % 128;
        }
        LogConfig.instance.settings.logLevel = logLevel;
        counterA = (counterB + 87) % 128;
    }
}
