/*
 * Static helpers that rewrite date strings from one pattern into another or format today's date,
 * creating new SimpleDateFormat objects on every call. Most converters parse with one pattern and
 * format with another, using the Arabic locale when the language argument is "ar" (ignoring case)
 * and English otherwise. Any exception inside a converter, including a null language argument,
 * makes it return an empty string. AddDate and AddDateToCurrentDate do their arithmetic on a
 * Calendar instead and have no such catch. No state is shared between calls.
 */
package com.solbetec.appointments.utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * Rewrites month/day/year as year-month-day, for example "03/15/2024" becomes "2024-03-15".
     * Parsing is lenient by default, so "13/01/2024" rolls over to "2025-01-01" instead of
     * failing.
     */
    public static String convertDate(String strDate) {
        String date = "";
        try {

            Locale locale = new Locale("en");
            SimpleDateFormat f = new SimpleDateFormat("MM/dd/yyyy", locale);
            // parse(String) reads from the start of the text and may ignore anything left after
            // the matched pattern.
            Date d = f.parse(strDate);

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", locale);
            date = format.format(d);
        } catch (Exception ignored) {
        }
        return date;
    }

    /**
     * Turns an ISO-style timestamp into day, short month name and year, for example
     * "2024-03-15T10:20:30" with "en" becomes "15 Mar 2024". The time part is dropped.
     */
    public static String convertDateSickLeave(String strDate, String langu) {
        String date = "";
        try {


            Locale locale;
            SimpleDateFormat f;
            // Both branches parse with the same pattern. The locale is the only difference, and it
            // also sets the language of the output month name.
            if (langu.equalsIgnoreCase("ar")) {
                locale = new Locale("ar");
                f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
            } else {
                locale = new Locale("en");
                f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
            }
            Date d = f.parse(strDate);

            SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", locale);
            date = format.format(d);
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * Reads day.month.year and writes day, month name and year, using the Arabic locale for both
     * steps whatever language the app uses.
     */
    public static String convertDateS(String strDate) {
        String date = "";
        try {
            Locale locale = new Locale("ar");
            SimpleDateFormat f = new SimpleDateFormat("dd.MM.yyyy", locale);
            Date d = f.parse(strDate);
            SimpleDateFormat format1 = new SimpleDateFormat("dd MMM yyyy", locale);
            date = format1.format(d);
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * Turns a 12-hour timestamp into day, month name, year, two spaces, then hours and minutes
     * without seconds. For example, with "en", "03/15/2024 02:05:09 PM" becomes "15 Mar 2024
     * 02:05 PM".
     */
    public static String convertDateTime(String strDate, String langu) {
        String date = "";
        try {

            Locale locale;
            SimpleDateFormat f;
            if (langu.equalsIgnoreCase("ar")) {
                locale = new Locale("ar");
                f = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", locale);
            } else {
                locale = new Locale("en");
                f = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", locale);
            }
            Date d = f.parse(strDate);

            SimpleDateFormat format1 = new SimpleDateFormat("dd MMM yyyy  hh:mm a", locale);
            date = format1.format(d);
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * Turns compact year-month-day into dashed day-month-year, for example "20240315" becomes
     * "15-03-2024".
     */
    public static String convertDateVac(String strDate, String langu) {
        String date = "";
        try {


            Locale locale;
            SimpleDateFormat f;
            if (langu.equalsIgnoreCase("ar")) {
                locale = new Locale("ar");
                f = new SimpleDateFormat("yyyyMMdd", locale);
            } else {
                locale = new Locale("en");
                f = new SimpleDateFormat("yyyyMMdd", locale);
            }
            Date d = f.parse(strDate);

            SimpleDateFormat format1 = new SimpleDateFormat("dd-MM-yyyy", locale);
            date = format1.format(d);
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * Swaps month/day/year into day/month/year, for example "03/15/2024" becomes "15/03/2024".
     */
    public static String convertDateFormate(String strDate, String langu) {
        String date = "";
        try {

            Locale locale;
            SimpleDateFormat f;
            if (langu.equalsIgnoreCase("ar")) {
                locale = new Locale("ar");
                f = new SimpleDateFormat("MM/dd/yyyy", locale);
            } else {
                locale = new Locale("en");
                f = new SimpleDateFormat("MM/dd/yyyy", locale);
            }
            Date d = f.parse(strDate);

            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", locale);
            date = format.format(d);
        } catch (Exception ignored) {
        }
        return date;
    }

    /**
     * Turns day/month/year into a timestamp at midnight, because the input carries no time. For
     * example, "15/03/2024" becomes "2024-03-15T00:00:00".
     */
    public static String convertDateTFormate(String strDate, String langu) {
        String date = "";
        try {

            Locale locale;
            SimpleDateFormat f;
            if (langu.equalsIgnoreCase("ar")) {
                locale = new Locale("ar");
                f = new SimpleDateFormat("dd/MM/yyyy", locale);
            } else {
                locale = new Locale("en");
                f = new SimpleDateFormat("dd/MM/yyyy", locale);
            }
            Date d = f.parse(strDate);

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
            date = format.format(d);
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * Turns day/month/year into day, month name and year, for example "15/03/2024" with "en"
     * becomes "15 Mar 2024".
     */
    public static String convertDateFormateHospital(String strDate, String langu) {
        String date = "";
        try {


            Locale locale;
            SimpleDateFormat f;
            if (langu.equalsIgnoreCase("ar")) {
                locale = new Locale("ar");
                f = new SimpleDateFormat("dd/MM/yyyy", locale);
            } else {
                locale = new Locale("en");
                f = new SimpleDateFormat("dd/MM/yyyy", locale);
            }
            Date d = f.parse(strDate);

            SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", locale);
            date = format.format(d);
        } catch (Exception ignored) {
        }
        return date;
    }

    /**
     * Today's date in the device's default time zone, with English digits.
     */
    public static String getcurrentDate() {
        Locale locale = new Locale("en");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", locale);
        return f.format(new Date());
    }

    /**
     * lang is used directly as a language code for the month name.
     */
    public static String getcurrentDate(String lang) {
        Locale locale = new Locale(lang);
        SimpleDateFormat f = new SimpleDateFormat("dd MMM yyyy", locale);
        return f.format(new Date());
    }

    public static String getcurrentDateUpdate() {
        Locale locale = new Locale("en");
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", locale);
        return f.format(new Date());
    }

    /**
     * Counts from the current moment and formats with the device's default locale, for example
     * days = 2 on 15 Mar 2024 gives "17 Mar 2024".
     */
    public static String AddDate(String date, int days) {
        String pattern = "dd MMM yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date now = new Date();
        System.out.println(simpleDateFormat.format(now));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        // Calendar.add carries across months and years, so 30 Dec plus 3 days lands on 02 Jan of
        // the next year.
        calendar.add(Calendar.DATE, days);
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Adds days to a parsed ISO-style timestamp, for example "2024-03-15T08:00:00" plus 10 gives
     * "25 Mar 2024". lang only affects parsing, because the output uses the default locale.
     */
    public static String AddDateToCurrentDate(String lang, int days, String dateString) {
        Locale locale = new Locale(lang);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
        Calendar calendar = Calendar.getInstance();
        try {
            // If parsing fails, the stack trace is printed and the calendar keeps the current
            // time, so the days are counted from now.
            calendar.setTime(format.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.add(Calendar.DATE, days);
        return new SimpleDateFormat("dd MMM yyyy").format(calendar.getTime());
    }


    public static String getcurrentDateSick(String lang) {
        Locale locale = new Locale(lang);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", locale);
        return f.format(new Date());
    }

    /**
     * Same pattern as getcurrentDate(String).
     */
    public static String getcurrentDateSickLeave(String lang) {
        Locale locale = new Locale(lang);
        SimpleDateFormat f = new SimpleDateFormat("dd MMM yyyy", locale);
        return f.format(new Date());
    }

    /**
     * Reverses the day, month name and year form into compact digits, for example "15 Mar 2024"
     * with "en" becomes "20240315". The month abbreviation must match the chosen locale.
     */
    public static String convertDateSicKLeave(String strDate, String langu) {
        String date = "";
        try {


            Locale locale;
            SimpleDateFormat f;
            if (langu.equalsIgnoreCase("ar")) {
                locale = new Locale("ar");
                f = new SimpleDateFormat("dd MMM yyyy", locale);
            } else {
                locale = new Locale("en");
                f = new SimpleDateFormat("dd MMM yyyy", locale);
            }
            Date d = f.parse(strDate);

            SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMdd", locale);
            date = format1.format(d);
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * ISO-style timestamp to day, month and year without separators, for example
     * "2024-03-15T10:20:30" becomes "15032024".
     */
    public static String convertDateReport(String strDate, String langu) {
        String date = "";
        try {

            Locale locale;
            SimpleDateFormat f;
            if (langu.equalsIgnoreCase("ar")) {
                locale = new Locale("ar");
                f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
            } else {
                locale = new Locale("en");
                f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
            }
            Date d = f.parse(strDate);

            SimpleDateFormat format = new SimpleDateFormat("ddMMyyyy", locale);
            date = format.format(d);
        } catch (Exception e) {
        }
        return date;
    }


    /**
     * Same conversion as convertDateReport.
     */
    public static String convertDateLastSickLeaveDetails(String strDate, String langu) {
        String date = "";
        try {

            Locale locale;
            SimpleDateFormat f;
            if (langu.equalsIgnoreCase("ar")) {
                locale = new Locale("ar");
                f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
            } else {
                locale = new Locale("en");
                f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
            }
            Date d = f.parse(strDate);

            SimpleDateFormat format = new SimpleDateFormat("ddMMyyyy", locale);
            date = format.format(d);
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * Keeps only the date part of an ISO-style timestamp, for example "2024-03-15T10:20:30"
     * becomes "2024-03-15".
     */
    public static String convertDateCHS(String strDate, String langu) {
        String date = "";
        try {
            Locale locale;
            SimpleDateFormat f;
            if (langu.equalsIgnoreCase("ar")) {
                locale = new Locale("ar");
                f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
            } else {
                locale = new Locale("en");
                f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
            }
            Date d = f.parse(strDate);

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", locale);
            date = format.format(d);
        } catch (Exception ignored) {
        }
        return date;
    }

    /**
     * ISO-style timestamp to compact year-month-day, for example "2024-03-15T10:20:30" becomes
     * "20240315".
     */
    public static String convertDatetoStringg(String strDate, String langu) {
        String date = "";
        try {

            Locale locale;
            SimpleDateFormat f;
            if (langu.equalsIgnoreCase("ar")) {
                locale = new Locale("ar");
                f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
            } else {
                locale = new Locale("en");
                f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
            }
            Date d = f.parse(strDate);

            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", locale);
            date = format.format(d);
        } catch (Exception ignored) {
        }
        return date;
    }

}
