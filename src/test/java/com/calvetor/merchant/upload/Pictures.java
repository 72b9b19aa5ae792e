package com.calvetor.merchant.upload;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The host's gallery and camera for tests: call setUpHost() in
 * @Before; after the app asks for a picture (its popup's "pick" or "take" button), answer the
 * intent it started with a small plain-colour PNG, as a user's pick or shot would. Needs
 * @GraphicsMode(NATIVE) for real pixels.
 */
public final class Pictures {

    private Pictures() {
    }

    /** A PNG of one colour, written to the file. */
    public static File png(File file, int color) {
        Bitmap b = Bitmap.createBitmap(48, 36, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /**
     * A device with mounted external storage (the camera path needs it) and a media store that
     * keeps file paths (GalleryStore). Call in @Before.
     */
    public static void setUpHost() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        GalleryStore.install();
    }

    /**
     * Answers the gallery intent the activity started with a picture of the colour: a file in the
     * media store, handed back as its content:// Uri.
     */
    public static File pickFromGallery(Activity activity, int color) {
        return pickFromGallery(activity, png(new File(activity.getFilesDir(), "gallery/" + System.nanoTime() + ".png"), color));
    }

    /** Answers the gallery intent the activity started with the file (any file) as the pick. */
    public static File pickFromGallery(Activity activity, File file) {
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        if (pick == null || !Intent.ACTION_PICK.equals(pick.intent.getAction())) {
            throw new AssertionError("the gallery was not asked for: " + (pick == null ? null : pick.intent));
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(gallery().add(file)));
        return file;
    }

    /** Answers the camera intent the activity started: writes a picture to the file it asked for. */
    public static File takePhoto(Activity activity, int color) {
        ShadowActivity.IntentForResult shot = shadowOf(activity).getNextStartedActivityForResult();
        if (shot == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(shot.intent.getAction())) {
            throw new AssertionError("the camera was not asked for: " + (shot == null ? null : shot.intent));
        }
        Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = png(ContentResolver.SCHEME_CONTENT.equals(out.getScheme()) ? gallery().file(out)
                : new File(out.getPath()), color);
        shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, null);
        return file;
    }

    private static GalleryStore gallery() {
        return (GalleryStore) ShadowContentResolver.getProvider(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    /** The colour in the middle of the picture the view shows, or 0 when it shows no picture. */
    public static int shownColor(ImageView view) {
        Drawable d = view.getDrawable();
        if (!(d instanceof BitmapDrawable) || ((BitmapDrawable) d).getBitmap() == null) {
            return 0;
        }
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** The colour in the middle of an encoded picture (e.g. the bytes the server keeps). */
    public static int colorOf(byte[] bytes) {
        Bitmap b = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return b == null ? 0 : b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }
}
