/*
 * Feeds a RecyclerView with the notice strings in a repeating cycle. getItemCount reports a huge
 * count, and onBindViewHolder maps each position back into the list with a modulo.
 */
package com.h.many_usinesses.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.h.many_usinesses.R;

import java.util.ArrayList;
import java.util.List;

/** The notices, one line each, going round without end. */
public class AutoPollAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<String> mData = new ArrayList<>();

    public AutoPollAdapter(Context context) {
        this.context = context;
    }

    public void setmData(List<String> mData) {
        // No notify call is made here, so the view shows the new list only after a later notify or
        // rebind.
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_notice, parent, false)) {
        };
    }

    /**
     * Position 7 over 3 notices shows notice 1, since 7 % 3 = 1.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(mData.get(position % mData.size()));
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows, which also keeps the modulo in onBindViewHolder from
        // dividing by zero.
        return mData.isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
