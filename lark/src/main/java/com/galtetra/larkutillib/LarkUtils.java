package com.galtetra.larkutillib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Helpers shared by the lark screens: the common part of every request body, the device id,
 * the soft keyboard, highlighted text and input checks.
 */
public class LarkUtils {

    /** Protocol version of the request bodies. */
    public static final int PROTOCOL_VER = 1;
    /** 2: Android. */
    public static final int PLATFORM_TYPE = 2;

    private static final Pattern TELEPHONE = Pattern.compile("^1\\d{10}$");

    /** Kinds of file whose address the image helpers are given. */
    public enum FileType {
        TYPE_IMAGE_AVATAR
    }

    /**
     * A new request body holding the fields every request sends: ver (the app's version),
     * protocol_ver and platformType.
     */
    public static JSONObject jsonObjectReq(Context context) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ver", getVersion(context));
            jsonObject.put("protocol_ver", PROTOCOL_VER);
            jsonObject.put("platformType", PLATFORM_TYPE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /** The app's version name; empty when it can't be read. */
    public static String getVersion(Context context) {
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The device's id: Android's ANDROID_ID, or else a random id made once and kept in the
     * preferences.
     */
    public static String getDSN(Context context) {
        String dsn = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(dsn)) {
            dsn = PreferencesUtils.getString(context, "device_dsn");
            if (TextUtils.isEmpty(dsn)) {
                dsn = UUID.randomUUID().toString().replace("-", "");
                PreferencesUtils.putString(context, "device_dsn", dsn);
            }
        }
        return dsn;
    }

    public static void openKeybord(EditText editText, Context context) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /** text with every occurrence of keyword in color (for example "#ed4d4d"). */
    public static SpannableStringBuilder highLight(String text, String keyword, String color) {
        return StringUtils.highlight(text, keyword, color);
    }

    /** Length of text where each Chinese character counts two and any other one. */
    public static int getWordCount(String text) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            count += (c >= 0x4e00 && c <= 0x9fa5) ? 2 : 1;
        }
        return count;
    }

    /** A filter that keeps an input to at most length characters. */
    public static InputFilter getLengthFilter(int length) {
        return new InputFilter.LengthFilter(length);
    }

    /** Whether phone is a mainland mobile number: 11 digits starting with 1. */
    public static boolean matchTelephone(String phone) {
        return phone != null && TELEPHONE.matcher(phone).matches();
    }

    /** Shows the remark name when there is one, else the user name. */
    public static void setRemarkName(TextView textView, String userName, String remarkName) {
        textView.setText(TextUtils.isEmpty(remarkName) ? userName : remarkName);
    }

    /** Opens the SMS app with message written to phoneNumber. */
    public static void doSendSMSTo(Activity activity, String phoneNumber, String message) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
        intent.putExtra("sms_body", message);
        activity.startActivity(intent);
    }
}
