package com.galtetra.commonlib.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Numbers as Chinese words and letters, and the phone dialer.
 */
public class NumberUtils {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /** A number in Chinese: 1 -> 一, 10 -> 十, 12 -> 十二, 20 -> 二十, 105 -> 一百零五. */
    public static String getStringNum(int num) {
        if (num < 0) {
            return "负" + getStringNum(-num);
        }
        if (num < 10) {
            return DIGITS[num];
        }
        if (num < 20) {
            return "十" + (num % 10 == 0 ? "" : DIGITS[num % 10]);
        }
        if (num < 100) {
            return DIGITS[num / 10] + "十" + (num % 10 == 0 ? "" : DIGITS[num % 10]);
        }
        if (num < 1000) {
            int rest = num % 100;
            String restText = rest == 0 ? "" : (rest < 10 ? "零" + DIGITS[rest]
                    : (rest < 20 ? "一" + getStringNum(rest) : getStringNum(rest)));
            return DIGITS[num / 100] + "百" + restText;
        }
        return String.valueOf(num);
    }

    /** The capital letter of a zero-based index: 0 -> A, 1 -> B, ... 25 -> Z, then AA, AB ... */
    public static String getBigLetter(int index) {
        StringBuilder letters = new StringBuilder();
        int n = index;
        do {
            letters.insert(0, (char) ('A' + n % 26));
            n = n / 26 - 1;
        } while (n >= 0);
        return letters.toString();
    }

    /** A rate (0.5) as a percentage with the given decimals ("50.0%"). */
    public static String getPersents(double rate, int decimals) {
        return String.format(java.util.Locale.US, "%." + decimals + "f%%", rate * 100);
    }

    /** Opens the dialer with the number. */
    public static void makePhoneCall(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
