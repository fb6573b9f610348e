package com.galtetra.lark.im.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.galtetra.lark.R;

/**
 * Bottom menu to pick a picture: take a photo or choose one from the album; the caller's listener gets the button.
 */
public class SelectPicturePopupWindow extends PopupWindow {

    public SelectPicturePopupWindow(Context context, View.OnClickListener itemsOnClick) {
        super(LayoutInflater.from(context).inflate(R.layout.im_popup_select_picture, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        for (int id : new int[]{R.id.btn_take_photo, R.id.btn_pick_photo}) {
            view.findViewById(id).setOnClickListener(itemsOnClick);
        }
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }
}
