/*
 * Holds an integer code and a message that defaults to empty.
 */
package com.ixmeren.libbasecoreui.viewmodel.data

data class OtherCodeData(var code: Int, var msg: String = "")
