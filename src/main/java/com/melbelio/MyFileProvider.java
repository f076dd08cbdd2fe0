/*
 * Subclasses the AndroidX FileProvider and passes the file_paths XML resource to its constructor,
 * so the paths it can share come from that resource.
 */
package com.melbelio;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class MyFileProvider extends FileProvider {
    public MyFileProvider() {
        super(R.xml.file_paths);
    }

    public static void contentUriForFile(Context context, Object mFileUri) {
    }

    public static File directory(Context context) {
        return null;
    }

    public static Object writeUriToFile(Context context, Uri mFileUri) {
        return null;
    }
}
