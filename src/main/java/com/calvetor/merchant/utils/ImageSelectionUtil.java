/*
 * Shared state and helpers for picking images. selectedImages is a static list every caller reads
 * and changes, and the query methods check whether a path is selected and build thumbnail and
 * network path lists from it. decodeSampledBitmap reads an image file twice: first for its bounds
 * only, then decoded with a power-of-two sample size so neither side stays above 1000 pixels.
 */
package com.calvetor.merchant.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.calvetor.merchant.entitys.ImageItem;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ImageSelectionUtil {

    public static int sampleFactor = 0;

    public static ArrayList<ImageItem> selectedImages = new ArrayList<>();

    public static Bitmap decodeSampledBitmap(String photoPath) throws IOException {

        //检测图片的大小
        BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(new File(photoPath)));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(inputStream, null, options);
        inputStream.close();

        int maxSideLength = 1000;
        //计算使宽高都不超过最大边长的缩放次数
        int factor = 0;
        // Each step halves the sides. A 4000x3000 photo needs factor 2, since 4000>>1 is 2000 and
        // 4000>>2 is 1000, which gives inSampleSize 4 and roughly 1000x750.
        while (options.outWidth >> factor > maxSideLength || options.outHeight >> factor > maxSideLength) {
            factor++;
        }

        // A fresh stream is opened because the bounds pass read from and closed the first one.
        inputStream = new BufferedInputStream(new FileInputStream(new File(photoPath)));

        int samplingRate = (int) Math.pow(2, factor);
        options.inSampleSize = samplingRate;
        options.inJustDecodeBounds = false;
        Bitmap decodedBitmap = BitmapFactory.decodeStream(inputStream, null, options);
        inputStream.close();
        return decodedBitmap;
    }

    public static boolean isImageSelected(String imagePath) {
        boolean isFound = false;
        if (selectedImages.size() > 0 && !selectedImages.isEmpty()) {

            for (ImageItem item : selectedImages) {
                // The comparison ignores case, so paths differing only in letter case count as the
                // same image.
                if (imagePath.equalsIgnoreCase(item.getImagePath())) {
                    isFound = true;
                    break;
                }
            }
        }
        return isFound;
    }

    public static String getThumbnailPaths() {
        StringBuffer thumbnailPaths = new StringBuffer();
        if (selectedImages.size() > 0) {
            for (ImageItem item : selectedImages) {
                // Joins thumbnail paths with commas and removes the trailing one, so "a,b,"
                // becomes "a,b". An empty selection gives an empty string.
                thumbnailPaths.append(item.getThumbnailPath()).append(",");
            }
            if (!TextUtils.isEmpty(thumbnailPaths.toString())) {
                thumbnailPaths.deleteCharAt(thumbnailPaths.toString().length() - 1);
            }

        }

        return thumbnailPaths.toString();
    }

    public static ArrayList<String> getNetPaths(){
        ArrayList<String> imagesPath = new ArrayList<>();
        if (selectedImages.size() > 0) {
            for (ImageItem item : selectedImages) {
                imagesPath.add(item.getImageNetPath());
            }
        }
        return imagesPath;
    }
}
