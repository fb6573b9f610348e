/*
 * Builds a two-pane filter popup: the left list shows filter groups, and the right list shows the
 * chosen group's options as checkboxes. Option 0 of every group means "no limit".
 * bindViewDataMultiselect must run first, because it attaches the right-hand adapter and fills
 * mCheckedList with one Boolean list per group. Tapping a left row then swaps the right list to
 * that group's options and stored ticks. A selection is recorded both in mCheckedList and in each
 * option's hasChild flag, and getRadearea and getCanton read the hasChild flags of groups 0 and 1
 * to build comma-joined value strings. Ticking a specific option in one of those two groups resets
 * the other to "no limit", and cancel restores every group to that default.
 */
package com.lorvevik.yhy.ui.hotel.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivazo.tt.utils.ScreenUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.lorvevik.base.util.ScreenSize;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.common.QueryType;
import com.lorvevik.yhy.net.model.master.QueryTerm;
import com.lorvevik.yhy.ui.adapter.base.BaseAdapterHelper;
import com.lorvevik.yhy.ui.adapter.base.QuickAdapter;
import com.lorvevik.yhy.ui.line.lineinterface.DropMenuInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotelTabPopView extends LinearLayout {
    public MultiselectAdapter mMultiselectAdapter;
    public TextView mTvDetermine;
    /**
     * Maps a left-list position to the ticked state of each option in that group. It is created by
     * the MultiselectAdapter constructor and filled by setInitialization.
     */
    public HashMap<Integer, ArrayList<Boolean>> mCheckedList;//双层listview数据
    public LinearLayout mllHotelView;
    private Context context;
    private TextView mTvcancel;
    private ListView mListViewFist;
    private ListView mListViewSecond;
    private DropMenuInterface mDropMenuInterface;
    /**
     * The highlighted left row; -1 means none was chosen, and the left adapter then draws row 0 as
     * highlighted.
     */
    private int mCurrentSelectedIndexFirst = -1;
    /**
     * Set by the left-row click handler to the clicked left position, which is then passed on as
     * the group key for the right list.
     */
    private int mCurrentSelectedIndexSecond = -1;
    private QuickAdapter<QueryTerm> mAdapterFist, mAdapterSecondCheckBox;
    private View view;
    private LinearLayout mllHotelContentView;

    @TargetApi(21)
    public HotelTabPopView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public HotelTabPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public HotelTabPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HotelTabPopView(Context context) {
        super(context);
        init(context);
    }


    public void init(Context mContext) {
        // Consuming every touch keeps taps on the popup's empty areas from reaching the views
        // underneath it.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        this.context = getContext();

        view = View.inflate(mContext, R.layout.pop_hotel_tabview, this);
        mListViewFist = (ListView) view.findViewById(R.id.hotel_top_listview_left);
        mListViewSecond = (ListView) view.findViewById(R.id.hotel_top_listview_right);
        mTvcancel = (TextView) view.findViewById(R.id.pop_hotel_tv_loction_cancel);
        mTvDetermine = (TextView) view.findViewById(R.id.pop_hotel_tv_tabview_loction_determine);
        mllHotelView = (LinearLayout) view.findViewById(R.id.ll_hotel_view);
        mllHotelContentView = (LinearLayout) view.findViewById(R.id.ll__hotel_area_content);

        //设置下拉框高度为屏幕除状态栏高度的三分之二
        LinearLayout.LayoutParams llcvp = (LayoutParams) mllHotelContentView.getLayoutParams();
        int h = ScreenUtil.instance(getContext()).getScreenHeightExcludeStatusBar();// 获得屏幕除状态栏的高度

        // Example: 1800 px of height without the status bar gives a 1200 px content area.
        llcvp.height = h * 2 / 3;
        mllHotelContentView.setLayoutParams(llcvp);

        mAdapterFist = new QuickAdapter<QueryTerm>(context, R.layout.textview,
                                                   new ArrayList<QueryTerm>()) {
            @Override
            protected void convert(BaseAdapterHelper helper, QueryTerm item) {
                TextView textView = helper.getView(R.id.textview);
                textView.setText(item.text);

                // Row 0 also counts as highlighted while no row has been chosen, which matches
                // setInitialization showing group 0's options by default.
                if ((-1 == mCurrentSelectedIndexFirst && helper.getPosition() == 0) ||
                        mCurrentSelectedIndexFirst == helper.getPosition()) {
                    textView.setTextColor(getResources().getColor(R.color.main));
                    textView.setBackgroundColor(getResources().getColor(R.color.neu_f4f4f4));
                } else {
                    textView.setBackgroundColor(Color.WHITE);
                    textView.setTextColor(getResources().getColor(R.color.neu_666666));
                }
            }
        };

        mMultiselectAdapter = new MultiselectAdapter(context);
        //Cancel
        mTvcancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Cancel resets every group to "no limit" and refreshes the right list, but calls
                // no DropMenuInterface method.
                mMultiselectAdapter.reduction();
                NBSEventTraceEngine.onClickEventExit();
            }
        });


        //定义分割线高度

        mListViewSecond.setDividerHeight(ScreenSize.convertDIP2PX(getContext().getApplicationContext(),
                                                                  1));


        mListViewFist.setAdapter(mAdapterFist);
        mListViewFist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                NBSEventTraceEngine.onItemClickEnter(view, i, this);
                mCurrentSelectedIndexFirst = i;
                mAdapterFist.notifyDataSetChanged();
                List<QueryTerm> queryTerms;
                // queryTerms is the group item's own list, so hasChild changes made by the right
                // adapter land on the same QueryTerm objects that getRadearea and getCanton read
                // later.
                queryTerms = mAdapterFist.getItem(i).queryTermList;
                mCurrentSelectedIndexSecond = i;

                //根据数据判断显示哪个数据
                if (queryTerms != null && queryTerms.size() > 0) {
                    if (mDropMenuInterface != null) {
                        mDropMenuInterface.onFirstItemSelect(mAdapterFist.getItem(i));
                    }
                    // Passing -1 skips the id search, so the ticks already stored in mCheckedList
                    // decide what appears checked.
                    binSecondViewDataMultiselect(queryTerms, -1, mCurrentSelectedIndexSecond);
                } else {
                    // A group without options empties the right list but is still reported to the
                    // listener.
                    mMultiselectAdapter.clear();
                    if (mDropMenuInterface != null) {
                        mDropMenuInterface.onFirstItemSelect(mAdapterFist.getItem(i));

                    }
                }
                NBSEventTraceEngine.onItemClickExit();
            }
        });
    }

    /**
     * 设置下拉列表数据
     *
     * @param datas   数据
     * @param theenID 当前选中的内容id，大于0时选中对应的项
     */
    public void bindViewDataMultiselect(List<QueryTerm> datas, long theenID) {
        // The right list gets its adapter only here, so it has none until this method has run.
        mListViewSecond.setAdapter(mMultiselectAdapter);
        if (datas != null) {

            // With theenID 12 and group values "5" and "12", index 1 becomes the highlighted left
            // row. Values that are not numbers throw in parseLong and are skipped, and when
            // nothing matches the previous index is kept.
            if (theenID > 0) {
                for (int index = 0; index < datas.size(); index++) {
                    try {
                        long themeID = Long.parseLong(datas.get(index).value);
                        if (theenID == themeID) {
                            mCurrentSelectedIndexFirst = index;
                            break;
                        }
                    } catch (Exception e) {
                        // 非数字的值跳过
                    }
                }
            }
            //左边分类数据
            mAdapterFist.replaceAll(datas);
            //右边选项数据
            if (datas.size() > 0) {
                if (View.GONE == mListViewSecond.getVisibility()) {
                    mListViewSecond.setVisibility(View.VISIBLE);
                }
                mListViewFist.setDivider(new ColorDrawable(Color.WHITE));
                //设置分割线高度
                mListViewFist.setDividerHeight(ScreenSize.convertDIP2PX(getContext().getApplicationContext
                                                                                (), 1));
                // Passing the list size as the group count makes setInitialization build one
                // Boolean list for each left row.
                mMultiselectAdapter.setInitialization(datas, datas.size());
            }
        }
    }

    /**
     * 设置下拉列表数据，双层ListView
     *
     * @param datas 数据
     */
    private void binSecondViewDataMultiselect(List<QueryTerm> datas, int theenID, int group) {
        if (View.GONE == mListViewSecond.getVisibility()) {
            mListViewSecond.setVisibility(VISIBLE);
        }
        if (datas != null) {
            if (theenID > 0) {
                for (int index = 0; index < datas.size(); index++) {
                    try {
                        long themeID = Long.parseLong(datas.get(index).value);
                        if (theenID == themeID) {
                            mCurrentSelectedIndexSecond = index;
                            break;
                        }
                    } catch (Exception e) {
                        // 非数字的值跳过
                    }
                }
            }

            // The group key chooses which stored Boolean list drives the checkboxes.
            mMultiselectAdapter.setBindingdata(datas, group);

        }
    }


    public void setOnItemClickInterface(DropMenuInterface onItemClickInterface) {
        this.mDropMenuInterface = onItemClickInterface;
    }

    /**
     * Right-hand checkbox adapter. listPerson holds the current group's options, and mChecked is
     * the same Boolean list stored under tag in mCheckedList, so a tick written through either one
     * is seen by both.
     */
    public class MultiselectAdapter extends BaseAdapter {

        Context context;
        List<QueryTerm> listPerson;
        ArrayList<Boolean> mChecked;
        LayoutInflater mInflater;
        /**
         * Key in mCheckedList of the group currently shown.
         */
        int tag = 0;

        public MultiselectAdapter(Context context) {

            this.context = context;
            listPerson = new ArrayList<QueryTerm>();
            mChecked = new ArrayList<Boolean>();
            // The adapter creates the outer view's map, so it must be built before anything reads
            // mCheckedList; init constructs it before any list can be clicked.
            mCheckedList = new HashMap<>();
            mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * 设置数据
         *
         * @param list 数据
         */
        public void setBindingdata(List<QueryTerm> list, int tag) {
            listPerson = list;
            // This is the list object held in the map, not a copy, so ticks written through
            // mChecked are still there when the user returns to this group.
            mChecked = mCheckedList.get(tag);
            this.tag = tag;
            notifyDataSetChanged();
        }

        /**
         * @desc 返回 “不限” 的选中状态
         * isCheckBoxSelected 判断当前分组除第一项外是否全部选中，
         * 如果全部选中就取消这些选项并返回true
         */
        public boolean isCheckBoxSelected() {
            List<QueryTerm> listPersons = new ArrayList<QueryTerm>();
            ArrayList<Boolean> mArrayList = mCheckedList.get(tag);
            // Returns true when the group has at most one option. It also returns true when every
            // option after index 0 is ticked, but first clears those options, so ticking the last
            // remaining option folds the group back to "no limit". Example: [false,true,true]
            // becomes [false,false,false], and the caller then ticks index 0.
            if (mArrayList != null && mArrayList.size() > 1) {
                for (int i = 1; i < mArrayList.size(); i++) {
                    if (!mCheckedList.get(tag).get(i)) {
                        return false;
                    }
                }
                listPersons = mAdapterFist.getItem(tag).queryTermList;
                for (int is = 0; is < mCheckedList.get(tag).size(); is++) {
                    if (is!=0) {
                        mCheckedList.get(tag).set(is, false);
                        listPersons.get(is).hasChild = false;
                    }
                }
                return true;
            } else {
                return true;
            }

        }

        /**
         * 点击其他选项时，取消不限
         */
        public void setOtherUnlimited(int position) {
            List<QueryTerm> listPersons = new ArrayList<QueryTerm>();
            // Only groups 0 and 1 are handled; for any other tag nothing changes. Tapping a
            // specific option unticks this group's "no limit", while tapping "no limit" unticks
            // the group's other options.
            if (tag == 0) {
                if (position != 0) {
                    mCheckedList.get(0).set(0, false);
                } else {
                    listPersons = mAdapterFist.getItem(0).queryTermList;
                    for (int is = 0; is < mCheckedList.get(0).size(); is++) {
                        if (is!=0) {
                            mCheckedList.get(0).set(is, false);
                            listPersons.get(is).hasChild = false;
                        }
                    }
                }

                // Group 1 is then reset to only "no limit" ticked, in both its Boolean list and
                // its hasChild flags, so at most one of the two groups holds specific choices.
                // This is done only when group 1 has options.
                listPersons = mAdapterFist.getItem(1).queryTermList;
                if (listPersons != null && listPersons.size() > 0) {
                    for (int is = 0; is < mCheckedList.get(1).size(); is++) {
                        mCheckedList.get(1).set(is, false);
                        listPersons.get(is).hasChild = false;
                    }
                    mCheckedList.get(1).set(0, true);
                    listPersons.get(0).hasChild = true;
                }
            } else if (tag == 1) {
                if (position != 0) {
                    mCheckedList.get(1).set(0, false);
                } else {
                    listPersons = mAdapterFist.getItem(1).queryTermList;
                    for (int is = 0; is < mCheckedList.get(1).size(); is++) {
                        if (is!=0) {
                            mCheckedList.get(1).set(is, false);
                            listPersons.get(is).hasChild = false;
                        }
                    }
                }

                // Mirror of the tag 0 branch: group 0 is reset to only "no limit" ticked.
                listPersons = mAdapterFist.getItem(0).queryTermList;
                for (int is = 0; is < mCheckedList.get(0).size(); is++) {
                    mCheckedList.get(0).set(is, false);
                    listPersons.get(is).hasChild = false;
                }
                mCheckedList.get(0).set(0, true);
                listPersons.get(0).hasChild = true;
            }

        }


        public void clear() {
            // An empty list makes getCount return 0, which also keeps getView from reading
            // mChecked.
            listPerson = new ArrayList<QueryTerm>();
            notifyDataSetChanged();
        }

        public void reduction() {
            // Every group's Boolean list goes back to index 0 ticked and the rest unticked. The
            // hasChild flags are reset only for groups 0 and 1, which are the groups the string
            // getters read.
            for (int i = 0; i < mCheckedList.size(); i++) {
                for (int is = 0; is < mCheckedList.get(i).size(); is++) {
                    if (is == 0) {
                        mCheckedList.get(i).set(is, true);
                    } else {
                        mCheckedList.get(i).set(is, false);
                    }
                }
            }
            List<QueryTerm> listStar = mAdapterFist.getItem(0).queryTermList;
            if (listStar != null && listStar.size() > 0) {
                for (int i = 0; i < listStar.size(); i++) {
                    if (i == 0) {
                        listStar.get(i).hasChild = true;
                    } else {
                        listStar.get(i).hasChild = false;
                    }
                }
            }

            List<QueryTerm> listCanton = mAdapterFist.getItem(1).queryTermList;
            if (listCanton != null && listCanton.size() > 0) {
                for (int i = 0; i < listCanton.size(); i++) {
                    if (i == 0) {
                        listCanton.get(i).hasChild = true;
                    } else {
                        listCanton.get(i).hasChild = false;
                    }
                }
            }
            notifyDataSetChanged();
        }

        /**
         * 设置初值
         */
        public void setInitialization(List<QueryTerm> list, int group) {
            // The right list starts on the highlighted group's options, which is row 0 by
            // default.
            int shown = mCurrentSelectedIndexFirst > 0 && mCurrentSelectedIndexFirst < group
                    ? mCurrentSelectedIndexFirst : 0;
            listPerson = list.get(shown).queryTermList;
            // Each group gets one Boolean per option, with only index 0 true; for example, four
            // options give [true,false,false,false]. A null, empty or single-option list gets just
            // [true].
            for (int i = 0; i < group; i++) {
                ArrayList<Boolean> mCheckeds = new ArrayList<Boolean>();
                List<QueryTerm> listPersons = list.get(i).queryTermList;
                if (listPersons != null && listPersons.size() > 1) {
                    for (int is = 0; is < listPersons.size(); is++) {
                        if (is == 0) {
                            mCheckeds.add(true);
                        } else {
                            mCheckeds.add(false);
                        }
                    }
                    mCheckedList.put(i, mCheckeds);
                } else {
                    mCheckeds.add(true);
                    mCheckedList.put(i, mCheckeds);
                }

            }
            // mChecked and tag must match the options placed in listPerson, because getView
            // indexes mChecked by row position.
            mChecked = mCheckedList.get(shown);
            tag = shown;
            notifyDataSetChanged();
        }

        /**
         * 返回 “星级” 所选中的标签
         */
        public String getRadearea() {
            StringBuffer sb = new StringBuffer();

            List<QueryTerm> lists = mAdapterFist.getItem(0).queryTermList;

            //星级 评分值type
            if (lists != null && lists.size() > 0 && !StringUtil.isEmpty(lists.get(0).type)) {
                // Side effect: a non-empty type on the first option is stored in the shared
                // QueryType.RADEAREA field.
                QueryType.RADEAREA = lists.get(0).type;
            }

            if (lists != null && lists.size() > 1) {
                // Index 0 ("no limit") is never part of the result. If options 2 and 3 are
                // selected with values "3" and "4", the buffer holds "3,4," and cutting the last
                // character gives "3,4".
                for (int i = 1; i < lists.size(); i++) {
                    if (lists.get(i).hasChild) {
                        sb.append(lists.get(i).value + ",");
                    }
                }
                if (!StringUtil.isEmpty(sb.toString())) {
                    return sb.toString().substring(0, sb.toString().length() - 1);
                }
            }
            // No selection, or a group with at most one option, gives an empty string.
            return "";
        }

        /**
         * 返回 “城区” 所选中的标签
         */
        public String getCanton() {
            StringBuffer sb = new StringBuffer();
            List<QueryTerm> list = mAdapterFist.getItem(1).queryTermList;

            //城区 type
            if (list != null && list.size() > 0 && !StringUtil.isEmpty(list.get(0).type)) {
                // Same scheme as getRadearea, but for group 1, with the type stored in
                // QueryType.CANTON.
                QueryType.CANTON = list.get(0).type;
            }

            if (list != null && list.size() > 1) {
                for (int i = 1; i < list.size(); i++) {
                    if (list.get(i).hasChild) {
                        sb.append(list.get(i).value + ",");
                    }
                }
                if (!StringUtil.isEmpty(sb.toString())) {
                    return sb.toString().substring(0, sb.toString().length() - 1);
                }

            }

            // No selection, or a group with at most one option, gives an empty string.
            return "";
        }

        public int getCount() {
            return listPerson != null && listPerson.size() > 0 ? listPerson.size() : 0;
        }

        public Object getItem(int position) {
            // With a null or empty list this returns the Integer 0, so the result is a QueryTerm
            // only when the list has items.
            return listPerson != null && listPerson.size() > 0 ? listPerson.get(position) : 0;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int p, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled: a new row is inflated only when convertView is null, and its
            // views are cached in a ViewHolder kept as the row's tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.hotel_top_listview_checkbox, null);
                holder = new ViewHolder();
                holder.selected = (CheckBox) convertView.findViewById(R.id.tabview_cb);
                holder.name = (TextView) convertView.findViewById(R.id.tabview_name);
                holder.itemSecond = (RelativeLayout) convertView.findViewById(R.id.layout_item_Second);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (listPerson.size() > 0) {
                final CheckBox cb = holder.selected;
                // A null entry shows as unchecked. This relies on mChecked having at least as many
                // entries as listPerson has options.
                holder.selected.setChecked(mChecked.get(p) == null ? false : mChecked.get(p));//如果为空则为false
                holder.name.setText(listPerson.get(p).text);

                //选中某项时取消“不限”，并重置另一分组的选中状态
                holder.itemSecond.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        // A ticked "no limit" row ignores taps; it is unticked only indirectly,
                        // through setOtherUnlimited, when another option is ticked.
                        if (cb.isChecked()) {
                            if (p != 0) {
                                mChecked.set(p, false);
                                // Unticking changes only this row, so its checkbox is updated
                                // directly without a full refresh.
                                cb.setChecked(false);
                                listPerson.get(p).hasChild = false;
                            }
                        } else {
                            mChecked.set(p, true);
                            cb.setChecked(true);
                            listPerson.get(p).hasChild = true;
                            // Order matters. setOtherUnlimited first clears "no limit" or the
                            // other options and resets the other group. Then isCheckBoxSelected
                            // may fold a fully ticked group back to "no limit". Finally
                            // notifyDataSetChanged redraws rows whose state changed away from this
                            // row.
                            setOtherUnlimited(p);
                            if (isCheckBoxSelected()) {
                                mChecked.set(0, true);
                                cb.setChecked(true);
                                listPerson.get(0).hasChild = true;
                            }
                            notifyDataSetChanged();
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }
            return convertView;
        }
    }

    /**
     * Holds one row's views so that recycled rows skip findViewById.
     */
    static class ViewHolder {
        RelativeLayout itemSecond;
        CheckBox selected;
        TextView name;
    }

}
