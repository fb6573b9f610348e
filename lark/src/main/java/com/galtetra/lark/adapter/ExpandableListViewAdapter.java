/*
 * Backs an ExpandableListView of secretary notices, with each Secretary as a group and its
 * ImageAndTextObj items as children. A group with a non-empty item list gets the multi-item header
 * layout and shows children. A group with no items gets the single layout, which also shows the
 * intro text and has no children. getGroupView picks the layout through getGroupType and reuses a
 * recycled row only when its tag holds the matching holder type. Otherwise it inflates a new one.
 * Taps on a group's image, and on the single layout's intro, open the group's link in WebActivity.
 */
package com.galtetra.lark.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jw.hybridkit.ui.activity.WebActivity;
import com.fenmero.framework.hybrid.utils.HybridConstant;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.httplib.models.obj.notifymsg.ImageAndTextObj;
import com.galtetra.httplib.models.obj.notifymsg.Secretary;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.ImageUtils;

import java.util.List;

public class ExpandableListViewAdapter extends BaseExpandableListAdapter {

    /**
     * Used both for loading images and as the host passed to WebActivity.startWeb.
     */
    private Activity mActivity;
    private LayoutInflater mLayoutInflater;

    /**
     * Held by reference, with no copy made. Every count, type and child lookup reads it live.
     */
    private List<Secretary> lists;

    /**
     * Two group layouts exist. TYPE_1 is the single-message layout and TYPE_2 is the multi-message
     * layout with children.
     */
    private final int VIEW_TYPE = 2;
    private final int TYPE_1 = 1;
    private final int TYPE_2 = 2;


    public ExpandableListViewAdapter(Activity mActivity, List<Secretary> lists) {
        this.mActivity = mActivity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        this.lists = lists;
    }

    @Override
    public int getGroupCount() {
        return lists.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null item list and an empty one both give 0 children, which matches getGroupType
        // choosing TYPE_1 for such groups.
        return lists.get(groupPosition).getItems() != null && lists.get(groupPosition).getItems().size() > 0
                ? lists.get(groupPosition).getItems().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // The group and child lookups below return null and the ids return 0. The views are always
        // built from lists directly rather than through these.
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }


    @Override
    public int getGroupTypeCount() {
        return VIEW_TYPE;
    }

    @Override
    public int getGroupType(int groupPosition) {
        // Uses the same test as getChildrenCount. For example, 3 items gives TYPE_2, while null or
        // 0 items gives TYPE_1.
        return lists.get(groupPosition).getItems() != null && lists.get(groupPosition).getItems().size() > 0
                ? TYPE_2 : TYPE_1;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final Secretary secretary = lists.get(groupPosition);
        int type = getGroupType(groupPosition);
        switch (type) {
            case TYPE_1://单条消息类型
                ViewHolderParentSingle holderParentSingle;
                if (convertView == null) {
                    convertView = inflateSingleTypeParent();
                    holderParentSingle = createViewHolderParentSingle(convertView);
                } else {
                    try {
                        // A recycled row built for the other group type carries the other holder
                        // class as its tag. The cast then throws, and a fresh single-type row is
                        // inflated instead.
                        holderParentSingle = (ViewHolderParentSingle) convertView.getTag();
                    } catch (ClassCastException e) {
                        convertView = inflateSingleTypeParent();
                        holderParentSingle = createViewHolderParentSingle(convertView);
                    }
                }
                //设置item的数据

                if (!TextUtils.isEmpty(secretary.getThumbnail())) {
                    // The thumbnail is requested at 360x190 with a 4dp top corner radius,
                    // converted to pixels for this screen. With no thumbnail, the default
                    // background is set directly so a recycled row drops its old picture.
                    ImageUtils.loadTopRoundImage(mActivity, 360, 190,
                            secretary.getThumbnail(), DisplayUtil.dip2px(mActivity, 4.0F), Constants.IMG_DEFAULT_BACKGROUND, holderParentSingle.imageView_s);
                } else {
                    holderParentSingle.imageView_s.setImageResource(Constants.IMG_DEFAULT_BACKGROUND);
                }

                // Title and intro are both reset to empty when absent, so a reused row never shows
                // text from another group.
                holderParentSingle.tvTime_s.setText(DateUtils.getTimeString(secretary.getTimestamp()));
                if (!TextUtils.isEmpty(secretary.getTitle())) {
                    holderParentSingle.tvTitle_s.setText(secretary.getTitle());
                } else {
                    holderParentSingle.tvTitle_s.setText("");
                }

                if (!TextUtils.isEmpty(secretary.getIntro())) {
                    holderParentSingle.tvContent_s.setText(secretary.getIntro());
                } else {
                    holderParentSingle.tvContent_s.setText("");
                }

                // The listener reads lists.get(groupPosition) when tapped, not the captured
                // secretary. It therefore opens the link of whatever group sits at that index at
                // tap time.
                holderParentSingle.imageView_s.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        WebActivity.startWeb(mActivity, lists.get(groupPosition).getLink(), HybridConstant.HOME_MODULE_NAME, "", false);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });

                // Only the single layout has an intro view, and it opens the same link as the
                // image.
                holderParentSingle.tvContent_s.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        WebActivity.startWeb(mActivity, lists.get(groupPosition).getLink(), HybridConstant.HOME_MODULE_NAME, "", false);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });

                break;

            case TYPE_2://多条消息类型
                ViewHolderParent holderParent;
                if (convertView == null) {
                    convertView = inflateMultiTypeParent();
                    holderParent = createViewHolderParent(convertView);
                } else {
                    try {
                        // Same recovery as the single branch: a row tagged with
                        // ViewHolderParentSingle fails the cast and is replaced by a new
                        // multi-type row.
                        holderParent = (ViewHolderParent) convertView.getTag();
                    } catch (ClassCastException e) {
                        convertView = inflateMultiTypeParent();
                        holderParent = createViewHolderParent(convertView);
                    }
                }
                //设置item的数据

                if (!TextUtils.isEmpty(secretary.getThumbnail())) {
                    // Same image handling as the single layout, but this layout has no intro field
                    // to fill.
                    ImageUtils.loadTopRoundImage(mActivity, 360, 190,
                            secretary.getThumbnail(), DisplayUtil.dip2px(mActivity, 4.0F), Constants.IMG_DEFAULT_BACKGROUND, holderParent.imageView);
                } else {
                    holderParent.imageView.setImageResource(Constants.IMG_DEFAULT_BACKGROUND);
                }

                holderParent.tvTime.setText(DateUtils.getTimeString(secretary.getTimestamp()));
                if (!TextUtils.isEmpty(secretary.getTitle())) {
                    holderParent.tvTitle.setText(secretary.getTitle());
                } else {
                    holderParent.tvTitle.setText("");
                }

                holderParent.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        WebActivity.startWeb(mActivity, lists.get(groupPosition).getLink(), HybridConstant.HOME_MODULE_NAME, "", false);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });

                break;
        }
        return convertView;
    }

    private View inflateSingleTypeParent() {
        // Inflated with no parent ViewGroup. Each inflate produces a separate view tree, which
        // createViewHolderParentSingle then tags.
        final View convertView = mLayoutInflater.inflate(R.layout.official_parent_single_item, null);

        return convertView;
    }

    private View inflateMultiTypeParent() {
        final View convertView = mLayoutInflater.inflate(R.layout.official_parent_item, null);

        return convertView;
    }

    @NonNull
    private ViewHolderParentSingle createViewHolderParentSingle(View convertView) {
        final ViewHolderParentSingle holderParentSingle = new ViewHolderParentSingle();
        holderParentSingle.imageView_s = (ImageView) convertView.findViewById(R.id.imageViewPSId);//显示大图
        holderParentSingle.tvTitle_s = (TextView) convertView.findViewById(R.id.tvTitlePSId);//标题
        holderParentSingle.tvTime_s = (TextView) convertView.findViewById(R.id.tvTimePSId);//显示时间
        holderParentSingle.tvContent_s = (TextView) convertView.findViewById(R.id.tvContentPSId);//内容
        convertView.setTag(holderParentSingle);
        return holderParentSingle;
    }

    @NonNull
    private ViewHolderParent createViewHolderParent(View convertView) {
        final ViewHolderParent holderParent = new ViewHolderParent();
        holderParent.imageView = (ImageView) convertView.findViewById(R.id.imageViewId);//显示大图
        holderParent.tvTitle = (TextView) convertView.findViewById(R.id.tvTitileId);//标题
        holderParent.tvTime = (TextView) convertView.findViewById(R.id.tvTimeId);//显示时间
        convertView.setTag(holderParent);
        return holderParent;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderChild viewHolderChild;
        // Child rows have a single layout. The cast guard only matters if a view with a different
        // tag is ever passed in.
        if (convertView == null) {//多条消息item
            convertView = inflateMultiTypeChild();
            viewHolderChild = createViewHolderChild(convertView);
        } else {
            try {
                viewHolderChild = (ViewHolderChild) convertView.getTag();
            } catch (ClassCastException e) {
                convertView = inflateMultiTypeChild();
                viewHolderChild = createViewHolderChild(convertView);
            }
        }

        // The ExpandableListView asks for children only of groups with a non-zero count, so
        // getItems() is non-null here. A null element in the list is still handled by the checks
        // below.
        ImageAndTextObj imageAndTextObj = lists.get(groupPosition).getItems().get(childPosition);
        if (imageAndTextObj != null && !TextUtils.isEmpty(imageAndTextObj.getThumbnail())) {
            ImageUtils.loadImage(mActivity, 48, 48,
                    imageAndTextObj.getThumbnail(), Constants.IMG_DEFAULT_BACKGROUND, viewHolderChild.imgChild);
        } else {
            viewHolderChild.imgChild.setImageResource(Constants.IMG_DEFAULT_BACKGROUND);
        }

        if (imageAndTextObj != null && !TextUtils.isEmpty(imageAndTextObj.getTitle())) {
            viewHolderChild.tvTitleChild.setText(imageAndTextObj.getTitle());
        } else {
            viewHolderChild.tvTitleChild.setText("");
        }
        //显示item背景
        if (lists.get(groupPosition).getItems().size() - 1 == childPosition) {
            viewHolderChild.childLinear.setBackgroundResource(R.drawable.message_subitem_background);
        } else {
            viewHolderChild.childLinear.setBackgroundResource(R.drawable.item_bg_normal);
        }

        return convertView;
    }

    private View inflateMultiTypeChild() {
        final View convertView = mLayoutInflater.inflate(R.layout.official_child_item, null);

        return convertView;
    }

    @NonNull
    private ViewHolderChild createViewHolderChild(View convertView) {
        final ViewHolderChild viewHolderChild = new ViewHolderChild();
        viewHolderChild.childLinear = (LinearLayout) convertView.findViewById(R.id.childLinear);//子项
        viewHolderChild.imgChild = (ImageView) convertView.findViewById(R.id.imgChildId);//图标
        viewHolderChild.tvTitleChild = (TextView) convertView.findViewById(R.id.tvTitleChildId);//标题
        convertView.setTag(viewHolderChild);
        return viewHolderChild;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows receive click and selection events from the
        // ExpandableListView.
        return true;
    }

    private class ViewHolderChild {
        ImageView imgChild;//图标
        TextView tvTitleChild;//标题
        LinearLayout childLinear;//子项
    }

    private class ViewHolderParent {
        ImageView imageView;
        TextView tvTitle;
        TextView tvTime;
    }

    /**
     * Its private fields are still readable by the enclosing adapter, since a nested class shares
     * access with its outer class.
     */
    private class ViewHolderParentSingle {
        private ImageView imageView_s;//显示大图
        private TextView tvContent_s;//内容
        private TextView tvTime_s;//显示时间
        private TextView tvTitle_s;//标题

    }
}
