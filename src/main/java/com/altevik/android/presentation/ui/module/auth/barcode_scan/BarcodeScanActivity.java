package com.altevik.android.presentation.ui.module.auth.barcode_scan;

import android.view.View;
import android.widget.TextView;

import com.altevik.android.R;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * The ZXing capture screen for a card's barcode. The "title" extra is shown above the viewfinder;
 * with "enter_manually" a button closes the scan with RESULT_ENTER_MANUALLY.
 */
public class BarcodeScanActivity extends CaptureActivity {

    public static final int RESULT_ENTER_MANUALLY = RESULT_FIRST_USER;

    @Override
    protected DecoratedBarcodeView initializeContent() {
        setContentView(R.layout.activity_barcode_scan);
        TextView txtTitle = findViewById(R.id.txt_barcode_scan_title);
        txtTitle.setText(getIntent().getStringExtra("title"));
        View btnEnterManually = findViewById(R.id.btn_barcode_scan_enter_manually);
        btnEnterManually.setVisibility(getIntent().getBooleanExtra("enter_manually", false) ? View.VISIBLE : View.GONE);
        btnEnterManually.setOnClickListener(v -> {
            setResult(RESULT_ENTER_MANUALLY);
            finish();
        });
        return findViewById(R.id.dbv_barcode_scan);
    }
}
