/*
 * builder() must run first. It inflates the sheet layout, creates a full-width Dialog at the
 * bottom of the screen, and makes the cancel row dismiss it; every other method uses the dialog or
 * the item container that builder() sets. Each addSheetItem call appends a white, centred row and
 * gives it a 1-based index, which reaches the listener after the sheet closes. show() displays the
 * rows added so far.
 */
package com.mitavio.xlsummary.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitavio.xlsummary.R;

/**
 * A bottom sheet of items with a cancel row; tapping an item closes the sheet and calls its
 * listener.
 */
public class ActionSheetDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout linItems;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_action_sheet, null);
        linItems = view.findViewById(R.id.lin_sheet_items);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.findViewById(R.id.tv_sheet_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, final OnSheetItemClickListener listener) {
        // Read when the row is added, before addView, so the first row added gets 1 and the third
        // gets 3.
        final int which = linItems.getChildCount() + 1;
        TextView item = new TextView(context);
        item.setText(text);
        // parseColor takes the enum's "#RRGGBB" text; Orange gives 0xFFFF8A00.
        item.setTextColor(Color.parseColor(color.getName()));
        item.setTextSize(16);
        item.setGravity(Gravity.CENTER);
        item.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (50 * context.getResources().getDisplayMetrics().density));
        // Leaves a 1 px gap above each row.
        params.topMargin = 1;
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the listener runs, so it is already closing
                // whatever the listener opens next.
                dialog.dismiss();
                listener.onClick(which);
            }
        });
        linItems.addView(item, params);
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Row colours; addSheetItem reads each constant's hex text through getName.
     */
    public enum SheetItemColor {
        Orange("#FF8A00");

        private String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * which is the 1-based row index assigned in addSheetItem.
     */
    public interface OnSheetItemClickListener {
        void onClick(int which);
    }
}
