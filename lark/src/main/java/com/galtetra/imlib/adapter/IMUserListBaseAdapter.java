/*
 * Binds a list of contact items to rows of an Android list view. Each row's letter header, avatar,
 * name and sex come from an IMSreachDataChange, so the adapter never looks inside the item type
 * itself. getView reuses rows through a ViewHolder stored under a keyed tag, and it shows the
 * letter header only on the first row of each letter group. After that it passes the row to the
 * optional IMUserListItemEx hook set by setItemEx. The list passed in is stored as is, so changes
 * to it appear after notifyDataSetChanged.
 */
package com.galtetra.imlib.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.easeui.ImUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.galtetra.httplib.log.LLog;
import com.galtetra.imlib.R;
import com.galtetra.imlib.activity.SinglePickContactsActivity;
import com.galtetra.imlib.utils.IMSreachDataChange;
import com.galtetra.larkutillib.LarkUtils;

import java.util.List;

/**
 * 好友列表adapter
 */
public class IMUserListBaseAdapter extends BaseAdapter {

    /**
     * Layout id inflated for every row. It is also compared with the checkbox layout to decide
     * whether a checkbox is bound.
     */
    private int mResource;
    private List mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Optional extra binder, null until setItemEx is called.
     */
    private IMUserListItemEx mItemEx;
    /**
     * Reads the letter, avatar, name and sex from items whose type the adapter does not know.
     */
    private IMSreachDataChange mDataChange;

    public IMUserListBaseAdapter(Context pContext, int pResource, List pList, IMSreachDataChange dataChange) {

        mContext = pContext;
        mResource = pResource;
        mList = pList;
        mDataChange = dataChange;

        mLayoutInflater = LayoutInflater.from(mContext);
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A null convertView means a fresh row, so views are looked up once here and cached in the
        // holder; a recycled row takes its holder from the tag instead.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mLayoutInflater.inflate(mResource, null);

            holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            holder.ivSex = (ImageView) convertView.findViewById(R.id.sex);
            holder.headerView = (TextView) convertView.findViewById(R.id.header);
            // The checkbox is looked up only for the checkbox layout inside
            // SinglePickContactsActivity; otherwise it stays null and checkbox binding is skipped.
            if (mResource == R.layout.em_row_contact_with_checkbox && mContext instanceof SinglePickContactsActivity) {
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
            }

            // A resource id is used as the tag key, so other tags set on the same row view do not
            // overwrite the holder.
            convertView.setTag(R.string.IMUserListBaseAdapter, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.string.IMUserListBaseAdapter);
        }

        Object item = getItem(position);

        if (holder.headerView != null) {
            String header = mDataChange.getInitialLetter(item);
            // The header shows when the letter is non-empty and the row is first or differs from
            // the previous row's letter. For letters A, A, B: row 0 shows A, row 1 hides, row 2
            // shows B.
            if (!TextUtils.isEmpty(header) && ((position != 0 && !header.equals(mDataChange.getInitialLetter(getItem(position - 1)))) || position == 0)) {
                holder.headerView.setVisibility(View.VISIBLE);
                holder.headerView.setText(header);
            } else {
                holder.headerView.setVisibility(View.GONE);
            }
        }
        if (holder.avatar != null) {
            EaseUserUtils.setUserAvatar(mContext, mDataChange.getAvater(item), holder.avatar, LarkUtils.FileType.TYPE_IMAGE_AVATAR);
        }

        if (holder.nameView != null) {
            holder.nameView.setText(mDataChange.getName(item));
        }

        //设置性别
        int sex = mDataChange.getSex(getItem(position));
        // ivSex is used with no null check, so every layout given to this adapter must contain
        // R.id.sex.
        holder.ivSex.setVisibility(View.VISIBLE);
        // 2 shows the female icon and 1 the male icon. Any other value hides the icon but keeps
        // its space, because the view is INVISIBLE rather than GONE.
        if (sex == 2) {
            holder.ivSex.setImageResource(R.mipmap.list_icon_female);

        } else if (sex == 1) {
            holder.ivSex.setImageResource(R.mipmap.list_icon_male);
        } else {
            holder.ivSex.setVisibility(View.INVISIBLE);
        }

        // The hook runs after the standard binding, so it can overwrite anything set above; it
        // runs before the checkbox is bound.
        if (mItemEx != null) {
            mItemEx.getItem(position, mList, convertView, mDataChange);
        }

        // When a checkbox exists, every item is cast to ImUser, so the list must hold only ImUser
        // items in that mode.
        if (holder.checkBox != null) {
            LLog.i("holder.checkBox != null" + ( (Activity) mContext).getClass().toString());
            ImUser user = (ImUser) item;
            if (user.isChecked()) {
                holder.checkBox.setChecked(true);
            } else {

                holder.checkBox.setChecked(false);
            }
        }
        return convertView;
    }


    /**
     * The new hook applies from the next getView call onward; rows already drawn keep their old
     * binding.
     */
    public void setItemEx(IMUserListItemEx itemEx) {
        mItemEx = itemEx;
    }


    /**
     * Called once per getView with the position, the whole list, the row view and the data
     * accessor, so it can bind extra views.
     */
    public interface IMUserListItemEx {
        void getItem(int pPosition, List pList, View pView, IMSreachDataChange dataChange);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // After the base notification, the current list size is written to the log.
        int a = mList.size();
        Log.i("message", "a=" + a);
    }

    /**
     * Caches a row's child views so that findViewById runs only when the row is first inflated.
     */
    class ViewHolder {
        /**
         * 分类标识
         */
        TextView headerView;
        /**
         * 用户名栏
         */
        TextView nameView;
        /**
         * 头像
         */
        ImageView avatar;
        /**
         * 性别
         */
        ImageView ivSex;

        /**
         * Stays null unless the checkbox condition held when the row was inflated.
         */
        CheckBox checkBox;
    }
}
