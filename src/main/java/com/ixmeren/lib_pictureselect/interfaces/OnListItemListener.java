/*
 * Callback for a list item click, giving the item's position and data.
 */
package com.ixmeren.lib_pictureselect.interfaces;

public interface OnListItemListener<T> {
    void onItemClick(int position, T data);
}
