/*
 * Subclasses supply name() for each row's label and onPick() for the result. setList must be
 * called before build, which maps the list to labels in order and opens a single-choice
 * AlertDialog. The tapped index is also the list index, so onPick gets the position and the item
 * that belong together.
 */
package com.mitavio.xlsummary.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import java.util.List;

/**
 * A list to pick from with the current entry marked; a pick closes it and calls onPick.
 * B is the subclass, so the setters chain on it.
 */
abstract class ChoiceDialogBuilder<T, B extends ChoiceDialogBuilder<T, B>> {
    private Context context;
    private String title;
    private List<T> list;
    /**
     * Marked row; it defaults to 0, so the first entry is marked unless set, and -1 marks none.
     */
    private int currentPosition;

    ChoiceDialogBuilder(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    @SuppressWarnings("unchecked")
    public B setList(List<T> list) {
        this.list = list;
        // The cast holds while B is the subclass itself, as in Buidler extends
        // ChoiceDialogBuilder<..., Buidler>.
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        return (B) this;
    }

    abstract String name(T item);

    abstract void onPick(int position, T item);

    public void build() {
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = name(list.get(i));
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(names, currentPosition, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is closed first, so onPick runs with the list already gone.
                        dialog.dismiss();
                        onPick(which, list.get(which));
                    }
                })
                .show();
    }
}
