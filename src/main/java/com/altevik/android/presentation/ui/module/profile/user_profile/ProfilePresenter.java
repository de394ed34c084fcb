/*
 * Drives the user profile screen. After attach it subscribes to the user and card streams and
 * pushes their data to the view. It routes menu taps to other activities, and features that need a
 * phone number first send a user without one to the add-phone auth flow. An avatar change runs
 * from a source dialog (request 207) to a camera or gallery pick, through permission requests (301
 * camera, 302 media) and their results, to a file path that profileInteractor uploads. On API 33+
 * onAttach must run before a gallery pick because it registers the photo picker launcher, and
 * onDetach disposes the interactors and drops that launcher.
 */
package com.altevik.android.presentation.ui.module.profile.user_profile;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.asksira.bsimagepicker.BSImagePicker;
import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.altevik.android.R;
import com.altevik.android.common.constant.Constant;
import com.altevik.android.common.constant.ConstantKt;
import com.altevik.android.common.navigation.OkkoDriverContractKt;
import com.altevik.android.data.util.FileUtils;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.InfoMessagesInteractor;
import com.altevik.android.domain.interactor.NotificationInteractor;
import com.altevik.android.domain.interactor.OkkoDriverInteractor;
import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.FishkaCardModel;
import com.altevik.android.domain.model.UserModel;
import com.altevik.android.presentation.dialog.bottom_sheet.ChoosePhotoSourceDialog;
import com.altevik.android.presentation.dialog.bottom_sheet.ConfirmActionDialog;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenterImpl;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.new_auth.AuthFlow;
import com.altevik.android.presentation.ui.module.new_auth.AuthNewActivity;
import com.altevik.android.presentation.ui.module.profile.orders.orders_history.OrdersHistoryActivity;
import com.altevik.android.presentation.ui.module.profile.support.SupportActivity;
import com.altevik.android.presentation.ui.module.settings.SettingsActivity;
import com.altevik.android.presentation.ui.module.settings.beta_testing.BetaTestingActivity;
import com.altevik.android.presentation.ui.module.settings.security_settings.SecuritySettingsActivity;
import com.altevik.android.presentation.ui.module.transactions.transaction_history.TransactionHistoryActivity;
import com.altevik.android.presentation.view_model.UserViewModel;
import com.altevik.android.presentation.view_model.mapper.UserViewModelMapper;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * Also acts as the CameraImagePicker callback, so camera captures arrive in onImagesChosen.
 */
public class ProfilePresenter extends BaseInfoPopupPresenterImpl<ProfileContract.View>
    implements ProfileContract.Presenter, ImagePickerCallback {

  private final ProfileInteractor profileInteractor;
  private final FishkaCardInteractor fishkaCardInteractor;
  private final NotificationInteractor notificationInteractor;

  /**
   * Path of the last photo sent for upload; a pick resolving to the same path is skipped. It is
   * set before the upload starts and is not cleared when the upload fails.
   */
  private String selectedPhoto;

  /**
   * Created on each camera pick. pickImage returns an output path, saved in cameraImagePickerPath,
   * so that onActivityResult can rebuild a picker with reinitialize if this field is null when the
   * result arrives.
   */
  private CameraImagePicker cameraImagePicker;
  private String cameraImagePickerPath;

  /**
   * Assigned only on API 33 (TIRAMISU) and above, in onAttach. On older devices it stays null and
   * the gallery uses BSImagePicker instead.
   */
  private ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher;

  private final UserViewModelMapper userViewModelMapper;

  private final OkkoDriverInteractor okkoDriverInteractor;

  /**
   * userInteractor and infoMessagesInteractor go to the base class; userInteractor is then used
   * here as the inherited field.
   */
  public ProfilePresenter(ProfileInteractor profileInteractor, UserInteractor userInteractor,
      InfoMessagesInteractor infoMessagesInteractor, FishkaCardInteractor fishkaCardInteractor,
      NotificationInteractor notificationInteractor,
      UserViewModelMapper userViewModelMapper,
      OkkoDriverInteractor okkoDriverInteractor) {
    super(userInteractor, infoMessagesInteractor);
    this.profileInteractor = profileInteractor;
    this.fishkaCardInteractor = fishkaCardInteractor;
    this.notificationInteractor = notificationInteractor;
    this.userViewModelMapper = userViewModelMapper;
    this.okkoDriverInteractor = okkoDriverInteractor;
  }

  @Override
  public void onAttach(ProfileContract.View view) {
    super.onAttach(view);

    // registerForActivityResult must run before the activity reaches STARTED, so this relies on
    // onAttach being called early in the activity lifecycle. Picked URIs go to handlePickedUri.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
      pickMediaLauncher = getView().getActivityContext()
          .registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), this::handlePickedUri);
    }
  }

  /**
   * Uploads the file at photoPath and replaces the avatar with the URL the upload returns. While
   * it runs, the avatar shows loading and the add-photo button is hidden. On error the button
   * returns and the base observer handles the error. With no network nothing is uploaded and only
   * the lost-connection dialog appears.
   */
  private void changeProfilePhoto(String photoPath) {
    if (isNetworkUnAvailable()) {
      getView().showLostConnectionDialog();
    } else {
      getView().setAvatarLoading(true);
      getView().showAddPhotoBtn(false, true);

      profileInteractor.changePhoto(photoPath, new BasePresentationSingleObserver<String>(this) {
        @Override
        public void onSuccess(String photoUrl) {
          getView().setAvatarLoading(false);
          getView().setAvatar(photoUrl);
        }

        @Override
        public void onError(Throwable e) {
          getView().setAvatarLoading(false);
          getView().showAddPhotoBtn(true, true);
          super.onError(e);
        }
      });
    }
  }

  /**
   * Gate for features that need a phone number. Returns true if the user has one. Otherwise it
   * starts the AddPhone auth flow with source "other" and returns false, so the caller does
   * nothing more.
   */
  private boolean checkUserWithPhone() {
    final boolean isUserWithPhone = userInteractor.isUserWithPhone();

    if (!isUserWithPhone) {
      Context context = getContext();
      context.startActivity(AuthNewActivity.Companion.getIntent(context, AuthFlow.AddPhone,
          "other"));
    }

    return isUserWithPhone;
  }

  private void getFishkaCard() {
    // Each emission updates the shown balance and pending balance until fishkaCardInteractor is
    // disposed in onDetach.
    fishkaCardInteractor.subscribeOnCard(new BasePresentationObserver<FishkaCardModel>() {
      @Override
      public void onNext(FishkaCardModel data) {
        getView().showFishkaBalance(data.getBalance(), data.getBalancePending());
      }
    });
  }

  private void getProfile() {
    userInteractor.subscribeOnUser(new BasePresentationObserver<UserModel>() {
      // True only for the first emission, so showAddPhotoBtn gets false as its second argument
      // once and true for every later emission.
      private boolean fromDb = true;

      @Override
      public void onNext(UserModel user) {
        UserViewModel userViewModel = userViewModelMapper.transformFrom(user);

        getView().showProfileData(userViewModel);
        // The add-photo button is shown only when the photo value is null or empty.
        getView().showAddPhotoBtn(TextUtils.isEmpty(user.getPhoto()), !fromDb);
        fromDb = false;
      }
    });
  }

  /**
   * The photo picker delivers null when the user closes it without choosing, and that case does
   * nothing.
   */
  private void handlePickedUri(Uri uri) {
    if (uri != null) {
      onSingleImageSelected(uri);
    }
  }

  /**
   * Missing camera permissions are requested under 301, and that result calls this method again
   * once granted. With permission, it checks that some app handles ACTION_IMAGE_CAPTURE and shows
   * a toast if none does. Otherwise it starts the camera picker with metadata and thumbnails off,
   * and the capture comes back through onImagesChosen.
   */
  private void pickPhotoFromCamera() {
    final String[] mPermissions = Constant.CAMERA_PERMISSIONS;

    if (!getView().hasPermission(mPermissions)) {
      getView().requestPermissionsSafely(301, mPermissions);
    } else {
      Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

      if (intent.resolveActivity(getView().getActivityContext().getPackageManager()) == null) {
        Toast toast = Toast.makeText(getContext(),
            R.string.text_error_no_camera_app,
            Toast.LENGTH_SHORT);
        toast.show();
      } else {
        cameraImagePicker = new CameraImagePicker(getView().getActivityContext());
        cameraImagePicker.setImagePickerCallback(this);
        cameraImagePicker.shouldGenerateMetadata(false);
        cameraImagePicker.shouldGenerateThumbnails(false);
        cameraImagePickerPath = cameraImagePicker.pickImage();
      }
    }
  }

  /**
   * Takes one of three routes. Missing media permissions are requested under 302. On API 33+ it
   * launches the system picker limited to images, doing nothing if the launcher was never
   * registered. On older versions it shows BSImagePicker with its camera and gallery tiles hidden.
   */
  private void pickPhotoFromGallery() {
    if (!getView().hasPermission(ConstantKt.INSTANCE.getREAD_MEDIA_PERMISSIONS())) {
      getView().requestPermissionsSafely(302, ConstantKt.INSTANCE.getREAD_MEDIA_PERMISSIONS());
    } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
      if (pickMediaLauncher != null) {
        pickMediaLauncher.launch(new PickVisualMediaRequest.Builder()
            .setMediaType((ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE))
            .build());
      }
    } else {
      new BSImagePicker.Builder("com.altevik.android.provider")
          .hideGalleryTile()
          .hideCameraTile()
          .build()
          .show(getView().getViewFragmentManager(), BSImagePicker.class.getName());
    }
  }

  @Override
  public void betaProgram() {
    BaseActivity.startActivity(getContext(), BetaTestingActivity.class);
  }

  /**
   * Runs the same phone check as checkUserWithPhone, written inline. With a phone it opens the
   * photo source dialog, and taps on that dialog come back to onDialogClick under request code
   * 207.
   */
  @Override
  public void editProfilePhoto() {
    if (!userInteractor.isUserWithPhone()) {
      Context context = getContext();
      context.startActivity(AuthNewActivity.Companion.getIntent(context, AuthFlow.AddPhone,
          "other"));

    } else {
      getView().showDialog(ChoosePhotoSourceDialog.newInstance(
          207, getContext().getString(R.string.title_your_photo)));
    }
  }

  /**
   * Logs the analytics event, then opens NavigationActivity with card_number "-1". CLEAR_TOP
   * brings an existing instance forward and removes the activities above it. NEW_TASK lets the
   * start work from a non-activity context.
   */
  @Override
  public void fishkaCardsClicked() {
    HashMap<String, String> properties = new HashMap<>();
    properties.put("destination", "card_manage");
    properties.put("source", "settings");

    AnalyticUtilsImpl.getInstance().sendEvent("a_holder_fishka_cards_view", properties);

    Intent intent = new Intent(getContext(), NavigationActivity.class);
    intent.putExtra("card_number", "-1");
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    getContext().startActivity(intent);
  }

  /**
   * Handles three request codes and ignores all others. 4222 passes the result data to the camera
   * picker. 301 and 302 return from the app settings screen opened in onDialogClick, and they
   * retry the pick only if the permission is now granted.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case 4222: {
        // Rebuilds the picker when this presenter holds none, restoring it from the saved output
        // path before submit.
        if (cameraImagePicker == null) {
          cameraImagePicker = new CameraImagePicker(getView().getActivityContext());
          cameraImagePicker.setImagePickerCallback(this);
          cameraImagePicker.reinitialize(cameraImagePickerPath);
        }

        cameraImagePicker.submit(data);
        break;
      }

      case 301: {
        if (getView().hasPermission(Constant.CAMERA_PERMISSIONS)) {
          pickPhotoFromCamera();
        }
        break;
      }

      case 302: {
        if (getView().hasPermission(ConstantKt.INSTANCE.getREAD_MEDIA_PERMISSIONS())) {
          pickPhotoFromGallery();
        }
        break;
      }
    }
  }

  @Override
  public void onBtnToolbarSupportClicked() {
    Intent intent = new Intent(getContext(), SupportActivity.class);
    intent.putExtra("transition_from", 2);
    getView().getActivityContext().startActivity(intent);
  }

  /**
   * Disposes the three interactors this class holds before running the base detach.
   */
  @Override
  public void onDetach() {
    fishkaCardInteractor.dispose();
    profileInteractor.dispose();
    notificationInteractor.dispose();

    if (pickMediaLauncher != null) {
      pickMediaLauncher = null;
    }

    super.onDetach();
  }

  /**
   * Request 207 is the photo source dialog: which 3 picks the camera, 4 the gallery, and any other
   * value is ignored. 301 and 302 are the permission dialogs built in onRequestPermissionsResult.
   * There, which 1 opens this app's details page in system settings for result under the same
   * code, so onActivityResult can retry the pick.
   */
  @Override
  public void onDialogClick(BaseDialogInterface dialogInterface, android.view.View view, int which) {
    switch (dialogInterface.getRequestCode()) {
      case 207: {
        if (which == 3) {
          pickPhotoFromCamera();
        } else if (which == 4) {
          pickPhotoFromGallery();
        }

        break;
      }

      case 302:
      case 301: {
        if (which == 1) {
          final Intent i = new Intent();
          i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
          i.setData(Uri.fromParts("package", getContext().getPackageName(), null));
          getView().startViewForResult(i, dialogInterface.getRequestCode());
        }
        break;
      }
    }
  }

  @Override
  public void onError(String s) {

  }

  /**
   * Takes the first chosen image whose file exists and whose path differs from selectedPhoto,
   * uploads it and stops. An empty list, or no image that matches, does nothing.
   */
  @Override
  public void onImagesChosen(List<ChosenImage> list) {
    for (ChosenImage chosenImage : list) {
      File file = new File(chosenImage.getOriginalPath());

      if (file.exists() && !chosenImage.getOriginalPath().equals(selectedPhoto)) {
        selectedPhoto = chosenImage.getOriginalPath();
        changeProfilePhoto(selectedPhoto);
        break;
      }
    }
  }

  @Override
  public void onOrderHistoryClicked() {
    if (checkUserWithPhone()) {
      BaseActivity.startActivity(getContext(), OrdersHistoryActivity.class);
    }
  }

  /**
   * Starts the user and card subscriptions after the base post-attach work.
   */
  @Override
  public void onPostAttach() {
    super.onPostAttach();
    getProfile();
    getFishkaCard();
  }

  /**
   * The check for status 1 comes before the granted check, so a 1 ends the scan even after a
   * denial was seen. Any other non-granted status clears isAllPermissionsGranted. For example, [0,
   * -1] gives no dialog and not all granted, so nothing happens, while [-1, 1] shows the dialog.
   * An empty array counts as all granted. When all are granted, 301 retries the camera pick and
   * 302 the gallery pick.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    boolean isAllPermissionsGranted = true;
    boolean isSettingsDialogNeeded = false;

    for (int status : grantResults) {
      // a result of 1 leads to the dialog that opens the app settings
      if (status == 1) {
        isSettingsDialogNeeded = true;
        break;
      }
      if (status != PackageManager.PERMISSION_GRANTED) {
        isAllPermissionsGranted = false;
      }
    }

    if (!isSettingsDialogNeeded) {
      if (isAllPermissionsGranted) {
        switch (requestCode) {
          case 301: {
            pickPhotoFromCamera();
            break;
          }

          case 302: {
            pickPhotoFromGallery();
          }
        }
      }

    } else {
      // Only 301 and 302 get the settings dialog; any other code maps to -1 and nothing is shown.
      // The dialog keeps the permission's code so onDialogClick can route the tap. Its text is the
      // camera one for 301 and the media one otherwise.
      int requestCodeToDialog;

      switch (requestCode) {
        case 301: {
          requestCodeToDialog = 301;
          break;
        }

        case 302: {
          requestCodeToDialog = 302;
          break;
        }

        default: {
          requestCodeToDialog = -1;
        }
      }

      if (requestCodeToDialog != -1) {
        getView().showDialog(ConfirmActionDialog.newInstance(
            requestCodeToDialog,
            getContext().getString(R.string.title_add_permission),
            getContext().getString(requestCodeToDialog == 301
                ? R.string.text_enable_camera_permissions
                : R.string.text_enable_media_permissions),
            getContext().getString(R.string.title_close),
            getContext().getString(R.string.title_settings))
        );
      }
    }


  }

  @Override
  public void onSettingClicked() {
    BaseActivity.startActivity(getContext(), SettingsActivity.class);
  }

  /**
   * Resolves the URI to a file path through FileUtils. A null URI or an unresolved path does
   * nothing. An existing file is uploaded only if its path differs from selectedPhoto.
   */
  @Override
  public void onSingleImageSelected(Uri uri) {
    String photoPath = uri != null ? FileUtils.getPathFromUri(getContext(), uri) : null;

    if (photoPath != null) {
      File file = new File(photoPath);

      if (file.exists() && !photoPath.equals(selectedPhoto)) {
        selectedPhoto = photoPath;
        changeProfilePhoto(selectedPhoto);
      }
    }
  }

  @Override
  public void openOkkoDriver() {
    // A count of zero logged-in drivers starts the auth flow with "login", and any other count
    // opens the main screen.
    okkoDriverInteractor.getTotallyLoggedInDriversCount(new BasePresentationSingleObserver<Integer>() {
      @Override
      public void onSuccess(Integer count) {
        if (count == 0) {
          OkkoDriverContractKt.launchOkkoDriverAuth(getContext(), "login", false);
        } else {
          OkkoDriverContractKt.launchOkkoDriverMain(getContext(), false, false, false);
        }
      }
    });
  }

  @Override
  public void performPointsAvailableInfoDialog() {
    final Resources resources = getView().getActivityContext().getResources();
    // Info-only dialog with request code 27 and null for the first button's text. onDialogClick
    // has no case for 27, so taps on it trigger no action there.
    getView().showDialog(ConfirmActionDialog.newInstance(27,
        resources.getString(R.string.title_available),
        resources.getString(R.string.text_available_points_info),
        null,
        resources.getString(R.string.title_clearly)));
  }

  @Override
  public void performPointsInTheRoadInfoDialog() {
    final Resources resources = getView().getActivityContext().getResources();
    // Uses the same code 27 and button setup as the available-points dialog.
    getView().showDialog(ConfirmActionDialog.newInstance(27,
        resources.getString(R.string.title_in_reserve_non_caps),
        resources.getString(R.string.text_points_in_the_road_info),
        null,
        resources.getString(R.string.title_clearly)));
  }

  @Override
  public void securitySettingsClicked() {
    if (checkUserWithPhone()) {
      BaseActivity.startActivity(getContext(), SecuritySettingsActivity.class);
    }
  }

  @Override
  public void transactionClicked() {
    if (checkUserWithPhone()) {
      // Opens transaction history with argument 1, but only for users with a phone.
      TransactionHistoryActivity.performTransaction(getContext(),
          1);
    }
  }
}
