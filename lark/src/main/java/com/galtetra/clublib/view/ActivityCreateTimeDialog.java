/*
 * Dialog subclass with the default theme that adds no behavior.
 */
package com.galtetra.clublib.view;

import android.app.Dialog;
import android.content.Context;

public class ActivityCreateTimeDialog extends Dialog {

    public ActivityCreateTimeDialog(Context context) {
        super(context);
    }
}
