/*
 * Stateless helpers for input checks and display values. They convert dp to pixels, run pattern
 * checks on phone numbers, passwords and e-mail addresses, and build a readable device name from
 * Build fields. A civil ID gets a check-digit test, and an age is worked out from its leading
 * digits. convertCivilIdtoAge does no checks of its own, so it throws on strings shorter than
 * seven characters or with non-digits in the first seven places.
 */
package com.solbetec.appointments.utilities;

import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    /**
     * Uses the system display metrics, so no Context is needed. The cast truncates toward zero,
     * for example 16 dp at density 2.625 gives 42.0, which becomes 42 px.
     */
    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, displayMetrics);
        return px;
    }

    /**
     * A null argument throws NullPointerException, and a blank one returns false.
     */
    public static boolean validatePhoneNumber(String phoneNo) {
        if (phoneNo.trim().equalsIgnoreCase(""))
            return false;
        //validate phone numbers of exactly 8 characters made of digits, '-' or '+'
        Pattern pattern = Pattern.compile("^[0-9-1+]{8}$", Pattern.CASE_INSENSITIVE);
        // The blank check trims, but the match runs on the untrimmed string, so " 1234567" fails.
        Matcher matcher = pattern.matcher(phoneNo);
        return matcher.matches();
    }

    public static boolean isValidPassword(final String password) {

        Pattern pattern;

        // Each lookahead demands at least one uppercase letter, one lowercase letter, one digit
        // and one of #?!@$%^&*-, and the whole string must be at least 8 characters long. For
        // example, "Passw0rd!" passes, and "password1!" fails for lack of an uppercase letter.
        final String PASSWORD_PATTERN = "^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[#?!@$%^&*-]).{8,}$";

        pattern = Pattern.compile(PASSWORD_PATTERN);
        // The empty check comes first, so null returns false instead of throwing.
        return !TextUtils.isEmpty(password) && pattern.matcher(password).matches();
    }

    /**
     * Accepts exactly the same strings as isValidPassword.
     */
    public static boolean isValidPassword8Chars(final String password) {

        Pattern pattern;

        final String PASSWORD_PATTERN = "^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[#?!@$%^&*-]).{8,}$";

        pattern = Pattern.compile(PASSWORD_PATTERN);
        return !TextUtils.isEmpty(password) && pattern.matcher(password).matches();
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The prefix test is case-sensitive. When the model already begins with the manufacturer
        // string, only the capitalized model is returned. Otherwise the result is the capitalized
        // manufacturer, a space and the unchanged model.
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Upper-cases the first letter after the start or after any whitespace and leaves every other
     * character as it is. For example, "my phone 2x" becomes "My Phone 2X".
     */
    private static String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;
        String phrase = "";
        for (char c : arr) {
            // A non-letter such as '2' leaves capitalizeNext set, so the next letter is still
            // upper-cased.
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c);
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase += c;
        }
        return phrase;
    }


    public static boolean CheckEmailAddress(String TheEmail) {

        if (TheEmail.trim().equalsIgnoreCase(""))
            return false;

        Pattern r;
        Matcher m;
        //Regular expression to verify the e-mail format is valid
        r = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}");

        m = r.matcher(TheEmail);
        return m.matches();
    }

    public static boolean VerifyCivilId(String strCivilId) {

        if (strCivilId.trim().equalsIgnoreCase(""))
            return false;

        // Anything that is not a number returns false, as do a leading sign and strings that are
        // not exactly 12 characters long.
        try {
            Long.parseLong(strCivilId);
        } catch (NumberFormatException e) {
            return false;
        }
        // Worked case "290010100003": the weighted sum is 2*2+9*1+1*7+1*10 = 30, 30 % 11 = 8 and
        // 11 - 8 = 3, which matches the last digit.
        if (strCivilId.length() == 12 && Character.isDigit(strCivilId.charAt(0))) {
            int AI;
            int iChk;
            // weighted sum of the first 11 digits; the 12th digit is the check digit
            AI = (Integer.parseInt(strCivilId.substring(0, 1)) * 2
                    + Integer.parseInt(strCivilId.substring(1, 2)) * 1
                    + Integer.parseInt(strCivilId.substring(2, 3)) * 6
                    + Integer.parseInt(strCivilId.substring(3, 4)) * 3
                    + Integer.parseInt(strCivilId.substring(4, 5)) * 7
                    + Integer.parseInt(strCivilId.substring(5, 6)) * 9
                    + Integer.parseInt(strCivilId.substring(6, 7)) * 10
                    + Integer.parseInt(strCivilId.substring(7, 8)) * 5
                    + Integer.parseInt(strCivilId.substring(8, 9)) * 8
                    + Integer.parseInt(strCivilId.substring(9, 10)) * 4
                    + Integer.parseInt(strCivilId.substring(10, 11)) * 2);
            // A remainder of 0 gives 11 and a remainder of 1 gives 10, and no single check digit
            // can equal either, so such IDs always fail.
            iChk = 11 - (AI % 11);

            if (Integer.parseInt(strCivilId.substring(11, 12)) == iChk)
                return true;
        }
        return false;
    }

    /**
     * The first digit picks the century (2 for the 1900s, 3 for the 2000s), digits 2-3 give the
     * year, 4-5 the month and 6-7 the day. For example, "290010100003" means 1 Jan 1990, which
     * gives "34" on 15 Mar 2024. Any other century digit leaves the birth date at today, so the
     * result is "0".
     */
    public static String convertCivilIdtoAge(String strCivilId) {

        int age = 0;
        int year = 0;
        int month = 0;
        int day = 0;

        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        // Each pair is built by joining two single digits and parsing them, so "9" and "0" give
        // 90.
        int cent_digit = Integer.parseInt(strCivilId.substring(0, 1));
        year = Integer.parseInt(strCivilId.substring(1, 2));
        year = Integer.parseInt(String.valueOf(year) + String.valueOf(Integer.parseInt(strCivilId.substring(2, 3))));
        month = Integer.parseInt(strCivilId.substring(3, 4));
        month = Integer.parseInt(String.valueOf(month) + String.valueOf(Integer.parseInt(strCivilId.substring(4, 5))));
        day = Integer.parseInt(strCivilId.substring(5, 6));
        day = Integer.parseInt(String.valueOf(day) + String.valueOf(Integer.parseInt(strCivilId.substring(6, 7))));

        // Calendar months are zero-based
        if (cent_digit == 2) {
            // set keeps today's time-of-day fields, and the lenient Calendar rolls an out-of-range
            // day or month into the following month or year.
            year += 1900;
            dob.set(year, month - 1, day);
        } else if (cent_digit == 3) {
            year += 2000;
            dob.set(year, month - 1, day);
        }

        // Only the year difference is taken here, and the month/day check below corrects it.
        age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        // The age drops by one if this year's birthday has not come yet, judged by month and day.
        if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH) || (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }

        // The age is returned as a decimal string.
        Integer ageInt = new Integer(age);

        return ageInt.toString();
    }

}
