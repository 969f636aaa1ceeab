/*
 * Binds each SelectMediaEntity in the given list to a small cell with a thumbnail, a duration
 * label for videos and a delete button. Thumbnails load through Glide, except that on Android Q
 * and later a video cover is read from the VideoCoverCacheUtils singleton, or on a miss is fetched
 * by MyImageAsyncTask, which caches it and calls notifyItemChanged so the next bind finds it.
 * Deleting unchecks the entity, removes it from the shared
 * MediaSelectDataUtils.alreadySelectMediaEntityList, redraws every row and then reports the
 * position and entity to the listener. refreshData swaps in a new list reference.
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
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.ixmeren.lib_pictureselect.R;
import com.ixmeren.lib_pictureselect.constants.MediaType;
import com.ixmeren.lib_pictureselect.entity.SelectMediaEntity;
import com.ixmeren.lib_pictureselect.interfaces.OnListItemListener;
import com.ixmeren.lib_pictureselect.utils.GlideLoadUtils;
import com.ixmeren.lib_pictureselect.utils.MediaSelectDataUtils;
import com.ixmeren.lib_pictureselect.utils.VideoCoverCacheUtils;

import java.io.IOException;
import java.util.List;

public class PictureBottomPreviewItemAdapter extends RecyclerView.Adapter<PictureBottomPreviewItemAdapter.ViewHolder> {

    private Context mContext;
    private List<SelectMediaEntity> selectMediaEntityList;
    /**
     * Taken from the context once in the constructor; MyImageAsyncTask uses it on a background
     * thread to load video thumbnails.
     */
    private ContentResolver contentResolver;

    /**
     * Optional; delete taps are reported only when it is non-null.
     */
    private OnListItemListener<SelectMediaEntity> onItemClickListener;

    /**
     * The list is held by reference, not copied, and both getItemCount and onBindViewHolder read
     * it directly.
     */
    public PictureBottomPreviewItemAdapter(Context mContext, List<SelectMediaEntity> selectMediaEntityList) {
        this.mContext = mContext;
        this.selectMediaEntityList = selectMediaEntityList;
        contentResolver = mContext.getContentResolver();
    }

    public void setOnItemClickListener(OnListItemListener<SelectMediaEntity> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.picture_bottom_preview_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SelectMediaEntity selectMediaEntity = selectMediaEntityList.get(position);
        // On Q and later items load by content Uri; older versions load by file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                if (selectMediaEntity.getType() == MediaType.Type.VIDEO) {
                    // The cache is keyed by the Uri string, the same key MyImageAsyncTask stores
                    // under.
                    Bitmap bitmap = VideoCoverCacheUtils.getInstance().getBitmap(selectMediaEntity.getUri());
                    if (bitmap != null) {
                        holder.ivPreviewImg.setImageBitmap(bitmap);
                    } else {
                        // On a cache miss the recycled image is cleared and the cover is loaded off
                        // the main thread; the task's notifyItemChanged causes a rebind that hits
                        // the cache.
                        holder.ivPreviewImg.setImageDrawable(null);
                        new MyImageAsyncTask(selectMediaEntity, position).execute(Uri.parse(selectMediaEntity.getUri()));
                    }
                } else {
                    GlideLoadUtils.load(mContext, Uri.parse(selectMediaEntity.getUri()), holder.ivPreviewImg);
                }
            } catch (Exception e) {
                // Any exception thrown in the try block, for a video or an image, falls back to
                // loading the same Uri with Glide.
                GlideLoadUtils.load(mContext, Uri.parse(selectMediaEntity.getUri()), holder.ivPreviewImg);
            }
        } else {
            GlideLoadUtils.load(mContext, selectMediaEntity.getPath(), holder.ivPreviewImg);
        }

        // Visibility and text are set in both branches because holders are recycled; a holder
        // reused from a video for an image must lose its label.
        if (selectMediaEntity.getType() == MediaType.Type.VIDEO) {
            //视频
            holder.tvDuration.setVisibility(View.VISIBLE);
            // getDuration is read as milliseconds, so 75000 shows as 01:15.
            holder.tvDuration.setText(msecToTime(selectMediaEntity.getDuration()));
        } else {
            holder.tvDuration.setVisibility(View.GONE);
            holder.tvDuration.setText("");
        }

        // A new listener is attached on each bind so it captures this bind's entity and position.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMediaEntity.setChecked(false);
                // This is the list PictureSelectItemAdapter reads to number its selections, so the
                // removal changes those numbers too.
                MediaSelectDataUtils.alreadySelectMediaEntityList.remove(selectMediaEntity);
                // Redraws every row before telling the listener, passing the position captured
                // when this row was bound.
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, selectMediaEntity);
                }
            }
        });
    }

    /**
     * Replaces the held reference without copying and redraws every row.
     */
    public void refreshData(List<SelectMediaEntity> selectMediaEntityList) {
        this.selectMediaEntityList = selectMediaEntityList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return selectMediaEntityList.size();
    }

    /**
     * Holds the three views looked up once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivPreviewImg;
        public TextView tvDuration;
        public ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPreviewImg = itemView.findViewById(R.id.ivPreviewImg);
            tvDuration = itemView.findViewById(R.id.tvDuration);
            ivDelete = itemView.findViewById(R.id.ivDelete);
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
            // For example, 42500 ms gives seconds 42 and the text 00:42.
            if (seconds < 60) {
                retStr = "00:" + unitFormat(seconds);
            } else {
                if (min < 60) {
                    long sec = seconds % 60;
                    retStr = unitFormat(min) + ":" + unitFormat(sec);
                } else {
                    // For example, 3725000 ms gives seconds 3725 and min 62, so hour 1, min 2 and
                    // sec 3725 - 3600 - 120 = 5, printing 01:02:05.
                    long hour = min / 60;
                    min = min % 60;
                    long sec = seconds - hour * 3600 - min * 60;
                    retStr = unitFormat(hour) + ":" + unitFormat(min) + ":" + unitFormat(sec);
                }
            }

        }
        return retStr;
    }

    /**
     * Pads 0 to 9 to two digits, so 7 becomes 07; 10 or more and negatives print unchanged, so 100
     * hours shows as 100.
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
     * Pads to three digits: 7 gives 007, 42 gives 042 and 123 stays 123; negatives print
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
     * Inner class so it can use the adapter's contentResolver and notifyItemChanged; each instance
     * loads one 200x200 video thumbnail in the background.
     */
    public class MyImageAsyncTask extends AsyncTask<Uri, Void, Bitmap> {

        private SelectMediaEntity selectMediaEntity;
        /**
         * Position at bind time; onPostExecute refreshes this index.
         */
        private int position;

        public MyImageAsyncTask(SelectMediaEntity selectMediaEntity, int position) {
            this.selectMediaEntity = selectMediaEntity;
            this.position = position;
        }

        @Override
        protected Bitmap doInBackground(Uri... uris) {
            Bitmap bitmap = null;
            try {
                // On IOException the result stays null and onPostExecute does not rebind, so no
                // new task starts.
                bitmap = contentResolver.loadThumbnail(uris[0], new Size(200, 200), null);
                // Stored under the Uri string, the key onBindViewHolder looks up.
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
            // Runs on the main thread; only a loaded bitmap triggers the rebind, which then hits
            // the cache and starts no further task.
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
