/*
 * Static Picasso wrappers that load an image path into an ImageView in one of three ways: fitted
 * to the view, center-cropped to a square, or resized to a given width and height and
 * center-cropped.
 */
package com.calvetor.merchant.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

public class ImageLoader2 {

    /**
     * The same resource serves as the placeholder while loading and as the error image.
     */
    public static void loadFitted(Context context, String path, int errorImageId, ImageView mImageView){
        Picasso.with(context).load(path).fit().placeholder(errorImageId).error(errorImageId).into(mImageView);
    }

    public static void loadSquare(Context context, String path, ImageView mImageView){
        Picasso.with(context).load(path).transform(new SquareCropTransformation()).into(mImageView);
    }

    public static void loadResized(Context context, String path, int width, int height, int errorImageId, ImageView mImageView){
        Picasso.with(context).load(path).placeholder(errorImageId).error(errorImageId).resize(width,height).centerCrop().into(mImageView);
    }

    //从图片中间裁剪得到一张正方形的图片
    public static class SquareCropTransformation implements Transformation {
        /**
         * Example: a 400x300 source gives size 300, x 50 and y 0, keeping the middle 300x300.
         */
        @Override public Bitmap transform(Bitmap source) {
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;
            Bitmap result = Bitmap.createBitmap(source, x, y, size, size);
            // The source is recycled only when a new bitmap came back; Picasso expects a transform
            // that returns a different bitmap to recycle its input.
            if (result != null) {
                source.recycle();
            }
            return result;
        }

        /**
         * A constant key: Picasso adds it to the cache key, so this transform contributes the same
         * part for every image.
         */
        @Override public String key() {
            return "image";
        }
    }
}
