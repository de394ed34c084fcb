/*
 * Builds and posts system notifications from notification models, and cancels them by id.
 * showNotification picks the activity to open, wraps it in a PendingIntent, fills a
 * Notification.Builder and gets a channel for the model's sound type through
 * getNotificationChannel. It also writes sound details into the caller's analytics map. With a
 * picture URL, the image is fetched on an IO thread and the notification is posted from the main
 * thread, with the resized picture or, if loading fails, without it. After posting, the active
 * notification count is compared with the count taken before, and an analytics event is sent only
 * if it changed.
 */
package com.altevik.android.presentation.toolbox.helper;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.altevik.android.R;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.domain.model.notification.BaseNotificationModel;
import com.altevik.android.domain.model_kt.sounds.SoundType;
import com.altevik.android.domain.notifications.NotificationsManager;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.new_auth.AuthFlow;
import com.altevik.android.presentation.ui.module.new_auth.AuthNewActivity;
import com.altevik.android.presentation.view_model.mapper.NotificationViewModelMapper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

public class NotificationsManagerImpl implements NotificationsManager {

    /**
     * Base of every channel id; getNotificationChannel appends the sound type name and
     * channelVersion to it.
     */
    private final String channel = "fishka_channel";
    /**
     * Suffix that ends each channel id, so a different value makes every lookup miss and creates
     * channels under new ids.
     */
    private final String channelVersion = "_v2";
    /**
     * User-visible name given to each newly created channel.
     */
    private final CharSequence name = "Fishka";
    private final Context context;
    private final NotificationViewModelMapper mapper;
    private final SharedPrefsDataManager sharedPrefsManager;
    /**
     * Filled lazily by getNotificationManager and reused afterwards; it stays null only if the
     * service lookup returned null.
     */
    @Nullable
    private NotificationManager notificationManager;

    public NotificationsManagerImpl(Context context, NotificationViewModelMapper mapper, SharedPrefsDataManager sharedPrefsManager) {
        this.context = context;
        this.mapper = mapper;
        this.sharedPrefsManager = sharedPrefsManager;
    }

    @SuppressLint("CheckResult")
    @Override
    public void showNotification(BaseNotificationModel notification, int notificationId, String pictureUrl, HashMap<String, Object> analyticsParams) {
        // Users with no stored token are sent to the auth screen with a "push" source; others go
        // straight to NavigationActivity.
        Intent intent;
        if (TextUtils.isEmpty(sharedPrefsManager.getToken())) {
            intent = AuthNewActivity.Companion.getIntent(context, AuthFlow.Unknown, "push");
        } else {
            intent = new Intent(context, NavigationActivity.class);
        }
        intent.putExtra("notification", mapper.transformFrom(notification));
        intent.putExtra("notification_params", analyticsParams);
        // The type carries the model's class name so the opened activity can tell which kind
        // arrived. Type and the request code incrementalId are both part of PendingIntent
        // matching, which keeps the pending intents of different notifications apart.
        intent.setType(notification.getClass().getCanonicalName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Before Android 12 the intent can fire only once. From Android 12 a mutability flag is
        // required, so the intent is immutable and its extras replace those of any matching
        // pending intent.
        int flag = PendingIntent.FLAG_ONE_SHOT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notification.incrementalId, intent, flag);
        NotificationManager notificationManager = getNotificationManager();
        // Nothing is posted if the service is unavailable.
        if (notificationManager == null) return;
        Notification.Builder builder;
        builder = new Notification.Builder(context);

        String title = notification.title;
        String body = notification.body;

        // BigTextStyle shows the whole body when expanded; a loaded picture later replaces this
        // style.
        builder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_statusbar_notification)
                .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setTicker(context.getString(R.string.app_name))
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText(body).setStyle(new Notification.BigTextStyle().bigText(notification.body));
        // A model with no sound type falls back to the general sound, so the channel lookup below
        // always gets a non-null type.
        SoundType soundType = notification.getSoundType();
        if (soundType == null) {
            soundType = SoundType.SOUND_GENERAL;
        }
        int soundResId = getSoundResId(soundType);
        builder.setBadgeIconType(Notification.BADGE_ICON_SMALL);
        NotificationChannel channel;
        channel = getNotificationChannel(soundType);
        builder.setChannelId(channel.getId());
        // The caller's map is changed in place. hear_sound gets the name of the sound expected to
        // play, and received_sound copies whatever the caller put under "sound", or null if that
        // key is absent.
        analyticsParams.put("hear_sound", resolveHearSound(soundResId, channel.getSound()));
        analyticsParams.put("received_sound", analyticsParams.get("sound"));

        // Taken before posting so isNotificationShown has a baseline to compare against; below
        // Android 10 the baseline is 0.
        final int currentNotificationsCount = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? notificationManager.getActiveNotifications().length
                : 0;

        if (!TextUtils.isEmpty(pictureUrl)) {
            // fromCallable turns a null bitmap from a failed download into an error. Failures
            // therefore reach the second handler, which posts the notification with the text style
            // only.
            Single.fromCallable(() -> getBitmapFromURL(pictureUrl))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bitmap -> {
                        // Fits the image inside 512 by 256 while keeping its shape; see
                        // resizeBitmap.
                        Bitmap modifiedBitmap = resizeBitmap(bitmap, 512, 256);
                        builder.setStyle(new Notification.BigPictureStyle().bigPicture(modifiedBitmap));
                        showNotification(notification, analyticsParams, notificationManager, builder, currentNotificationsCount);
                    }, throwable -> {
                        showNotification(notification, analyticsParams, notificationManager, builder, currentNotificationsCount);
                    });
        } else {
            showNotification(notification, analyticsParams, notificationManager, builder, currentNotificationsCount);
        }
    }

    /**
     * Posts under incrementalId, so a later notification with the same id replaces this one, then
     * checks whether the active count changed.
     */
    private void showNotification(BaseNotificationModel notification, HashMap<String, Object> analyticsParams, NotificationManager notificationManager, Notification.Builder builder, int currentNotificationsCount) {
        notificationManager.notify(notification.incrementalId, builder.build());
        isNotificationShown(notificationManager, currentNotificationsCount, analyticsParams);
    }

    /**
     * Downloads and decodes an image, returning null on any IOException or when the stream can't
     * be decoded. The connection is disconnected in every case, and try-with-resources closes the
     * stream.
     */
    private Bitmap getBitmapFromURL(final String strURL) {
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                connection.setDoInput(true);
                connection.connect();
                try (InputStream input = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(input);
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns a channel whose id encodes the sound type: SOUND_CARD gives channel + "_SOUND_CARD"
     * + channelVersion, and a null type gives channel + channelVersion. An existing channel has
     * its sound reset from getSoundResId and is registered again. Otherwise a high-importance
     * channel with vibration and lights is created. A resource id of 0 sets no sound, so the
     * channel is silent.
     */
    private NotificationChannel getNotificationChannel(@Nullable SoundType soundType) {
        String channelId;
        if (soundType != null) {
            channelId = channel + '_' + soundType.name() + channelVersion;
        }
        else {
            channelId = channel + channelVersion;
        }
        NotificationChannel notificationChannel = getNotificationManager().getNotificationChannel(channelId);

        int soundResId = getSoundResId(soundType);
        if (notificationChannel != null) {
            if (soundResId != 0) {
                notificationChannel.setSound(
                        getSoundUri(soundResId),
                        new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                .build()
                );
            } else {
                notificationChannel.setSound(null, null);
            }
            getNotificationManager().createNotificationChannel(notificationChannel);
            return notificationChannel;
        }
        NotificationChannel channel = new NotificationChannel(
                channelId,
                name,
                NotificationManager.IMPORTANCE_HIGH
        );
        channel.enableVibration(true);
        channel.enableLights(true);

        if (soundResId != 0) {
            channel.setSound(
                    getSoundUri(soundResId),
                    new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build()
            );
        } else {
            channel.setSound(null, null);
        }

        getNotificationManager().createNotificationChannel(channel);
        return channel;
    }

    /**
     * Looks the service up on first use and keeps it in the field for later calls.
     */
    private NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * Maps each known sound type to its raw resource; null or any other type gives 0, which
     * callers treat as no sound.
     */
    private int getSoundResId(SoundType soundType) {
        if (soundType == null) return 0;
        switch (soundType) {
            case SOUND_CARD:
                return R.raw.fishka_card;
            case SOUND_GENERAL:
                return R.raw.fishka_main;
            case SOUND_POINTS:
                return R.raw.fishka_points;
            case SOUND_BIRTHDAY:
                return R.raw.fishka_hb;
            default:
                return 0;
        }
    }

    private Uri getSoundUri(int soundResId) {
        return Uri.parse("android.resource://" + context.getPackageName() + "/" + soundResId);
    }

    /**
     * Sends the shown event only when the active count differs from the one taken before posting.
     * With 2 active before and 3 after, the event is sent. If the new post replaced one with the
     * same id, the count stays 2 and nothing is sent.
     */
    private void isNotificationShown(NotificationManager notificationManager, int currentNotificationsCount, HashMap<String, Object> analyticsParams) {
        int newCurrentNotificationsCount = notificationManager.getActiveNotifications().length;

        if (newCurrentNotificationsCount != currentNotificationsCount) {
            AnalyticUtilsImpl.getInstance().sendEvent("e_notif_notification_shown", analyticsParams);
        }
    }

    /**
     * Names the sound for analytics, and a non-zero own resource id wins. Otherwise the channel
     * URI decides: "system_default" for the default notification sound, the resource entry name
     * when the last path segment is a resolvable number, and the raw segment when it is not. With
     * no URI or segment the result is "none".
     */
    private String resolveHearSound(int soundResId, @Nullable Uri channelSoundUri) {
        if (soundResId != 0) {
            return resolveSoundName(soundResId);
        }

        if (channelSoundUri != null) {
            String channelSoundStr = channelSoundUri.toString();
            if (Settings.System.DEFAULT_NOTIFICATION_URI.toString().equals(channelSoundStr)) {
                return "system_default";
            }
            String last = channelSoundUri.getLastPathSegment();
            if (!TextUtils.isEmpty(last)) {
                try {
                    // A URI built by getSoundUri ends in the numeric resource id, so ".../123"
                    // parses to 123, which is then looked up by name.
                    int resId = Integer.parseInt(last);
                    return context.getResources().getResourceEntryName(resId);
                } catch (Exception ignored) {
                    return last;
                }
            }
        }
        return "none";
    }

    /**
     * Returns the resource entry name, "none" for 0, and "unknown" when the lookup throws.
     */
    private String resolveSoundName(int resId) {
        if (resId == 0) return "none";
        try {
            return context.getResources().getResourceEntryName(resId);
        } catch (Exception e) {
            return "unknown";
        }
    }

    /**
     * Cancels each id in list order and does nothing if the service is unavailable.
     */
    @Override
    public void cancel(List<Integer> notificationIds) {
        NotificationManager nm = getNotificationManager();
        if (nm == null) return;
        for (Integer id : notificationIds) {
            nm.cancel(id);
        }
    }

    @Override
    public void cancelAll() {
        NotificationManager nm = getNotificationManager();
        if (nm == null) return;
        nm.cancelAll();
    }

    /**
     * Scales the image to fit inside maxWidth by maxHeight while keeping its aspect ratio; null
     * input returns null. For 1000x1000 the ratio 1.0 is below 512/256 = 2.0, so the width becomes
     * 256 and the result is 256x256. For 2000x500 the ratio 4.0 is not below 2.0, so the height
     * becomes 512/4 = 128, giving 512x128.
     */
    public Bitmap resizeBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float aspectRatio = (float) width / height;
        int newWidth = maxWidth;
        int newHeight = maxHeight;

        if ((float) maxWidth / maxHeight > aspectRatio) {
            newWidth = (int) (maxHeight * aspectRatio);
        } else {
            newHeight = (int) (maxWidth / aspectRatio);
        }
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }
}
