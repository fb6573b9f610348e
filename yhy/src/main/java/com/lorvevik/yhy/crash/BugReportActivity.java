/*
 * Shows the screen that follows an app crash. initView builds a plain-text report from package and
 * device details plus the stack trace passed in the launching intent. It sends that report to
 * MobclickAgent.reportError and appends a JSON CrashInfo record to a crash log through
 * saveBugFile. When AppDebug.DEBUG_LOG is set, it also writes a log file named from the current
 * time and shows the debug page with send and cancel buttons. Otherwise it shows the crash page,
 * whose button only finishes the activity.
 */
package com.lorvevik.yhy.crash;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ralderio.nb.camera.FileUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.lorvevik.base.BaseActivity;
import com.lorvevik.base.util.DateUtil;
import com.lorvevik.base.util.LocalUtils;
import com.lorvevik.base.view.BaseNavView;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.common.AppDebug;
import com.lorvevik.yhy.common.DirConstants;
import com.lorvevik.yhy.net.model.common.CrashInfo;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Implements ErrorKeys so the STACKTRACE extra key can be used without qualification.
 */
public class BugReportActivity extends BaseActivity implements ErrorKeys {

    private BaseNavView mBaseNavView;
    private LinearLayout mDebugInfoPage;
    private RelativeLayout mCrashInfoPage;
    /**
     * Set only in initExceptionInfo, so it stays null on the debug path.
     */
    private TextView mBtnReboot;

    @Override
    public View onLoadContentView() {
        return View.inflate(this, R.layout.bug_report_view, null);
    }

    @Override
    public boolean isTopCover() {
        return false;
    }

    @Override
    public View onLoadNavView() {
        mBaseNavView = new BaseNavView(this);
        mBaseNavView.setTitleText(getString(R.string.label_crash_name));
        return mBaseNavView;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both pages are looked up before the branch below because each init method changes their
        // visibility.
        mDebugInfoPage = (LinearLayout) findViewById(R.id.debug_info);
        mCrashInfoPage = (RelativeLayout) findViewById(R.id.exception_info);

        // Log 生成的报告...
        final StringBuilder reportText = new StringBuilder();
        // Log 操作设备
        reportText.append("Package:").append(getPackageName()).append("\n");
        // Each entry is one "Key:value" line, such as "OS_Version:13" followed by a newline, and
        // all of them come before the stack trace.
        reportText.append("Model:").append(Build.MODEL).append("\n");
        reportText.append("Device:").append(Build.DEVICE).append("\n");
        reportText.append("Product:").append(Build.PRODUCT).append("\n");
        reportText.append("Manufacturer:").append(Build.MANUFACTURER).append("\n");
        reportText.append("OS_Version:").append(Build.VERSION.RELEASE).append("\n");
        reportText.append("Version_Code:").append(LocalUtils.getVersionCode(this)).append("\n");
        reportText.append("Version_Name:").append(LocalUtils.getVersion(this)).append("\n");
        reportText.append("Channel:").append(LocalUtils.getChannel(this)).append("\n");
        // Log 错误信息
        reportText.append(getIntent().getStringExtra(STACKTRACE));
        // If the STACKTRACE extra is absent, StringBuilder appends the text "null", so the report
        // still ends with a line. The report goes to analytics before any local file work.
        MobclickAgent.reportError(this,reportText.toString());

        // Only the raw stack trace is stored here, because CrashInfo carries its own device fields
        // and the header text above is not copied into the record.
        saveBugFile(getIntent().getStringExtra(STACKTRACE));

        // In debug builds the full report also goes to a file named with the yyyyMMddHHmmss
        // pattern plus ".log", so two crashes within the same second share a name.
        if (AppDebug.DEBUG_LOG) {
            // error log写入本地文件
            FileUtil.writeContent(DirConstants.DIR_LOGS + DateUtil.getDisplayDate(System.currentTimeMillis(), "yyyyMMddHHmmss") + ".log", reportText.toString());
            initDebugInfo(reportText.toString());
        } else {
            initExceptionInfo(reportText.toString());
        }
    }

    /**
     * Each call appends one JSON CrashInfo object followed by ";", so the file grows as
     * record;record; with no line breaks. If the directory is missing, createNewFile throws
     * IOException, which is printed, and nothing is written. The synchronized modifier locks only
     * this activity instance.
     */
    private synchronized void saveBugFile(String content) {

        final File cacheFile = new File(DirConstants.DIR_LOGS, "YM_crash_bug_report.log");
        FileOutputStream fos = null;
        try {
            if (!cacheFile.exists()) {
                cacheFile.createNewFile();
            }
            // Passing true opens the file in append mode; without it each crash would overwrite
            // the earlier records.
            fos = new FileOutputStream(cacheFile, true);
            CrashInfo ci = new CrashInfo();
            ci.channel = LocalUtils.getChannel(this);
            ci.appVersion = LocalUtils.getVersion(this);
            ci.platform = "Android";
            ci.systemVersion = Build.VERSION.RELEASE;
            ci.phoneModel = Build.MODEL;
            ci.crashTime = System.currentTimeMillis();
            ci.errorMsg = content;
            // The record is encoded as UTF-8 explicitly, so the stack trace text does not depend
            // on the device's default charset.
            byte[] bs = (JSON.toJSONString(ci) + ";").getBytes("utf-8");
            fos.write(bs, 0, bs.length);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 应用崩溃提示
     *
     * @param errorReport
     */
    private void initExceptionInfo(final String errorReport) {
        // Hides the debug page and shows the crash page; this is the only path that sets both
        // visibilities.
        mDebugInfoPage.setVisibility(View.GONE);
        mCrashInfoPage.setVisibility(View.VISIBLE);
        mBtnReboot = (TextView) findViewById(R.id.btn_app_reboot);
        TextView crashText = (TextView) findViewById(R.id.crash_text);
        crashText.setText(R.string.label_error_app_crash);
        // The NBSEventTraceEngine enter/exit pair brackets the handler so the tracing library
        // records the click, and the real work sits between the two calls.
        mBtnReboot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                rebootApp();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Does not relaunch anything; it only finishes this activity.
     */
    private void rebootApp() {
        finish();
    }

    private void initDebugInfo(final String errorReport) {
        // Only the debug page is made visible, and the crash page keeps whatever visibility the
        // layout gives it.
        mDebugInfoPage.setVisibility(View.VISIBLE);
        final TextView errorView = (TextView) findViewById(R.id.report_text);
        // Scrolling movement lets a long stack trace scroll inside the TextView, and click and
        // long-click are disabled.
        errorView.setMovementMethod(ScrollingMovementMethod.getInstance());
        errorView.setClickable(false);
        errorView.setLongClickable(false);
        // ErrorUtil returns "name (code)", or an empty string if the lookup fails, and the same
        // value is reused in the email subject.
        final String versionName = new ErrorUtil(this).getVersionName();
        final String appName = getString(R.string.lorvevik_app_name);
        // hint_crash is filled with four arguments in the order app name, version, app name, app
        // name, and the report text is appended after it.
        errorView.append(String.format(getString(R.string.hint_crash), appName, versionName, appName, appName));
        errorView.append(errorReport);
        findViewById(R.id.send_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // The message/rfc822 type asks for an email app. The subject is the app name
                // directly followed by versionName, so with "2.1 (21)" it ends in "2.1 (21)
                // exception report".
                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"crash-reports@mail.example"});
                emailIntent.putExtra(Intent.EXTRA_TEXT, errorReport);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.lorvevik_app_name) + versionName + " exception report");
                emailIntent.setType("message/rfc822");
                startActivity(emailIntent);
                // The activity finishes right after handing off the intent, so leaving the mail
                // app does not return to this screen.
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        findViewById(R.id.cancel_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Cancel only closes the screen, because the report already went to analytics and
                // to the crash log in initView.
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}
