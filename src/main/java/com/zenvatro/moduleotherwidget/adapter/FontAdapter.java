/*
 * Lists font asset paths as chips labelled 字体1, 字体2 and so on, with one selected index. A tap
 * stores the row's current position and rebinds every row to move the selected mark. It then
 * passes the position and path to the callback.
 */
package com.zenvatro.moduleotherwidget.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.moduleotherwidget.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Font chips: each sample is drawn in the font at its assets path; a tap hands the path on.
 */
public class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> list = new ArrayList<>();
    private Context context;
    private Callback callback;
    /**
     * -1 means no chip is selected; setData keeps the index.
     */
    private int selected = -1;

    public FontAdapter(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Copies into the adapter's own list and redraws every row.
     */
    public void setData(List<String> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_font, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder fontHolder = (ViewHolder) holder;
        String path = list.get(position);
        // A font that fails to load is logged, and the chip keeps the typeface it already had
        // while binding goes on.
        try {
            // The typeface is loaded from assets on every bind, including the rebinds after each
            // tap.
            fontHolder.tvFont.setTypeface(Typeface.createFromAsset(context.getAssets(), path));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Labels count from 1: position 0 shows 字体1.
        fontHolder.tvFont.setText("字体" + (position + 1));
        fontHolder.layoutItem.setSelected(position == selected);
        fontHolder.layoutItem.setOnClickListener(v -> {
            // The position is read at tap time, so the callback gets the path at the row's current
            // place.
            int adapterPosition = holder.getAdapterPosition();
            selected = adapterPosition;
            notifyDataSetChanged();
            callback.onSelect(adapterPosition, list.get(adapterPosition));
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        View layoutItem;

        TextView tvFont;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutItem = itemView.findViewById(R.id.layout_item);
            tvFont = itemView.findViewById(R.id.tv_font);
        }
    }

    public interface Callback {
        void onSelect(int position, String fontAssetsPath);
    }
}
