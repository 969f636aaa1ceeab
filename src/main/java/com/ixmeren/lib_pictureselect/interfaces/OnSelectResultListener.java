/*
 * Callback that receives the result; PictureSelectActivity passes the selected list.
 */
package com.ixmeren.lib_pictureselect.interfaces;

public interface OnSelectResultListener<T> {
    void onResult(T data);
}
