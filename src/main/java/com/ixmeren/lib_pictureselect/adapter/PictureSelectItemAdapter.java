/*
 * Binds each SelectMediaEntity to a cell with a thumbnail, a video duration label, a selection
 * overlay with its pick number and a preview button. Tapping the thumbnail toggles the entity's
 * checked flag and its place in the shared MediaSelectDataUtils.alreadySelectMediaEntityList. A
 * new pick is refused when that list's size equals PhotoConfig's max count; otherwise every cell
 * is redrawn so all pick numbers are recomputed, and the click listener is called. The preview
 * button passes the position and entity to previewListener. Thumbnails load with Glide, except
 * that on Android Q and later video covers come from VideoCoverCacheUtils or, on a miss, from
 * MyImageAsyncTask, which caches the cover and rebinds the row.
 */
package com.ixmeren.lib_pictureselect.adapter;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.ixmeren.lib_pictureselect.R;
import com.ixmeren.lib_pictureselect.config.PhotoConfig;
import com.ixmeren.lib_pictureselect.constants.MediaType;
import com.ixmeren.lib_pictureselect.entity.SelectMediaEntity;
import com.ixmeren.lib_pictureselect.interfaces.OnListItemListener;
import com.ixmeren.lib_pictureselect.utils.GlideLoadUtils;
import com.ixmeren.lib_pictureselect.utils.MediaSelectDataUtils;
import com.ixmeren.lib_pictureselect.utils.VideoCoverCacheUtils;

import java.io.IOException;
import java.util.List;

public class PictureSelectItemAdapter extends RecyclerView.Adapter<PictureSelectItemAdapter.ViewHolder> {

    private Context mContext;
    private List<SelectMediaEntity> selectMediaEntityList;
    /**
     * Receives the tapped thumbnail view after each accepted toggle; a pick refused at the limit
     * does not call it.
     */
    private View.OnClickListener onItemClickListener;
    /**
     * Receives position and entity when the preview button is tapped; while it is null those taps
     * do nothing.
     */
    private OnListItemListener<SelectMediaEntity> previewListener;
    /**
     * Taken once from the context and used by MyImageAsyncTask off the main thread.
     */
    private ContentResolver contentResolver;

    /**
     * The list is held by reference and indexed directly by position.
     */
    public PictureSelectItemAdapter(Context mContext, List<SelectMediaEntity> selectMediaEntityList) {
        this.mContext = mContext;
        this.selectMediaEntityList = selectMediaEntityList;
        contentResolver = mContext.getContentResolver();
    }

    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setPreviewListener(OnListItemListener<SelectMediaEntity> previewListener) {
        this.previewListener = previewListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.picture_select_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SelectMediaEntity selectMediaEntity = selectMediaEntityList.get(position);
        // On Q and later items load by content Uri; before Q every item loads by file path through
        // Glide.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (selectMediaEntity.getType() == MediaType.Type.VIDEO) {
                // Keyed by the Uri string, the same key MyImageAsyncTask stores under.
                Bitmap bitmap = VideoCoverCacheUtils.getInstance().getBitmap(selectMediaEntity.getUri());
                if (bitmap != null) {
                    holder.ivPreviewImg.setImageBitmap(bitmap);
                } else {
                    // The recycled image is cleared until the task's notifyItemChanged rebinds
                    // this position.
                    holder.ivPreviewImg.setImageDrawable(null);
                    new MyImageAsyncTask(selectMediaEntity, position).execute(Uri.parse(selectMediaEntity.getUri()));
                }
            } else {
                GlideLoadUtils.load(mContext, Uri.parse(selectMediaEntity.getUri()), holder.ivPreviewImg);
            }
        } else {
            GlideLoadUtils.load(mContext, selectMediaEntity.getPath(), holder.ivPreviewImg);
        }
        // Both branches set visibility and text because a recycled holder may still show a
        // previous video's duration.
        if (selectMediaEntity.getType() == MediaType.Type.VIDEO) {
            //视频
            holder.tvVideoDuration.setVisibility(View.VISIBLE);
            holder.tvVideoDuration.setText(msecToTime(selectMediaEntity.getDuration()));
        } else {
            holder.tvVideoDuration.setVisibility(View.GONE);
            holder.tvVideoDuration.setText("");
        }
        // The number is the 1-based index in the shared selection list, so it shows pick order:
        // the third entity picked shows 3. indexOf returns -1 for an absent entity, which would
        // print 0.
        if (selectMediaEntity.isChecked()) {
            holder.selectBgView.setVisibility(View.VISIBLE);
            holder.tvSelectNum.setVisibility(View.VISIBLE);
            holder.tvSelectNum.setText("" + (MediaSelectDataUtils.alreadySelectMediaEntityList.indexOf(selectMediaEntity) + 1));
        } else {
            holder.selectBgView.setVisibility(View.GONE);
            holder.tvSelectNum.setVisibility(View.GONE);
            holder.tvSelectNum.setText("");
        }
        // Rebuilt on every bind so the click acts on this bind's entity.
        holder.ivPreviewImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecking is never refused, even at the limit.
                if (selectMediaEntity.isChecked()) {
                    selectMediaEntity.setChecked(false);
                    MediaSelectDataUtils.alreadySelectMediaEntityList.remove(selectMediaEntity);
                } else {
                    // The tap is ignored when the list size equals the max count: no state change,
                    // no redraw and no callback. With a max count of 9 and 9 picked, a tenth tap
                    // returns here.
                    if (MediaSelectDataUtils.alreadySelectMediaEntityList.size() == PhotoConfig.getInstance().getMaxCount()) {
                        return;
                    }
                    selectMediaEntity.setChecked(true);
                    // Appending keeps pick order, which the number labels read back with indexOf.
                    MediaSelectDataUtils.alreadySelectMediaEntityList.add(selectMediaEntity);
                }
                // Every cell is redrawn because removing one entity shifts the numbers of all
                // entities picked after it.
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v);
                }
            }
        });
        // Passes the position captured at bind time.
        holder.ivPreviewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (previewListener != null) {
                    previewListener.onItemClick(position, selectMediaEntity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return selectMediaEntityList.size();
    }

    /**
     * Holds the views looked up once per inflated cell.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CardView itemContainer;
        public ImageView ivPreviewImg;
        public TextView tvVideoDuration;
        public View selectBgView;
        public TextView tvSelectNum;
        private ImageView ivPreviewBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(R.id.itemContainer);
            ivPreviewImg = itemView.findViewById(R.id.ivPreviewImg);
            tvVideoDuration = itemView.findViewById(R.id.tvVideoDuration);
            selectBgView = itemView.findViewById(R.id.selectBgView);
            tvSelectNum = itemView.findViewById(R.id.tvSelectNum);
            ivPreviewBtn = itemView.findViewById(R.id.ivPreviewBtn);
        }
    }

    /**
     * 毫秒转化时分秒
     */
    public String msecToTime(long msec) {
        String retStr = "";
        if (msec <= 0) {
            return "00:00";
        } else {
            long seconds = msec / 1000;
            long min = seconds / 60;
            long mses = msec % 1000;
            if (seconds < 60) {
                retStr = "00:" + unitFormat(seconds);
            } else {
                if (min < 60) {
                    long sec = seconds % 60;
                    retStr = unitFormat(min) + ":" + unitFormat(sec);
                } else {
                    long hour = min / 60;
                    min = min % 60;
                    // Subtracting whole hours and minutes leaves the seconds: 7384000 ms gives
                    // hour 2, min 3 and sec 7384 - 7200 - 180 = 4, so 02:03:04.
                    long sec = seconds - hour * 3600 - min * 60;
                    retStr = unitFormat(hour) + ":" + unitFormat(min) + ":" + unitFormat(sec);
                }
            }

        }
        return retStr;
    }

    /**
     * Adds a leading zero to 0 to 9; other values, including negatives, print as they are.
     */
    public static String unitFormat(long i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + Long.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    /**
     * Pads to three digits, so 5 gives 005 and 50 gives 050; 100 or more and negatives print
     * unchanged.
     */
    public static String unitFormat2(long i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "00" + Long.toString(i);
        } else if (i >= 10 && i < 100) {
            retStr = "0" + Long.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    /**
     * Inner class using the adapter's contentResolver; it fetches one 200x200 cover in the
     * background for the position it was started for.
     */
    public class MyImageAsyncTask extends AsyncTask<Uri, Void, Bitmap> {

        private SelectMediaEntity selectMediaEntity;
        private int position;

        public MyImageAsyncTask(SelectMediaEntity selectMediaEntity, int position) {
            this.selectMediaEntity = selectMediaEntity;
            this.position = position;
        }

        @Override
        protected Bitmap doInBackground(Uri... uris) {
            Bitmap bitmap = null;
            try {
                // On IOException null is returned and no rebind follows, so no other load starts.
                bitmap = contentResolver.loadThumbnail(uris[0], new Size(200, 200), null);
                // Stored under the Uri string that onBindViewHolder uses for its lookup.
                VideoCoverCacheUtils.getInstance().setBitmap(uris[0].toString(), bitmap);
            } catch (IOException e) {
                e.printStackTrace();
                LogUtils.e(e.toString());
            }
            return bitmap;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // A successful load rebinds the row, which now finds the cover in the cache; a failed
            // load leaves the cell blank.
            if (bitmap != null) {
                notifyItemChanged(position);
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }
    }

}
