/*
 * Sets a TextView's text, writing an empty string whenever the given sequence is null or empty.
 */
package com.lorvevik.yhy.ui.hotel.hotelcontroller;

import android.text.TextUtils;
import android.widget.TextView;

public class HotelSkipActivityUtils {
    public static void setTextView(TextView tv, CharSequence sequence) {
        if (TextUtils.isEmpty(sequence)) {
            tv.setText("");
        } else {
            tv.setText(sequence);
        }
    }


}
