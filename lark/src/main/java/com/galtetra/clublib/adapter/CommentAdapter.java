package com.galtetra.clublib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.models.obj.club.RespClubComment;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

/**
 * The replies under a club comment (ClubCommentAdapter, ClubAllCommentAdapter), one
 * "name: content" line each.
 */
public class CommentAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<RespClubComment> list;

    public CommentAdapter(Context context, ArrayList<RespClubComment> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LinearLayout.inflate(context, R.layout.club_comment_reply_item, null);
        }
        RespClubComment reply = list.get(position);
        TextView tvReply = ViewFindUtils.hold(convertView, R.id.tv_reply);
        tvReply.setText(reply.getNickName() + ": " + reply.getContent());
        return convertView;
    }
}
