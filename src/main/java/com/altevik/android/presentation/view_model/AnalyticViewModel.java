/*
 * Per-partner analytics row: the constructor sets all six public final fields once, and nothing
 * here computes or checks them, so spent, writtenOff and accumulated are carried exactly as
 * passed.
 */
package com.altevik.android.presentation.view_model;

public class AnalyticViewModel {
    public final String       partnerId;
    public final int          color;
    public final String       icon;
    public final float        spent;
    public final float        writtenOff;
    public final float        accumulated;

    public AnalyticViewModel(String partnerId, int color, String icon, float spent, float writtenOff, float accumulated) {
        this.partnerId = partnerId;
        this.color = color;
        this.icon = icon;
        this.spent = spent;
        this.writtenOff = writtenOff;
        this.accumulated = accumulated;
    }
}
