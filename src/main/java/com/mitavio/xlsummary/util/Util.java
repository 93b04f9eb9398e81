/*
 * Display helpers: one puts a drawable icon in front of a text, the other strips tags from
 * HTML-like text.
 */
package com.mitavio.xlsummary.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

public class Util {
    /**
     * The text with the drawable in front of it.
     */
    public static SpannableString getSpannableText(Context context, String text, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Two spaces are prepended and the image covers only index 0, so "Hi" becomes "  Hi" with
        // one space left between icon and text.
        SpannableString spannable = new SpannableString("  " + text);
        spannable.setSpan(new ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * The text with its HTML tags removed.
     */
    public static String matcherText(String text) {
        // Removes each run from "<" to the next ">": "<b>Hi</b>" gives "Hi", and a lone "<" stays.
        return text.replaceAll("<[^>]*>", "");
    }
}
