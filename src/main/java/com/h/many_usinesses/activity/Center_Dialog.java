/*
 * Lists the strings of the help_center array resource in a RecyclerView inside a dialog. The
 * constructor sets the layout, binds the view, reads the array once and installs an anonymous
 * adapter that inflates the platform's simple_list_item_1 row and writes each entry into it.
 */
package com.h.many_usinesses.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.h.many_usinesses.R;

/** The help centre: the entries of the help_center string array. */
public class Center_Dialog extends Dialog {

    @BindView(R.id.rv_service)
    RecyclerView rvService;

    public Center_Dialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_center);
        // Binding has to follow setContentView, because rvService is looked up in the dialog's
        // content.
        ButterKnife.bind(this);
        String[] entries = context.getResources().getStringArray(R.array.help_center);
        rvService.setLayoutManager(new LinearLayoutManager(context));
        rvService.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, so an empty anonymous subclass wraps the row. The
                // TextView cast in onBindViewHolder depends on this row's root being a TextView.
                return new RecyclerView.ViewHolder(LayoutInflater.from(context)
                        .inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(entries[position]);
            }

            @Override
            public int getItemCount() {
                // An empty array gives zero rows.
                return entries.length;
            }
        });
    }
}
