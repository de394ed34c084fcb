/*
 * Shows fuel types as selectable cards, highlights the chosen one and reports each choice to the
 * hosting Context. A click on a fuel icon stores that fuel as selectedFuel, rebinds every row so
 * the highlight moves, then calls FuelSelectionListener.onFuelSelected. Each row's icon is picked
 * from a fixed set of fuel codes.
 */
package com.altevik.android.presentation.ui.adapters.rv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altevik.android.R;
import com.altevik.android.presentation.view_model.OkkopelkaFuelTypeViewModel;

import unnamed.ResourceDrawableLoader;

public class OkkopelkaFuelAdapter extends BaseQuickAdapter<OkkopelkaFuelTypeViewModel, BaseViewHolder>
        implements View.OnClickListener {

    /**
     * The listener is the Context itself; the constructor throws ClassCastException when that
     * context does not implement FuelSelectionListener.
     */
    private final FuelSelectionListener listener;
    /**
     * Null until the first click, so no card is highlighted at first; rows are matched with
     * equals, so the fuel type's equals decides which card lights up.
     */
    private OkkopelkaFuelTypeViewModel selectedFuel;
    private final Context context;

    public OkkopelkaFuelAdapter(Context context) {
        super(R.layout.item_okkopelka_fuel);
        this.context = context;
        this.listener = (FuelSelectionListener) context;
    }

    @Override
    protected void convert(BaseViewHolder holder, OkkopelkaFuelTypeViewModel fuel) {
        // The fuel is tagged on the icon view so onClick can tell which fuel was tapped.
        holder.setTag(R.id.okkopelka_fuel_iv, fuel)
                .setOnClickListener(R.id.okkopelka_fuel_iv, this);

        View fuelBg = holder.getView(R.id.okkopelka_fuel_item);
        // Both branches set a background, so a recycled row never keeps the highlighted card of an
        // earlier selection.
        if (fuel.equals(selectedFuel)) {
            fuelBg.setBackground(ResourceDrawableLoader.getDrawable(context, R.drawable.bg_okkopelka_fuel_card_clicked));
        } else {
            fuelBg.setBackground(ResourceDrawableLoader.getDrawable(context, R.drawable.bg_okkopelka_fuel_card));
        }

        // A code not listed here clears the image, so a recycled row does not keep its previous
        // icon.
        switch (fuel.getCode()) {
            case "9439":
                holder.setImageDrawable(R.id.okkopelka_fuel_iv,
                        ContextCompat.getDrawable(context, R.drawable.ic_coupon_fuel_gas));
                break;
            case "9007":
                holder.setImageDrawable(R.id.okkopelka_fuel_iv,
                        ContextCompat.getDrawable(context, R.drawable.ic_coupon_fuel_92_euro));
                break;
            case "9009":
                holder.setImageDrawable(R.id.okkopelka_fuel_iv,
                        ContextCompat.getDrawable(context, R.drawable.ic_coupon_fuel_95));
                break;
            case "9018":
                holder.setImageDrawable(R.id.okkopelka_fuel_iv,
                        ContextCompat.getDrawable(context, R.drawable.ic_coupon_fuel_dp_euro));
                break;
            case "45290":
                holder.setImageDrawable(R.id.okkopelka_fuel_iv,
                        ContextCompat.getDrawable(context, R.drawable.ic_coupon_fuel_dp_pulls));
                break;
            case "22242":
                holder.setImageDrawable(R.id.okkopelka_fuel_iv,
                        ContextCompat.getDrawable(context, R.drawable.ic_coupon_fuel_95_pulls));
                break;
            default:
                holder.setImageDrawable(R.id.okkopelka_fuel_iv, null);
                break;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.okkopelka_fuel_iv) {
            // The whole list is rebound before the listener runs, so both the old and the new
            // selection are redrawn; a click on the already selected fuel still reaches the
            // listener.
            selectedFuel = (OkkopelkaFuelTypeViewModel) v.getTag();
            notifyDataSetChanged();
            listener.onFuelSelected(selectedFuel);
        }
    }

    /**
     * Implemented by the Context passed to the constructor and called once per icon click with the
     * fuel just selected.
     */
    public interface FuelSelectionListener {
        void onFuelSelected(OkkopelkaFuelTypeViewModel fuel);
    }
}
