package com.lorvevik.base.util;

import android.content.Context;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Text helpers of the app: empty checks, prices (held in fen, shown in yuan), distances, levels
 * and the messages for request error codes.
 */
public class StringUtil {

    /** The request failed because no network is available. */
    public static final int ERROR_NET_UNAVAILABLE = 4101;

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    /**
     * The message shown for a failed request: no network for 4101, otherwise a generic failure.
     */
    public static String handlerErrorCode(Context context, int errorCode) {
        if (errorCode == ERROR_NET_UNAVAILABLE) {
            return "网络不可用，请检查网络设置";
        }
        return "请求失败，请稍后重试";
    }

    /**
     * A price in fen as yuan, without a currency symbol and without trailing zeros: 12350 gives
     * "123.5", 12300 gives "123".
     */
    public static String convertPriceNoSymbolExceptLastZero(long priceFen) {
        BigDecimal yuan = new BigDecimal(priceFen).divide(new BigDecimal(100));
        yuan = yuan.stripTrailingZeros();
        if (yuan.scale() < 0) {
            yuan = yuan.setScale(0);
        }
        return yuan.toPlainString();
    }

    /**
     * As convertPriceNoSymbolExceptLastZero, led by the currency symbol.
     */
    public static String convertPriceNoSymbolExceptLastZeroWithFlag(Context context, long priceFen) {
        return "¥" + convertPriceNoSymbolExceptLastZero(priceFen);
    }

    /**
     * An amount in fen as yuan with two decimals, led by the currency symbol: 12350 gives
     * "¥123.50".
     */
    public static String converRMb2YunWithFlag(Context context, long priceFen) {
        return "¥" + new BigDecimal(priceFen).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * Drops a trailing ".0" (or trailing zeros after the point) from a number: 1.50 gives "1.5".
     */
    public static String subZeroAndDot(double value) {
        String s = String.valueOf(value);
        if (s.indexOf('.') > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * A distance in metres: under 1000 as "Nm", else as kilometres with one decimal, "N.Nkm".
     */
    public static String formatDistance(Context context, long distanceMetre) {
        if (distanceMetre < 1000) {
            return distanceMetre + "m";
        }
        return new BigDecimal(distanceMetre).divide(new BigDecimal(1000), 1, BigDecimal.ROUND_HALF_UP).toPlainString() + "km";
    }

    public static String formatCommentInfo(Context context, int rateCount) {
        return rateCount + "条评论";
    }

    /**
     * Seconds as "mm:ss", or "hh:mm:ss" from an hour on.
     */
    public static String secToTime(long seconds) {
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        if (hour > 0) {
            return String.format("%02d:%02d:%02d", hour, minute, second);
        }
        return String.format("%02d:%02d", minute, second);
    }

    public static String formatHotelLevel(String level) {
        return isEmpty(level) ? "" : level;
    }

    public static String formatScenicLevel(String level) {
        return isEmpty(level) ? "" : level;
    }

    public static List<String> stringsToList(String[] strings) {
        List<String> list = new ArrayList<>();
        if (strings != null) {
            for (String s : strings) {
                list.add(s);
            }
        }
        return list;
    }

    public static List<Long> longsToList(long[] longs) {
        List<Long> list = new ArrayList<>();
        if (longs != null) {
            for (long l : longs) {
                list.add(l);
            }
        }
        return list;
    }

    public static String[] listToStrings(List<String> list) {
        return list == null ? new String[0] : list.toArray(new String[list.size()]);
    }
}
