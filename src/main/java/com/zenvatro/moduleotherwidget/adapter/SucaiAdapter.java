/*
 * Lists asset images grouped by colour. Each outer row shows a colour label and a horizontal inner
 * list of the files under myljb/sucai/<colour> whose names contain size1. Binding a row builds a
 * new TuAdapter for that colour, then resets the layout manager and spacing decoration on the
 * reused inner RecyclerView. A tap on an inner image reaches this adapter's Callback as its asset
 * path.
 */
package com.zenvatro.moduleotherwidget.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.utils.SizeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SucaiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter owns this list: setData clears it and copies the caller's items in, so later
     * changes to the caller's list do not reach the adapter.
     */
    private List<String> list = new ArrayList<>();
    private Context context;
    private Callback callback;

    public SucaiAdapter(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void setData(List<String> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sucai, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder sucaiHolder = (ViewHolder) holder;
        String colour = list.get(position);
        // Maps the eight English colour keys to their Chinese labels. A key outside these eight
        // leaves tvTitle as it was.
        switch (colour) {
            case "orange":
                sucaiHolder.tvTitle.setText("橘黄");
                break;
            case "yellow":
                sucaiHolder.tvTitle.setText("黄色");
                break;
            case "red":
                sucaiHolder.tvTitle.setText("红色");
                break;
            case "blue":
                sucaiHolder.tvTitle.setText("蓝色");
                break;
            case "pink":
                sucaiHolder.tvTitle.setText("粉色");
                break;
            case "black":
                sucaiHolder.tvTitle.setText("黑色");
                break;
            case "green":
                sucaiHolder.tvTitle.setText("绿色");
                break;
            case "white":
                sucaiHolder.tvTitle.setText("白色");
                break;
        }


        // The same key names the folder that getPathData reads under myljb/sucai.
        getImages(colour, sucaiHolder.rvTu);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        RecyclerView rvTu;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            rvTu = itemView.findViewById(R.id.rv_tu);
        }
    }


    private void getImages(String title, RecyclerView rvTu) {

        List<String> pathData = getPathData(title);

        // Passes only the path on to the outer callback and drops the position that TuAdapter
        // reports.
        final TuAdapter tuAdapter = new TuAdapter(context, pathData, new TuAdapter.Callback() {
            @Override
            public void onSelect(int position, String path) {
                callback.onSelect(path);
            }
        });
        rvTu.setAdapter(tuAdapter);
        final int dp15 = SizeUtil.dp2px(context, 15);
        final int dp5 = SizeUtil.dp2px(context, 5);
        rvTu.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // 复用的列表会重复绑定，先移除之前添加的间距
        while (rvTu.getItemDecorationCount() > 0) {
            rvTu.removeItemDecorationAt(0);
        }
        rvTu.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int adapterPosition = parent.getChildAdapterPosition(view);
                // With three images, item 0 gets 15dp on the left and 5dp on the right, item 1
                // gets 5dp on the right, and item 2 gets 15dp on the right. A single image gets
                // 15dp on both sides.
                outRect.set(adapterPosition == 0 ? dp15 : 0, 0, adapterPosition == tuAdapter.getItemCount() - 1 ? dp15 : dp5, 0);

            }
        });
    }


    /**
     * 获取素材目录下的size1图片地址，即myljb/sucai/title/xxxx.xxx
     */
    private List<String> getPathData(String title) {
        // Any exception while listing the folder is printed, and whatever has been gathered is
        // returned, so callers always get a list rather than an exception. Any name containing
        // size1 anywhere is kept, in the order list() returns them.
        List<String> pathList = new ArrayList<>();
        try {
            String[] names = context.getAssets().list("myljb/sucai/" + title);
            for (String temp : names) {
                if (temp.contains("size1")) {
                    pathList.add("myljb/sucai" + File.separator + title + File.separator + temp);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return pathList;
    }


    public interface Callback {
        void onSelect(String path);
    }
}
