/*
 * Carries the text of one toast message in a mutable field.
 */
package com.ixmeren.libbasecoreui.viewmodel.data

data class ToastData(var content: String)
