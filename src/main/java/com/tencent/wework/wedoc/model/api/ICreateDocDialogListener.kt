/*
 * Callback that hands back a Dialog together with an Int type picked through it.
 */
package com.tencent.wework.wedoc.model.api

import android.app.Dialog

interface ICreateDocDialogListener {
    fun onCreateType(dialog: Dialog, type:Int)
}
