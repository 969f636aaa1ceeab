/*
 * Shows each SelectMediaEntity at full size: images in a zoomable PhotoView, and videos as a cover
 * image with a play button that opens the content Uri in an outside player with an ACTION_VIEW
 * intent. Images and covers load through Glide. On Android Q and later a video cover comes from
 * VideoCoverCacheUtils instead or, on a miss, from MyImageAsyncTask, which caches a 200x200
 * thumbnail and rebinds the position. refreshData replaces the list and redraws; stopAllPlay stops
 * any playing VideoView in playVideoList and empties it.
 */
package com.ixmeren.lib_pictureselect.adapter;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.ixmeren.lib_pictureselect.R;
import com.ixmeren.lib_pictureselect.constants.MediaType;
import com.ixmeren.lib_pictureselect.entity.SelectMediaEntity;
import com.ixmeren.lib_pictureselect.interfaces.OnListItemListener;
import com.ixmeren.lib_pictureselect.utils.GlideLoadUtils;
import com.ixmeren.lib_pictureselect.utils.VideoCoverCacheUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PreviewMaterialAdapter extends RecyclerView.Adapter<PreviewMaterialAdapter.ViewHolder> {

    private Context mContext;
    private List<SelectMediaEntity> selectMediaEntityList;
    /**
     * Views that stopAllPlay stops; it is emptied at the end of each stopAllPlay call.
     */
    private List<VideoView> playVideoList;
    private ContentResolver contentResolver;
    /**
     * Stored by setOnItemClickListener; onBindViewHolder does not call it.
     */
    private OnListItemListener<SelectMediaEntity> onItemClickListener;

    private int currentPosition = -1;//当前下标
    private int lasePlayPosition = -1;//上次播放的下标

    /**
     * The entity list is held by reference and read directly by position.
     */
    public PreviewMaterialAdapter(Context mContext, List<SelectMediaEntity> selectMediaEntityList) {
        this.mContext = mContext;
        this.selectMediaEntityList = selectMediaEntityList;
        playVideoList = new ArrayList<>();
        contentResolver = mContext.getContentResolver();
    }

    public void setOnItemClickListener(OnListItemListener<SelectMediaEntity> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.preview_material_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SelectMediaEntity selectMediaEntity = selectMediaEntityList.get(position);
        // From Android Q on, items load by Uri and video covers use loadThumbnail; before Q, items
        // load by path, a video's cover into videoCoverView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                if (selectMediaEntity.getType() == MediaType.Type.VIDEO) {
                    // Keyed by the Uri string, matching the key MyImageAsyncTask stores under.
                    Bitmap bitmap = VideoCoverCacheUtils.getInstance().getBitmap(selectMediaEntity.getUri());
                    if (bitmap != null) {
                        holder.videoCoverView.setImageBitmap(bitmap);
                    } else {
                        // The recycled image is cleared; the cover appears after the task caches it
                        // and notifyItemChanged rebinds this position.
                        holder.videoCoverView.setImageDrawable(null);
                        new MyImageAsyncTask(selectMediaEntity, position).execute(Uri.parse(selectMediaEntity.getUri()));
                    }
                } else {
                    GlideLoadUtils.load(mContext, Uri.parse(selectMediaEntity.getUri()), holder.photoView);
                }
            } catch (Exception e) {
                // If anything in the try throws, the Uri is loaded with Glide into the view that
                // matches the type, so a video still gets a cover.
                if (selectMediaEntity.getType() == MediaType.Type.VIDEO) {
                    GlideLoadUtils.load(mContext, Uri.parse(selectMediaEntity.getUri()), holder.videoCoverView);
                } else {
                    GlideLoadUtils.load(mContext, Uri.parse(selectMediaEntity.getUri()), holder.photoView);
                }
            }
        } else {
            // The target view is the one the visibility code below makes visible for this type.
            GlideLoadUtils.load(mContext, selectMediaEntity.getPath(), selectMediaEntity.getType() == MediaType.Type.VIDEO ? holder.videoCoverView : holder.photoView);
        }

        // Both branches set all four views because holders are recycled between videos and images.
        if (selectMediaEntity.getType() == MediaType.Type.VIDEO) {
            //视频
            holder.ivPause.setVisibility(View.GONE);
            holder.ivPlay.setVisibility(View.VISIBLE);
            holder.videoCoverView.setVisibility(View.VISIBLE);
            holder.photoView.setVisibility(View.GONE);
            holder.ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // If no app can handle the intent, startActivity throws, the exception is
                        // only printed and the tap does nothing.
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setDataAndType(Uri.parse(selectMediaEntity.getUri()), "video/*");
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } else {
            holder.ivPause.setVisibility(View.GONE);
            holder.ivPlay.setVisibility(View.GONE);
            holder.videoCoverView.setVisibility(View.GONE);
            holder.photoView.setVisibility(View.VISIBLE);
            // Clearing the listeners keeps a holder reused from a video cell from launching that
            // video from an image cell.
            holder.ivPlay.setOnClickListener(null);
            holder.ivPause.setOnClickListener(null);
        }
    }

    /**
     * Replaces the held reference without copying and redraws every page.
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
     * Stops only views that are still playing, then empties the list in every case, so a second
     * call finds nothing to stop.
     */
    public void stopAllPlay() {
        for (VideoView videoView : playVideoList) {
            if (videoView.isPlaying()) {
                videoView.stopPlayback();
            }
        }
        playVideoList.clear();
    }

    /**
     * Holds the four views looked up once per inflated page; photoView is cast to PhotoView for
     * zoom support.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public PhotoView photoView;
        public ImageView ivPlay;
        public ImageView ivPause;
        public ImageView videoCoverView;

        public ViewHolder(View itemView) {
            super(itemView);
            photoView = (PhotoView) itemView.findViewById(R.id.photoView);
            ivPlay = itemView.findViewById(R.id.ivPlay);
            ivPause = itemView.findViewById(R.id.ivPause);
            videoCoverView = itemView.findViewById(R.id.videoCoverView);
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
                    long sec = seconds - hour * 3600 - min * 60;
                    retStr = unitFormat(hour) + ":" + unitFormat(min) + ":" + unitFormat(sec);
                }
            }

        }
        return retStr;
    }

    /**
     * Adds a leading zero to 0 to 9; larger values and negatives print unchanged.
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
     * Pads to three digits, so 9 gives 009 and 99 gives 099; other values print unchanged.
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
     * Inner class that uses the adapter's contentResolver and notifyItemChanged; each instance
     * fetches one cover for one position.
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
                // On IOException null is returned and nothing is cached; no rebind follows.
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
            // Only a loaded bitmap triggers a rebind, and that rebind takes the cache-hit branch,
            // so no second task starts.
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
