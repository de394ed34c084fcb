/*
 * Stand-in for the support library's FileProvider (com.android.support:support-v4 24.2.1; no registry
 * here serves it): the one member that multipicker 1.1.31 calls for the camera's output file, handed
 * on to AndroidX's FileProvider, which the manifest declares under the picker's authority.
 */
package android.support.v4.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileProvider {

    public static Uri getUriForFile(Context context, String authority, File file) {
        return androidx.core.content.FileProvider.getUriForFile(context, authority, file);
    }
}
