/*
 * Holds the layout type as LiveData starting at 0, and both writes use postValue, so delivery is
 * asynchronous.
 */
package com.ixmeren.module_home.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SmallViewModel : ViewModel() {
    val type = MutableLiveData<Int>().apply {
        postValue(0)
    }

    fun setType(position: Int) {
        this.type.postValue(position)
    }
}
