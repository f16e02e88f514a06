// Stand-in for the Youtu SDK kit dialog: a plain Dialog.
package com.tencent.youtu.sdkkit.uicommon.component;

import android.app.Dialog;
import android.content.Context;

public class CustomDialog extends Dialog {
    public CustomDialog(Context context) {
        super(context);
    }
}
