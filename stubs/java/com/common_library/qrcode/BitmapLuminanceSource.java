// Stand-in for the unserved com.common_library qrcode package: written from the app's calls.
package com.common_library.qrcode;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

/**
 * Luminance of a Bitmap's pixels for ZXing. Pixels are laid over white first, so a code drawn
 * on a transparent background reads as dark modules on a light one.
 */
public class BitmapLuminanceSource extends LuminanceSource {

    private final byte[] luminances;

    public BitmapLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        luminances = new byte[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            int alpha = (pixel >>> 24) & 0xff;
            int r = over((pixel >> 16) & 0xff, alpha);
            int g = over((pixel >> 8) & 0xff, alpha);
            int b = over(pixel & 0xff, alpha);
            // Same weighting as ZXing's RGBLuminanceSource: (R + 2G + B) / 4.
            luminances[i] = (byte) ((r + 2 * g + b) / 4);
        }
    }

    private static int over(int channel, int alpha) {
        return (channel * alpha + 255 * (255 - alpha)) / 255;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= getHeight()) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        int width = getWidth();
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        System.arraycopy(luminances, y * width, row, 0, width);
        return row;
    }

    @Override
    public byte[] getMatrix() {
        return luminances;
    }
}
