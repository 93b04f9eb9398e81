/*
 * The owner supplies the rows through updata and the tap handler through setMessageListener. Each
 * bind copies a message's title, content and time into the row and sets a fresh click listener,
 * replacing the one left by an earlier bind of that recycled row.
 */
package com.mitavio.xlsummary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * System messages: title, content and time; a tap reports the item's position.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {
    private final Context context;
    private List<MessageBean.MsgBean> list = new ArrayList<>();
    private MessageListener messageListener;

    public interface MessageListener {
        void onItem(int pos);
    }

    public MessageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list without copying; it must not be null, since getItemCount reads its
     * size.
     */
    public void updata(List<MessageBean.MsgBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        MessageBean.MsgBean bean = list.get(position);
        holder.tvTitle.setText(bean.getM_Title());
        holder.tvContent.setText(bean.getM_Content());
        holder.tvTime.setText(bean.getM_CreateTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener must be set before any tap, as it is called without a check. The
                // position is read at tap time, so a row moved since binding reports where it is
                // now, or NO_POSITION (-1) during a pending data change.
                messageListener.onItem(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvContent;
        final TextView tvTime;

        Holder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_msg_title);
            tvContent = itemView.findViewById(R.id.tv_msg_content);
            tvTime = itemView.findViewById(R.id.tv_msg_time);
        }
    }
}
