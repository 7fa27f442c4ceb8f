/*
 * Builds text with a drawable icon in front of it, for tags placed before a title.
 */
package com.velmero.spendmoreprovinces.ui.util.text;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

/**
 * 文字前面加图标（如“淘宝”“拼多多”标签）
 */
public class TextAndPictureUtil {

    public static SpannableString getText(Context context, int resId, String text) {
        // The first space holds the icon and the second leaves a gap before the text. Null text
        // gives only the icon and the gap.
        SpannableString spannable = new SpannableString("  " + (text == null ? "" : text));
        Drawable drawable = context.getResources().getDrawable(resId);
        // The span needs bounds to draw at all, and the intrinsic size draws the icon at its
        // natural size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
