/*
 * Opens each widget editor activity, works its controls the way a user would through support.Ui,
 * and checks both what is saved and what the ViewPager previews show. Shizhong, Zhaopian and
 * Daoshu are read back from Paper, and Bushu from MmkvUtils as Gson JSON. Material choices go
 * through Ui.pickMaterial, which runs SucaiActivity and returns the path it hands back. Native
 * graphics mode decodes bitmaps with their real pixel sizes, which the final test measures.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.GsonUtils;
import com.ixmeren.libbasecoreui.utils.MmkvUtils;
import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.custom.DaoshuView;
import com.zenvatro.moduleotherwidget.custom.ShizhongView;
import com.zenvatro.moduleotherwidget.custom.ZhaopianView;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Bushu;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Daoshu;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Shizhong;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Zhaopian;
import com.zenvatro.moduleotherwidget.xiaozujian.page.bushu.BushuActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.daoshu.DaoshuActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.shizhong.ShizhongActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.sucai.SucaiActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.zhaopian.ZhaopianActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import io.paperdb.Paper;
import support.Ui;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetEditorsTest {

    /**
     * With the pager on page 0, an offscreen limit of 2 makes pages 0, 1 and 2 all exist as
     * children, and idling lets the pager lay them out. getChildAt assumes the children were added
     * in page order. An index past the last child gives null, which type.cast passes through.
     */
    private static <T extends View> T page(ViewPager pager, int index, Class<T> type) {
        pager.setOffscreenPageLimit(2);
        Ui.idle();
        return type.cast(pager.getChildAt(index));
    }

    @Test
    public void clockEditorSavesBackgroundColourAndMaterial() {
        ShizhongActivity editor = Robolectric.buildActivity(ShizhongActivity.class).setup().get();
        // Positions are zero-based. Position 2 of rv_bg is expected to save R.drawable.bg3, and
        // position 3 of rv_color the colour #955535.
        Ui.clickItem(editor.findViewById(R.id.rv_bg), 2);
        Ui.clickItem(editor.findViewById(R.id.rv_color), 3);
        // tv_more_image starts the material picker for a result. Row 0, column 1 is expected to be
        // orange_2_size1.
        Ui.click(editor, R.id.tv_more_image);
        String material = Ui.pickMaterial(editor, 0, 1);
        Ui.click(editor, R.id.tv_commit);

        Shizhong saved = Paper.book().read("shizhong");
        assertEquals(R.drawable.bg3, saved.imageResource);
        assertEquals(Color.parseColor("#955535"), saved.textColor);
        assertEquals("myljb/sucai/orange/orange_2_size1.png", material);
        assertEquals(material, saved.imagePath);
        assertEquals("保存成功，请手动添加小部件", ShadowToast.getTextOfLatestToast());
        ViewPager pager = editor.findViewById(R.id.vp);
        // All three preview pages are checked, so the colour has to reach every page, not only the
        // visible one.
        for (int i = 0; i < 3; i++) {
            TextView time = page(pager, i, ShizhongView.class).findViewById(R.id.tc_time);
            assertEquals(saved.textColor, time.getCurrentTextColor());
        }
    }

    @Test
    public void photoEditorSavesImagesCaptionPositionColourAndFont() {
        ZhaopianActivity editor = Robolectric.buildActivity(ZhaopianActivity.class).setup().get();
        Ui.click(editor, R.id.tv_more_image);
        String first = Ui.pickMaterial(editor, 1, 0);
        Ui.click(editor, R.id.tv_more_image);
        String second = Ui.pickMaterial(editor, 2, 1);
        RecyclerView images = editor.findViewById(R.id.rv_image);
        // Two picks add two images to rv_image. Deleting adapter position 0 drops the first,
        // leaving only the second, as the singletonList check shows.
        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        ((EditText) editor.findViewById(R.id.et_input)).setText("周末快乐");
        // The typed caption is committed with tv_input_commit before tv_commit saves, so the save
        // includes it.
        Ui.click(editor, R.id.tv_input_commit);
        Ui.click(editor, R.id.rb_leftbottom);
        // Position 1 of rv_color maps to #F07271, and position 2 of rv_font to the oppol.ttf asset
        // path checked below.
        Ui.clickItem(editor.findViewById(R.id.rv_color), 1);
        Ui.clickItem(editor.findViewById(R.id.rv_font), 2);
        Ui.click(editor, R.id.tv_commit);

        Zhaopian saved = Paper.book().read("zhaopian");
        assertEquals("myljb/sucai/yellow/yellow_1_size1.png", first);
        assertEquals(Collections.singletonList(second), saved.imagePaths);
        assertEquals("周末快乐", saved.text);
        assertEquals(Zhaopian.POSITION_LB, saved.textPosition);
        assertEquals(Color.parseColor("#F07271"), saved.textColor);
        assertEquals("myljb/font/oppol.ttf", saved.fontAssetsPath);
        // Page 0 is the preview checked for the committed caption and colour.
        TextView caption = page(editor.findViewById(R.id.vp), 0, ZhaopianView.class).findViewById(R.id.tv_text);
        assertEquals("周末快乐", caption.getText().toString());
        assertEquals(saved.textColor, caption.getCurrentTextColor());
    }

    @Test
    public void captionPositionMovesTheTextInThePreview() {
        ZhaopianActivity editor = Robolectric.buildActivity(ZhaopianActivity.class).setup().get();
        ZhaopianView preview = page(editor.findViewById(R.id.vp), 0, ZhaopianView.class);
        // Each row holds a position, then the expected top and bottom constraints. Only whether
        // each side is UNSET is compared, not which view it is tied to.
        int[][] expected = {{Zhaopian.POSITION_LT, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintLayout.LayoutParams.UNSET},
                {Zhaopian.POSITION_LB, ConstraintLayout.LayoutParams.UNSET, ConstraintLayout.LayoutParams.PARENT_ID}};
        for (int[] row : expected) {
            preview.setTextPosition(row[0]);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) preview.findViewById(R.id.tv_text).getLayoutParams();
            assertEquals(row[1] == ConstraintLayout.LayoutParams.UNSET, params.topToTop == ConstraintLayout.LayoutParams.UNSET);
            assertEquals(row[2] == ConstraintLayout.LayoutParams.UNSET, params.bottomToBottom == ConstraintLayout.LayoutParams.UNSET);
        }
        // The centre position is expected to tie all four sides of the caption to something.
        preview.setTextPosition(Zhaopian.POSITION_CENTER);
        ConstraintLayout.LayoutParams center = (ConstraintLayout.LayoutParams) preview.findViewById(R.id.tv_text).getLayoutParams();
        assertTrue(center.topToTop != ConstraintLayout.LayoutParams.UNSET && center.bottomToBottom != ConstraintLayout.LayoutParams.UNSET
                && center.startToStart != ConstraintLayout.LayoutParams.UNSET && center.endToEnd != ConstraintLayout.LayoutParams.UNSET);
    }

    @Test
    public void countdownEditorSavesNameDateBackgroundAndTransparencyAndCountsDaysLeft() {
        DaoshuActivity editor = Robolectric.buildActivity(DaoshuActivity.class).setup().get();
        ((EditText) editor.findViewById(R.id.et_name)).setText("春节");
        Ui.click(editor, R.id.tv_name_commit);
        Calendar target = Calendar.getInstance();
        target.add(Calendar.DAY_OF_MONTH, 10);
        // The extra hour keeps the saved moment past ten whole days. The pickers carry only the
        // date, hour and minute, so the saved moment lands almost an hour beyond the ten days.
        target.add(Calendar.HOUR_OF_DAY, 1);
        Ui.click(editor, R.id.tv_time);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(target.get(Calendar.YEAR), target.get(Calendar.MONTH), target.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button closes the date dialog. Idling lets the editor open the time dialog,
        // which getLatestDialog then returns.
        Ui.idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(target.get(Calendar.HOUR_OF_DAY), target.get(Calendar.MINUTE));
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idle();
        // Position 4 of rv_image is expected to save R.drawable.bg5.
        Ui.clickItem(editor.findViewById(R.id.rv_image), 4);
        Ui.click(editor, R.id.rbTransparent);
        Ui.click(editor, R.id.tv_commit);

        Daoshu saved = Paper.book().read("daoshu");
        assertEquals("春节", saved.text);
        // Only the date is compared here, with the month zero-based as Calendar gives it.
        assertEquals(Arrays.asList(target.get(Calendar.YEAR), target.get(Calendar.MONTH), target.get(Calendar.DAY_OF_MONTH)),
                Arrays.asList(saved.year, saved.month, saved.dayOfMonth));
        assertEquals(R.drawable.bg5, saved.imageResource);
        assertTrue(saved.isTransparent);
        DaoshuView preview = page(editor.findViewById(R.id.vp), 0, DaoshuView.class);
        // The preview's timer is started by hand and given one settle, about 1.5 seconds, to fill
        // in tv_day.
        preview.startTimer();
        Ui.settle();
        assertEquals("10", ((TextView) preview.findViewById(R.id.tv_day)).getText().toString());
        assertEquals("春节", ((TextView) preview.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void stepEditorSavesTargetAndFallsBackTo1000() {
        BushuActivity editor = Robolectric.buildActivity(BushuActivity.class).setup().get();
        EditText count = editor.findViewById(R.id.et_count);
        count.setText("8000");
        // The target takes effect on tv_count_commit, which comes before tv_commit saves.
        Ui.click(editor, R.id.tv_count_commit);
        Ui.clickItem(editor.findViewById(R.id.rv_color), 0);
        Ui.click(editor, R.id.tv_commit);
        Bushu saved = GsonUtils.fromJson((String) MmkvUtils.get("bushu", ""), Bushu.class);
        assertEquals(8000, saved.destCount);
        assertEquals(Color.parseColor("#EB5042"), saved.textColor);

        // A target that is not made of digits is expected to be saved as 1000 instead.
        count.setText("八千");
        Ui.click(editor, R.id.tv_count_commit);
        Ui.click(editor, R.id.tv_commit);
        assertEquals(1000, GsonUtils.fromJson((String) MmkvUtils.get("bushu", ""), Bushu.class).destCount);
    }

    @Test
    public void materialPickerListsEachColourFolderWithItsSize1Images() {
        SucaiActivity picker = Robolectric.buildActivity(SucaiActivity.class).setup().get();
        // Idling lets any work the picker posted during start-up run before rows are counted.
        Ui.idle();
        RecyclerView rows = picker.findViewById(R.id.rv);
        // Eight rows are expected, and the first, titled 橘黄, is expected to hold two images.
        assertEquals(8, rows.getAdapter().getItemCount());
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("橘黄", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(2, ((RecyclerView) first.findViewById(R.id.rv_tu)).getAdapter().getItemCount());
    }

    @Test
    public void middlePreviewShowsTheSize2TwinOfAMaterial() {
        ShizhongActivity editor = Robolectric.buildActivity(ShizhongActivity.class).setup().get();
        ViewPager pager = editor.findViewById(R.id.vp);
        ShizhongView small = page(pager, 0, ShizhongView.class);
        ShizhongView middle = page(pager, 1, ShizhongView.class);
        // Both pages get the same size1 path. Only the middle page is expected to show a 2:1
        // image, so it has to load the size2 twin while the small page keeps the square one.
        small.setImagePath("myljb/sucai/blue/blue_1_size1.png");
        middle.setImagePath("myljb/sucai/blue/blue_1_size1.png");
        Ui.settle();
        Drawable smallImage = ((ImageView) small.findViewById(R.id.iv_image)).getDrawable();
        Drawable middleImage = ((ImageView) middle.findViewById(R.id.iv_image)).getDrawable();
        // The 0.05 tolerance allows for rounding in the decoded sizes.
        assertEquals(1.0, (double) smallImage.getIntrinsicWidth() / smallImage.getIntrinsicHeight(), 0.05);
        assertEquals(2.0, (double) middleImage.getIntrinsicWidth() / middleImage.getIntrinsicHeight(), 0.05);
    }
}
