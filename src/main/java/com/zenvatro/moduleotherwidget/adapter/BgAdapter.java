/*
 * Lists drawable ids as swatches, each set as one view's background, and keeps one selected index.
 * A tap stores the row's current position as selected and rebinds every row so that only that row
 * shows as selected. It then passes the position and id to the callback. Subclasses change the row
 * layout and the way a swatch is drawn through layoutId and bindSwatch.
 */
package com.zenvatro.moduleotherwidget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.moduleotherwidget.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Background thumbnails (drawable ids); the tapped one is marked and handed to the callback.
 */
public class BgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Integer> list = new ArrayList<>();
    private Context context;
    private Callback callback;
    /**
     * -1 means nothing is selected; setData keeps the index, so the same position stays marked
     * after new data arrives.
     */
    private int selected = -1;

    public BgAdapter(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list do
     * not show here.
     */
    public void setData(List<Integer> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId(), parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder bgHolder = (ViewHolder) holder;
        Integer resource = list.get(position);
        bindSwatch(bgHolder.vColor, resource);
        bgHolder.layoutItem.setSelected(position == selected);
        bgHolder.layoutItem.setOnClickListener(v -> {
            // The position is read at tap time, not at bind time, so a row that has moved since
            // binding reports where it is now.
            int adapterPosition = holder.getAdapterPosition();
            selected = adapterPosition;
            notifyDataSetChanged();
            callback.onSelect(adapterPosition, list.get(adapterPosition));
        });
    }

    protected int layoutId() {
        return R.layout.item_bg;
    }

    protected void bindSwatch(View vColor, Integer resource) {
        vColor.setBackgroundResource(resource);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        View layoutItem;

        View vColor;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutItem = itemView.findViewById(R.id.layout_item);
            vColor = itemView.findViewById(R.id.v_color);
        }
    }

    public interface Callback {
        void onSelect(int position, Integer resource);
    }
}
