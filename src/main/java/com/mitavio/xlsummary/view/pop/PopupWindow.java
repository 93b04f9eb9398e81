package com.mitavio.xlsummary.view.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitavio.xlsummary.R;

/**
 * A prompt with a content text and OK / cancel buttons, split by a divider.
 */
public class PopupWindow extends android.widget.PopupWindow {
    private final TextView tvContent;
    private final TextView tvOk;
    private final TextView tvCancel;
    private final View viewLine;
    private final Context context;

    public PopupWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_window, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        View view = getContentView();
        tvContent = view.findViewById(R.id.tv_pop_content);
        tvOk = view.findViewById(R.id.tv_pop_ok);
        tvCancel = view.findViewById(R.id.tv_pop_cancel);
        viewLine = view.findViewById(R.id.view_pop_line);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public TextView getTvOk() {
        return tvOk;
    }

    public TextView getTvCancel() {
        return tvCancel;
    }

    public View getViewLine() {
        return viewLine;
    }

    /**
     * Shows the prompt over the screen's window at the gravity; the callers' parent view is not in a
     * window, so only the screen's own window can hold it.
     */
    public void showPopupWindow(View parent, int gravity) {
        showAtLocation(((Activity) context).getWindow().getDecorView(), gravity, 0, 0);
    }
}
