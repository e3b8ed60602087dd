/*
 * Binds a list of goods to item_list rows. Each logo is loaded with Glide from the API host plus
 * the logo path, the title is shown as is, and the price gets a yen sign. Row taps go to an
 * optional OnItemClickListener. Its ViewHolder is package-visible, and HomeAdapter reuses it for
 * its merchant rows.
 */
package com.h.many_usinesses.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.h.many_usinesses.R;
import com.h.many_usinesses.bean.Details_Bean2;

import java.util.List;

/** A merchant's goods, one row each. */
public class Business_Details_Adapter extends RecyclerView.Adapter<Business_Details_Adapter.ViewHolder> {

    /**
     * Receives the tapped row view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final List<Details_Bean2.DataBean> list;
    private OnItemClickListener listener;

    public Business_Details_Adapter(Context context, List<Details_Bean2.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Details_Bean2.DataBean bean = list.get(position);
        Glide.with(context).load("http://www.api.example/" + bean.getLogo()).into(holder.ivImage);
        holder.tvTitle.setText(bean.getTitle());
        // A price of "12.5" is shown as ￥12.5; the string is not reformatted.
        holder.tvText.setText("￥" + bean.getPrice());
        // The position is read at click time with getAdapterPosition, so the listener gets the
        // row's current position even if items moved after binding. With no listener set, taps do
        // nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /** A row of item_list: a picture, a title and a line of text. */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImage;
        final TextView tvTitle;
        final TextView tvText;

        /**
         * Looks up the three child views once per row, so binding does no further searches.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvText = itemView.findViewById(R.id.tv_text);
        }
    }
}
