/*
 * Each addBarrage call appends a new white TextView below the earlier ones; nothing here removes
 * or scrolls them, so the list grows with every text sent.
 */
package com.mitavio.xlsummary.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows the sent barrage texts over the video, one line each.
 */
public class BarrageView extends LinearLayout {
    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addBarrage(String text) {
        TextView tv = new TextView(getContext());
        tv.setTextColor(Color.WHITE);
        tv.setText(text);
        addView(tv);
    }
}
