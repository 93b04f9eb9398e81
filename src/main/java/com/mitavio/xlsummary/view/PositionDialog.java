/*
 * Buidler fills ChoiceDialogBuilder with position beans under the title 选择职称. Each row shows
 * getM_PositionName, and a pick passes the row index, the name and the ID to the listener.
 */
package com.mitavio.xlsummary.view;

import android.content.Context;

import com.mitavio.xlsummary.bean.PositionListBean;

/**
 * A single-choice list of positions; a pick calls the listener.
 */
public class PositionDialog {

    public static class Buidler extends ChoiceDialogBuilder<PositionListBean, Buidler> {
        private OnSelectItemListener listener;

        public Buidler(Context context) {
            super(context, "选择职称");
        }

        public Buidler setOnSelectItemListener(OnSelectItemListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        String name(PositionListBean item) {
            return item.getM_PositionName();
        }

        @Override
        void onPick(int position, PositionListBean item) {
            // setOnSelectItemListener must run before build; with no listener set, a pick throws
            // NullPointerException.
            listener.onSelectItemListener(position, item.getM_PositionName(), item.getM_PositionID());
        }
    }

    public interface OnSelectItemListener {
        void onSelectItemListener(int position, String content, String id);
    }
}
