/*
 * Covers the wallpaper module from data grouping to the setting screen.
 * WallpaperModuleDataInitUtils must build the category order and per-category lists. The wallpaper
 * tab of MainActivity must show counts and thumbnails loaded from the stub server, and scroll when
 * a tab is picked. WallpaperSettingActivity must show its position label and complete its
 * set-as-wallpaper and download-to-gallery paths, each with a failure case. Native graphics mode
 * makes bitmaps decode to real pixels that can be compared with the served PNG files.
 * openSecondThumbnail is the shared entry: it opens the first category's second thumbnail and
 * builds the setting screen from the started intent.
 */
package com.zenvatro.module_wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixmeren.libbasecoreui.utils.NumsUtils;
import com.ixmeren.module_host.MainActivity;
import com.zenvatro.module_wallpaper.entity.WallpaperInfoEntity;
import com.zenvatro.module_wallpaper.ui.WallpaperSettingActivity;
import com.zenvatro.module_wallpaper.utils.WallpaperModuleDataInitUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import host.StubServer;
import support.Ui;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        StubServer.start();
    }

    /**
     * Clicks position 1 of the first row's inner list, so the setting screen opens at index 1 of a
     * three-image category, which the label shows as 2/3.
     */
    private WallpaperSettingActivity openSecondThumbnail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(main, com.ixmeren.module_host.R.id.bottom2);
        RecyclerView rows = main.findViewById(R.id.rvWallpaperView);
        RecyclerView thumbnails = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvWallpaperItemView);
        thumbnails.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivPreviewImg).performClick();
        Ui.idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        WallpaperSettingActivity setting = Robolectric.buildActivity(WallpaperSettingActivity.class, intent).setup().get();
        Ui.idle();
        return setting;
    }

    /**
     * Reads the PNG the stub server serves for id from its data folder, so tests compare against
     * the exact bytes that were downloaded.
     */
    private static byte[] served(int id) throws Exception {
        return Files.readAllBytes(new File(StubServer.DATA, "bizhi/" + id + ".png").toPath());
    }

    @Test
    public void categoriesKeepTheirFirstSeenOrderAndGroupTheirWallpapers() {
        // Categories keep first-seen order rather than sorted order. The pets group holds two
        // entries, and its first points at image 4.
        assertEquals(Arrays.asList("风景", "萌宠", "简约"), WallpaperModuleDataInitUtils.INSTANCE.getCategoryList());
        List<WallpaperInfoEntity> pets = WallpaperModuleDataInitUtils.INSTANCE.getWallpaperCategoryMap().get("萌宠");
        assertEquals(2, pets.size());
        assertEquals("http://wallpaper.example/bizhi/4.png", pets.get(0).getOss_file());
        // formatTwoDecimal rounds to two places: 1/3 becomes 0.33, and times 100 gives 33. 2/3
        // becomes 0.67, giving 67 rather than the 66 that truncation would produce.
        assertEquals(33, (int) (NumsUtils.formatTwoDecimal(1.0 / 3) * 100));
        assertEquals(67, (int) (NumsUtils.formatTwoDecimal(2.0 / 3) * 100));
    }

    @Test
    public void wallpaperTabShowsCategoryRowsWithCountsAndServedThumbnailsAndTabsScroll() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(main, com.ixmeren.module_host.R.id.bottom2);
        Ui.settle();
        View page = main.findViewById(R.id.rvWallpaperView);
        // Each category row shows its name and a count label; 3 and 2 match the group sizes.
        for (String text : new String[]{"风景", "共3张", "萌宠", "共2张"}) {
            assertTrue(text, Ui.showsText(page, text));
        }
        RecyclerView rows = (RecyclerView) page;
        RecyclerView thumbnails = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvWallpaperItemView);
        android.widget.ImageView first = thumbnails.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivPreviewImg);
        // The first thumbnail has a drawable, and the server logged a request for image 1, so the
        // image was fetched from it.
        assertNotNull(first.getDrawable());
        assertTrue(StubServer.requests("/bizhi/1.png") > 0);

        // Clicking the third title must scroll the rows list down, which shows as a positive
        // vertical offset.
        CommonNavigator tabs = (CommonNavigator) ((MagicIndicator) main.findViewById(R.id.magicIndicator)).getNavigator();
        ((View) tabs.getPagerTitleView(2)).performClick();
        Ui.settle();
        assertTrue(rows.computeVerticalScrollOffset() > 0);
    }

    @Test
    public void settingScreenShowsThePositionAndSetsTheSameImageAsWallpaper() throws Exception {
        WallpaperSettingActivity setting = openSecondThumbnail();
        TextView position = setting.findViewById(R.id.tvPosition);
        assertEquals("2/3", position.getText().toString());
        ((ViewPager2) setting.findViewById(R.id.wallpaperViewPager)).setCurrentItem(2, false);
        // After the pager moves to index 2, the label reads 3/3, which is the index plus one over
        // the category size.
        Ui.idle();
        assertEquals("3/3", position.getText().toString());

        // Setting uses the current page, index 2, so the system wallpaper must match served image
        // 3 in width and in the pixel at (5, 5).
        Ui.click(setting, R.id.btnSetWallpaper);
        Ui.settle();
        assertEquals("壁纸设置成功！", Ui.toast());
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        Bitmap expected = BitmapFactory.decodeByteArray(served(3), 0, served(3).length);
        assertEquals(expected.getWidth(), wallpaper.getWidth());
        assertEquals(expected.getPixel(5, 5), wallpaper.getPixel(5, 5));
    }

    @Test
    public void settingFailsWithAToastWhenTheImageHostCannotBeReached() throws Exception {
        WallpaperSettingActivity setting = openSecondThumbnail();
        // Once the screen has loaded its images, the server goes down and Glide's memory and disk
        // caches are cleared, so the set request cannot be met from a cache.
        StubServer.unreachable();
        com.bumptech.glide.Glide.get(app).clearMemory();
        // Glide requires clearDiskCache to run off the main thread, so it runs on its own thread,
        // and join waits for it to finish.
        Thread clearDisk = new Thread(() -> com.bumptech.glide.Glide.get(app).clearDiskCache());
        clearDisk.start();
        clearDisk.join();
        ((ViewPager2) setting.findViewById(R.id.wallpaperViewPager)).setCurrentItem(2, false);
        Ui.idle();
        Ui.click(setting, R.id.btnSetWallpaper);
        Ui.settle();
        assertEquals("壁纸设置失败！", Ui.toast());
    }

    /** A phone whose wallpaper service cannot store the image, as when storage is full. */
    @Implements(WallpaperManager.class)
    public static class FullWallpaperStore extends ShadowWallpaperManager {
        /**
         * Every setBitmap call throws IOException, which stands for the system refusing to store
         * the image.
         */
        @Implementation
        protected void setBitmap(Bitmap bitmap) throws IOException {
            throw new IOException("No space left on device");
        }
    }

    /**
     * FullWallpaperStore replaces the WallpaperManager shadow for this test only.
     */
    @Test
    @Config(shadows = FullWallpaperStore.class)
    public void settingFailsWithAToastWhenTheSystemCannotStoreTheImage() {
        WallpaperSettingActivity setting = openSecondThumbnail();
        Ui.click(setting, R.id.btnSetWallpaper);
        Ui.settle();
        assertEquals("壁纸设置失败！", Ui.toast());
        // The dialog must also be dismissed when setting fails.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Finds the download action among the action bar's touchable views by its label text and
     * clicks each match, then settles.
     */
    private static void download(WallpaperSettingActivity setting) {
        View bar = setting.findViewById(R.id.myActionBar);
        for (View view : bar.getTouchables()) {
            if (view instanceof TextView && "下载".contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
        Ui.settle();
    }

    @Test
    public void downloadSavesTheSameBytesIntoTheGalleryAndToasts() throws Exception {
        WallpaperSettingActivity setting = openSecondThumbnail();
        download(setting);
        assertEquals("下载完成，已保存到相册！", Ui.toast());
        // The newest image by date added is taken to be the one just saved.
        try (Cursor saved = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.RELATIVE_PATH}, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            saved.moveToFirst();
            assertEquals("DCIM/Camera", saved.getString(1));
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getLong(0));
            try (InputStream in = app.getContentResolver().openInputStream(uri)) {
                // The bytes must equal served image 2, the page that openSecondThumbnail opens at
                // index 1, so the original file is saved unchanged.
                assertArrayEquals(served(2), in.readAllBytes());
            }
        }
    }

    @Test
    public void failedDownloadToastsFailure() {
        WallpaperSettingActivity setting = openSecondThumbnail();
        // The server becomes unreachable after the screen has loaded, so the download itself must
        // fail and show its toast.
        StubServer.unreachable();
        download(setting);
        assertEquals("下载失败！", Ui.toast());
    }
}
