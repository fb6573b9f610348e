/*
 * A dialog menu of actions on one club member: delete or quit, change role, and edit tag. Callers
 * set the two enable flags through the chained setters and then show the dialog. onCreate reads
 * the flags to show or hide the delete row and the change-role row, each together with its divider
 * line. Each tap calls the matching listener method and then dismisses.
 */
package com.galtetra.clublib.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.dao.DBManager;

public class ClubEditMemberDialog extends Dialog implements View.OnClickListener{

    private Context context;
    private ClubEditMemberDialog.OnClickListener onClickListener;
    /**
     * When true, the delete row shows a quit label but keeps the same listener, so deleteMember
     * serves both cases.
     */
    private boolean quit;
    private boolean isDeleteMemberEnable;
    private boolean isEditRoleEnable;

    /**
     * Call before the dialog is first shown, since onCreate reads the flag only once.
     */
    public ClubEditMemberDialog setDeleteMemberEnable(boolean deleteMemberEnable) {
        isDeleteMemberEnable = deleteMemberEnable;
        return this;
    }

    public ClubEditMemberDialog setEditRoleEnable(boolean editRoleEnable) {
        isEditRoleEnable = editRoleEnable;
        return this;
    }

    public ClubEditMemberDialog(Context context, boolean quit,ClubEditMemberDialog.OnClickListener onClickListener) {
        super(context, R.style.dialog);
        this.context = context;
        this.quit = quit;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_club_edit_member);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes(); //获取对话框当前的参数值
        // As in the other dialogs, the width is 80% of the screen width that DBManager reports.
        layoutParams.width = (int)(DBManager.getInstance().getScreenWidth() * 0.8);
        TextView tvDeleteMember = (TextView) findViewById(R.id.tv_delete_member);
        TextView tvChangeRole = (TextView) findViewById(R.id.tv_change_role);
        TextView tvEditTag = (TextView) findViewById(R.id.tv_edit_tag);
        View line1 = findViewById(R.id.line1);
        View line2 = findViewById(R.id.line2);

        // Both flags default to false, so unless they are enabled only the edit-tag row shows;
        // that row has no flag and always shows.
        if(isEditRoleEnable){
            tvChangeRole.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
        }else{
            tvChangeRole.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
        }

        if(isDeleteMemberEnable){
            tvDeleteMember.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
        }else{
            tvDeleteMember.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }

        if(quit){
            tvDeleteMember.setText("退出");
        }
        tvDeleteMember.setOnClickListener(this);
        tvChangeRole.setOnClickListener(this);
        tvEditTag.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_delete_member) {
            onClickListener.deleteMember();
            dismiss();
        } else if (id == R.id.tv_change_role) {
            onClickListener.editRole();
            dismiss();
        } else if (id == R.id.tv_edit_tag) {
            onClickListener.editLabel();
            dismiss();
        }
    }

    public interface OnClickListener {
        public void deleteMember();
        public void editRole();
        public void editLabel();
    }
}
