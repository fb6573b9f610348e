/*
 * Dialog for viewing and changing the hybrid environment settings. onCreateView inflates the
 * layout and wires the checkbox listeners and button clicks. onStart sizes the dialog to the
 * screen width and fills the controls from EnvManager and the module database. Clicks go through
 * onClick: confirm writes the controls back to EnvManager, update starts a resource update, and
 * reset stores the typed version on the home module's database row. The checkboxes show or hide
 * the base-URL and version rows while the dialog is open.
 */
package com.jw.hybridkit.ui;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jw.hybridkit.R;
import com.jw.hybridkit.common.utils.ResourceUpdater;
import com.fenmero.framework.basiclibrary.utils.ApplicationUtil;
import com.fenmero.framework.hybrid.AppGlobal;
import com.fenmero.framework.hybrid.db.DBController;
import com.fenmero.framework.hybrid.entity.ModuleInfo;
import com.fenmero.framework.hybrid.manager.ModulesManager;
import com.fenmero.framework.hybrid.manager.update.ModuleUtil;
import com.fenmero.framework.hybrid.manager.update.UpdateJsonDownloadWork;
import com.fenmero.framework.hybrid.utils.EnvManager;
import com.fenmero.framework.hybrid.utils.HybridConstant;
import com.fenmero.framework.hybrid.utils.UrlUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class SetupDialogFragment extends DialogFragment implements
        View.OnClickListener {

    private static final String TAG = SetupDialogFragment.class.getSimpleName();

    CheckBox checkBoxIsOnlineForH5; //是否使用线上H5包
    CheckBox checkBoxIsAutoUpdateResource; //是否自动检查更新h5包
    CheckBox checkBoxIsShowingReloadH5; //是否显示强制重加载H5按钮
    Button confirmBtn; //确定按钮
    Button updateResourceBtn; //更新h5包按钮
    TextView tvCommonInfo;  //通用信息显示
    EditText etBaseUrlOnline; //编辑在线url用
    LinearLayout layoutBaseUrlOnline; //控制整个布局的显示与隐藏
    EditText etResourceVersion; //编辑h5包版本号
    Button btnResetResourceVersion; //恢复h5包版本号
    LinearLayout layoutResetResourceVersion; //控制版本号布局的显示隐藏

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_setup, container);
        checkBoxIsOnlineForH5 = (CheckBox) view.findViewById(R.id.checkbox_is_online_for_h5);
        // The listener uses layoutBaseUrlOnline, which is only looked up further down. This works
        // because the listener first fires from onStart's setChecked, after onCreateView has
        // returned, so keep the lookup inside onCreateView.
        checkBoxIsOnlineForH5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    layoutBaseUrlOnline.setVisibility(View.VISIBLE);
                }else{
                    layoutBaseUrlOnline.setVisibility(View.GONE);
                }
            }
        });

        checkBoxIsAutoUpdateResource = (CheckBox)view.findViewById(R.id.checkbox_is_auto_update_resource);
        // Same deferred use of layoutResetResourceVersion, which is assigned at the end of
        // onCreateView.
        checkBoxIsAutoUpdateResource.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    layoutResetResourceVersion.setVisibility(View.VISIBLE);
                }else{
                    // INVISIBLE rather than GONE, so the version row keeps its space when hidden,
                    // unlike the base-URL row.
                    layoutResetResourceVersion.setVisibility(View.INVISIBLE);
                }
            }
        });
        layoutBaseUrlOnline = (LinearLayout)view.findViewById(R.id.base_url_online_for_h5_layout);
        checkBoxIsShowingReloadH5 = (CheckBox) view.findViewById(R.id.checkbox_is_showing_reload_h5);
        etBaseUrlOnline = (EditText) view.findViewById(R.id.et_base_url_online);
        tvCommonInfo = (TextView) view.findViewById(R.id.tv_common_info);
        confirmBtn = (Button) view.findViewById(R.id.btn_confirm);
        confirmBtn.setOnClickListener(this);
        updateResourceBtn = (Button) view.findViewById(R.id.btn_update_resource);
        updateResourceBtn.setOnClickListener(this);

        etResourceVersion = (EditText) view.findViewById(R.id.et_resource_version);
        btnResetResourceVersion = (Button) view.findViewById(R.id.btn_reset_resource_version);
        btnResetResourceVersion.setOnClickListener(this);
        layoutResetResourceVersion = (LinearLayout)view.findViewById(R.id.layout_reset_source_version);
        return view;
    }

    private void onConfirmBtnClicked() {

        // The controls are read after dismiss through the held field references, which still
        // report their checked state and text.
        dismiss();

        EnvManager envManager = EnvManager.getInstance();
        envManager.setOnlineForH5(checkBoxIsOnlineForH5.isChecked());
        envManager.setShowingReloadH5(checkBoxIsShowingReloadH5.isChecked());
        // Stored exactly as typed; an empty field stores an empty string.
        envManager.setBaseUrlForH5(etBaseUrlOnline.getText().toString());
        envManager.setAutoUpdateResource(checkBoxIsAutoUpdateResource.isChecked());
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        /* 自定义Fragment的宽高 */
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);

        EnvManager manager = EnvManager.getInstance();
        checkBoxIsOnlineForH5.setChecked(manager.isOnlineForH5());
        // Only ever switches the row to VISIBLE; when the setting is off, the row keeps whatever
        // visibility it already had.
        if(checkBoxIsOnlineForH5.isChecked()){
            layoutBaseUrlOnline.setVisibility(View.VISIBLE);
        }
        checkBoxIsAutoUpdateResource.setChecked(manager.isAutoUpdateResource());
        if(checkBoxIsAutoUpdateResource.isChecked()){
            layoutResetResourceVersion.setVisibility(View.VISIBLE);
        }
        checkBoxIsShowingReloadH5.setChecked(manager.isShowingReloadH5());
        etBaseUrlOnline.setText(manager.getBaseUrlForH5());
        tvCommonInfo.setText(getMessage());

        // The version editor starts from the value stored in the database, which is what
        // resetResourceVersion overwrites.
        etResourceVersion.setText(ModuleUtil.getH5VersionFromDatabase());
    }

    /**
     * Builds five newline-ended lines: app version with build number, current H5 version, initial
     * home module version from config, environment name, and the shortened update URL.
     */
    private String getMessage() {
        return new StringBuilder()
                .append(getAppVersionWithBuildNumber())
                .append(getH5Version())
                .append("H5资源初始版本号: ")
                .append(ModulesManager.getInstance().getConfigItemNamed(HybridConstant.HOME_MODULE_NAME).getVersion())
                .append("\n")
                .append("当前环境: ")
                .append(EnvManager.getInstance().getEnvName())
                .append("\n")
                .append("h5资源更新地址: ")
                .append(UrlUtils.getSimpleUrl(UpdateJsonDownloadWork.getUpdateUrl()))
                .append("\n")
                .toString();
    }

    private String getAppVersionWithBuildNumber(){
        return "APP版本号: " +
                ApplicationUtil.getAppVersionName(AppGlobal.getInstance().getApplicationContext()) +
                "(BuildNumber:" + HybridConstant.BUILD_NUMBER + ")" +
                "\n";
    }
    /**
     * Current version is read from the config JSON, which can differ from the database value shown
     * in etResourceVersion.
     */
    private String getH5Version(){
        String pre = "H5资源当前版本号：";
        String post = ModuleUtil.getH5VersionFromConfigJson() + "\n";
        return pre + post;
    }

    /**
     * Static and uses the application context for the toast, so it does not depend on this
     * fragment being attached.
     */
    public static void onUpdateResourceBtnClicked(){

        Toast.makeText(AppGlobal.getInstance().getApplicationContext(),"开始检测资源更新:\n" +
                        EnvManager.getInstance().getUpdateResourceBaseUrl()
                , Toast.LENGTH_SHORT).show();

        ResourceUpdater.updateResource(true,null);
    }

    @Override
    public void onClick(View view) {
        // The enter and exit trace calls bracket every branch, including a click that matches no
        // button.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if (view == confirmBtn) {
            onConfirmBtnClicked();
        } else if (view == updateResourceBtn) {
            onUpdateResourceBtnClicked();
        } else if(view == btnResetResourceVersion){
            // Only an empty field is skipped; the text is not trimmed, so a lone space is still
            // written as the version.
            if(!TextUtils.isEmpty(etResourceVersion.getText())){
                resetResourceVersion(etResourceVersion.getText().toString());
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Reads the home module's row, replaces only its version, and writes the whole row back
     * through the same DAO.
     */
    public void resetResourceVersion(String version){
        // 更新版本号
        ModuleInfo infoInDB = DBController.getInstance().getModuleDao().getModule(HybridConstant.HOME_MODULE_NAME);
        infoInDB.setVersion(version);
        DBController.getInstance().getModuleDao().updateModule(infoInDB);
    }
}
