/*
 * Static helpers that read display metrics, focus an EditText and raise the keyboard, load images
 * with Glide using the launcher icon as placeholder and error image, and open the picture selector
 * for images.
 */
package com.norsalia.users.tools;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.norsalia.users.R;

/**
 * Sizes, the soft keyboard, image loading and the photo picker.
 */
public class Tools {

    public static int dip2px(Context context, float dpValue) {
        // Rounds to the nearest pixel: at density 1.5, 15dp gives 15*1.5+0.5 = 23 after the int
        // cast; at 2.0, 10dp gives 20.5, which the cast turns into 20.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        // The current width in pixels, which changes when the screen rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void showSoftInputFromWindow(EditText editText) {
        // The view is made focusable and focused first, because showSoftInput acts on the view
        // that has focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void loadImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)).into(imageView);
    }

    public static void loadImgWithRoundCorners(Context context, String url, ImageView imageView, int roundSize) {
        // roundSize is the corner radius in pixels; bitmapTransform makes this rounding the
        // request's transformation.
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(roundSize))
                .placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher)).into(imageView);
    }

    public static void loadGifDrawable(Context context, int resId, ImageView imageView) {
        Glide.with(context).asGif().load(resId).into(imageView);
    }

    /** Opens the photo picker, with the camera entry, for up to maxNum pictures. */
    public static void chooseMutiPhotoWithTakeIconAndMaxNum(Activity activity, int maxNum) {
        // The picked result comes back to the activity's onActivityResult with request code
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).maxSelectNum(maxNum)
                .isCamera(true).forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
