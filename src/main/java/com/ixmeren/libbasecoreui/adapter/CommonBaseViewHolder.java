/*
 * Wraps one inflated row view and its Context, with helpers that look up a child view by id and
 * set its image, text, visibility or click listener. Every helper calls findViewById again, so no
 * child views are cached between calls.
 */
package com.ixmeren.libbasecoreui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixmeren.libbasecoreui.utils.ImageLoadManager;

/**
 * @PackageName: com.ixmeren.libbasecoreui.adapter
 * @ClassName: CommonBaseViewHolder
 * @Description: 通用ListView适配器Viewholder
 */
public class CommonBaseViewHolder {
    private View inflate;
    private Context mContext;

    public View getView(){
        return inflate;
    }

    public Context getmContext() {
        return mContext;
    }

    public CommonBaseViewHolder(View inflate, Context context){
        this.inflate = inflate;
        this.mContext = context;
    }

    public void setImageResource(int ivID, int resourceId) {
        // The id must exist in this row and name an ImageView, or this throws NullPointerException
        // or ClassCastException. The same holds for the other helpers with their view types.
        ImageView iv = inflate.findViewById(ivID);
        iv.setImageResource(resourceId);
    }

    public void loadImage(int viewId, String path) {
        ImageView iv = inflate.findViewById(viewId);
        ImageLoadManager.loadForImageView(iv, path);
    }

    public void setViewStatus(int viewId, int status) {
        // The status is passed straight to setVisibility, so it should be View.VISIBLE, INVISIBLE
        // or GONE.
        inflate.findViewById(viewId).setVisibility(status);
    }


    public void setText(int viewId, String str) {
        TextView tv = inflate.findViewById(viewId);
        tv.setText(str);
    }

    public void setOnClickListener(int id, View.OnClickListener onClickListener) {
        inflate.findViewById(id).setOnClickListener(onClickListener);
    }
}
