/*
 * Turns a typed fuel volume into a coupon selection. calculateCoupons parses the text and clamps
 * it to a maximum, rewriting the input field when it clamps. It then clears every coupon's flags,
 * greedily selects coupons in list order until the volume is covered, refreshes the adapter, and
 * returns the formatted volume with its numeric value. setTotalVolumeText writes a volume into the
 * input while its validate listener is detached.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send.util;

import android.util.Pair;

import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.presentation.ui.adapters.rv.FuelChooseCouponAdapter;
import com.altevik.android.presentation.ui.widget.input.DecimalInputWidget;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.view_model.fuel.FuelCouponViewModel;

import java.math.BigDecimal;
import java.util.List;

public abstract class CouponCalculationUtil {

    public static Pair<String, Double> calculateCoupons(String volumeStr, FuelChooseCouponAdapter adapter, BigDecimal maxVolume,
                                                        DecimalInputWidget inpTotalLitres, List<FuelCouponViewModel> couponViewModels) {
        double volume = 0;
        // Empty or unparseable text counts as 0, so input such as "abc" clears every selection and
        // returns 0.
        try {
            if (!volumeStr.isEmpty())
                volume = Double.parseDouble(volumeStr);
        } catch (NumberFormatException exc) {
            //ignore
        }
        volume = checkMax(volume, maxVolume, inpTotalLitres);

        //unselect all coupons
        unselectAllCoupons(couponViewModels);

        //select needed, remove unnecessary others
        selectNeededCoupons(volume, couponViewModels);

        // The selection flags are changed on the view models directly, so the whole list is
        // redrawn afterwards.
        adapter.notifyDataSetChanged();

        return new Pair<>(FormatUtils.formatRoundedValue(volume, false, true), volume);
    }

    /**
     * Clamps only from above: 60 with a maxVolume of 50 becomes 50 and the input shows the
     * formatted 50, while -5 passes through and later selects no coupon.
     */
    private static double checkMax(double volume, BigDecimal maxVolume, DecimalInputWidget inpTotalLitres) {
        if (volume > maxVolume.doubleValue()) {
            volume = maxVolume.doubleValue();
            String text = FormatUtils.formatRoundedValue(volume, false, true);
            inpTotalLitres.setText(text);
        }
        return volume;
    }

    /**
     * Greedy walk in list order. With volume 25 and coupons of 10, 10, 10, all three are selected
     * and the third is marked partly selected, since 5 is left and 5 < 10. partlySelected is reset
     * on every coupon beforehand by unselectAllCoupons.
     */
    private static void selectNeededCoupons(double volume, List<FuelCouponViewModel> couponViewModels) {
        // Each coupon's full volume is subtracted even when the coupon is only partly needed, so
        // the remainder can go negative, and that ends the loop.
        double updatedVolume = volume;
        for (FuelCouponViewModel couponViewModel : couponViewModels) {
            couponViewModel.setPartlySelected(false);
            if (updatedVolume > 0) {
                if (updatedVolume < couponViewModel.getVolume())
                    couponViewModel.setPartlySelected(true);
                couponViewModel.setSelected(true);
                updatedVolume -= couponViewModel.getVolume();
            }
            // Coupons after this point keep the cleared flags set by unselectAllCoupons.
            if (updatedVolume <= 0)
                break;
        }
    }

    /**
     * Detaches the listener for the write and then attaches the one passed in, which replaces
     * whatever listener was set before.
     */
    public static String setTotalVolumeText(DecimalInputWidget inpTotalLitres, InputWidget.OnValidateListener onValidateListener,
                                            float volume) {
        inpTotalLitres.setOnValidateListener(null);
        String volumeStr = FormatUtils.formatRoundedValue(volume, false, true);
        inpTotalLitres.setText(volumeStr);
        inpTotalLitres.setOnValidateListener(onValidateListener);
        return volumeStr;
    }

    /**
     * Clears both flags on every coupon, so a smaller new volume cannot leave coupons still
     * selected from an earlier, larger one.
     */
    private static void unselectAllCoupons(List<FuelCouponViewModel> couponViewModels) {
        for (FuelCouponViewModel couponViewModel : couponViewModels) {
            couponViewModel.setPartlySelected(false);
            if (couponViewModel.isSelected())
                couponViewModel.setSelected(false);
        }
    }
}
