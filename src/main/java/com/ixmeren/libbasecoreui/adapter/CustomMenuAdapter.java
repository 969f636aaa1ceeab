/*
 * RecyclerView adapter for a grid or list of menu entries, each shown as an icon plus a name.
 * Binding reads each entry's availability. Available entries get white text, no icon tint and a
 * click handler that forwards to the listener. Unavailable ones are tinted grey and lose their
 * click handler. refreshData swaps in a new list and redraws everything.
 */
package com.ixmeren.libbasecoreui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmeren.libbasecoreui.R;
import com.ixmeren.libbasecoreui.entity.MenuEntity;
import com.ixmeren.libbasecoreui.listener.OnListClickListener;

import java.util.List;

public class CustomMenuAdapter extends RecyclerView.Adapter<CustomMenuAdapter.ViewHolder> {
    private Context mContext;
    private List<MenuEntity> menuEntityList;
    /**
     * Both names start empty and are only stored and returned; binding never reads them.
     */
    private String fatherName = "";
    private String mainMenuName = "";

    public CustomMenuAdapter(Context context, List<MenuEntity> menuEntityList) {
        mContext = context;
        this.menuEntityList = menuEntityList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.custom_menu_item_layout, parent, false);
        return new ViewHolder(view);
    }

    private OnListClickListener<MenuEntity> onListItemClickListener;

    public void setOnListItemClickListener(OnListClickListener<MenuEntity> onListItemClickListener) {
        this.onListItemClickListener = onListItemClickListener;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getMainMenuName() {
        return mainMenuName;
    }

    public void setMainMenuName(String mainMenuName) {
        this.mainMenuName = mainMenuName;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The list must be non-null; getItemCount and this lookup both dereference it.
        final MenuEntity menuEntity = menuEntityList.get(position);
        holder.tvMenuName.setText(menuEntity.getName());
        if (menuEntity.isAvailable()) {
            // Clearing the filter and resetting the text colour undoes the grey styling a recycled
            // holder may still carry from an unavailable entry.
            holder.ivMenuIcon.setColorFilter(null);
            holder.tvMenuName.setTextColor(Color.WHITE);
            holder.itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onListItemClickListener != null) {
                        // The listener is read at click time, so one set after binding still
                        // receives clicks.
                        onListItemClickListener.itemClick(position, menuEntity);
                    }
                }
            });
        } else {
            holder.ivMenuIcon.setColorFilter(Color.parseColor("#999999"));
            // Removing the handler stops a recycled holder from keeping the click action of an
            // available entry it showed earlier.
            holder.itemContainer.setOnClickListener(null);
            holder.tvMenuName.setTextColor(Color.parseColor("#999999"));
        }
        holder.ivMenuIcon.setImageResource(menuEntity.getResIcon());
    }


    /**
     * Replaces the list reference instead of copying it, so later changes the caller makes to that
     * list show up at the next redraw.
     */
    public void refreshData(List<MenuEntity> childList) {
        this.menuEntityList = childList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return menuEntityList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivMenuIcon;
        public TextView tvMenuName;
        public LinearLayout itemContainer;

        /**
         * The row layout must contain views with these three ids; a missing one leaves its field
         * null and binding then throws NullPointerException.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ivMenuIcon = itemView.findViewById(R.id.ivMenuIcon);
            tvMenuName = itemView.findViewById(R.id.tvMenuName);
            itemContainer = itemView.findViewById(R.id.itemContainer);
        }
    }
}
