package com.altevik.android.presentation.ui.module.profile.user_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

import java.io.File;
import java.nio.file.Files;

import com.altevik.android.R;
import com.altevik.android.presentation.FishkaApp;
import com.altevik.android.presentation.FishkaAppTestRunner;
import com.altevik.android.presentation.SignedInUser;
import com.altevik.android.presentation.dialog.bottom_sheet.ChoosePhotoSourceDialog;
import com.altevik.android.presentation.ui.module.navigation.MainScreen;
import com.altevik.android.presentation.ui.module.profile.support.SupportActivity;
import com.altevik.android.presentation.ui.module.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The profile hub: its toolbar's settings button opens the settings, its support
 * button the support screen, its photo button the choice of the photo's source.
 */
// Each test in a sandbox of its own, as a process of its own (the started app leaves the SDK's singletons
// and its database behind).
@RunWith(FishkaAppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(instrumentedPackages = "com.altevik.android.presentation.ui.module.profile.user_profile")
public class ProfileJobsTest {

    @Rule
    public final SignedInUser.Online user = new SignedInUser.Online();

    private FishkaApp app;
    private ProfileActivity profile;

    @Before
    public void setUp() throws Exception {
        app = user.app;
        // As the main tab's user header opens it (MainPresenter: BaseActivity.startActivity).
        profile = Robolectric.buildActivity(ProfileActivity.class, new Intent(app, ProfileActivity.class)).setup().get();
        SignedInUser.run(20);
    }

    @Test
    @Config(instrumentedPackages = "sandbox.ProfileJobsTest.theSettingsButtonOpensTheSettings")
    public void theSettingsButtonOpensTheSettings() {
        profile.findViewById(R.id.toolbar).findViewById(R.id.btn_toolbar_right_first).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.ProfileJobsTest.theSupportButtonOpensTheSupport")
    public void theSupportButtonOpensTheSupport() {
        profile.findViewById(R.id.toolbar).findViewById(R.id.btn_toolbar_right_second).performClick();
        assertEquals(SupportActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(instrumentedPackages = "sandbox.ProfileJobsTest.aPictureFromTheGalleryBecomesThePhoto")
    public void aPictureFromTheGalleryBecomesThePhoto() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // The host's camera goes as far as the capture's request: the device has a camera app, which takes no picture.
        ComponentName camera = new ComponentName("org.example.camera", "org.example.camera.Camera");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
        photoSource().getView().findViewById(R.id.btn_choose_photo_source_camera).performClick();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(profile).getNextStartedActivityForResult().intent.getAction());

        photoSource().getView().findViewById(R.id.btn_choose_photo_source_phone).performClick();
        File picture = new File(app.getCacheDir(), "gallery.jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        SignedInUser.run(20);
        String photo = MainScreen.get(user.url, "profile-service/profile").getAsJsonObject().get("photo").getAsString();
        assertTrue(photo.startsWith(user.url + "files/"));
        String shown = new DrawableImageViewTarget((ImageView) profile.findViewById(R.id.img_profile_user_avatar)).getRequest().toString();
        assertTrue(shown, shown.contains(photo));
    }

    private ChoosePhotoSourceDialog photoSource() throws Exception {
        profile.findViewById(R.id.btn_profile_user_add_photo).performClick();
        SignedInUser.run(5);
        for (Fragment fragment : profile.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChoosePhotoSourceDialog) return (ChoosePhotoSourceDialog) fragment;
        }
        throw new AssertionError("the photo's source is not offered");
    }
}
