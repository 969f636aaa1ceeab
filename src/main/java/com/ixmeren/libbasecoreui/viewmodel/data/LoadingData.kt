package com.ixmeren.libbasecoreui.viewmodel.data

/**
 * status 1001 显示loading，1002 隐藏loading
 */
data class LoadingData(var status: Int, var loadingTips: String = "")
