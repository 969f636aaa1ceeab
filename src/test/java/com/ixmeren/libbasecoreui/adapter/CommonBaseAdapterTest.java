/*
 * Robolectric tests for CommonBaseAdapter through an anonymous subclass with a platform row layout
 * and an empty convert. They check list updates by item and by index, and that clearing a row's
 * click listener stops further clicks.
 */
package com.ixmeren.libbasecoreui.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonBaseAdapterTest {

    @Test
    public void upDataShowsTheGivenItemsAndAddAndRemoveChangeTheRows() {
        CommonBaseAdapter<String> adapter = new CommonBaseAdapter<String>(RuntimeEnvironment.getApplication()) {
            @Override
            public int getLayoutId() {
                return android.R.layout.simple_list_item_1;
            }

            @Override
            protected void convert(CommonBaseViewHolder vh, String item, int position) {
            }
        };
        List<String> names = new ArrayList<>(Arrays.asList("风景", "萌宠"));
        adapter.upData(names);
        assertEquals(2, adapter.getCount());
        // upData leaves the caller's list unchanged.
        assertEquals(Arrays.asList("风景", "萌宠"), names);

        // [风景, 萌宠] becomes [简约, 风景, 萌宠]. Removing the item 风景 gives [简约, 萌宠], and removing index 1
        // leaves [简约].
        adapter.addData(0, "简约");
        adapter.removeData("风景");
        adapter.removeData(1);
        assertEquals(1, adapter.getCount());
        assertEquals("简约", adapter.getItem(0));
    }

    @Test
    public void aTapAfterTheListenerIsClearedDoesNothing() {
        List<String> tapped = new ArrayList<>();
        CommonBaseAdapter<String> adapter = new CommonBaseAdapter<String>(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList("风景"))) {
            @Override
            public int getLayoutId() {
                return android.R.layout.simple_list_item_1;
            }

            @Override
            protected void convert(CommonBaseViewHolder vh, String item, int position) {
            }
        };
        adapter.setOnListClickListener((position, item) -> tapped.add(item));
        // getView with no convertView creates the row that carries the click handling.
        View row = adapter.getView(0, null, new FrameLayout(RuntimeEnvironment.getApplication()));
        row.performClick();
        // The same row is clicked again after the listener is cleared. Only the first click may be
        // recorded, and no exception is expected.
        adapter.setOnListClickListener(null);
        row.performClick();
        assertEquals(Arrays.asList("风景"), tapped);
    }
}
