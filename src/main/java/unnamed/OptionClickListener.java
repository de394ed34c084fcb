/*
 * Routes a click on an option row to the view holder it was created with, handing over the
 * selectable option, its position and the clicked view. One listener class therefore serves the
 * holders of both PoiTypesAdapter and TimeRangesAdapter.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenronor.jedai.debugging.microsegments.adapter.PoiTypesAdapter;
import com.fenronor.jedai.debugging.microsegments.adapter.TimeRangesAdapter;
import com.fenronor.jedai.debugging.microsegments.model.SelectableOptionUiModel;

public final class OptionClickListener implements View.OnClickListener {
    // Selects which view holder handles the click.
    public final int index;
    public final RecyclerView.ViewHolder holder;
    public final SelectableOptionUiModel option;
    /**
     * position is captured when the listener is made; if the list later shifts, the click still
     * reports this stored position.
     */
    public final int position;

    public OptionClickListener(RecyclerView.ViewHolder holder, SelectableOptionUiModel option, int position, int index) {
        this.index = index;
        this.holder = holder;
        this.option = option;
        this.position = position;
    }

    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                PoiTypesAdapter.DataRecyclerViewHolder.a((PoiTypesAdapter.DataRecyclerViewHolder) this.holder, this.option, this.position, view);
                break;
            default:
                TimeRangesAdapter.DataRecyclerViewHolder.a((TimeRangesAdapter.DataRecyclerViewHolder) this.holder, this.option, this.position, view);
        }

    }
}
