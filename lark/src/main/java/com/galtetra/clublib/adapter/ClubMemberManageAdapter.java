/*
 * Renders club members as list rows and wires three taps on each row. Each row shows the name with
 * a gender icon, an optional label, a role badge and a round avatar. The viewer's own club role,
 * passed in with the club id, decides two things: whether the call icon appears, and which edit
 * screen a row tap opens, if any. Avatar taps open the member's home page. Call taps go through
 * showDialog, which uses formatMobile for its text and starts the dialer.
 */
package com.galtetra.clublib.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.baselib.view.ActionItem;
import com.galtetra.baselib.view.CustomBottomSheetDialog;
import com.galtetra.clublib.R;
import com.galtetra.clublib.activity.ClubEditMemberActivity;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.club.RespClubMember;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.ViewFindUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class ClubMemberManageAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Members in display order, held by reference. A null list makes getCount report zero rows,
     * but getItem and getView index into it without a check.
     */
    private ArrayList<RespClubMember> respClubMemberArrayList;
    /**
     * Passed unchanged to the edit screen on every row tap that opens it.
     */
    private int clubId;
    /**
     * Role code of the viewing user, not of any listed member. It is compared against the
     * ROLE_CLUB_* strings to gate the call icon and the edit screen.
     */
    private String role;

    public ClubMemberManageAdapter(Context context, ArrayList<RespClubMember> respClubMembers, int clubId, String role) {
        this.mContext = context;
        this.respClubMemberArrayList = respClubMembers;
        this.role = role;
        this.clubId = clubId;
    }

    @Override
    public int getCount() {
        return respClubMemberArrayList == null ? 0 : respClubMemberArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return respClubMemberArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so ids follow positions rather than members.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is passed in. Each block below sets every
        // state of its view (visible or gone, icon or none), so a reused row keeps nothing from
        // the member it showed before.
        if (convertView == null)
            convertView = LayoutInflater.from(mContext).inflate(R.layout.club_member_manage_list_item, null);
        LinearLayout lay = (LinearLayout) ViewFindUtils.hold(convertView, R.id.club_member_manager_list_item_layout);
        ImageView imgAvatar = (ImageView) ViewFindUtils.hold(convertView, R.id.club_member_manager_list_item_photo);
        TextView tvUserName = (TextView) ViewFindUtils.hold(convertView, R.id.club_member_manager_list_item_name);
        TextView tvRole = (TextView) ViewFindUtils.hold(convertView, R.id.club_member_manager_list_item_role);
        TextView tvLabel = (TextView) ViewFindUtils.hold(convertView, R.id.club_member_manager_list_item_label);
        ImageView imgCall = (ImageView) ViewFindUtils.hold(convertView, R.id.club_member_manager_list_item_call);
        final RespClubMember respClubMember = respClubMemberArrayList.get(position);


        LarkUtils.setRemarkName(tvUserName, respClubMember.getUsername(), respClubMember.getRemarkname());
        // Gender 1 shows the male icon to the right of the name and 2 shows the female icon. Any
        // other value clears the drawable, which matters for recycled rows.
        if (respClubMember.getGender() == 1)
            tvUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.list_icon_male, 0);
        else if (respClubMember.getGender() == 2)
            tvUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.list_icon_female, 0);
        else
            tvUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        if (!TextUtils.isEmpty(respClubMember.getMemberLabelName())) {
            tvLabel.setVisibility(View.VISIBLE);
            tvLabel.setText(respClubMember.getMemberLabelName());
            // The label width is capped at the 120dp dimension resource, converted to pixels for
            // the device.
            tvLabel.setMaxWidth(mContext.getResources().getDimensionPixelSize(R.dimen.value_120dp));
        } else {
            tvLabel.setVisibility(View.GONE);
        }

        // The badge is hidden when the role code is empty or ROLE_CLUB_MEMBER. A president gets
        // the ed4d4d background, and every other role gets the b5b4b9 one.
        if (TextUtils.isEmpty(respClubMember.getRoleCode())) {
            tvRole.setVisibility(View.GONE);
        } else {
            if ("ROLE_CLUB_MEMBER".equals(respClubMember.getRoleCode())) {
                tvRole.setVisibility(View.GONE);
            } else {
                tvRole.setText(respClubMember.getRoleName());
                tvRole.setVisibility(View.VISIBLE);
                if ("ROLE_CLUB_PRESIDENT".equals(respClubMember.getRoleCode()))
                    tvRole.setBackgroundResource(R.drawable.background_round_ed4d4d);
                else
                    tvRole.setBackgroundResource(R.drawable.background_round_b5b4b9);
            }
        }
        // The call icon shows only when the viewer has a non-empty role other than
        // ROLE_CLUB_MEMBER.
        if (!TextUtils.isEmpty(role) && !"ROLE_CLUB_MEMBER".equals(role)) {
            imgCall.setVisibility(View.VISIBLE);
        } else {
            imgCall.setVisibility(View.GONE);
        }
        ImageUtils.loadCircleImage(mContext, 40, 40, respClubMember.getAvatar(), Constants.IMG_DEFAULT_ROUND_AVATAR, imgAvatar);
        lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The five flags passed to the edit screen depend on the viewer and the row. A
                // president tapping a president row sets only the first two flags. A president
                // tapping anyone else sets the first four. A viewer with any role not handled
                // below gets no response to the tap.
                if ("ROLE_CLUB_PRESIDENT".equals(role)) {
                    if ("ROLE_CLUB_PRESIDENT".equals(respClubMember.getRoleCode())) {
                        ClubEditMemberActivity.enterActivity(mContext, respClubMember, true,
                                true, false, false, false, clubId);
                    } else {//圈主可以编辑其他成员的信息
                        ClubEditMemberActivity.enterActivity(mContext, respClubMember, true,
                                true, true, true, false, clubId);
                    }
                } else if ("ROLE_CLUB_FINANCIAL".equals(role) || "ROLE_CLUB_ADMIN".equals(role)) {
                    //  ADMIN可以看到自己的信息;并且可以编辑普通成员的信息
                    if ("ROLE_CLUB_MEMBER".equals(respClubMember.getRoleCode())) {
                        // Admin and financial viewers open plain member rows with flags one, two
                        // and four set. Their own row opens with only the second flag, and other
                        // officer rows ignore the tap.
                        ClubEditMemberActivity.enterActivity(mContext, respClubMember, true,
                                true, false, true, false, clubId);
                    } else if (Integer.valueOf(respClubMember.getUid()) == DBManager.getInstance().getUserId()) {
                        ClubEditMemberActivity.enterActivity(mContext, respClubMember, false,
                                true, false, false, false, clubId);
                    }
                } else if ("ROLE_CLUB_MEMBER".equals(role)) {
                    // A plain member can open only their own row, with just the second flag set.
                    if (Integer.valueOf(respClubMember.getUid()) == DBManager.getInstance().getUserId()) {
                        ClubEditMemberActivity.enterActivity(mContext, respClubMember, false,
                                true, false, false, false, clubId);
                    }
                }
            }
        });
        imgAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs an analytics event, then opens the member's home page using the parsed uid.
                MobclickAgent.onEvent(mContext, "club_memeber_view_info"); //友盟统计
                AppEntry.enterUserhomeActivity(mContext, Integer.parseInt(respClubMember.getUid()));
            }
        });
        imgCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty mobile number shows a toast saying the phone number is empty, instead
                // of opening the dialog.
                if (!TextUtils.isEmpty(respClubMember.getMobile())) {
                    showDialog(respClubMember);
                } else {
                    ToastUtils.show(mContext, "电话为空哦~");
                }

            }
        });
        return convertView;
    }

    private void showDialog(final RespClubMember clubMember) {
        CustomBottomSheetDialog dialog = new CustomBottomSheetDialog(mContext);
        // The sheet has a single entry whose text is the formatted number. Tapping it therefore
        // arrives as position 0.
        dialog.addAction(new ActionItem(null, formatMobile(clubMember.getMobile()), "#2d2d37"));
        dialog.showDialog();
        dialog.setOnItemClickListener(new CustomBottomSheetDialog.OnItemOnClickListener() {
            @Override
            public void onItemClick(ActionItem item, int position) {
                switch (position) {
                    case 0:
                        final Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + clubMember.getMobile()));
                        // ACTION_CALL places the call directly, so it starts only if CALL_PHONE is
                        // already granted. Otherwise the tap does nothing, and no permission
                        // request is made here.
                        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            mContext.startActivity(callIntent);
                        }
                        break;
                }
            }
        });
    }

    /**
     * 处理手机号码
     */
    private String formatMobile(String moblie) {
        // Splits the number 3-4-rest behind a call prefix, for example 12345678901 becomes 呼叫
        // 123-4567-8901. The substring calls assume at least seven characters.
        String phone = "";
        if (TextUtils.isEmpty(moblie)) {
            phone = "";
        } else {
            phone = "呼叫  " + moblie.substring(0, 3);
            phone += "-" + moblie.substring(3, 7);
            phone += "-" + moblie.substring(7, moblie.length());
        }
        return phone;
    }
}
