package com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send.confirm_transfer_dialog;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import com.altevik.android.R;
import com.altevik.android.common.models.FuelTypeDefiner;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.presentation.toolbox.helper.SMSBroadcastReceiverImpl;
import com.altevik.android.presentation.ui.module.base.dialog.BaseBottomSheetDialog;
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send.FuelTransferSendingActivity;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.view_model.fuel.FuelCouponViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet that asks for the SMS code confirming a fuel transfer, of coupons or of litres, to
 * the phone number. A confirmed transfer is reported to the sending screen with request code 402
 * and button 1, a declined one with button 2.
 */
public class ConfirmTransferFuelDialog extends BaseBottomSheetDialog<ConfirmTransferFuelContract.Presenter, FuelTransferSendingActivity>
        implements ConfirmTransferFuelContract.View {

    private InputWidget iwSmsCode;
    private TextView txtTotal;
    private LoadingButton btnAccept;
    private SMSBroadcastReceiverImpl smsBroadcastReceiver;

    /** The coupons to send; the presenter reads them back from "fuel_transfer_items". */
    public static ConfirmTransferFuelDialog newInstance(List<FuelCouponViewModel> items, String phone) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("fuel_transfer_items", new ArrayList<>(items));
        return newInstance(args, phone);
    }

    /** The litres to send: millilitres for the request, the litres text and the fuel type to show. */
    public static ConfirmTransferFuelDialog newInstance(int millilitres, String totalVolumeTxt, String fuelType, String phone) {
        Bundle args = new Bundle();
        args.putInt("fuel_transfer_ml", millilitres);
        args.putString("fuel_transfer_litres", totalVolumeTxt);
        args.putString("fuel_transfer_type", fuelType);
        return newInstance(args, phone);
    }

    private static ConfirmTransferFuelDialog newInstance(Bundle args, String phone) {
        args.putString("phone", phone.replaceAll("[^0-9+]", ""));
        ConfirmTransferFuelDialog fragment = new ConfirmTransferFuelDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getDialogLayout() {
        return R.layout.dialog_confirm_transfer_fuel;
    }

    @Override
    public int getRequestCode() {
        return 402;
    }

    @Override
    public void setUI(Bundle savedInstanceState) {
        iwSmsCode = findViewById(R.id.iw_confirm_fuel_transfer_sms_code);
        iwSmsCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        iwSmsCode.setMaxLength(8);

        ((TextView) findViewById(R.id.txt_confirm_fuel_transfer_phone)).setText(requireArguments().getString("phone"));
        txtTotal = findViewById(R.id.txt_confirm_fuel_transfer_total);

        findViewById(R.id.btn_confirm_fuel_transfer_decline).setOnClickListener(this);
        btnAccept = findViewById(R.id.btn_confirm_fuel_transfer_accept);
        btnAccept.setOnClickListener(this);
    }

    @Override
    public boolean onDialogClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_confirm_fuel_transfer_decline) {
            callOnClickListener(v, 2);
            dismiss();
        } else if (id == R.id.btn_confirm_fuel_transfer_accept) {
            String code = iwSmsCode.getText();
            if (code.length() >= 6) {
                getPresenter().confirmFuelTransfer(code);
            } else shake();
        }
        return false;
    }

    /** {@linkplain ConfirmTransferFuelContract.View} implementation */

    @Override
    public void showFuelItems(List<FuelCouponViewModel> items) {
        float volume = 0;
        for (FuelCouponViewModel item : items) {
            volume += item.getVolume();
        }
        showTotalVolume(FormatUtils.formatRoundedValue(volume, false), items.get(0).getType());
    }

    @Override
    public void showTotalVolume(String totalVolume, String fuelType) {
        txtTotal.setText(getString(R.string.text_confirm_fuel_transfer_total, totalVolume,
                FuelTypeDefiner.INSTANCE.defineFuelTypeTitle(getActivityContext(), fuelType)));
    }

    @Override
    public void setBtnLoading(boolean isLoading) {
        btnAccept.setLoading(isLoading);
        iwSmsCode.setEnabled(!isLoading);
    }

    @Override
    public void success() {
        callOnClickListener(btnAccept, 1);
        dismiss();
    }

    @Override
    public void shake() {
        iwSmsCode.shake();
    }

    @Override
    public void setSmsReceiverPause(boolean pause) {
        if (smsBroadcastReceiver != null) {
            smsBroadcastReceiver.setPause(pause);
        }
    }

    @Override
    public void registerSmsReceiver() {
        smsBroadcastReceiver = new SMSBroadcastReceiverImpl() {
            @Override
            public void onCodeReceived(String code) {
                iwSmsCode.setText(code);

                if (iwSmsCode.isValid()) {
                    getPresenter().confirmFuelTransfer(iwSmsCode.getText());
                }
            }
        };

        /** код из 6-8 цифр внутри текста сообщения */
        smsBroadcastReceiver.setRegex("\\D[0-9]{6,8}\\D");
        smsBroadcastReceiver.register(getActivityContext());
    }

    @Override
    public void unregisterSmsReceiver() {
        if (smsBroadcastReceiver != null) {
            getActivityContext().unregisterReceiver(smsBroadcastReceiver);
            smsBroadcastReceiver = null;
        }
    }
}
