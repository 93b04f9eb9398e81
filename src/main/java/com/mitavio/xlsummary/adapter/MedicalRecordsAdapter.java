/*
 * Shows a list of strings, one TextView row each; the owner replaces the whole list through
 * updata, which redraws every row.
 */
package com.mitavio.xlsummary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitavio.xlsummary.R;

import java.util.ArrayList;
import java.util.List;

public class MedicalRecordsAdapter extends RecyclerView.Adapter<MedicalRecordsAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mData = new ArrayList<>();

    public MedicalRecordsAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list itself, not a copy; it must not be null, since getItemCount calls
     * size on it.
     */
    public void updata(List<String> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires the item layout's root to be a TextView; any other root throws
        // ClassCastException.
        return new ViewHolder((TextView) LayoutInflater.from(mContext).inflate(R.layout.item_medical_records, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvRecord.setText(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRecord;

        ViewHolder(TextView itemView) {
            super(itemView);
            tvRecord = itemView;
        }
    }
}
