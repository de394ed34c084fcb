/*
 * Builds an error bottom sheet whose content travels through a Bundle. newInstance packs the
 * request code, image, title, message and button texts under string keys, and initArguments reads
 * them back into fields. setUI reads those fields, so initArguments must run before it, and it
 * shows only the parts that were supplied. Button taps come back through onDialogClick, which
 * forwards each one to the base listener with a fixed code. The keys used in newInstance and
 * initArguments must match exactly, because a mismatched key reads back as 0 or null and no error
 * is raised.
 */
package com.altevik.android.presentation.dialog.bottom_sheet;

import android.os.Bundle;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.base.dialog.BaseBottomSheetDialog;
import com.altevik.android.presentation.ui.widget.LoadingButton;

/**
 * Диалоговое окно ошибки с изображением и информацией об ошибке
 */
public class ErrorDialog extends BaseBottomSheetDialog<BasePresenter, BaseActivity> {

    /**
     * Drawable resource id. 0 means setUI never touches the image view, so the view keeps the
     * state the layout gives it.
     */
    private int imageResId;
    private String titleText;
    private String contentText;
    private String leftButtonText;
    private String rightButtonText;

    /**
     * Создает окно диалога с заданным изображением, заголовком, сообщением и текстом на
     * левой и правой кнопках
     *
     * @param requestCode     код запроса диалога
     * @param imageResId      id drawable ресурса, который надо отобразить в окне
     *                        диалога. <tt>0</tt>, чтобы убрать изображение.
     * @param titleText       заголовок ошибки
     * @param contentText     сообщение ошибки
     * @param leftButtonText  текст левой кнопки
     * @param rightButtonText текст правой кнопки
     * @return диалог с указанным содержимым
     */
    @NonNull
    public static ErrorDialog newInstance(int requestCode, int imageResId,
                                          @NonNull final String titleText,
                                          final String contentText,
                                          @Nullable final String leftButtonText,
                                          @Nullable final String rightButtonText) {
        // Putting the values into arguments rather than fields lets them be read back by
        // initArguments, which repopulates the fields from the same keys.
        final Bundle args = new Bundle();
        args.putInt("request_code", requestCode);
        args.putInt("image_res_id", imageResId);
        args.putString("title", titleText);
        args.putString("content", contentText);
        args.putString("left_btn", leftButtonText);
        args.putString("right_btn", rightButtonText);
        final ErrorDialog errorDialog = new ErrorDialog();
        errorDialog.setArguments(args);
        return errorDialog;
    }

    /**
     * Always returns true, so absent keys simply become 0 or null and later fall back to the
     * defaults in setUI.
     */
    @Override
    public boolean initArguments(final Bundle bundle) {
        super.initArguments(bundle);
        // requestCode is inherited from the base dialog and is filled here from the Bundle instead
        // of being fixed by this class.
        requestCode = bundle.getInt("request_code");
        imageResId = bundle.getInt("image_res_id");
        titleText = bundle.getString("title");
        contentText = bundle.getString("content");
        leftButtonText = bundle.getString("left_btn");
        rightButtonText = bundle.getString("right_btn");
        return true;
    }

    @Override
    public int getDialogLayout() {
        return R.layout.dialog_error_bottom_sheet;
    }

    @Override
    public void setUI(@Nullable Bundle savedInstanceState) {
        // Only a non-zero id is applied, and only then is the image made visible.
        if(imageResId != 0) {
            final ImageView imageView = (ImageView) findViewById(R.id.image_dialog_error_bottom_sheet);
            imageView.setImageResource(imageResId);
            imageView.setVisibility(View.VISIBLE);
        }

        // An empty or null title leaves the title view as the layout defines it, with no text set
        // and no visibility change.
        if(!TextUtils.isEmpty(titleText)){
            TextView txtTitle = findViewById(R.id.txt_dialog_error_bottom_sheet_title);
            txtTitle.setText(titleText);
            txtTitle.setVisibility(View.VISIBLE);
        }

        // The description is the only text that is always filled. For example, newInstance(code,
        // 0, "Oops", null, null, null) shows the generic error_happened string here.
        TextView txtContent = findViewById(R.id.txt_dialog_error_bottom_sheet_description);
        if(!TextUtils.isEmpty(contentText)) {
            txtContent.setText(contentText);
        }else{
            txtContent.setText(R.string.error_happened);
        }

        // Each button is shown and wired only when its text is non-empty, so passing null for both
        // texts leaves a dialog with no buttons registered.
        if(!TextUtils.isEmpty(leftButtonText)){
            LoadingButton btnLeft = findViewById(R.id.btn_dialog_error_bottom_sheet_left);
            btnLeft.setVisibility(View.VISIBLE);
            btnLeft.setText(leftButtonText);
            btnLeft.setOnClickListener(this);
        }

        if(!TextUtils.isEmpty(rightButtonText)){
            LoadingButton btnRight = findViewById(R.id.btn_dialog_error_bottom_sheet_right);
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setText(rightButtonText);
            btnRight.setOnClickListener(this);
        }
    }

    /**
     * The left button reports code 2 and the right button reports code 1. Any other view forwards
     * nothing, but the method still returns true.
     */
    @Override
    public boolean onDialogClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_dialog_error_bottom_sheet_left) {
            callOnClickListener(view, 2);
        } else if (id == R.id.btn_dialog_error_bottom_sheet_right) {
            callOnClickListener(view, 1);
        }
        return true;
    }
}
