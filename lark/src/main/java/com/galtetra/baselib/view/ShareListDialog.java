/*
 * Bottom-anchored dialog that shows two horizontal rows of action items, a top share row and a
 * second row of other actions, and reports taps to up to two listeners. Callers fill the rows with
 * addShareAction and addOtherAction, then call showDialog. onCreate runs on the first show, binds
 * one adapter per row over the two lists and hides any row that is empty. Tapping an item calls
 * onItemClickCallback and then dismisses the dialog, while the cancel text only dismisses it.
 */
package com.galtetra.baselib.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.R;

import java.util.ArrayList;

public class ShareListDialog extends Dialog implements View.OnClickListener {

    private String title;
    private Context context;
    /**
     * Items for the top row; this row also controls the title, so when it is empty the title is
     * hidden together with it.
     */
    private ArrayList<ActionItem> mActionItems1 = new ArrayList<>();
    /**
     * Items for the second row; their positions are reported with an offset equal to the top row's
     * size.
     */
    private ArrayList<ActionItem> mActionItems2 = new ArrayList<>();
    private RecyclerView recyclerView1, recyclerView2;
    private TextView tvTitle, tvCancel;
    /**
     * Either listener, both or neither may be set; on each tap this one is called first, then
     * mOnItemClickListener2.
     */
    private OnItemOnClickListener onItemOnClickListener;
    private OnItemClickListener2 mOnItemClickListener2;

    public ShareListDialog(Context context, String title) {
        super(context, R.style.dialog);
        this.title = title;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_list);
        // Only the width field of the window's live attributes is changed; it takes effect because
        // show() adds the window with these attributes after onCreate returns.
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;

        recyclerView1 = (RecyclerView) findViewById(R.id.list_view1);
        recyclerView2 = (RecyclerView) findViewById(R.id.list_view2);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);

        tvTitle.setText(title);
        recyclerView1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView2.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        tvCancel.setOnClickListener(this);
        // Adapters read the lists at bind time, but nothing notifies them of later adds, and the
        // empty checks below run only here, so all actions must be added before the first show.
        setShareAdapter();

        // An empty top row hides the title as well, so a dialog with only other actions shows no
        // title text.
        if (mActionItems1.size() <= 0) {
            tvTitle.setVisibility(View.GONE);
            recyclerView1.setVisibility(View.GONE);
        }
        if (mActionItems2.size() <= 0) {
            recyclerView2.setVisibility(View.GONE);
        }

    }

    /**
     * Use this instead of a bare show(), which would skip the bottom gravity, the custom animation
     * and cancel on outside touch.
     */
    public void showDialog() {
        Window w = getWindow();
        w.setWindowAnimations(R.style.customAnimation);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // Pushes the changed gravity to the window; changing lp alone would not move it.
        onWindowAttributesChanged(lp);
        setCanceledOnTouchOutside(true);
        show();
    }

    /**
     * Null actions are ignored, so the row counts only real items.
     */
    public void addShareAction(ActionItem action) {
        if (action != null) {
            mActionItems1.add(action);
        }
    }

    public void addOtherAction(ActionItem action) {
        if (action != null) {
            mActionItems2.add(action);
        }
    }

    private void setShareAdapter() {
        RecyclerView.Adapter adapter1 = new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Both adapters inflate the same item layout; each declares its own holder class,
                // and the cast in onBindViewHolder relies on that pairing.
                return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.share_list_item, parent, false));
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
                ((MyViewHolder) holder).tv.setText(mActionItems1.get(position).mTitle);
                ((MyViewHolder) holder).tv.setCompoundDrawablePadding((int) context.getResources().getDimension(R.dimen.value_6dp));
                ((MyViewHolder) holder).tv.setCompoundDrawablesWithIntrinsicBounds(null, mActionItems1.get(position).mDrawable, null, null);
                ((MyViewHolder) holder).tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The enter and exit trace calls bracket the handler; any new work belongs
                        // between them.
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        // Offset 0: a top-row position is already the combined index.
                        onItemClickCallback(position, 0, mActionItems1.get(position));
                        // Listeners run before the dismiss, while the dialog is still showing.
                        dismiss();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mActionItems1.size();
            }

            class MyViewHolder extends RecyclerView.ViewHolder {
                TextView tv;

                public MyViewHolder(View view) {
                    super(view);
                    tv = (TextView) view.findViewById(R.id.tv);
                }
            }
        };

        recyclerView1.setAdapter(adapter1);


        RecyclerView.Adapter adapter2 = new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.share_list_item, parent, false));
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
                ((MyViewHolder) holder).tv.setText(mActionItems2.get(position).mTitle);
                ((MyViewHolder) holder).tv.setCompoundDrawablePadding((int) context.getResources().getDimension(R.dimen.value_6dp));
                ((MyViewHolder) holder).tv.setCompoundDrawablesWithIntrinsicBounds(null, mActionItems2.get(position).mDrawable, null, null);
                ((MyViewHolder) holder).tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        // The offset is the top row's size at tap time, so mOnItemClickListener2
                        // can compute a combined index. With 3 share items, tapping the second
                        // other item gives position 1, offset 3 and combined index 4.
                        // onItemOnClickListener gets only position 1 and can tell the rows apart
                        // only by the item.
                        onItemClickCallback(position, mActionItems1.size(), mActionItems2.get(position));
                        dismiss();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mActionItems2.size();
            }

            class MyViewHolder extends RecyclerView.ViewHolder {
                TextView tv;

                public MyViewHolder(View view) {
                    super(view);
                    tv = (TextView) view.findViewById(R.id.tv);
                }
            }
        };
        recyclerView2.setAdapter(adapter2);
    }


    public void setOnItemClickListener(OnItemOnClickListener onItemOnClickListener) {
        this.onItemOnClickListener = onItemOnClickListener;
    }

    public interface OnItemOnClickListener {
        void onItemClick(ActionItem item, int position);
    }

    public void setOnItemClickListener2(OnItemClickListener2 l) {
        mOnItemClickListener2 = l;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position, int offset, ActionItem item);
    }

    /**
     * 条目点击回调
     */
    private void onItemClickCallback(int position, int offset, ActionItem item) {
        // Each listener is called only if it has been set, so a dialog with no listener still
        // dismisses on tap.
        if (onItemOnClickListener != null) {
            onItemOnClickListener.onItemClick(item, position);
        }
        if (mOnItemClickListener2 != null) {
            mOnItemClickListener2.onItemClick(position, offset, item);
        }
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Item taps have their own listeners, so only the cancel text reaches this handler.
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
