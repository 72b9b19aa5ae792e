package com.calvetor.merchant.entitys;

import android.graphics.Bitmap;

/**
 * A chosen picture: its local path, the key it was uploaded under (thumbnailPath), its full URL
 * and the decoded bitmap.
 */
public class ImageItem {
    private String imagePath;
    private String thumbnailPath;
    private String imageNetPath;
    private Bitmap bitmap;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public String getImageNetPath() {
        return imageNetPath;
    }

    public void setImageNetPath(String imageNetPath) {
        this.imageNetPath = imageNetPath;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
