package com.galtetra.clublib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.obj.club.RespClubMember;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 成员信息 of one club member ("member"): name, role and mobile; what the viewer may do is set by
 * the flags its callers pass (see enterActivity): edit the remark name and label (saved with
 * editAll), make the member an admin or a plain member, or remove the member from the club.
 */
public class ClubEditMemberActivity extends BaseActivity {

    private RespClubMember member;
    private int clubId;
    private EditText etRemark;
    private EditText etLabel;

    /**
     * @param isEdit    the remark name and label can be edited and saved
     * @param isMobile  the member's mobile shows
     * @param isSetRole the member's role can be set (the president, on another member)
     * @param isDelete  the member can be removed from the club
     * @param isTeam    the label is the member's team label rather than the club label
     */
    public static void enterActivity(Context context, RespClubMember member, boolean isEdit, boolean isMobile,
                                     boolean isSetRole, boolean isDelete, boolean isTeam, int clubId) {
        context.startActivity(new Intent(context, ClubEditMemberActivity.class).putExtra("member", member)
                .putExtra("isEdit", isEdit).putExtra("isMobile", isMobile).putExtra("isSetRole", isSetRole)
                .putExtra("isDelete", isDelete).putExtra("isTeam", isTeam).putExtra("clubId", clubId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_edit_member_activity);
        member = (RespClubMember) getIntent().getSerializableExtra("member");
        clubId = getIntent().getIntExtra("clubId", 0);
        boolean isEdit = getIntent().getBooleanExtra("isEdit", false);
        final boolean isTeam = getIntent().getBooleanExtra("isTeam", false);
        ((TextView) findViewById(R.id.tv_title)).setText("成员信息");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_user_name)).setText(member.getUsername());
        ((TextView) findViewById(R.id.tv_role)).setText(member.getRoleName());
        TextView tvMobile = (TextView) findViewById(R.id.tv_mobile);
        tvMobile.setText(member.getMobile());
        tvMobile.setVisibility(getIntent().getBooleanExtra("isMobile", false) ? View.VISIBLE : View.GONE);
        etRemark = (EditText) findViewById(R.id.et_remark);
        etLabel = (EditText) findViewById(R.id.et_label);
        etRemark.setText(member.getRemarkname());
        etLabel.setText(isTeam ? member.getTeamLabelName() : member.getMemberLabelName());
        etRemark.setEnabled(isEdit);
        etLabel.setEnabled(isEdit);
        View tvSave = findViewById(R.id.tv_save);
        tvSave.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject jsonObject = memberJson();
                try {
                    jsonObject.put("remarkname", etRemark.getText().toString());
                    jsonObject.put(isTeam ? "teamLabelName" : "memberLabelName", etLabel.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ClubManager.getInstance().memberEditAll(jsonObject, new DoneCallBack("已保存"));
            }
        });
        final boolean isAdmin = "ROLE_CLUB_ADMIN".equals(member.getRoleCode());
        TextView tvSetRole = (TextView) findViewById(R.id.tv_set_role);
        tvSetRole.setText(isAdmin ? "取消管理员" : "设为管理员");
        tvSetRole.setVisibility(getIntent().getBooleanExtra("isSetRole", false) ? View.VISIBLE : View.GONE);
        tvSetRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject jsonObject = memberJson();
                try {
                    jsonObject.put("roleCode", isAdmin ? "ROLE_CLUB_MEMBER" : "ROLE_CLUB_ADMIN");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ClubManager.getInstance().memberEdit(jsonObject, new DoneCallBack("已设置"));
            }
        });
        View tvDelete = findViewById(R.id.tv_delete);
        tvDelete.setVisibility(getIntent().getBooleanExtra("isDelete", false) ? View.VISIBLE : View.GONE);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClubManager.getInstance().memberDelete(memberJson(), new DoneCallBack("已移除"));
            }
        });
    }

    private JSONObject memberJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clubId", clubId);
            jsonObject.put("uid", member.getUid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /** Shows what was done and closes the screen; an error shows its message and keeps it open. */
    private class DoneCallBack implements IApiNetCallBack<Object, Object> {
        private final String done;

        DoneCallBack(String done) {
            this.done = done;
        }

        @Override
        public void onSuccess(Object data, Object reqObj) {
            ToastUtils.show(ClubEditMemberActivity.this, done);
            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void onError(int type, Exception e) {
            ToastUtils.show(ClubEditMemberActivity.this, e.getMessage());
        }
    }
}
