/*
 * Loads phone contacts through ReadContacts, lists them in a RecyclerView, filters them as the
 * user types, and posts the chosen contacts over EventBus when the confirm button is pressed.
 * initView wires the views and listeners, and initData then loads the contacts, attaches the
 * adapter and either asks for permission or refreshes the list. The permission callbacks reload
 * allContacts and refill curList. Row clicks toggle each Contact's selected flag together with
 * selectedList, and updateCount then rewrites the confirm button. Typing rebuilds curList from
 * allContacts.
 */
package com.example.module_contact;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvabex.common.base.BaseNewActivity;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.common.utils.pinyin.PinyinUtil;
import com.belvabex.module_contact.R;
import com.belvabex.module_ui_common.AppPermissionUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Contact picker. The "multiple" extra decides between single and multiple selection.
 */
@Route(path = "/H5/SelectContacts")
public class SelectContactsActivity extends BaseNewActivity implements TextWatcher, View.OnClickListener, pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {
    /**
     * allContacts is loaded once. curList is the same instance the adapter holds, so it is only
     * cleared and refilled, never replaced. selectedList persists across filter changes.
     */
    private List<Contact> allContacts = new ArrayList<>();
    private List<Contact> curList = new ArrayList<>();
    private List<Contact> selectedList = new ArrayList<>();
    private ImageView ivBack;
    private Button btnCount;
    private Button btnSetting;
    private EditText etInput;
    private RecyclerView recyclerView;
    /**
     * Created in initData. Both refreshData overloads call it, so neither may run before initData
     * has built it.
     */
    private MyAdapter myAdapter;

    @Autowired
    public boolean multiple;    //是否可以多选
    @Override
    protected void initView() {
        super.initView();
        mImmersionBar.fitsSystemWindows(true).transparentStatusBar().statusBarDarkFont(true).init();
        ivBack = (ImageView) findViewById(R.id.contacts_back);
        ivBack.setOnClickListener(this);
        btnCount = (Button) findViewById(R.id.contacts_count_btn);
        btnCount.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.contacts_list);
        btnSetting = (Button) findViewById(R.id.access_setting);
        btnSetting.setOnClickListener(this);
        etInput = (EditText) findViewById(R.id.contacts_input);
        etInput.addTextChangedListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // At target SDK 23 or below, contacts are read with no runtime check. Above it, they are
        // read only if READ_CONTACTS is already granted.
        if (getApplicationInfo().targetSdkVersion <= 23 || pub.devrel.easypermissions.EasyPermissions.hasPermissions(SelectContactsActivity.this, Manifest.permission.READ_CONTACTS)) {
            allContacts = ReadContacts.getAllNumber(this);
        }
        // If nothing was read, allContacts is still the empty initial list, so the adapter starts
        // with no rows.
        curList.addAll(allContacts);
        myAdapter = new MyAdapter(curList);
        recyclerView.setAdapter(myAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        // Above target SDK 23 the runtime permission is requested with code 1000, which the
        // callbacks match. Otherwise AppPermissionUtil is checked, and on failure the settings
        // prompt is shown.
        if (getApplicationInfo().targetSdkVersion >23){
            if (!pub.devrel.easypermissions.EasyPermissions.hasPermissions(SelectContactsActivity.this, Manifest.permission.READ_CONTACTS)) {
                // The list stays empty until onPermissionsGranted reloads it.
                pub.devrel.easypermissions.EasyPermissions.requestPermissions(SelectContactsActivity.this, "需要读取手机联系人权限", 1000, Manifest.permission.READ_CONTACTS);
            }else {
                refreshData();
            }
        }else {
            if (AppPermissionUtil.isPermissionGranted(SelectContactsActivity.this,4)){
                refreshData();
            }else {
                // The shown privilege layout holds btnSetting, which opens the permission settings
                // page through onClick.
                findViewById(R.id.privilege_layout).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.equals(ivBack)){
            finish();
        }else if (view.equals(btnSetting)){
            new PermissionSetting(this).jumpPermissionPage();
        }else if (view.equals(btnCount)){
            // Confirm does nothing while nothing is selected.
            if (selectedList.size()==0){
                return;
            }
            EvBusContactSelected evBusContactSelected = new EvBusContactSelected();
            // The event carries the selectedList instance itself.
            evBusContactSelected.setContacts(selectedList);
            // Subscribers receive the selection before the activity finishes.
            EventBus.getDefault().post(evBusContactSelected);
            finish();
        }
    }

    private void refreshData(){
        // Clear and addAll keep the same list instance the adapter holds, so notifyDataSetChanged
        // sees the new rows.
        curList.clear();
        curList.addAll(allContacts);
        myAdapter.notifyDataSetChanged();
    }

    /**
     * A contact matches if its name contains the text, its pinyin contains it ignoring case, or
     * its number contains it. For example, "138" keeps every number containing 138.
     */
    private void refreshData(String text){
        curList.clear();
        for (Contact contact : allContacts) {
            // Only the pinyin test ignores case. Name and phone are matched exactly as typed.
            if (contact.getName().contains(text) || PinyinUtil.getPinyin(contact.getName()).toLowerCase().contains(text.toLowerCase()) || contact.getPhone().contains(text)){
                curList.add(contact);
            }
        }
        myAdapter.notifyDataSetChanged();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_select_contacts;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Other request codes are ignored, since only 1000 is ever requested here.
        if (requestCode == 1000) {
            findViewById(R.id.privilege_layout).setVisibility(View.GONE);
            // allContacts is replaced with a fresh list. curList keeps its identity because
            // refreshData copies into it.
            allContacts = ReadContacts.getAllNumber(this);
            refreshData();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == 1000) {
            // allContacts keeps whatever it held, so the list stays as it was.
            findViewById(R.id.privilege_layout).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied.
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Clearing the input restores the full list.
        if (charSequence.length()>0){
            // Each change filters the full allContacts again rather than the current curList. For
            // example, typing "13" and then "138" rescans every contact both times.
            refreshData(charSequence.toString());
        }else {
            refreshData();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        /**
         * This is the activity's curList, so filtering changes what the adapter shows without a
         * new adapter.
         */
        private List<Contact> list;

        public MyAdapter(List<Contact> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_contact, null);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
            // The click handler uses the position from the last bind. Every change therefore calls
            // notifyDataSetChanged so positions stay current.
            myViewHolder.position = i;
            myViewHolder.tvName.setText(list.get(i).getName());
            myViewHolder.tvNumber.setText(list.get(i).getPhone());
            // The photo comes from the Contact object loaded by ReadContacts. Without one, the
            // default head image is decoded from resources on every bind.
            Bitmap image = list.get(i).getImage();
            if (image != null) {
                myViewHolder.ivImage.setImageBitmap(image);
            } else {
                myViewHolder.ivImage.setImageBitmap(BitmapFactory.decodeResource(YHYBaseApplication.getInstance().getResources(), R.drawable.ic_head_default));
            }
            // The tick mark follows the Contact's own flag, so a selection shows in any filter
            // result that includes the contact.
            if (list.get(i).isSelected()){
                myViewHolder.ivSelect.setImageResource(R.drawable.ic_interest_right);
            }else {
                myViewHolder.ivSelect.setImageResource(R.drawable.ic_unselected);
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            int position;
            TextView tvName;
            TextView tvNumber;
            ImageView ivImage;
            ImageView ivSelect;

            public MyViewHolder(View itemView) {
                super(itemView);
                tvName = (TextView) itemView.findViewById(R.id.item_contact_name);
                tvNumber = (TextView) itemView.findViewById(R.id.item_contact_mobile);
                ivImage = (ImageView) itemView.findViewById(R.id.item_contact_face);
                ivSelect = (ImageView) itemView.findViewById(R.id.item_contact_select);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // The position is the one stored at the last bind, which indexes curList as it was
                // then.
                if (list.get(position).isSelected()){
                    list.get(position).setSelected(false);
                    // Removed by reference: the list and selectedList share the same Contact
                    // objects.
                    selectedList.remove(list.get(position));
                }else {
                    // In single mode the earlier contact's flag is cleared before the list is
                    // emptied, so its row rebinds as unselected.
                    if (!multiple && selectedList.size()>0){
                        // In single mode selectedList holds at most one contact, so index 0 is the
                        // previous pick.
                        selectedList.get(0).setSelected(false);
                        selectedList.clear();
                    }
                    list.get(position).setSelected(true);
                    // Selecting the same contact again goes through the branch above and deselects
                    // it. A duplicate entry therefore never forms.
                    selectedList.add(list.get(position));
                }
                // A full rebind is needed because another row's selection may have changed too.
                notifyDataSetChanged();
                // The button text and colour are refreshed after every toggle, including
                // deselecting the last contact.
                updateCount();
            }
        }
    }

    private void updateCount(){
        // The count is measured against all contacts, not the filtered list, e.g. "确定(2/150)".
        btnCount.setText(String.format("确定(%d/%d)",selectedList.size(),allContacts.size()));
        // The grey background matches the case where onClick ignores the confirm press.
        if (selectedList.size()>0){
            btnCount.setBackgroundResource(R.drawable.background_button);
        }else {
            btnCount.setBackgroundResource(R.drawable.background_button_gray);
        }
    }
}
