/*
 * Shows picked image paths as rows with a delete button, decoding paths with the material prefix
 * from assets on the main thread and loading every other path through Glide. The adapter keeps its
 * own list: setData replaces it, addData appends to it, and a delete click removes the row and
 * then reports it through Callback.
 */
package com.zenvatro.moduleotherwidget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.utils.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The chosen photos: "myljb/sucai…" paths come from assets, others are files. Delete removes the
 * item here and tells the callback.
 */
public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backs every position, and only setData, addData and the delete click change it.
     */
    private List<String> list = new ArrayList<>();
    private Context context;
    private Callback callback;

    public ImageAdapter(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Copies the given list, so the caller's list is not changed by add or delete here.
     */
    public void setData(List<String> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<String> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder imageHolder = (ViewHolder) holder;
        String path = list.get(position);
        // The prefix test picks the source. A failed asset decode returns null, and
        // setImageBitmap(null) leaves the image empty.
        if (path.startsWith("myljb/sucai")) {
            imageHolder.ivImage.setImageBitmap(BitmapUtil.getImageFromAssetsFile(context, path));
        } else {
            Glide.with(context).load(path).into(imageHolder.ivImage);
        }
        // Each bind sets a new listener, which replaces the one a recycled holder had.
        imageHolder.ivDelete.setOnClickListener(v -> {
            // The position is read when the click happens, not taken from the bind, because
            // earlier deletes shift the rows. For example, after a is deleted from [a, b, c], c's
            // button removes index 1.
            int adapterPosition = holder.getAdapterPosition();
            String removed = list.remove(adapterPosition);
            notifyDataSetChanged();
            // The list has already changed when the callback runs; it gets the index the item had
            // before removal and the removed path.
            callback.onDelete(adapterPosition, removed);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivImage;

        ImageView ivDelete;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }

    public interface Callback {
        void onDelete(int position, String path);
    }
}
