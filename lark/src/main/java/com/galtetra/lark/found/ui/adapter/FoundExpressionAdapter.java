package com.galtetra.lark.found.ui.adapter;

import android.content.Context;

import com.galtetra.lark.im.ui.adapter.IMExpressionAdapter;

import java.util.List;

/**
 * The dynamic detail screens' expression grid: each item is an expression name (ee_N, or
 * found_delete_expression for the delete key), shown as the mipmap of that name, as the chat
 * screen's grid does. getItem gives back the name itself.
 */
public class FoundExpressionAdapter extends IMExpressionAdapter {

    public FoundExpressionAdapter(Context context, List<String> objects) {
        super(context, objects);
    }
}
