/*
 * Shows one PresentViewModel in a bottom sheet, with its icon, count, name, linkified description
 * and optional expiry date, and sends analytics tagged by the screen it was opened from.
 * newInstance stores the parcelable model and a source string, initArguments restores both, and
 * setUI fills the layout and logs a view event. onDialogClick maps three buttons to listener codes
 * and logs a close event first. Only the source values "main" and "offers-service/gifts" produce
 * analytics events.
 */
package com.altevik.android.presentation.dialog.bottom_sheet;

import android.os.Bundle;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.altevik.android.R;
import com.altevik.android.common.util.DateFormatUtil;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.dialog.BaseBottomSheetDialog;
import com.altevik.android.presentation.ui.widget.PresentCountView;
import com.altevik.android.presentation.view_model.PresentViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.SpacerHelper;

public class PresentDialog extends BaseBottomSheetDialog<BasePresenter, BaseActivity> {

    private PresentViewModel present;
    private String source;
    /**
     * Uses the reward placeholder while the image loads, then applies a center crop followed by a
     * circle crop, so the icon first fills the view and is then masked to a circle.
     */
    private final RequestOptions circleRequestOptions = SpacerHelper.placeholderOptions(R.drawable.img_placeholder_reward)
            .transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()));

    /**
     * The analytics payload carries only the present id. It is rebuilt for each event.
     */
    @NonNull
    public static HashMap<String, Object> getParams(PresentViewModel present) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("id", present.getId());
        return params;
    }

    /**
     * The source string is kept verbatim because setUI and onDialogClick compare it against fixed
     * strings to choose event names.
     */
    public static PresentDialog newInstance(final PresentViewModel present, final String source) {
        final Bundle args = new Bundle();
        args.putParcelable("PresentViewModel", present);
        args.putString("source", source);
        final PresentDialog dialog = new PresentDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public boolean initArguments(final Bundle args) {
        super.initArguments(args);
        present = args.getParcelable("PresentViewModel");
        source = args.getString("source");
        // Reports failure when no model was stored, since setUI dereferences present
        // unconditionally.
        return present != null;
    }

    @Override
    public int getDialogLayout() {
        return R.layout.dialog_present_bottom_sheet;
    }

    @Override
    public void setUI(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.btn_present_dialog_info).setOnClickListener(this);

        final TextView txtExpireDate = findViewById(R.id.txt_present_dialog_expire_date);
        // A dateTo of zero or less hides the parent group of the text, so the whole expiry row
        // disappears and not just the label.
        if(present.getDateTo() <= 0L) {
            ((ViewGroup) txtExpireDate.getParent()).setVisibility(View.GONE);
        }else {
            txtExpireDate.setText(DateFormatUtil.dateDMY.format(present.getDateTo()));
        }

        final ImageView ivPresent = findViewById(R.id.iv_present_dialog);
        Glide.with(getContext())
                .load(present.getIcon())
                .apply(circleRequestOptions)
                .into(ivPresent);

        final TextView txtCount = findViewById(R.id.txt_present_dialog_count);
        // The count goes through a formatted string resource, so its wording is defined in
        // resources.
        txtCount.setText(getContext().getString(R.string.title_count_formatted, present.getCount()));
        final PresentCountView pcvPresent = findViewById(R.id.pcv_present_dialog);
        // The same icon is repeated once per item. For example, a count of 3 gives three identical
        // icon URLs, passed together with that count.
        final ArrayList<String> avatars = new ArrayList<>(present.getCount());
        for(int i = 0; i < present.getCount(); i++)avatars.add(present.getIcon());
        pcvPresent.setAvatars(avatars, present.getCount());

        final TextView txtTitle = findViewById(R.id.txt_present_dialog_title);
        txtTitle.setText(present.getName());

        final TextView txtDescription = findViewById(R.id.txt_present_dialog_description);
        txtDescription.setText(present.getDescription());
        // Linkify turns web URLs in the description into link spans. LinkMovementMethod is needed
        // so taps on those spans open the links instead of being ignored.
        Linkify.addLinks(txtDescription, Linkify.WEB_URLS);
        txtDescription.setLinkTextColor(ContextCompat.getColor(getContext(), R.color.red_pink));
        txtDescription.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.btn_present_dialog_close).setOnClickListener(this);
        findViewById(R.id.btn_present_dialog_fishka_card).setOnClickListener(this);
        // A view event is sent only for the two known sources. Any other source shows the dialog
        // without logging.
        if(source.equals("main")) {
            AnalyticUtilsImpl.getInstance().sendEvent("e_main_compliment_view", getParams(present));
        } else if(source.equals("offers-service/gifts")) {
            AnalyticUtilsImpl.getInstance().sendEvent("e_wallet_compliment_view", getParams(present));
        }
    }

    @Override
    public boolean onDialogClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_present_dialog_info) {
            callOnClickListener(view, 10);
        } else if (id == R.id.btn_present_dialog_close) {
            if(source.equals("main")) {
                AnalyticUtilsImpl.getInstance().sendEvent("a_main_compliment_close", getParams(present));
            } else if(source.equals("offers-service/gifts")) {
                AnalyticUtilsImpl.getInstance().sendEvent("a_wallet_compliment_close", getParams(present));
            }
            callOnClickListener(view, 2);
        } else if (id == R.id.btn_present_dialog_fishka_card) {
            callOnClickListener(view, 1);
        }
        return true;
    }

    /**
     * Always 256, whatever arguments were given, because this dialog never reads a request code
     * from its Bundle.
     */
    @Override
    public int getRequestCode() {
        return 256;
    }
}
