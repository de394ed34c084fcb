package com.altevik.android.presentation.ui.module.auth.barcode_scan;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.helper.CaptureBarcodeHelper;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * The camera screen that IntentIntegrator opens for a card's barcode. The extras "title" (the hint
 * shown over the camera) and "enter_manually" (offer typing the number in) come from the caller.
 * A recognised code returns RESULT_OK with the integrator's result extras; typing it in returns
 * RESULT_ENTER_MANUALLY.
 */
public class BarcodeScanActivity extends AppCompatActivity implements CaptureBarcodeHelper.BarcodeScanCallback {

    public static final int RESULT_ENTER_MANUALLY = RESULT_FIRST_USER;

    private CaptureBarcodeHelper captureBarcodeHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_scan);
        DecoratedBarcodeView barcodeView = findViewById(R.id.barcode_view);
        barcodeView.initializeFromIntent(getIntent());
        barcodeView.setStatusText(getIntent().getStringExtra("title"));
        View enterManually = findViewById(R.id.btn_enter_manually);
        enterManually.setVisibility(getIntent().getBooleanExtra("enter_manually", false) ? View.VISIBLE : View.GONE);
        enterManually.setOnClickListener(v -> {
            setResult(RESULT_ENTER_MANUALLY);
            finish();
        });
        captureBarcodeHelper = new CaptureBarcodeHelper(this, barcodeView);
        captureBarcodeHelper.setBarcodeScanCallback(this);
        captureBarcodeHelper.decode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureBarcodeHelper.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureBarcodeHelper.pause();
    }

    @Override
    protected void onDestroy() {
        captureBarcodeHelper.destroy();
        super.onDestroy();
    }

    @Override
    public void barcodeRecognized(BarcodeResult barcodeResult) {
        setResult(RESULT_OK, CaptureManager.resultIntent(barcodeResult, null));
        finish();
    }
}
