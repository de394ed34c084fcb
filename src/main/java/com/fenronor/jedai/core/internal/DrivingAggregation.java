/*
 * Holds one driving summary for a calendar position given by year, a second year value, month and
 * day. It stores the distance, duration, average speed and driving event count. toString, hashCode
 * and equals each cover all eight fields. If a field is added, all three methods and the
 * constructor must change together so that equal objects keep equal hashes.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

import unnamed.AppendHelpers;
import unnamed.MiscUtils;
import unnamed.SpacerHelper;
import unnamed.StringBuilderHelpers;

final class DrivingAggregation {
    final int year;
    private final int yearDetail;
    final int month;
    final int day;
    final double distance;
    final int duration;
    final double avgSpeed;
    final int drivingEvents;

    @Override
    @NotNull
    public final String toString() {
        // Copies the fields into locals before the string helpers build the text in this fixed
        // field order.
        int year = this.year;
        int yearDetail = this.yearDetail;
        int month = this.month;
        int day = this.day;
        double distance = this.distance;
        int duration = this.duration;
        double avgSpeed = this.avgSpeed;
        int drivingEvents = this.drivingEvents;
        StringBuilder builder = StringBuilderHelpers.startWithIntPair(year, yearDetail, "DrivingAggregation(year=", "", ", month=");
        AppendHelpers.appendIntPair(builder, month, ", day=", day, ", distance=");
        return StringBuilderHelpers.finishWithInt(builder.append(distance).append(", duration=").append(duration).append(", avgSpeed=")
                .append(avgSpeed).append(", drivingEvents="), ")", drivingEvents);
    }

    @Override
    public final int hashCode() {
        // Starts the hash from the year and then folds in the remaining fields in declaration
        // order through the helpers, using 31 as the multiplier at each step.
        int result = Integer.hashCode(this.year) * 31;
        result = MiscUtils.combineIntHash(this.yearDetail, result, 31);
        result = MiscUtils.combineIntHash(this.month, result, 31);
        result = SpacerHelper.combineDoubleHash(MiscUtils.combineIntHash(this.day, result, 31), 31, this.distance);
        result = SpacerHelper.combineDoubleHash(MiscUtils.combineIntHash(this.duration, result, 31), 31, this.avgSpeed);
        // The event count is added last without a further multiply, so it only shifts the final
        // value.
        return Integer.hashCode(this.drivingEvents) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DrivingAggregation) {
                DrivingAggregation aggregation = (DrivingAggregation) other;
                // Double.compare is used for distance and avgSpeed, so two NaN values count as
                // equal and 0.0 differs from -0.0, which plain == would treat the other way.
                if (this.year == aggregation.year && this.yearDetail == aggregation.yearDetail && this.month == aggregation.month && this.day == aggregation.day && Double.compare(this.distance, aggregation.distance) == 0 && this.duration == aggregation.duration && Double.compare(this.avgSpeed, aggregation.avgSpeed) == 0 && this.drivingEvents == aggregation.drivingEvents) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * No checks are made, so any int or double is accepted, including negative or NaN values.
     */
    public DrivingAggregation(int year, int yearDetail, int month, int day, double distance, int duration, double avgSpeed, int drivingEvents) {
        this.year = year;
        this.yearDetail = yearDetail;
        this.month = month;
        this.day = day;
        this.distance = distance;
        this.duration = duration;
        this.avgSpeed = avgSpeed;
        this.drivingEvents = drivingEvents;
    }
}
