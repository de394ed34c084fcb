/*
 * Shows a rules text in which one phrase is coloured and made tappable, and a tap on it is passed
 * to the presenter's onInfoLinkClick.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.silpo_transfer_info;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

import unnamed.BaseMvpActivity;
import unnamed.BaseView;

public class SilpoTransferInfoActivity extends BaseMvpActivity<SilpoTransferInfoPresenter> implements BaseView {

    private TextView rulesText;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_silpo_transfer_info;
    }

    @Override
    protected void setupToolbar(View toolbar) {
        ((Toolbar) toolbar).init(this, R.string.silpo_rules_title);
    }

    @Override
    protected void onViewsReady(Bundle savedInstanceState) {
        String mainString = getResources().getString(R.string.silpo_transfer_info);
        String spanString = getResources().getString(R.string.silpo_transfer_clickable_span);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(mainString);

        ClickableSpan myClickableSpan = new ClickableSpan() {
            public void onClick(View widget) {
                getPresenter().onInfoLinkClick();
            }
        };
        // The link covers the first occurrence of the span string, which must occur in the main
        // string. For "Read the rules here" and "rules", the start is 9 and the end is 14.
        int endIndexOfLink = mainString.indexOf(spanString) + spanString.length();

        // The click span and the colour span share the same range. EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge out of the link.
        sb.setSpan(myClickableSpan, mainString.indexOf(spanString), endIndexOfLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.silpo_span_color)), mainString.indexOf(spanString), endIndexOfLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpan.
        rulesText.setMovementMethod(LinkMovementMethod.getInstance());
        rulesText.setText(sb);
    }

    @Override
    protected void bindViews() {
        rulesText = findViewById(R.id.txt_silpo_rules);
    }

}
