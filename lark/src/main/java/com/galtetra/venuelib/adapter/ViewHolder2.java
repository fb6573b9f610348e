/*
 * Holds one time-period row's checkbox and label for reuse through the view tag.
 */
package com.galtetra.venuelib.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

public class ViewHolder2 {
	public CheckBox cb;  
    public TextView tv;  	
}
