/*
 * Generic ListView adapter base that holds a list of items and leaves the row layout id and the
 * per-row binding to subclasses. getView inflates a row only when no recycled view is passed in,
 * stores a CommonBaseViewHolder in the view's tag, and reuses it for later rows. It then attaches
 * the optional click listener and calls convert. The add, remove and set methods change the list
 * and always call notifyDataSetChanged, even when the list is null.
 */
package com.ixmeren.libbasecoreui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixmeren.libbasecoreui.listener.OnListClickListener;

import java.util.Arrays;
import java.util.List;

/**
 * @PackageName: com.ixmeren.libbasecoreui.adapter
 * @ClassName: CommonBaseAdapter
 * @Description: 通用adapter基类
 */
public abstract class CommonBaseAdapter<T> extends BaseAdapter {
    /**
     * May be null when the Context-only constructor is used; getCount then reports 0, so getView
     * is not asked for rows.
     */
    protected List<T> data;
    /**
     * The width and height are only stored and returned here; subclasses decide whether to use
     * them.
     */
    private int itemWidth;
    private int itemHeight;
    protected Context mContext;
    public OnListClickListener<T> onListClickListener;

    public void setOnListClickListener(OnListClickListener<T> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    public CommonBaseAdapter(Context context, List<T> data) {
        this.data = data;
        this.mContext = context;
    }

    public CommonBaseAdapter(Context context, T[] objects) {
        // Arrays.asList gives a fixed-size list backed by the array, so addData and
        // removeData(int) on it throw UnsupportedOperationException. removeData(T) throws it too
        // whenever a matching item is present.
        this.data = Arrays.asList(objects);
        this.mContext = context;
    }

    public CommonBaseAdapter(Context context) {
        this.mContext = context;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void setData(List<T> mListData) {
        this.data = mListData;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    /**
     * With null data, nothing is added but the adapter is still notified.
     */
    public void addData(T t) {
        if (data != null) {
            data.add(t);
        }
        notifyDataSetChanged();
    }

    /**
     * The position must be between 0 and the current size inclusive, or List.add throws
     * IndexOutOfBoundsException.
     */
    public void addData(int position, T t) {
        if (data != null) {
            data.add(position, t);
        }
        notifyDataSetChanged();
    }

    /**
     * Makes the passed list the adapter's data; the caller's list keeps its items.
     */
    public void upData(List<T> mListData) {
        setData(mListData);
    }

    public void removeData(T t) {
        if (data != null) {
            // Removes only the first element equal to t, by equals, and does nothing if none
            // matches.
            data.remove(t);
        }
        notifyDataSetChanged();
    }

    /**
     * For an adapter of Integer, a call such as removeData(3) with an int argument resolves to
     * this index-based overload, not to removeData(T).
     */
    public void removeData(int position) {
        if (data != null) {
            data.remove(position);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so it changes whenever items are inserted or removed
        // before that row.
        return position;
    }

    public abstract int getLayoutId();

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        CommonBaseViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(getLayoutId(), viewGroup, false);
            viewHolder = new CommonBaseViewHolder(view, mContext);
            view.setTag(viewHolder);
        } else {
            // This cast relies on the tag set above; a convertView given a different tag by other
            // code would throw ClassCastException.
            viewHolder = (CommonBaseViewHolder) view.getTag();
        }

        // The listener is attached only when set; a recycled view keeps the click handler from its
        // previous binding, which does nothing once the listener is cleared.
        if (onListClickListener != null) {
            view.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onListClickListener != null) {
                        // The position is the one captured when this row was bound, and the item
                        // is read from the list at click time.
                        onListClickListener.itemClick(position, data.get(position));
                    }
                }
            });
        }
        convert(viewHolder, data.get(position), position);
        return view;
    }

    protected abstract void convert(CommonBaseViewHolder vh, T item, int position);

}
