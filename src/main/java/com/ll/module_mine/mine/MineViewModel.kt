package com.ll.module_mine.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.ll.module_build.util.cache.CacheDataManager
import com.ixmeren.libbasecoreui.BaseApplication

class MineViewModel : ViewModel() {

    /**
     * Each call returns a new LiveData. Its block runs when first observed and emits the size
     * computed from the application context.
     */
    fun getCache(): LiveData<String> {
        return liveData {
           emit(CacheDataManager.getTotalCacheSize(BaseApplication.getApplication()))
        }
    }

}
