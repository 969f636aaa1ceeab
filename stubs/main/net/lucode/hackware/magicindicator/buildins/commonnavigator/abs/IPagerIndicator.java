/*
 * Replacement of the MagicIndicator library (see MagicIndicator): the mark under the selected tab.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

/**
 * The library's indicator methods take page indices and position data, not a view.
 */
public interface IPagerIndicator {
    /** Moves the mark under the given title view. */
    void onPageSelected(View title);
}
