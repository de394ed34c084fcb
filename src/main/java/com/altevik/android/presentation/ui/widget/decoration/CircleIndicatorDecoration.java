package com.altevik.android.presentation.ui.widget.decoration;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a row of dots centred along the bottom of a paged horizontal list, one per item; the dot of
 * the first visible item is filled brighter than the rest.
 */
public class CircleIndicatorDecoration extends RecyclerView.ItemDecoration {
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;

    private final float radius = 3 * DP;
    private final float padding = 8 * DP;
    private final float bottomOffset = 12 * DP;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null || adapter.getItemCount() < 2) {
            return;
        }
        int itemCount = adapter.getItemCount();
        int active = RecyclerView.NO_POSITION;
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            active = ((LinearLayoutManager) parent.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            if (active == RecyclerView.NO_POSITION) {
                active = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
            }
        }

        float totalWidth = itemCount * 2 * radius + (itemCount - 1) * padding;
        float startX = (parent.getWidth() - totalWidth) / 2f + radius;
        float y = parent.getHeight() - bottomOffset;

        for (int i = 0; i < itemCount; i++) {
            paint.setColor(i == active ? Color.WHITE : 0x66FFFFFF);
            c.drawCircle(startX + i * (2 * radius + padding), y, radius, paint);
        }
    }
}
