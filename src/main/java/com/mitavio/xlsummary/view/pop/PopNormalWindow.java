/*
 * Builder collects three texts and one listener. Each build() call creates a new PopupWindow, sets
 * the texts, replaces both buttons' click handlers, and shows it centred on the activity's window.
 * The listener must be set before a tap, because both buttons call into it.
 */
package com.mitavio.xlsummary.view.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

/**
 * A confirm prompt on the shared PopupWindow: content, a left (cancel) and a right (confirm)
 * button; either closes it and tells the listener.
 */
public class PopNormalWindow {

    public static class Builder {
        private Activity activity;
        private String contentText;
        private String leftText;
        private String rightText;
        private OnRightClickListener listener;

        // Shown over the activity's window: the callers' anchor view may not be attached.
        public Builder(Activity activity, View anchor) {
            // The anchor argument is not stored.
            this.activity = activity;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setOnRightClickListener(OnRightClickListener listener) {
            this.listener = listener;
            return this;
        }

        public void build() {
            final PopupWindow pop = new PopupWindow(activity);
            pop.getTvContent().setText(contentText);
            pop.getTvCancel().setText(leftText);
            pop.getTvOk().setText(rightText);
            // This replaces the cancel handler that PopupWindow installs, so it has to dismiss the
            // popup itself before calling onLeftClickListener.
            pop.getTvCancel().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pop.dismiss();
                    listener.onLeftClickListener();
                }
            });
            pop.getTvOk().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pop.dismiss();
                    listener.onRightClickListener();
                }
            });
            // showPopupWindow casts its context to Activity, which works because the popup is
            // built with activity.
            pop.showPopupWindow(activity.getWindow().getDecorView(), Gravity.CENTER);
        }
    }

    /**
     * Carries both button callbacks: the right button calls onRightClickListener and the left
     * calls onLeftClickListener.
     */
    public interface OnRightClickListener {
        void onRightClickListener();

        void onLeftClickListener();
    }
}
