/*
 * Glide bitmap transformation that centre-crops to the target size, then paints the crop through a
 * shader into a rounded rectangle. Any corner that setNeedCorner turned off is squared again.
 * equals, hashCode and updateDiskCacheKey all build on the radius and the four corner flags, so
 * Glide's memory and disk caches keep each combination apart. Set the corners before the transform
 * is applied to a request.
 */
package com.velmero.spendmoreprovinces.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 圆角（居中裁剪），可指定需要圆角的角
 */
public class RoundedCornersTransform extends BitmapTransformation {

    /**
     * Prefix for hashCode and the disk cache key so they differ from the keys of other
     * transformations.
     */
    private static final String ID = "com.velmero.spendmoreprovinces.util.RoundedCornersTransform";

    /**
     * Corner radius in pixels, used for both axes.
     */
    private final float radius;
    private boolean isLeftTop = true;
    private boolean isRightTop = true;
    private boolean isLeftBottom = true;
    private boolean isRightBottom = true;

    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * 设置需要圆角的角：左上、右上、左下、右下
     */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        isLeftTop = leftTop;
        isRightTop = rightTop;
        isLeftBottom = leftBottom;
        isRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // Taken from Glide's pool so bitmaps are reused. ARGB_8888 with alpha keeps the area
        // outside the rounded corners transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader bitmap matches the canvas size, so every shape painted with this paint shows
        // the source pixels at the same place.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        //不需要圆角的角补成直角
        if (!isLeftTop) {
            // Filling a radius-sized square with the same shader paints the source back over the
            // rounded corner. With radius 8 on a 100×60 image, a square right-top corner fills x
            // 92 to 100 and y 0 to 8.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!isRightTop) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (!isLeftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (!isRightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        // Compares radius exactly as a float, matching hashCode and the cache key, which print the
        // same fields.
        return radius == other.radius && isLeftTop == other.isLeftTop && isRightTop == other.isRightTop
                && isLeftBottom == other.isLeftBottom && isRightBottom == other.isRightBottom;
    }

    @Override
    public int hashCode() {
        return (ID + radius + isLeftTop + isRightTop + isLeftBottom + isRightBottom).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + isLeftTop + isRightTop + isLeftBottom + isRightBottom)
                .getBytes(Charset.forName("UTF-8")));
    }
}
