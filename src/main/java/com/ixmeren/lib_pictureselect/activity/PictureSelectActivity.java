/*
 * Runs the media picker screen. onCreate fills the shared MediaSelectDataUtils lists from
 * MediaStore, places three grid fragments in a ViewPager tied to a tab indicator, opens the tab
 * that matches the configured mode, and shows the shared selected list in a bottom strip. Each
 * public refresh method resyncs every grid, the strip and the count together, and goPreview lays a
 * pager over one tab's list. confirm checks the count against PhotoConfig's limits, copies each
 * file into app storage on a background thread when asked to, then hands the list to the result
 * listener and finishes.
 */
package com.ixmeren.lib_pictureselect.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.ixmeren.lib_pictureselect.R;
import com.ixmeren.lib_pictureselect.adapter.PictureBottomPreviewItemAdapter;
import com.ixmeren.lib_pictureselect.adapter.PreviewMaterialAdapter;
import com.ixmeren.lib_pictureselect.adapter.SelectMediaTabAdapter;
import com.ixmeren.lib_pictureselect.config.PhotoConfig;
import com.ixmeren.lib_pictureselect.constants.MediaType;
import com.ixmeren.lib_pictureselect.dialog.HandlerVideoDialog;
import com.ixmeren.lib_pictureselect.entity.SelectMediaEntity;
import com.ixmeren.lib_pictureselect.fragment.SelectAllFragment;
import com.ixmeren.lib_pictureselect.fragment.SelectPhotoFragment;
import com.ixmeren.lib_pictureselect.fragment.SelectVideoFragment;
import com.ixmeren.lib_pictureselect.utils.MediaSelectDataUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 媒体选择：全部、视频、图片三个页签，底部是已选条，可预览；确定后按需复制到私有目录再回调
 */
public class PictureSelectActivity extends AppCompatActivity {

    /**
     * Kept so refreshGrids can reach all three grids whichever tab is showing.
     */
    private SelectAllFragment selectAllFragment;
    private SelectVideoFragment selectVideoFragment;
    private SelectPhotoFragment selectPhotoFragment;
    private PictureBottomPreviewItemAdapter bottomAdapter;
    private View previewContainer;
    private ViewPager2 previewPager;
    private PreviewMaterialAdapter previewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_select);
        // Clears and refills the shared lists on the main thread, so each opening starts with an
        // empty selection.
        MediaSelectDataUtils.load(this);

        selectAllFragment = SelectAllFragment.newInstance();
        selectVideoFragment = SelectVideoFragment.newInstance();
        selectPhotoFragment = SelectPhotoFragment.newInstance();
        List<Fragment> fragments = Arrays.asList(selectAllFragment, selectVideoFragment, selectPhotoFragment);

        ViewPager viewPager = findViewById(R.id.viewPager);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible tab resumed while the
        // others stay started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // A limit of 2 keeps all three pages attached whichever one is current.
        viewPager.setOffscreenPageLimit(2);

        MagicIndicator magicIndicator = findViewById(R.id.magicIndicator);
        SelectMediaTabAdapter tabAdapter = new SelectMediaTabAdapter(Arrays.asList("全部", "视频", "图片"));
        tabAdapter.setViewPager(viewPager);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(tabAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Only page selection is forwarded, not scroll offsets, so the indicator jumps to the new
        // tab rather than following a swipe.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
        // Maps mode to tab: PHOTO opens tab 2, VIDEO opens tab 1, and any other mode opens tab 0.
        int startTab = PhotoConfig.getInstance().getMode() == PhotoConfig.Mode.PHOTO ? 2
                : PhotoConfig.getInstance().getMode() == PhotoConfig.Mode.VIDEO ? 1 : 0;
        viewPager.setCurrentItem(startTab, false);
        // Called directly because setCurrentItem to the page already showing, as with tab 0, fires
        // no onPageSelected.
        magicIndicator.onPageSelected(startTab);

        RecyclerView rvSelected = findViewById(R.id.rvSelected);
        rvSelected.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        bottomAdapter = new PictureBottomPreviewItemAdapter(this, MediaSelectDataUtils.alreadySelectMediaEntityList);
        // A strip click only resyncs the grids and the count; the strip itself is not notified
        // here.
        bottomAdapter.setOnItemClickListener((position, data) -> refreshGrids());
        rvSelected.setAdapter(bottomAdapter);

        previewContainer = findViewById(R.id.previewContainer);
        previewPager = findViewById(R.id.previewPager);
        findViewById(R.id.tvPreviewClose).setOnClickListener(v -> closePreview());
        findViewById(R.id.tvCancel).setOnClickListener(v -> finish());
        findViewById(R.id.tvConfirm).setOnClickListener(v -> confirm());
        // Sets the label before any selection is made, so it starts at zero selected.
        refreshCount();
    }

    /**
     * All three entry points do the same full resync; the tab they name makes no difference.
     */
    public void refreshAllPosition() {
        refreshSelection();
    }

    public void refreshVideoPosition() {
        refreshSelection();
    }

    public void refreshPhotoPosition() {
        refreshSelection();
    }

    /**
     * Updates the grids and the count first, then the bottom strip.
     */
    private void refreshSelection() {
        refreshGrids();
        bottomAdapter.notifyDataSetChanged();
    }

    /**
     * Asks each of the three fragments to redraw its selection state, then updates the confirm
     * label.
     */
    private void refreshGrids() {
        selectAllFragment.refreshPosition();
        selectVideoFragment.refreshPosition();
        selectPhotoFragment.refreshPosition();
        refreshCount();
    }

    /**
     * Shows the number selected against the maximum: 3 chosen with a maximum of 9 reads 确定(3/9).
     */
    private void refreshCount() {
        ((TextView) findViewById(R.id.tvConfirm)).setText("确定(" + MediaSelectDataUtils.alreadySelectMediaEntityList.size()
                + "/" + PhotoConfig.getInstance().getMaxCount() + ")");
    }

    /**
     * tab：0 全部，1 视频，2 图片
     */
    public void goPreview(int tab, int position) {
        // Picks the list for the tab (1 videos, 2 images, anything else all); position indexes
        // into that list, so it must come from the same tab's grid.
        List<SelectMediaEntity> list = tab == 1 ? MediaSelectDataUtils.videoSelectMediaEntityList
                : tab == 2 ? MediaSelectDataUtils.imageSelectMediaEntityList
                : MediaSelectDataUtils.allSelectMediaEntityList;
        // A new adapter is made on each call, so closePreview stops playback only on the most
        // recent one.
        previewAdapter = new PreviewMaterialAdapter(this, list);
        previewPager.setAdapter(previewAdapter);
        previewPager.setCurrentItem(position, false);
        previewContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Stops any playback in the current preview before hiding the overlay.
     */
    private void closePreview() {
        if (previewAdapter != null) {
            previewAdapter.stopAllPlay();
        }
        previewContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open preview first and leaves the screen only when no preview is showing.
        if (previewContainer.getVisibility() == View.VISIBLE) {
            closePreview();
        } else {
            super.onBackPressed();
        }
    }

    private void confirm() {
        PhotoConfig config = PhotoConfig.getInstance();
        // Taking a copy gives the background thread and the listener a fixed list even if the
        // shared one changes.
        List<SelectMediaEntity> selected = new ArrayList<>(MediaSelectDataUtils.alreadySelectMediaEntityList);
        // Both bounds are inclusive: with a minimum of 1 and a maximum of 9, any count from 1 to 9
        // passes.
        if (selected.size() < config.getMinCount()) {
            ToastUtils.showShort("请至少选择" + config.getMinCount() + "个");
            return;
        }
        if (selected.size() > config.getMaxCount()) {
            ToastUtils.showShort("最多选择" + config.getMaxCount() + "个");
            return;
        }
        // Without copying, results go straight to the listener on the main thread.
        if (!config.isCopyToPrivate()) {
            deliver(selected);
            return;
        }
        HandlerVideoDialog dialog = new HandlerVideoDialog(this);
        dialog.show();
        // Copying runs off the main thread, and every UI update is posted back with runOnUiThread.
        new Thread(() -> {
            boolean ok = true;
            for (int i = 0; i < selected.size(); i++) {
                // The &= keeps the loop going after a failure, so every file is tried and ok ends
                // false if any single copy fails.
                ok &= copyToPrivate(selected.get(i), i);
                // done is an effectively final copy of the count, which the lambda needs.
                int done = i + 1;
                // Integer division gives the percentage: 1 of 3 done shows 33, and 3 of 3 shows
                // 100.
                runOnUiThread(() -> dialog.setProgress(done * 100 / selected.size(), done));
            }
            // Copied into a final local so the lambda can capture it.
            boolean copied = ok;
            runOnUiThread(() -> {
                dialog.dismiss();
                // Any failure drops the whole result and keeps the screen open; files already
                // copied stay in storage.
                if (copied) {
                    deliver(selected);
                } else {
                    ToastUtils.showShort("复制失败，请重试");
                }
            });
        }).start();
    }

    /**
     * Copies one item's content into files/select and records the new absolute path on the entity;
     * returns false on any exception.
     */
    private boolean copyToPrivate(SelectMediaEntity entity, int index) {
        // The mkdirs result is ignored; if the folder is missing, the FileOutputStream below
        // throws and the copy returns false.
        File dir = new File(getFilesDir(), "select");
        dir.mkdirs();
        String path = entity.getPath();
        // Keeps the extension only when the last dot comes after the last slash: /a/b.jpg gives
        // .jpg, while /a.b/c falls back to .mp4 for video or .jpg otherwise.
        String ext = path != null && path.lastIndexOf('.') > path.lastIndexOf('/')
                ? path.substring(path.lastIndexOf('.'))
                : entity.getType() == MediaType.Type.VIDEO ? ".mp4" : ".jpg";
        // The name is the millisecond time, an underscore, the index and the extension, such as
        // ..._2.mp4 for the third item, so names within one confirm differ.
        File target = new File(dir, System.currentTimeMillis() + "_" + index + ext);
        // Reads through the content URI rather than the file path; try-with-resources closes both
        // streams even on failure.
        try (InputStream in = getContentResolver().openInputStream(Uri.parse(entity.getUri()));
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Set only after a full copy, so a failed item keeps its previous targetPath.
            entity.setTargetPath(target.getAbsolutePath());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Finishes even when no listener is set, in which case the selection is dropped.
     */
    private void deliver(List<SelectMediaEntity> selected) {
        if (PhotoConfig.getInstance().getOnSelectResultListener() != null) {
            PhotoConfig.getInstance().getOnSelectResultListener().onResult(selected);
        }
        finish();
    }
}
