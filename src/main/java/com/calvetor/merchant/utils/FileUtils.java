package com.calvetor.merchant.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.calvetor.merchant.config.AppConstants;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Camera and gallery file helpers, one method for each job.
 */
public class FileUtils {

    /**
     * Directory handed to the photo preview for saving pictures.
     */
    public static String imageDirPath = AppConstants.IMAGE_PATH;

    /**
     * Largest size a picked or taken photo is decoded at; getSampleSize works towards it.
     */
    private static final int MAX_WIDTH = 480;
    private static final int MAX_HEIGHT = 800;

    // ---- make the image directory ----

    public static void createImageDir() {
        File dir = new File(AppConstants.IMAGE_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    // ---- new camera file name (a name inside AppConstants.IMAGE_PATH) ----

    public static String createImageFileName() {
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
    }

    // ---- Uri -> file path ----

    /**
     * file:// gives its path; content:// is looked up in the MediaStore DATA column. Null when the
     * path cannot be found.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = null;
            try {
                String[] projection = {MediaStore.Images.Media.DATA};
                cursor = context.getContentResolver().query(uri, projection, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (index >= 0) {
                        return cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    // ---- inSampleSize for a photo path ----

    /**
     * Reads only the image bounds and returns the inSampleSize that brings it near
     * MAX_WIDTH x MAX_HEIGHT; 1 when the file cannot be read.
     */
    public static int getSampleSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return Math.max(1, BitmapLoader.calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT));
    }

}
