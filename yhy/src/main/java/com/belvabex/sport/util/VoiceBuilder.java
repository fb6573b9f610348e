/*
 * Turns a snapshot of a workout into an ordered list of voice segments, each naming one audio clip
 * with a delay before the next clip, a speed and a volume. buildSegments picks one of three
 * scripts by the request type. Each script appends fixed phrase clips and speaks its values
 * through shared helpers. A number is split at its decimal point, and the integer part is cut into
 * four-digit groups with a ten-thousand clip between groups. Each digit is then turned, with its
 * place, into a key that a lookup table maps to a clip file. The only state is the segment list
 * passed through every helper, and each append adds to it in place.
 */
package com.belvabex.sport.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VoiceBuilder {

    /**
     * Values for BuildInfo.type; buildSegments chooses a script by them.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_END = 2;
    public static final int TYPE_AUTO_STOP = 3;

    /**
     * Returns null for a type outside the three constants, and also when a script throws. A null
     * sportType, for example, makes a string switch throw NullPointerException, which is printed
     * and swallowed here.
     */
    public List<VoicePool.VoiceSegment> buildSegments(BuildInfo info) {
        try {
            switch (info.type) {
                case TYPE_NORMAL:
                    return buildProgressSegments(info);
                case TYPE_END:
                    return buildEndSegments(info);
                case TYPE_AUTO_STOP:
                    return buildAutoStopSegments(info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<VoicePool.VoiceSegment> buildProgressSegments(BuildInfo info) {

        List<VoicePool.VoiceSegment> segments = new ArrayList<>();

        //你已经运动了
        appendSegmentByType(info.sportType, segments);
        // %.0f rounds the distance to a whole number with no decimal point, so only an integer is
        // spoken; 2.6 becomes "3".
        appendSegmentByNumber(String.format("%.0f", info.kilometer), segments);
        //公里
        appendSegment("Rkm.mp3", 50, segments);

        switch (info.sportType) {
            case "RUNING":
            case "WALKING":
                // The last-kilometre time is spoken only above 1.5 km; info.time is read as
                // milliseconds.
                if (info.kilometer > 1.5) {
                    //最近一公里用时
                    appendSegment("Rrecent_1km_timecost.mp3", segments);
                    //分秒
                    appendSegmentByTime(info.time, segments);
                    // Sets a 50 ms pause on the last clip appended so far. That is the seconds
                    // clip, or the phrase clip before it when the time has no non-zero hour,
                    // minute or second.
                    appendSegmentDelay(50, segments);
                }

                break;
            case "RIDING":
                //平均速度
                appendSegment("Raverage_speed.mp3", segments);
                //速度
                if (info.speed >= 0) {
                    // Locale.US keeps the separator a dot, which appendSegmentByNumber splits on;
                    // 18.456 becomes "18.46", spoken as 10, 8, .4, 6.
                    appendSegmentByNumber(String.format(Locale.US, "%.02f", info.speed), segments);
                } else {
                    // A negative speed is spoken as zero.
                    appendSegmentByNumber("0.0", segments);
                }
                //千米每小时
                appendSegment("Ekmph.mp3", 50, segments);
                break;
        }

        //加油哟
        appendSegment("Rcheer2t.mp3", segments);

        return segments;
    }

    public List<VoicePool.VoiceSegment> buildEndSegments(BuildInfo info) {
        List<VoicePool.VoiceSegment> segments = new ArrayList<>();
        //你一共运动了
        appendSegment("End_sport.m4a", segments);
        appendSegmentByType(info.sportType, segments);
        //公里数
        if (info.kilometer >= 0) {
            // Two decimals with a dot separator; a negative distance is spoken as zero.
            appendSegmentByNumber(String.format(Locale.US, "%.02f", info.kilometer), segments);
        } else {
            appendSegmentByNumber("0.0", segments);
        }

        //公里
        appendSegment("Rkm.mp3", 50, segments);
        //用时
        appendSegment("Rtimecost.mp3", segments);
        //时分秒
        appendSegmentByTime(info.time, segments);
        appendSegmentDelay(50, segments);

        switch (info.sportType) {
            case "RUNING":
                //配速
                appendSegment("pace.m4a", segments);
                // The pace goes through the duration reader with speed scaled by 1000, so speed is
                // treated as seconds; 330 becomes 330000 ms, spoken as 5 minutes 30 seconds.
                appendSegmentByTime((long) (info.speed * 1000), segments);
                appendSegmentDelay(50, segments);
                break;
            case "RIDING":
                //平均速度
                appendSegment("Raverage_speed.mp3", segments);
                //速度
                if (info.speed >= 0) {
                    appendSegmentByNumber(String.format(Locale.US, "%.02f", info.speed), segments);
                } else {
                    appendSegmentByNumber("0.0", segments);
                }
                //千米每小时
                appendSegment("Ekmph.mp3", 50, segments);
                break;
        }

        //本次运动共消耗
        appendSegment("Rgoal_complete_caloriecost.mp3", segments);
        //卡路里
        if (info.calorie >= 0) {
            // One decimal is kept, so a whole calorie value such as 88.0 still ends with the .0
            // clip.
            appendSegmentByNumber(String.format(Locale.US, "%.01f", info.calorie), segments);
        } else {
            appendSegmentByNumber("0.0", segments);
        }

        //卡
        appendSegment("Rcalorie.mp3", 50, segments);
        //完成运动
        appendSegment("Rcomplete.m4a", segments);

        return segments;
    }

    public List<VoicePool.VoiceSegment> buildAutoStopSegments(BuildInfo info) {
        List<VoicePool.VoiceSegment> segments = new ArrayList<>();
        //直播加油
        appendSegment("EliveCheers.mp3", segments);
        //你已经暂停运动超过
        appendSegment("Ralready_paused.mp3", segments);
        switch (info.sportType) {
            case "WALKING":
                // Walking and riding speak 1 through the number path, while running passes 30
                // straight to the integer path; both resolve to single table clips.
                appendSegmentByNumber("1", segments);
                appendSegment("Rwalking_auto_complete.mp3", segments);
                break;
            case "RIDING":
                appendSegmentByNumber("1", segments);
                appendSegment("Rcycling_auto_complete.mp3", segments);
                break;
            case "RUNING":
                appendSegmentByInteger("30", segments);
                appendSegment("Rrunning_auto_complete.mp3", segments);
                break;
        }
        return segments;
    }

    private void appendSegmentByType(String type, List<VoicePool.VoiceSegment> segments) {
        String fileName;
        // Any other type falls back to the walking clip.
        switch (type) {
            case "WALKING":
                fileName = "Rwalked_distance.mp3";
                break;
            case "RUNING":
                fileName = "Rrunned_distance.mp3";
                break;
            case "RIDING":
                fileName = "Rcycled_distance.mp3";
                break;
            default:
                fileName = "Rwalked_distance.mp3";
                break;
        }
        appendSegment(fileName, segments);
    }

    /**
     * Splits at the first dot, and the decimal part keeps its dot: "12.50" gives "12" and ".50". A
     * string without a dot is read as an integer only.
     */
    private void appendSegmentByNumber(String num, List<VoicePool.VoiceSegment> segments) {

        int mark = num.indexOf(".");
        if (mark == -1) {
            appendSegmentByInteger(num, segments);
        } else {
            String integer = num.substring(0, mark);
            appendSegmentByInteger(integer, segments);
            String decimal = num.substring(mark, num.length());
            appendSegmentByDecimal(decimal, segments);
        }
    }

    private void appendSegmentByInteger(String integer, List<VoicePool.VoiceSegment> segments) {
        //去除前面的零
        int zeroIndex = 0;
        int length = integer.length();
        int offset = length;
        for (int i = 0; i < length; i++) {
            char single = integer.charAt(i);
            if (single != '0') {
                break;
            }
            zeroIndex++;
            offset--;
        }

        // Two or more significant digits go through four-digit grouping. A single significant
        // digit, or none, is looked up directly.
        if (offset > 1) {
            //分组 每一组四个字符串 从 高位 低位 0-3 0表示千或者百或者十或者个
            List<String> group = new ArrayList<>();

            int end = length;
            // Cuts groups of four from the right and stops at the first significant digit; "12345"
            // gives ["1", "2345"].
            while (end > zeroIndex) {
                int start = end - 4;
                if (start < zeroIndex) {
                    start = zeroIndex;
                }
                group.add(0, integer.substring(start, end));
                end = start;
            }

            int length1 = group.size();
            for (int i = 0; i < length1; i++) {
                // isHigh is true for every group except the last, and have is true for every group
                // except the first. For 12345 the output is 1, ten-thousand, 2c and 1000, 3 and
                // 00, 40, 5.
                appendSegmentByThousand(group.get(i), i < length1 - 1, i > 0, segments);
                if (i < length1 - 1) {
                    //编码组 万 分组的时候，如果不是最低组需要补充 一个万 拼接到文件名后面需要增加一组0000
                    appendSegmentByStr("0000", segments);
                }
            }
        } else if ("2".equals(integer)) {
            appendSegmentByStr("2c", segments);
        } else {
            appendSegmentByStr(integer, segments);
        }
    }

    private void appendSegmentByDecimal(String decimal, List<VoicePool.VoiceSegment> segments) {
        // decimal always starts with the dot. A bare "." is read as .0. Otherwise the dot and the
        // first digit form one clip.
        if (decimal.length() == 1) {
            appendSegmentByStr(".0", segments);
        } else {
            int offset = 2;
            String group = decimal.substring(0, offset);
            appendSegmentByStr(group, segments);
            // Later digits are read one by one after trailing zeros are trimmed: ".50" gives only
            // .5, ".05" gives .0 then 5, and ".123" gives .1, 2, 3.
            if (decimal.length() > 2) {
                //处理后面的零
                int length = decimal.length();
                // Stops at offset, so the first decimal digit is never trimmed.
                while (length > offset) {
                    char single = decimal.charAt(length - 1);
                    if (single != '0') {
                        break;
                    }
                    length--;
                }

                for (int i = offset; i < length; i++) {
                    appendSegmentByStr(decimal.substring(i, i + 1), segments);
                }
            }
        }

    }

    /**
     * Reads one group of up to four digits as place-valued items, collapsing inner zeros: "1005"
     * gives 1000, 0, 5. As a non-first group, "0050" gives 0, 50.
     */
    private void appendSegmentByThousand(String thousand, boolean isHigh, boolean have, List<VoicePool.VoiceSegment> segments) {
        List<String> group = new ArrayList<>();

        int length = thousand.length();
        //是否有前导0
        boolean isLeadingZero = false;
        boolean lastIsSignificant = false;
        boolean lastIsZero = false;
        for (int i = 0; i < length; i++) {
            char single = thousand.charAt(i);
            if (single == '0') {
                // Zeros before any significant digit only set isLeadingZero and add nothing.
                if (!lastIsSignificant) {
                    isLeadingZero = true;
                } else if (!lastIsZero) {
                    //判断后面是不是都是0
                    boolean allZero = true;
                    for (int j = i + 1; j < length; j++) {
                        if (thousand.charAt(j) != '0') {
                            allZero = false;
                            break;
                        }
                    }
                    if (allZero) {
                        break;
                    }
                    String isZeroStr = "0";
                    group.add(isZeroStr);
                }
                lastIsZero = true;
            } else {
                lastIsSignificant = true;
                lastIsZero = false;
                // group.size() + 1 tells appendZero whether this digit is the first item of the
                // group, which the 2c rule needs.
                String item = appendZero(single, length - i, group.size() + 1);
                group.add(item);
            }
        }

        //不是最高组且有前导0 补一个0
        if (have && isLeadingZero && group.size() > 0) {
            group.add(0, "0");
        }
        //如果都是0 补一个0
        if (isHigh && have && group.size() == 0) {
            group.add(0, "0");
        }

        for (String item : group) {
            appendSegmentByStr(item, segments);
        }
    }

    /**
     * Builds the digit followed by dig - 1 zeros, so '3' with dig 3 gives "300". A 2 in the ones
     * place that starts its group gives "2c"; for this reason group "2" uses that clip, but "12"
     * ends with a plain "2".
     */
    private String appendZero(char value, int dig, int currentLength) {
        StringBuilder builder = new StringBuilder();
        builder.append(value);
        //读作两
        if (dig == 1 && value == '2' && currentLength == 1) {
            builder.append("c");
        } else {
            while (dig > 1) {
                builder.append("0");
                dig--;
            }
        }
        return builder.toString();
    }

    private void appendSegmentByStr(String num, List<VoicePool.VoiceSegment> segments) {
        // Maps one key to a clip file. A key matching no case appends nothing, because fileName
        // stays null.
        String fileName = null;
        switch (num) {
            //整百 拆分为 首位 + 百
            case "400":
            case "300":
            case "900":
            case "800":
            case "700":
            case "600":
            case "500":
            case "100":
                //将其进行首位拆分
                appendSegmentByStr(num.substring(0, 1), segments);
                appendSegmentByStr("00", segments);
                break;
            case "200":
                appendSegmentByStr("2c", segments);
                appendSegmentByStr("00", segments);
                break;
            //整千 拆分为 首位 + 千
            case "3000":
            case "4000":
            case "5000":
            case "6000":
            case "7000":
            case "8000":
                //将其进行首位拆分
                appendSegmentByStr(num.substring(0, 1), segments);
                appendSegmentByStr("000", segments);
                break;
            case "2000":
                appendSegmentByStr("2c", segments);
                appendSegmentByStr("000", segments);
                break;
            case "1000":
            case "9000":
                //将其进行首位拆分
                appendSegmentByStr(num.substring(0, 1), segments);
                appendSegmentByStr("000", segments);
                break;
            case "2c":
                fileName = "N002_3.mp3";
                break;
            case "2":
                fileName = "N002.mp3";
                break;
            case "4":
                fileName = "N004.mp3";
                break;
            case "5":
                fileName = "N005.mp3";
                break;
            case "00":
                fileName = "100.mp3";
                break;
            case "000":
                fileName = "1000.mp3";
                break;
            case "0000":
                fileName = "10000.mp3";
                break;
            case "3":
                fileName = "N003.mp3";
                break;
            case "30":
                fileName = "N030.mp3";
                break;
            case "6":
                fileName = "N006.mp3";
                break;
            case "7":
                fileName = "N007.mp3";
                break;
            case "8":
                fileName = "N008.mp3";
                break;
            case "9":
                fileName = "N009.mp3";
                break;
            case "1":
                fileName = "N001.mp3";
                break;
            case "10":
                fileName = "N010.mp3";
                break;
            case "20":
                fileName = "N020.mp3";
                break;
            case "40":
                fileName = "N040.mp3";
                break;
            case "50":
                fileName = "N050.mp3";
                break;
            case "60":
                fileName = "N060.mp3";
                break;
            case "70":
                fileName = "N070.mp3";
                break;
            case "80":
                fileName = "N080.mp3";
                break;
            case "90":
                fileName = "N090.mp3";
                break;
            case "0":
                fileName = "N000.mp3";
                break;
            case ".0":
                fileName = "N000.0.mp3";
                break;
            case ".1":
                fileName = "N000.1.mp3";
                break;
            case ".2":
                fileName = "N000.2.mp3";
                break;
            case ".3":
                fileName = "N000.3.mp3";
                break;
            case ".4":
                fileName = "N000.4.mp3";
                break;
            case ".5":
                fileName = "N000.5.mp3";
                break;
            case ".6":
                fileName = "N000.6.mp3";
                break;
            case ".7":
                fileName = "N000.7.mp3";
                break;
            case ".8":
                fileName = "N000.8.mp3";
                break;
            case ".9":
                fileName = "N000.9.mp3";
                break;
        }

        if (fileName != null) {
            appendSegment(fileName, segments);
        }
    }

    private void appendSegmentByTime(long mills, List<VoicePool.VoiceSegment> segments) {
        // Hours, minutes and seconds that are zero are skipped, and the millisecond remainder is
        // never spoken; a value under 1000 ms appends nothing.
        TimeFormat timeFormat = new TimeFormat(mills);

        long hours = timeFormat.getHours();
        if (hours != 0) {
            appendSegmentByInteger(String.format("%d", hours), segments);
            appendSegment("Rhours.mp3", segments);
        }

        long minute = timeFormat.getMinute();
        if (minute != 0) {
            //不足10 补0
            if (minute < 10 && hours != 0) {
                appendSegmentByStr("0", segments);
            }
            appendSegmentByInteger(String.format("%d", minute), segments);
            appendSegment("Eminutes.mp3", segments);
        }

        long second = timeFormat.getSeconds();
        if (second != 0) {
            appendSegmentByInteger(String.format("%d", second), segments);
            //秒
            appendSegment("Rseconds.mp3", segments);
        }
    }

    private void appendSegmentDelay(long millisecond, List<VoicePool.VoiceSegment> segments) {
        // The list must be non-empty. This overwrites the delay of the last segment rather than
        // adding a silent one.
        VoicePool.VoiceSegment finalSegment = segments.get(segments.size() - 1);
        finalSegment.setDelayNext(millisecond);
    }

    private void appendSegment(String fileName, List<VoicePool.VoiceSegment> segments) {
        // Defaults to no delay, normal speed and full volume.
        appendSegment(fileName, 0, 1f, 1f, segments);
    }

    private void appendSegment(String fileName, long delayNext, List<VoicePool.VoiceSegment> segments) {
        appendSegment(fileName, delayNext, 1f, 1f, segments);
    }

    private void appendSegment(String fileName, long delayNext, float speed, float volume, List<VoicePool.VoiceSegment> segments) {
        VoicePool.VoiceSegment segment = new VoicePool.VoiceSegment();
        segment.setFileName(fileName);
        segment.setDelayNext(delayNext);
        segment.setSpeed(speed);
        segment.setVolume(volume);
        segments.add(segment);
    }

    /**
     * Splits a millisecond count into whole hours, minutes within the hour, seconds within the
     * minute and leftover milliseconds.
     */
    private static class TimeFormat {

        // 时
        long hours = 0;
        // 分
        long minute = 0;
        // 秒
        long seconds = 0;
        // 毫秒
        long millisecond = 0;
        private long mills;

        public TimeFormat(long mills) {
            this.mills = mills;
            parse();
        }

        private void parse() {
            // 3725000 ms gives 1 hour, 2 minutes, 5 seconds and 0 ms.
            hours = mills / (60 * 60 * 1000);
            minute = (mills % (60 * 60 * 1000)) / (60 * 1000);
            seconds = (mills % (60 * 1000)) / 1000;
            millisecond = mills % 1000;
        }

        public long getHours() {
            return hours;
        }

        public long getMinute() {
            return minute;
        }

        public long getSeconds() {
            return seconds;
        }

        public long getMillisecond() {
            return millisecond;
        }
    }

    /**
     * The scripts match sportType only against "RUNING", "WALKING" and "RIDING"; time is in
     * milliseconds, and type defaults to the progress script.
     */
    public static class BuildInfo {
        public String sportType;
        public double kilometer;
        public long time;
        public double speed;
        public float calorie;

        public int type = TYPE_NORMAL;
    }

}
