/*
 * Shows a list of clock covers, binding each CoverDataBean's image resource and description into
 * an ItemClockListBinding row. Taps on a row's image are passed by position to the listener set
 * with setOnItemClickListener. With no listener set, taps do nothing.
 */
package com.zenvatro.moduleotherwidget.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.moduleotherwidget.databinding.ItemClockListBinding;
import com.zenvatro.moduleotherwidget.entity.CoverDataBean;

import java.util.List;

public class ClockListAdapter extends RecyclerView.Adapter<ClockListAdapter.MyViewHolder> {

    OnItemClickListener listener;

    /**
     * Holds the caller's list directly rather than a copy, so the caller's later edits appear only
     * after the caller notifies the adapter.
     */
    List<CoverDataBean> coverData;

    public ClockListAdapter(List<CoverDataBean> coverData) {
        this.coverData = coverData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemClockListBinding binding = ItemClockListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CoverDataBean bean = coverData.get(position);

        holder.binding.ivRes.setImageResource(bean.res);
        holder.binding.tvDesc.setText(bean.desc);

        // Only the image view gets a click listener, so taps on the description text report
        // nothing.
        holder.binding.ivRes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return coverData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemClockListBinding binding;

        /**
         * Keeps the binding so onBindViewHolder can reach ivRes and tvDesc without calling
         * findViewById.
         */
        public MyViewHolder(ItemClockListBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public interface OnItemClickListener{

        void onItemClick(int position);
    }
}
