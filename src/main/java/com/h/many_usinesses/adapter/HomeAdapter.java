/*
 * Binds merchants to item_list rows using Business_Details_Adapter's ViewHolder. The cover is
 * loaded with Glide from the server host plus the cover path, the name is the title, and zhi plus
 * particular form the second line. Tapping a row starts Business_Details_Activity with the
 * merchant id in the extras.
 */
package com.h.many_usinesses.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.h.many_usinesses.R;
import com.h.many_usinesses.activity.Business_Details_Activity;
import com.h.many_usinesses.bean.Home_Bean;

import java.util.List;

/** The merchants, one row each; a tap opens the merchant's details. */
public class HomeAdapter extends RecyclerView.Adapter<Business_Details_Adapter.ViewHolder> {

    private final Context context;
    private final List<Home_Bean.DataBean> list;

    public HomeAdapter(Context context, List<Home_Bean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Business_Details_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Business_Details_Adapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(Business_Details_Adapter.ViewHolder holder, int position) {
        Home_Bean.DataBean bean = list.get(position);
        Glide.with(context).load("http://www.app-server.example/" + bean.getCover()).into(holder.ivImage);
        holder.tvTitle.setText(bean.getName());
        // The two parts are joined with no separator; for example, "A" and "B" give "AB".
        holder.tvText.setText(bean.getZhi() + bean.getParticular());
        // The listener captures this position's bean, so a tap opens the merchant that was bound
        // to this row.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, Business_Details_Activity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getId());
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
