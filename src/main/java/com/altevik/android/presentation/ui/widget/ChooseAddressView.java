/*
 * A compound row that shows either a prompt or a title above a chosen address. setTitle only
 * stores both strings. setAddress stores the address and calls updateView, which picks the title's
 * text, size and colour and the subtitle's visibility. Titles set after the last setAddress
 * therefore appear only after another setAddress or updateView call.
 */
package com.altevik.android.presentation.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.altevik.android.R;

public class ChooseAddressView extends LinearLayout {


    private TextView txtTitle;
    private TextView txtSubTitle;
    private String title;
    private String address;
    private String titleEmpty;

    public ChooseAddressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Inflates the row's children into this layout so the title and subtitle lookups below
        // find them.
        inflate(context, R.layout.layout_choose_address, this);
        setGravity(Gravity.CENTER_VERTICAL);
        int verticalPadding = getResources().getDimensionPixelOffset(R.dimen.offset_14dp);
        int horizontalPadding = getResources().getDimensionPixelOffset(R.dimen.offset_16dp);
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        txtTitle = findViewById(R.id.txt_choose_address_title);
        txtSubTitle = findViewById(R.id.txt_choose_address_subtitle);
    }

    public void setAddress(String address) {
        this.address = address;
        updateView();
    }

    public void setTitle(String title, String titleEmpty) {
        this.title = title;
        this.titleEmpty = titleEmpty;
    }

    public void updateView() {
        // TextUtils.isEmpty treats null and "" alike. A missing address shows titleEmpty in 14sp
        // gunmetal with the subtitle gone. Otherwise the title shrinks to 12sp battleship_grey
        // above the address.
        if (TextUtils.isEmpty(address)) {
            txtSubTitle.setVisibility(GONE);
            txtTitle.setText(titleEmpty);
        } else {
            txtSubTitle.setVisibility(VISIBLE);
            txtTitle.setText(title);
        }
        txtSubTitle.setText(address);
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(TextUtils.isEmpty(address) ? R.dimen.text_14sp : R.dimen.text_12sp));
        txtTitle.setTextColor(ContextCompat.getColor(getContext(), TextUtils.isEmpty(address) ? R.color.gunmetal : R.color.battleship_grey));
    }

}
