/*
 * A dialog that offers three fixed member roles and passes the chosen one to the caller. onCreate
 * sets the width to 80% of the screen width, fills the list and attaches a list popup to the role
 * button. Choosing a row marks it in the adapter, shows its text on the button, stores it in
 * roleName and closes the popup. The right button hands roleName to the listener and dismisses;
 * the left button only dismisses.
 */
package com.galtetra.clublib.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.ClubRolePopAdapter;
import com.galtetra.commonlib.view.popButton.PopupButton;
import com.galtetra.httplib.dao.DBManager;

import java.util.ArrayList;

public class ClubChangeRoleDialog extends Dialog implements View.OnClickListener{

    private ArrayList<String> list = new ArrayList<>();
    private Context context;
    private ClubChangeRoleDialog.OnOkClickListener okClickListener;
    /**
     * Stays null until a row is picked, so confirming without a choice passes null to onOkClick.
     */
    private String roleName;

    public ClubChangeRoleDialog(Context context,ClubChangeRoleDialog.OnOkClickListener okClickListener) {
        super(context, R.style.dialog);
        this.context = context;
        this.okClickListener = okClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_role);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes(); //获取对话框当前的参数值
        // The width is written into the window's attribute object; for example, a screen 1080 wide
        // gives 864.
        layoutParams.width = (int)(DBManager.getInstance().getScreenWidth() * 0.8);
        findViewById(R.id.tv_left).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
        final PopupButton btnRole = (PopupButton) findViewById(R.id.btn_role);

        list.add("管理员");
        list.add("财务管理员");
        list.add("普通成员");

        View inflate = LinearLayout.inflate(context, R.layout.club_popup,null);
        ListView listView = (ListView) inflate.findViewById(R.id.list_view);
        // -1 starts the adapter with no row marked as pressed.
        final ClubRolePopAdapter popAdapter = new ClubRolePopAdapter(context, list, -1);
        listView.setAdapter(popAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                popAdapter.setPressPosition(i);
                popAdapter.notifyDataSetChanged();
                btnRole.setText(list.get(i));
                roleName = list.get(i);
                btnRole.hidePopup();
            }
        });
        // The popup height grows with the number of entries: the three roles give 3 * 44 = 132.
        btnRole.setPopupView(0, inflate, context.getResources().getDimensionPixelSize(R.dimen.value_160dp), list.size() * 44);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_right) {
            okClickListener.onOkClick(roleName);
            dismiss();
        } else if (id == R.id.tv_left) {
            dismiss();
        }
    }

    public interface OnOkClickListener {
        public void onOkClick(String rolename);
    }
}
