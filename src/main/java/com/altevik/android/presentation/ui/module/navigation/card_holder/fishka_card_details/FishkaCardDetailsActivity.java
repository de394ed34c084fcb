package com.altevik.android.presentation.ui.module.navigation.card_holder.fishka_card_details;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.altevik.android.R;
import com.altevik.android.common.util.AppUtil;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.model.FishkaCardModel;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;

import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.util.BitmapUtils;

import unnamed.MiscUtils;

/**
 * The loyalty card full screen, to be scanned at the till: its number and its EAN-13 barcode. A
 * long press on the card copies the number; the close button leaves. The card comes from
 * FishkaCardInteractor (the stored card, refreshed from the server).
 */
public class FishkaCardDetailsActivity extends BaseActivity<FishkaCardDetailsPresenter> implements BaseView {

    public FishkaCardInteractor fishkaCardInteractor;

    private View card;
    private TextView tvCardNumber;
    private ImageView ivBarcode;
    private String cardNumber;

    public static void handleCloseClick(FishkaCardDetailsActivity activity, View view) {
        activity.finish();
    }

    public static boolean handleCardLongClick(FishkaCardDetailsActivity activity, View view) {
        // Nothing is copied before the card loads; the toast shows only after a successful copy.
        if (activity.cardNumber != null
                && AppUtil.copyToClipboard(activity, "CardNumber", activity.cardNumber)) {
            Toast.makeText(activity, R.string.title_card_number_copied, Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_fishka_card_details;
    }

    @Override
    public void initView() {
        card = findViewById(R.id.ll_fishka_card_details);
        tvCardNumber = findViewById(R.id.tv_fishka_card_details_number);
        ivBarcode = findViewById(R.id.iv_fishka_card_details_barcode);
        findViewById(R.id.btn_fishka_card_details_close).setOnClickListener(view -> handleCloseClick(this, view));
        card.setOnLongClickListener(view -> handleCardLongClick(this, view));
    }

    @Override
    public void configureView(@Nullable Bundle savedInstanceState) {
        fishkaCardInteractor.getFishkaCard(new BasePresentationSingleObserver<FishkaCardModel>() {
            @Override
            public void onSuccess(@NonNull FishkaCardModel fishkaCardModel) {
                showCard(fishkaCardModel.getNumber());
            }
        });
    }

    private void showCard(String number) {
        cardNumber = number;
        tvCardNumber.setText(number);
        // The image has no size before layout, so the barcode is drawn once it is laid out.
        ivBarcode.post(() -> {
            try {
                Bitmap bitmap = new BarcodeEncoder().encodeBitmap(number, BarcodeFormat.EAN_13,
                        ivBarcode.getWidth(), ivBarcode.getHeight(),
                        MiscUtils.singletonHintMap(EncodeHintType.MARGIN));
                ivBarcode.setImageBitmap(BitmapUtils.INSTANCE.makeTransparent(bitmap));
            } catch (WriterException | IllegalArgumentException e) {
                // A number that is no valid EAN-13 leaves the number alone on screen.
                ivBarcode.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDestroy() {
        fishkaCardInteractor.dispose();
        super.onDestroy();
    }
}
