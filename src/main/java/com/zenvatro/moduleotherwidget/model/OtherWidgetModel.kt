package com.zenvatro.moduleotherwidget.model

import com.ixmeren.libbasecoreui.viewmodel.BaseViewModel2

/**
 *  视图层(ViewModel)
 */
class OtherWidgetModel : BaseViewModel2() {

}
