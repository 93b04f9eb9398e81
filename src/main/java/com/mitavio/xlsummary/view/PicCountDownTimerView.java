/*
 * A plain View with only the constructor used for layout inflation; it draws nothing itself.
 */
package com.mitavio.xlsummary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PicCountDownTimerView extends View {
    public PicCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
