/*
 * Shows or hides the eight fixed rows of a fuel layout according to which fuel strings were passed
 * in. newInstance packs the strings into the fragment arguments, onCreate reads them back into
 * fuels, and onViewCreated checks each row index against one substring through anyMatch.
 */
package com.altevik.android.presentation.ui.module.navigation.map.filter.fuelpayments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.altevik.android.R;

import java.util.ArrayList;

public class FuelByPaymentFragment extends Fragment {
    private static final String ARG_FUEL = "ARG_FUEL";
    private ArrayList<String> fuels;

    /**
     * Android recreates fragments through this no-argument constructor, so data travels in the
     * arguments bundle rather than in constructor parameters.
     */
    public FuelByPaymentFragment() {
    }

    public static FuelByPaymentFragment newInstance(ArrayList<String> fuel) {
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_FUEL, fuel);
        FuelByPaymentFragment frag = new FuelByPaymentFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments that newInstance sets. A null list stored there is allowed and
        // makes anyMatch hide every row.
        fuels = getArguments().getStringArrayList(ARG_FUEL);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fuel_by_payments, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout ll_fuelLayout = view.findViewById(R.id.ll_fuel);
        // Rows are addressed by position, so the child order in fragment_fuel_by_payments must
        // match these phrases and the layout needs at least eight children. For fuels
        // ["Diesel_Euro", "A-95_Premium"], rows 1 and 2 show and the other six are gone.
        ll_fuelLayout.getChildAt(0).setVisibility(anyMatch(fuels, "A-92_") ? View.VISIBLE : View.GONE);
        ll_fuelLayout.getChildAt(1).setVisibility(((anyMatch(fuels, "Diesel"))) ? View.VISIBLE : View.GONE);
        ll_fuelLayout.getChildAt(2).setVisibility(anyMatch(fuels, "A-95_") ? View.VISIBLE : View.GONE);
        ll_fuelLayout.getChildAt(3).setVisibility(anyMatch(fuels, "liquefiedgas") ? View.VISIBLE : View.GONE);
        ll_fuelLayout.getChildAt(4).setVisibility(anyMatch(fuels, "pullsD") ? View.VISIBLE : View.GONE);
        ll_fuelLayout.getChildAt(5).setVisibility(anyMatch(fuels, "pulls95") ? View.VISIBLE : View.GONE);
        ll_fuelLayout.getChildAt(6).setVisibility(anyMatch(fuels, "pulls100") ? View.VISIBLE : View.GONE);
        ll_fuelLayout.getChildAt(7).setVisibility(anyMatch(fuels, "echarge") ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns true when any entry contains phrase as a case-sensitive substring, and false for a
     * null or empty list. For example, "Diesel" matches "DieselPlus" but not "diesel".
     */
    private boolean anyMatch(ArrayList<String> list, String phrase) {
        if (list == null) {
            return false;
        }
        for (String currentFuel : list) {
            if (currentFuel.contains(phrase)) {
                return true;
            }
        }
        return false;
    }
}
