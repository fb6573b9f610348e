/*
 * Bottom sheet that lists ActionItems for the user to pick one. Callers add items with addAction
 * and set the item listener. showDialog pins the window to the bottom, adds an animation and
 * outside-touch cancel, then shows it. When it is created, onCreate sets the optional title and
 * binds the list adapter over mActionItems, marking the row at mPosition with a check image.
 * Tapping a row passes the item and its index to the listener and dismisses; cancel only
 * dismisses.
 */
package com.galtetra.clublib.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.view.ActionItem;
import com.galtetra.clublib.R;

import java.util.ArrayList;

/**
 * <p>
 * 底部排序选择弹窗
 * </p>
 */
public class SortSheetDialog extends Dialog implements View.OnClickListener {
    /**
     * Display order follows the order of addAction calls, and the same index goes to the listener;
     * the adapter reads this list directly.
     */
    private ArrayList<ActionItem> mActionItems = new ArrayList<>();
    private ListView listView;
    private OnItemOnClickListener onItemOnClickListener;
    private TextView tvCancel;
    /**
     * Row that shows the check image. Only the position constructor sets it; the other
     * constructors leave it at 0, so the first row shows checked.
     */
    private int mPosition;
    /**
     * Null or empty hides the title view; only the title constructors set it.
     */
    private String title;
    private TextView tvTitle;
    private Context context;


    public SortSheetDialog(Context context, int position) {
        super(context, R.style.dialog);
        this.context = context;
        mPosition = position;
    }

    public SortSheetDialog(Context context, String title) {
        super(context, R.style.dialog);
        this.context = context;
        this.title = title;
    }

    /**
     * Passes an empty title, so no title shows and mPosition stays 0.
     */
    public SortSheetDialog(Context context) {
        this(context, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sheet_dialog);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The sheet spans the full width of the screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        listView = (ListView) findViewById(R.id.list_view);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
        tvCancel.setOnClickListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                // Needs setOnItemClickListener before any tap, since the listener is called with
                // no null check; it runs before dismiss.
                onItemOnClickListener.onItemClick(mActionItems.get(position), position);
                dismiss();
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        setShareAdapter();

    }


    /**
     * Edits the window attributes and then calls show, so onCreate's content setup runs under the
     * bottom placement on the first show.
     */
    public void showDialog() {

        Window window = getWindow();
        window.setWindowAnimations(com.galtetra.commonlib.R.style.customAnimation); //添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;  //此处可以设置dialog显示的位置
        // Applies the edited gravity to the window.
        onWindowAttributesChanged(lp);
        setCanceledOnTouchOutside(true);  //点击外部区域关闭Dialog
        show();


    }

    /**
     * A null action is ignored.
     */
    public void addAction(ActionItem action) {
        if (action != null) {
            mActionItems.add(action);
        }
    }


    private void setShareAdapter() {
        BaseAdapter mAdapter = new BaseAdapter() {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Row views are reused, so the check image visibility and the text color are set
                // on every call to clear state left by an earlier row.
                if (convertView == null) {
                    convertView = LinearLayout.inflate(context, R.layout.sheet_dialog_item, null);
                }
                TextView textView = (TextView) convertView.findViewById(R.id.tv_item);
                ImageView imgChoosed = (ImageView) convertView.findViewById(R.id.img_choosed);
                if (mPosition == position) {
                    imgChoosed.setVisibility(View.VISIBLE);
                } else {
                    imgChoosed.setVisibility(View.GONE);
                }
                ActionItem item = mActionItems.get(position);
                // An empty color uses the default grey; any other value goes to Color.parseColor,
                // which throws IllegalArgumentException on a string it can't parse.
                if (TextUtils.isEmpty(item.color)) {
                    textView.setTextColor(Color.parseColor("#828384"));
                } else {
                    textView.setTextColor(Color.parseColor(item.color));
                }
                textView.setText(item.mTitle);
                return convertView;
            }

            @Override
            public long getItemId(int position) {
                // The row id is simply its index.
                return position;
            }

            @Override
            public Object getItem(int position) {
                return mActionItems.get(position);
            }

            @Override
            public int getCount() {
                return mActionItems.size();
            }
        };
        listView.setAdapter(mAdapter);
    }

    public void setOnItemClickListener(OnItemOnClickListener onItemOnClickListener) {
        this.onItemOnClickListener = onItemOnClickListener;
    }


    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (v.getId() == com.galtetra.commonlib.R.id.tv_cancel) {
            dismiss();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public interface OnItemOnClickListener {
        void onItemClick(ActionItem item, int position);
    }
}
