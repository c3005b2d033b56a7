/*
 * Frees bitmap memory held by an ImageView. The image drawable and then the background are each
 * detached from the view and passed to recycleDrawable. That method drops the drawable's callback
 * and recycles its bitmap when it is a BitmapDrawable.
 */
package com.dorvolio.video_interview.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * 页面销毁时回收图片占用的内存
 */
public class ImageRecycleUtil {

    /**
     * 回收ImageView的图片和背景
     */
    public static void recycleImageView(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Drawable drawable = imageView.getDrawable();
        // The view lets go of the drawable before its bitmap is recycled, so it will not try to
        // draw a recycled bitmap.
        imageView.setImageDrawable(null);
        recycleDrawable(drawable);
        Drawable background = imageView.getBackground();
        imageView.setBackground(null);
        recycleDrawable(background);
    }

    /**
     * 解除drawable的回调，是位图时回收位图
     */
    public static void recycleDrawable(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        drawable.setCallback(null);
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // Skips a bitmap that is already recycled, such as one reached through both the image
            // and the background.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
}
