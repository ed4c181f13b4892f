/*
 * Date helpers over yyyy-MM-dd text, parsed in the device's default time zone.
 */
package com.app.dingdong.client.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DDDateUtils {

    /**
     * Returns seconds since the epoch as text, dropping milliseconds by integer division, or null
     * when the text does not match the pattern.
     */
    public static String getTimeStampForDateTime2(String dateTime) {
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(dateTime).getTime() / 1000);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getNowDate2() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * Returns -1, 0 or 1 by comparing the parsed dates; for example, "2021-01-01" against
     * "2020-01-01" gives 1. Unparsable input also gives 0, the same as equal dates.
     */
    public static int compare_datebig(String date1, String date2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            return format.parse(date1).compareTo(format.parse(date2));
        } catch (ParseException e) {
            return 0;
        }
    }
}
