/*
 * Writes a bitmap as a quality-100 JPEG into an app-named folder under the shared Pictures
 * directory and passes a Uri for it to the callback. From Android Q the image is inserted through
 * MediaStore with a relative path; before that, the folder and file are created directly and the
 * Uri comes from FileProvider. Failures to create or write the target log through Timber, show the
 * failure toast and return without calling the callback. Other throwables during the write are
 * rethrown after the stream is closed.
 */
package com.altevik.android.common.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.altevik.android.common.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public abstract class SaveCheckHelper {

  public static void saveBitmap(Bitmap bitmap, String fileName, Context context, Function1<? super Uri, Unit> onImageSaved) {
    Uri imageUri;
    OutputStream fos;
    File file;

    try {
      // RELATIVE_PATH exists only from Q, so older versions write through the filesystem path
      // instead.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/AlteVik");
        imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

        // insert returns null when the provider refuses the row, leaving nothing to open.
        if (imageUri == null) {
          showFailureMessage(context);
          Timber.tag("SaveCheckHelper").e("Empty imageUri");
          return;
        }

        fos = resolver.openOutputStream(imageUri);
        file = null;
      } else {
        String imagesDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        ).toString();
        File dir = new File(imagesDir, "/AlteVik");
        if (!dir.exists()) {
          boolean success = dir.mkdirs();
          if (!success) {
            showFailureMessage(context);
            Timber.tag("SaveCheckHelper").e("Can't create directory: %s", dir.getAbsolutePath());
            return;
          }
        } else if (!dir.isDirectory()) {
          showFailureMessage(context);
          Timber.tag("SaveCheckHelper").e("%s is not a directory", dir.getAbsolutePath());
          return;
        }
        file = new File(dir, fileName);
        fos = new FileOutputStream(file);
        imageUri = null;
      }
    } catch (FileNotFoundException e) {
      Timber.tag("SaveCheckHelper").e(e);
      showFailureMessage(context);
      return;
    }

    // openOutputStream may return null, which would otherwise fail inside compress.
    if (fos == null) {
      Timber.tag("SaveCheckHelper").e("OutputStream is null before compress");
      showFailureMessage(context);
      return;
    }

    try {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
      fos.close();
    } catch (IOException e) {
      Timber.tag("SaveCheckHelper").e(e, "Error closing OutputStream after compress");
      showFailureMessage(context);
      try {
        fos.close();
      } catch (IOException closeError) {
        Timber.tag("SaveCheckHelper").e(closeError);
        showFailureMessage(context);
      }
      return;
    } catch (Throwable e) {
      // release the stream before passing the failure on
      try {
        fos.close();
      } catch (IOException closeError) {
        Timber.tag("SaveCheckHelper").e(closeError);
        showFailureMessage(context);
      }
      // No throws clause is needed for this rethrow, because IOException is caught above and only
      // unchecked throwables reach here.
      throw e;
    }

    // The success toast is shown before the callback runs.
    showSuccessMessage(context);

    if (file != null) {
      // The authority must match a FileProvider declared for this app whose paths cover the
      // Pictures folder; otherwise getUriForFile throws IllegalArgumentException.
      Uri uri = FileProvider.getUriForFile(
          context,
          context.getApplicationContext().getPackageName() + ".provider",
          file);
      onImageSaved.invoke(uri);
    } else {
      // On Q and later, the content Uri of the inserted MediaStore row is passed on.
      onImageSaved.invoke(imageUri);
    }
  }

  private static void showSuccessMessage(Context context) {
    Toast.makeText(
        context,
        context.getString(R.string.text_downloaded),
        Toast.LENGTH_SHORT
    ).show();
  }

  private static void showFailureMessage(Context context) {
    Toast.makeText(
        context,
        context.getString(R.string.text_downloaded_failure),
        Toast.LENGTH_SHORT
    ).show();
  }
}
