package com.galtetra.imlib.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.imlib.R;
import com.galtetra.imlib.utils.IMSreachDataChange;
import com.galtetra.larkutillib.LarkUtils;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches a pick list on the device: the query keeps the users of the original list whose name
 * contains it, and each row's check box adds its user to or takes it from the selection.
 */
public class IMPickSreachAdapter extends ArrayAdapter<EaseUser> {

    private final int mResource;
    private final List<EaseUser> mList;
    private final List<EaseUser> mOriginalList;
    private final IMSreachDataChange<EaseUser> mDataChange;
    private final LayoutInflater mLayoutInflater;
    private List<EaseUser> selectUserList = new ArrayList<>();
    private Filter mFilter;

    public IMPickSreachAdapter(Context context, int resource, List<EaseUser> list, IMSreachDataChange<EaseUser> dataChange,
                               List<EaseUser> originalList) {
        super(context, resource, list = list == null ? new ArrayList<EaseUser>() : list);
        mResource = resource;
        mList = list;
        mOriginalList = originalList == null ? new ArrayList<>(mList) : originalList;
        mDataChange = dataChange;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setSelectUserList(List<EaseUser> selectUserList) {
        this.selectUserList = selectUserList == null ? new ArrayList<EaseUser>() : new ArrayList<>(selectUserList);
    }

    public List<EaseUser> getSelectUserList() {
        return selectUserList;
    }

    private boolean isSelected(EaseUser user) {
        for (EaseUser selected : selectUserList) {
            if (TextUtils.equals(mDataChange.getid(selected), mDataChange.getid(user))) {
                return true;
            }
        }
        return false;
    }

    private void setSelected(EaseUser user, boolean selected) {
        for (int i = selectUserList.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(mDataChange.getid(selectUserList.get(i)), mDataChange.getid(user))) {
                selectUserList.remove(i);
            }
        }
        if (selected) {
            selectUserList.add(user);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(mResource, parent, false);
        }
        final EaseUser user = getItem(position);
        ImageView avatar = (ImageView) convertView.findViewById(R.id.avatar);
        TextView name = (TextView) convertView.findViewById(R.id.name);
        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
        EaseUserUtils.setUserAvatar(getContext(), mDataChange.getAvater(user), avatar, LarkUtils.FileType.TYPE_IMAGE_AVATAR);
        name.setText(mDataChange.getName(user));
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(isSelected(user));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setSelected(user, isChecked);
            }
        });
        return convertView;
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<EaseUser> found = new ArrayList<>();
                    String key = constraint == null ? "" : constraint.toString().trim();
                    for (EaseUser user : mOriginalList) {
                        String userName = mDataChange.getName(user);
                        if (key.length() > 0 && userName != null && userName.contains(key)) {
                            found.add(user);
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = found;
                    results.count = found.size();
                    return results;
                }

                @Override
                @SuppressWarnings("unchecked")
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    mList.clear();
                    mList.addAll((List<EaseUser>) results.values);
                    notifyDataSetChanged();
                }
            };
        }
        return mFilter;
    }
}
