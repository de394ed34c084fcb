/*
 * Presets the bottom sheet ConfirmActionDialog with fixed texts, an image and request code 217,
 * all read from application resources at construction. Its click handling replaces the parent's:
 * accepting opens MessagesActivity instead of reporting a result code.
 */
package com.altevik.android.presentation.dialog.bottom_sheet;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;

public class BastardUserDialog extends ConfirmActionDialog {

    /**
     * Arguments are set in the constructor, so a fragment recreated by the system gets the same
     * Bundle. The keys match what the parent's initArguments reads, and because the cancelable key
     * is absent it defaults to true.
     */
    public BastardUserDialog(){
        Resources resources = FishkaApp.Companion.getINSTANCE().getResources();
        Bundle args = new Bundle();
        args.putInt("request_code", 217);
        args.putInt("image_res_id", R.drawable.img_fill_all_user_information);
        args.putString("title", resources.getString(R.string.title_error));
        args.putString("content", resources.getString(R.string.text_add_more_information_about_you));
        args.putString("decline_btn", resources.getString(R.string.title_close));
        args.putString("accept_btn", resources.getString(R.string.title_add_more_information_about_yourself));

        setArguments(args);
    }

    @Override
    public boolean onDialogClick(View view) {
        // Only the accept button does anything; a decline click matches no case, so it neither
        // calls the parent's listener nor sends analytics.
        switch (view.getId()) {
            case R.id.btn_confirm_action_accept:
                BaseActivity.startActivity(getContext(), MessagesActivity.class);
                break;
        }

        return true;
    }
}
