package com.lorvevik.yhy.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorvevik.yhy.R;
import com.lorvevik.yhy.common.AppDebug;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BugReportActivityTest {

    @After
    public void restore() {
        AppDebug.DEBUG_LOG = false;
    }

    /** The crash handler's intent opens the user page with its fixed message. */
    @Test
    public void uncaughtExceptionOpensCrashScreen() {
        Application app = RuntimeEnvironment.getApplication();
        new CrashHandler(app, null).uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(BugReportActivity.class.getName(), sent.getComponent().getClassName());
        assertTrue(sent.getStringExtra(ErrorKeys.STACKTRACE).contains("IllegalStateException: boom"));

        BugReportActivity activity = Robolectric.buildActivity(BugReportActivity.class, sent).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.exception_info).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.debug_info).getVisibility());
        assertEquals(activity.getString(R.string.label_error_app_crash),
                ((TextView) activity.findViewById(R.id.crash_text)).getText().toString());
        activity.findViewById(R.id.btn_app_reboot).performClick();
        assertTrue(activity.isFinishing());
    }

    /** In debug, the trace is shown and "send" mails the report. */
    @Test
    public void debugPageShowsTraceAndSendsReport() {
        AppDebug.DEBUG_LOG = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BugReportActivity.class)
                .putExtra(ErrorKeys.STACKTRACE, "java.lang.RuntimeException: trace-42");
        BugReportActivity activity = Robolectric.buildActivity(BugReportActivity.class, intent).setup().get();

        TextView report = (TextView) activity.findViewById(R.id.report_text);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.debug_info).getVisibility());
        assertTrue(report.getText().toString().contains("trace-42"));
        assertTrue(report.getText().toString().contains("Package:" + activity.getPackageName()));

        activity.findViewById(R.id.send_report).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("trace-42"));
        assertTrue(activity.isFinishing());
    }
}
