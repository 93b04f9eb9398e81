package com.mitavio.xlsummary.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.mitavio.xlsummary.bean.PositionListBean;

import java.util.List;

/**
 * A list to pick from with the current entry marked; a pick closes it and calls the listener.
 */
public class PositionDialog {

    public static class Buidler {
        private Context context;
        private List<PositionListBean> list;
        private int currentPosition;
        private OnSelectItemListener listener;

        public Buidler(Context context) {
            this.context = context;
        }

        public Buidler setList(List<PositionListBean> list) {
            this.list = list;
            return this;
        }

        public Buidler setCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
            return this;
        }

        public Buidler setOnSelectItemListener(OnSelectItemListener listener) {
            this.listener = listener;
            return this;
        }

        public void build() {
            String[] names = new String[list.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = list.get(i).getM_PositionName();
            }
            new AlertDialog.Builder(context)
                    .setTitle("选择职称")
                    .setSingleChoiceItems(names, currentPosition, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            listener.onSelectItemListener(which, list.get(which).getM_PositionName(), list.get(which).getM_PositionID());
                        }
                    })
                    .show();
        }
    }

    public interface OnSelectItemListener {
        void onSelectItemListener(int position, String content, String id);
    }
}
