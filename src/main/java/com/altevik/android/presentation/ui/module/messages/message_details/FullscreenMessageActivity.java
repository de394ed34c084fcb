/*
 * Shows one notification full screen over a blurred background image. onCreate sets the layout and
 * a window flag, then reads a bitmap file path and a parcelled notification from the launching
 * intent. It draws the bitmap through Blur into a ComposeView and fills the banner, date and text
 * views from the notification. The layout must be set before any findViewById call.
 */
package com.altevik.android.presentation.ui.module.messages.message_details;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.ComposeView;

import com.bumptech.glide.Glide;
import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.presentation.ui.util.ScreenShortFileUtilKt;
import com.altevik.android.presentation.view_model.NotificationViewModel;

public class FullscreenMessageActivity extends AppCompatActivity {

    /**
     * Uses the typed getParcelableExtra overload on API 33 and later and the older untyped one
     * below that; both read the extra keyed "notification".
     */
    private NotificationViewModel getNotification(Intent intent) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? intent.getParcelableExtra("notification", NotificationViewModel.class)
                : intent.getParcelableExtra("notification");
    }

    private void setBlurBackground(Intent intent) {
        String bitmapFilePath = intent.getStringExtra("BITMAP_FILE_PATH");

        // A missing path or an unreadable file gives a null bitmap, and the background is then
        // left as the layout draws it.
        Bitmap bitmap = BitmapFactory.decodeFile(bitmapFilePath);
        if (bitmap == null) {
            return;
        }
        // On API 31 and lower the bitmap goes through blurBitmap first; on newer versions it
        // reaches Blur unchanged.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
            bitmap = ScreenShortFileUtilKt.blurBitmap(this, bitmap);
        }

        ComposeView blurView = findViewById(R.id.blur_view);

        new Blur(blurView).draw(bitmap);
    }

    private void setFullScreen() {
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges, so content can draw
        // behind the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    private void showBanner(ImageView ivNotification, TextView txtTitle, NotificationViewModel notification) {
        String imgUrl = notification.getSpartaNotification().getImage();
        // An empty or null image URL shows the title view instead of the image; otherwise Glide
        // loads the image, showing a placeholder until it arrives.
        if (TextUtils.isEmpty(imgUrl)) {
            ivNotification.setVisibility(View.GONE);
            txtTitle.setVisibility(View.VISIBLE);
        } else {
            txtTitle.setVisibility(View.GONE);
            ivNotification.setVisibility(View.VISIBLE);

            Glide.with(this)
                    .load(imgUrl)
                    .placeholder(R.drawable.ic_placeholder_notification_img)
                    .into(ivNotification);
        }
    }

    private void showDate(TextView txtDate, NotificationViewModel notification) {
        txtDate.setText(FormatUtils.formatDateWhole(notification.getDate()));
    }

    private void showContent(TextView txtContent, NotificationViewModel notification) {
        txtContent.setText(notification.getSpartaNotification().getText());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen_blure);

        setFullScreen();

        Intent intent = getIntent();

        ImageView ivNotification = findViewById(R.id.iv_notification);
        TextView txtTitle = findViewById(R.id.txt_notification_title);
        TextView txtDate = findViewById(R.id.txt_notification_date);
        TextView txtContent = findViewById(R.id.txt_notification_content);
        View closeFullscreenView = findViewById(R.id.txt_notification_close);

        setBlurBackground(intent);

        NotificationViewModel notification = getNotification(intent);

        showBanner(ivNotification, txtTitle, notification);
        showDate(txtDate, notification);
        showContent(txtContent, notification);

        //Обработчик закрытия окна с сообщением
        closeFullscreenView.setOnClickListener(v -> finish());
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the fade animations replace the default closing transition;
        // the close button also exits through here.
        overridePendingTransition(R.anim.fragment_alpha_enter, R.anim.fragment_alpha_exit);
    }

}
