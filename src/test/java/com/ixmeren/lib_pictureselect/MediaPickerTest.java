/*
 * Robolectric tests that drive the media picker from the clock and photo editors and check what
 * the editors save: one chosen file copied into private storage, several picks kept in tap order,
 * and the limits on how many may be chosen. Other tests check which media each mode lists and that
 * a video whose cover fails to load triggers no change notifications. The picker's selections live
 * in MediaSelectDataUtils' static lists, and several assertions read those lists directly.
 */
package com.ixmeren.lib_pictureselect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmeren.lib_pictureselect.activity.PictureSelectActivity;
import com.ixmeren.lib_pictureselect.adapter.PictureBottomPreviewItemAdapter;
import com.ixmeren.lib_pictureselect.adapter.PictureSelectItemAdapter;
import com.ixmeren.lib_pictureselect.adapter.PreviewMaterialAdapter;
import com.ixmeren.lib_pictureselect.config.PhotoConfig;
import com.ixmeren.lib_pictureselect.constants.MediaType;
import com.ixmeren.lib_pictureselect.entity.SelectMediaEntity;
import com.ixmeren.lib_pictureselect.fragment.SelectPhotoFragment;
import com.ixmeren.lib_pictureselect.utils.MediaSelectDataUtils;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Shizhong;
import com.zenvatro.moduleotherwidget.xiaozujian.page.shizhong.ShizhongActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.zhaopian.ZhaopianActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.HostMediaProvider;
import io.paperdb.Paper;
import support.Ui;

@RunWith(RobolectricTestRunner.class)
public class MediaPickerTest {

    /**
     * Clicks the editor's album button, then builds the picker from the intent the editor started,
     * so the picker runs with whatever extras the editor put in that intent.
     */
    private static PictureSelectActivity openPicker(Activity editor) {
        Ui.click(editor, com.zenvatro.moduleotherwidget.R.id.tv_xiangce);
        Intent intent = shadowOf(editor).getNextStartedActivity();
        PictureSelectActivity picker = Robolectric.buildActivity(PictureSelectActivity.class, intent).setup().get();
        Ui.idle();
        return picker;
    }

    /**
     * Finds the photo tab among the picker's fragments, and throws AssertionError so that a
     * missing tab fails the test clearly instead of returning null.
     */
    private static RecyclerView photoGrid(PictureSelectActivity picker) {
        for (Fragment fragment : picker.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SelectPhotoFragment) {
                return fragment.requireView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no photo tab");
    }

    /**
     * The row must already be laid out, because findViewHolderForAdapterPosition returns null for
     * a position with no bound holder.
     */
    private static void tap(RecyclerView grid, int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivPreviewImg).performClick();
        Ui.idle();
    }

    /** The colour at the centre of what the item shows, against the centre of the served photo. */
    private static void assertShows(RecyclerView grid, int position, String photo) {
        ImageView view = grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivPreviewImg);
        // Drawing the drawable into a bitmap the size of the view reproduces what the view shows.
        // Only the centre pixel is compared, so scaling or cropping about the centre still passes,
        // and real pixels need the NATIVE graphics mode.
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.getDrawable().setBounds(0, 0, shown.getWidth(), shown.getHeight());
        view.getDrawable().draw(new Canvas(shown));
        Bitmap served = BitmapFactory.decodeFile(new File(HostMediaProvider.MEDIA, photo).getPath());
        assertEquals(served.getPixel(served.getWidth() / 2, served.getHeight() / 2), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void clockEditorTakesOnePrivateCopyOfTheChosenImage() throws Exception {
        ShizhongActivity editor = Robolectric.buildActivity(ShizhongActivity.class).setup().get();
        PictureSelectActivity picker = openPicker(editor);
        // Position 0 is photo3.png, the file whose bytes are checked below.
        tap(photoGrid(picker), 0);
        Ui.click(picker, R.id.tvConfirm);
        Ui.settle();

        assertTrue(picker.isFinishing());
        Ui.click(editor, com.zenvatro.moduleotherwidget.R.id.tv_commit);
        // Commit saves the editor state with Paper under "shizhong". The stored path must lie
        // under filesDir and match the source byte for byte, which shows a private copy was made.
        String path = Paper.book().<Shizhong>read("shizhong").imagePath;
        File copy = new File(path);
        assertTrue(copy.getAbsolutePath().startsWith(editor.getFilesDir().getAbsolutePath()));
        assertArrayEquals(Files.readAllBytes(new File(HostMediaProvider.MEDIA, "photo3.png").toPath()), Files.readAllBytes(copy.toPath()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoEditorTakesSeveralImagesInOrder() {
        ZhaopianActivity editor = Robolectric.buildActivity(ZhaopianActivity.class).setup().get();
        PictureSelectActivity picker = openPicker(editor);
        RecyclerView grid = photoGrid(picker);
        // The grid shows photo3 and then photo2, so tapping 1 and then 0 picks photo2 first.
        Ui.settle();
        assertShows(grid, 0, "photo3.png");
        assertShows(grid, 1, "photo2.png");
        tap(grid, 1);
        tap(grid, 0);
        Ui.click(picker, R.id.tvConfirm);
        Ui.settle();
        Ui.click(editor, com.zenvatro.moduleotherwidget.R.id.tv_commit);
        List<String> paths = Paper.book().<com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Zhaopian>read("zhaopian").imagePaths;
        assertEquals(2, paths.size());
        // Comparing the first stored file's length with photo2.png shows that the stored order
        // follows the taps, not the grid.
        assertTrue(paths.get(0).endsWith(".png") && new File(paths.get(0)).length() == new File(HostMediaProvider.MEDIA, "photo2.png").length());
    }

    @Test
    public void countLimitsRefuseAnEmptyConfirmAndAPickPastTheMaximum() {
        ShizhongActivity editor = Robolectric.buildActivity(ShizhongActivity.class).setup().get();
        PictureSelectActivity picker = openPicker(editor);
        // Confirming with nothing selected shows the minimum-count toast and leaves the picker
        // open.
        Ui.click(picker, R.id.tvConfirm);
        assertEquals("请至少选择1个", Ui.toast());
        assertFalse(picker.isFinishing());

        RecyclerView grid = photoGrid(picker);
        tap(grid, 0);
        tap(grid, 1);
        // The clock editor takes one image, so the second tap is refused: only one entry is
        // selected and row 1 stays unchecked.
        assertEquals(1, MediaSelectDataUtils.alreadySelectMediaEntityList.size());
        assertFalse(MediaSelectDataUtils.imageSelectMediaEntityList.get(1).isChecked());
    }

    @Test
    public void tabListsFollowTheMode() {
        // getInstance(true) sets the mode and getInstance(false) reads the same mode back. The
        // picker built next lists media for that mode.
        PhotoConfig.getInstance(true).setMode(PhotoConfig.Mode.PHOTO);
        assertEquals(PhotoConfig.Mode.PHOTO, PhotoConfig.getInstance(false).getMode());
        Robolectric.buildActivity(PictureSelectActivity.class).setup();
        // In photo mode there are three images and no videos, and the first image has media id 3.
        assertEquals(3, MediaSelectDataUtils.allSelectMediaEntityList.size());
        assertEquals(0, MediaSelectDataUtils.videoSelectMediaEntityList.size());
        assertEquals("content://media/external/images/media/3", MediaSelectDataUtils.imageSelectMediaEntityList.get(0).getUri());

        PhotoConfig.getInstance(true).setMode(PhotoConfig.Mode.ALL);
        Robolectric.buildActivity(PictureSelectActivity.class).setup();
        List<MediaType.Type> types = new ArrayList<>();
        for (SelectMediaEntity entity : MediaSelectDataUtils.allSelectMediaEntityList) {
            types.add(entity.getType());
        }
        // In all mode there are four entries, at least one of them a video, and the first video's
        // duration is 2000.
        assertEquals(4, types.size());
        assertTrue(types.contains(MediaType.Type.VIDEO));
        assertEquals(2000, MediaSelectDataUtils.videoSelectMediaEntityList.get(0).getDuration());
    }

    @Test
    public void aVideoWhoseCoverCannotBeLoadedIsAskedForOnceInEachList() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<SelectMediaEntity> gone = new ArrayList<>();
        // A video whose file does not exist, so loading its cover fails.
        gone.add(new SelectMediaEntity(MediaType.Type.VIDEO, "content://media/external/video/media/99", "/sdcard/DCIM/gone.mp4", 1000));
        // Each of the three adapters is checked the same way, and the class name in the assertion
        // message shows which one failed.
        for (RecyclerView.Adapter<?> adapter : Arrays.asList(new PictureSelectItemAdapter(host, gone),
                new PictureBottomPreviewItemAdapter(host, gone), new PreviewMaterialAdapter(host, gone))) {
            // A one-element array lets the anonymous observer count while the variable stays
            // effectively final.
            int[] rebinds = {0};
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    rebinds[0]++;
                }
            });
            RecyclerView list = new RecyclerView(host);
            list.setLayoutManager(new LinearLayoutManager(host));
            list.setAdapter(adapter);
            host.setContentView(list);
            Ui.settle();
            // A failed cover load must cause no range-changed notification.
            assertEquals(adapter.getClass().getSimpleName(), 0, rebinds[0]);
        }
    }
}
