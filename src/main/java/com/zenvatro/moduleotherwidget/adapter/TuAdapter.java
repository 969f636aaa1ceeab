/*
 * Shows the material paths of one group as thumbnails decoded from assets, and a tap passes the
 * tapped row's index and path to Callback. The list is kept by reference, so the rows show the
 * caller's own list, and the adapter never changes it.
 */
package com.zenvatro.moduleotherwidget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.utils.BitmapUtil;

import java.util.List;

/**
 * Thumbnails of one colour group of materials, read from assets; a tap hands the path on.
 */
public class TuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the caller's list itself, so a change the caller makes appears only after the caller
     * notifies this adapter.
     */
    private List<String> list;
    private Context context;
    private Callback callback;

    public TuAdapter(Context context, List<String> list, Callback callback) {
        this.context = context;
        this.list = list;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder tuHolder = (ViewHolder) holder;
        String path = list.get(position);
        // Each bind decodes the asset again with no cache, and a missing asset gives null and an
        // empty thumbnail.
        tuHolder.ivImage.setImageBitmap(BitmapUtil.getImageFromAssetsFile(context, path));
        tuHolder.layoutItem.setOnClickListener(v -> {
            // The index is read when the click happens, so it matches the list even if the holder
            // was bound before a change.
            int adapterPosition = holder.getAdapterPosition();
            callback.onSelect(adapterPosition, list.get(adapterPosition));
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        View layoutItem;

        ImageView ivImage;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutItem = itemView.findViewById(R.id.layout_item);
            ivImage = itemView.findViewById(R.id.iv_image);
        }
    }

    public interface Callback {
        void onSelect(int position, String path);
    }
}
