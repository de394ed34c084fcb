/*
 * Immutable value holding one block's byte counts from startHour, split into received and sent
 * bytes over Wi-Fi and mobile. equals, hashCode and toString each cover all five fields. Any new
 * field must be added to all three, or equal objects could hash or print differently.
 */
package com.fenronor.jedai.extension.traffic.models;

import com.fenronor.jedai.extension.sim_detection.model.HashCodeUtils;

import unnamed.MiscUtils;

public final class SixHourBlockTraffic {
    public final int startHour;
    public final long receivedWifiBytes;
    public final long sentWifiBytes;
    public final long receivedMobileBytes;
    public final long sentMobileBytes;

    public SixHourBlockTraffic(int startHour, long receivedWifiBytes, long sentWifiBytes, long receivedMobileBytes, long sentMobileBytes) {
        this.startHour = startHour;
        this.receivedWifiBytes = receivedWifiBytes;
        this.sentWifiBytes = sentWifiBytes;
        this.receivedMobileBytes = receivedMobileBytes;
        this.sentMobileBytes = sentMobileBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SixHourBlockTraffic)) {
            return false;
        }

        SixHourBlockTraffic that = (SixHourBlockTraffic) other;
        if (startHour != that.startHour) {
            return false;
        }

        if (receivedWifiBytes != that.receivedWifiBytes) {
            return false;
        }

        if (sentWifiBytes != that.sentWifiBytes) {
            return false;
        }

        if (receivedMobileBytes != that.receivedMobileBytes) {
            return false;
        }

        return sentMobileBytes == that.sentMobileBytes;
    }

    @Override
    public final int hashCode() {
        // Starts with startHour times 31, then folds in each of the next three longs through
        // HashCodeUtils.combineHash with multiplier 31; the last field is added as its plain
        // Long.hashCode with no further multiply.
        int result = Integer.hashCode(startHour) * 31;
        result = HashCodeUtils.combineHash(receivedWifiBytes, result, 31);
        result = HashCodeUtils.combineHash(sentWifiBytes, result, 31);
        result = HashCodeUtils.combineHash(receivedMobileBytes, result, 31);

        return Long.hashCode(sentMobileBytes) + result;
    }

    @Override
    public final String toString() {
        int hour = startHour;
        long receivedWifi = receivedWifiBytes;
        long sentWifi = sentWifiBytes;
        long receivedMobile = receivedMobileBytes;
        long sentMobile = sentMobileBytes;
        StringBuilder builder = new StringBuilder().append("SixHourBlockTraffic(startHour=").append(hour).append(", receivedWifiBytes=").append(receivedWifi);
        // MiscUtils.appendValue receives the builder, these two labels and sentWifi; the next line
        // appends receivedMobile straight after, so the second label passed here is the one that
        // value follows.
        MiscUtils.appendValue(", sentWifiBytes=", sentWifi, ", receivedMobileBytes=", builder);

        return builder.append(receivedMobile).append(", sentMobileBytes=").append(sentMobile).append(")").toString();
    }
}
