/*
 * Buidler fills ChoiceDialogBuilder with department beans under the title 选择科室. Each row shows
 * getM_DepartmentName, and a pick passes the row index, the name and the ID to the listener.
 */
package com.mitavio.xlsummary.view;

import android.content.Context;

import com.mitavio.xlsummary.bean.DepartmentListBean;

/**
 * A single-choice list of departments; a pick calls the listener.
 */
public class DepartmentDialog {

    public static class Buidler extends ChoiceDialogBuilder<DepartmentListBean, Buidler> {
        private OnSelectItemListener listener;

        public Buidler(Context context) {
            super(context, "选择科室");
        }

        public Buidler setOnSelectItemListener(OnSelectItemListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        String name(DepartmentListBean item) {
            return item.getM_DepartmentName();
        }

        @Override
        void onPick(int position, DepartmentListBean item) {
            // setOnSelectItemListener must run before build; with no listener set, a pick throws
            // NullPointerException.
            listener.onSelectItemListener(position, item.getM_DepartmentName(), item.getM_DepartmentID());
        }
    }

    public interface OnSelectItemListener {
        void onSelectItemListener(int position, String content, String id);
    }
}
