/*
 * Loads each slot into its ImageView through GlideApp and routes taps to one of two listener
 * callbacks. The adapter reads the caller's list but never changes it. setEdit redraws nothing,
 * since the tap handler reads isEdit only when tapped.
 */
package com.mitavio.xlsummary.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.bean.GlideApp;

import java.util.List;

/**
 * Certificate slots: a URL string, a picked File, or null for the "add" slot. Taps reach the
 * listener only while editing.
 */
public class UploadUserAdapter extends RecyclerView.Adapter<UploadUserAdapter.ViewHolder> {
    private Context context;
    private int layoutId;
    private List<Object> list;
    private boolean isEdit;
    private OnImageItemClickListener listener;

    /**
     * Every row inflates layoutId, so that layout must contain iv_physician.
     */
    public UploadUserAdapter(Context context, int layoutId, List<Object> list) {
        this.context = context;
        this.layoutId = layoutId;
        this.list = list;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setListener(OnImageItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final Object item = list.get(position);
        // The cast lets the int resource id and the item share one load call; the placeholder
        // shows the same add icon while a URL or File loads.
        GlideApp.with(context).load(item == null ? (Object) R.mipmap.icon_upload_add : item)
                .placeholder(R.mipmap.icon_upload_add).into(holder.ivPhysician);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While isEdit is false a tap does nothing; once it is true a listener must have
                // been set.
                if (!isEdit) return;
                // Null asks for a new picture; any other item asks to replace the one at the
                // tapped position, read at tap time.
                if (item == null) {
                    listener.onImageToCameraListener(holder.getAdapterPosition());
                } else {
                    listener.onReplaceImage(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhysician;

        ViewHolder(View itemView) {
            super(itemView);
            ivPhysician = itemView.findViewById(R.id.iv_physician);
        }
    }

    public interface OnImageItemClickListener {
        void onImageToCameraListener(int position);

        void onReplaceImage(int position);
    }
}
