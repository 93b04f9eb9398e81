/*
 * Holds one inflated state layout and the content view it alternates with: each state method hides
 * one and shows the other. Inside the state layout a spinner alternates with a message and image,
 * and the retry button appears in the error state only. progressDialog stands apart and keeps no
 * state here.
 */
package com.example.core.baseActivity;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mitavio.xlsummary.R;

/**
 * The loading, empty and error states laid over a screen's content, and its progress dialog.
 */
class PageState {
    private final View stateView;
    private final View content;

    PageState(ViewGroup container, View content, View.OnClickListener retry) {
        this.content = content;
        // Inflated against container for its layout params, then added as the container's last
        // child, after the content.
        stateView = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_page_state, container, false);
        container.addView(stateView);
        stateView.findViewById(R.id.state_retry).setOnClickListener(retry);
    }

    void loading() {
        // Loading passes null text and image 0; the message part is hidden, so neither shows.
        show(true, null, 0, false);
    }

    void empty(String text, int imgRes) {
        show(false, text, imgRes, false);
    }

    void error() {
        // Only error shows the retry button; its message and image are fixed.
        show(false, "网络不给力", R.mipmap.icon_state_error, true);
    }

    void content() {
        stateView.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
    }

    /**
     * Spinner and message never show together: loading true shows only the spinner.
     */
    private void show(boolean loading, String text, int imgRes, boolean retry) {
        content.setVisibility(View.GONE);
        stateView.setVisibility(View.VISIBLE);
        stateView.findViewById(R.id.state_loading).setVisibility(loading ? View.VISIBLE : View.GONE);
        stateView.findViewById(R.id.state_message).setVisibility(loading ? View.GONE : View.VISIBLE);
        ((TextView) stateView.findViewById(R.id.state_text)).setText(text);
        ((ImageView) stateView.findViewById(R.id.state_image)).setImageResource(imgRes);
        stateView.findViewById(R.id.state_retry).setVisibility(retry ? View.VISIBLE : View.GONE);
    }

    static Dialog progressDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        // Not cancelable, so the back key and outside taps leave it up until dismissProgress runs.
        dialog.setCancelable(false);
        return dialog;
    }
}
