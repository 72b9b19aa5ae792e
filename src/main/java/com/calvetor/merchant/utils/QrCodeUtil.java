/*
 * Encodes text into a QR bitmap with ZXing, and decodes text from a bitmap. decodeQrCode returns
 * null when the bitmap is null or no code can be read.
 */
package com.calvetor.merchant.utils;

import android.graphics.Bitmap;

import com.common_library.qrcode.BitmapLuminanceSource;
import com.common_library.qrcode.DecodeFormats;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.ReaderException;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;
import java.util.Vector;

public class QrCodeUtil {
	public static Bitmap encodeQrCode(String address) throws WriterException {
		Hashtable hints = new Hashtable();
		// Error correction level Q, with UTF-8 so non-ASCII text encodes; the 400x400 request sets
		// the matrix size.
		hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.Q);
		hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
		BitMatrix bitMatrix = new MultiFormatWriter().encode(address, BarcodeFormat.QR_CODE, 400, 400, hints);
		int width = bitMatrix.getWidth();
		int height = bitMatrix.getHeight();
		// Unset pixels stay 0, which in ARGB_8888 is fully transparent; only set modules are
		// painted opaque black.
		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				if (bitMatrix.get(x, y)) {
					pixels[y * width + x] = 0xff000000;
				}
			}
		}

		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		return bitmap;
	}

	public static String decodeQrCode(Bitmap qrCodeImage) {
		if(qrCodeImage !=null) {
			setDecodeHints(null, null, "UTF8");
			MultiFormatReader multiFormatReader = new MultiFormatReader();
			multiFormatReader.setHints(null);
			BitmapLuminanceSource source = new BitmapLuminanceSource(qrCodeImage);
			BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
			try {
				// A ReaderException, raised when no code is found or reading fails, falls through
				// to return null; reset runs either way.
				return multiFormatReader.decodeWithState(binaryBitmap).getText();
			} catch (ReaderException re) {
			// continue
			} finally {
				multiFormatReader.reset();
			}
		}
		return null;
	}

	public static void setDecodeHints(Hashtable<DecodeHintType, Object> hints, Vector<BarcodeFormat> decodeFormats,String characterSet) {
		Hashtable decodeHints = new Hashtable<DecodeHintType, Object>(2);
		// A null or empty format list is replaced by the 1D, QR and Data Matrix format sets.
		if (decodeFormats == null || decodeFormats.isEmpty()) {
			decodeFormats = new Vector<BarcodeFormat>();
			decodeFormats.addAll(DecodeFormats.ONE_D_FORMATS);
			decodeFormats.addAll(DecodeFormats.QR_CODE_FORMATS);
			decodeFormats.addAll(DecodeFormats.DATA_MATRIX_FORMATS);
		}
		decodeHints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
	}
}
