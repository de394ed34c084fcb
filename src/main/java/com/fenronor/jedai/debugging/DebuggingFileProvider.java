package com.fenronor.jedai.debugging;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class DebuggingFileProvider extends FileProvider {
    public static Uri getFileUri(Context context, File file) {
        // This authority must match the provider's declared authority. For example, package
        // "com.example.app" gives "com.example.app.fenronor_debugging.fileProvider".
        return getUriForFile(context, context.getPackageName() + ".fenronor_debugging" + ".fileProvider", file);
    }
}
