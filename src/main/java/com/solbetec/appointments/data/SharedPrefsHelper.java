/*
 * Stores the app's settings and session fields as key-value pairs in one private SharedPreferences
 * file named by MY_PREFS. The constructor opens that file, and every getter and setter then works
 * on that same instance, with each setter making its own edit and applying it. Reads never fail on
 * a missing key: the string getters fall back to "", except the notification status, which falls
 * back to "0". The notification flag falls back to true and the from-main flag to false. Each key
 * is always written and read as one type, which keeps the typed getters from meeting a value of
 * the wrong type.
 */
package com.solbetec.appointments.data;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsHelper {
    //SharedPreferences Constants====================

    public static final String MY_PREFS = "MY_PREFS";
    public static final String LANGUAGE = "language";
    public static final String USER_ID = "userId";
    /**
     * Not the string of NOTIFICATION below, so the String status and the boolean flag keep
     * separate entries.
     */
    public static final String NOTIFICATION_STATUS = "notificationStatus";
    public static final String TOKEN = "token";
    public static final String USERNAME_LAWYER = "userNameLawyer";
    public static final String CHATLIST = "chatList";
    public static final String EMAIL_LAWYER = "emailLawyer";
    public static final String PHONE_LAWYER = "phoneLawyer";
    public static final String PASSWORD_LAWYER = "passwordLawyer";
    public static final String LAWYER_ID = "lawyerId";
    public static final String CLIENT_ID = "clientId";
    public static final String EMAIL_CLIENT = "emailClient";
    public static final String PASSWORD_CLIENT = "passwordClient";
    public static final String NO_OF_APPOINTMENTS_LAWYER ="appoinmentLawyer" ;
    public static final String NO_OF_APPOINTMENTS_CLIENT = "appointmentClient";
    public static final String FROM_MAIN="fromMain";
    public static final String CIVIL_ID="civilid";
    public static final String Password="password";
    public static final String VERIFY="verify";


    /**
     * Set only by the constructor. getSharedPreferences hands back one shared instance per file
     * name within the process, so several helpers built on MY_PREFS see each other's writes at
     * once.
     */
    SharedPreferences mSharedPreferences;

    /**
     * Key of the boolean notification flag. Unlike the other keys it is private, so only
     * getNOTIFICATION and setNotification reach it.
     */
    private static final String NOTIFICATION = "notification";

    public void setVerify(String verify)
    {

        // apply() updates the in-memory value at once and writes to disk in the background. A
        // following getVerify therefore sees the new value, but no write error is ever reported to
        // the caller.
        mSharedPreferences.edit().putString(VERIFY,verify).apply();
    }
    public String getVerify()
    {
        return mSharedPreferences.getString(VERIFY,"");
    }
    public void setFromMain(boolean fromMain)
    {

        // Stored as a boolean. Reading FROM_MAIN with getString would throw ClassCastException, so
        // this key must stay boolean-only.
        mSharedPreferences.edit().putBoolean(FROM_MAIN,fromMain).apply();
    }
    public boolean getFromMain()
    {
        return mSharedPreferences.getBoolean(FROM_MAIN,false);
    }
    public void setCivilId(String civilid)
    {

        // Passing null to putString removes the entry, so a later getCivilId returns "" again; the
        // same holds for every String setter here.
        mSharedPreferences.edit().putString(CIVIL_ID,civilid).apply();
    }
    public String getCivilId()
    {
        return mSharedPreferences.getString(CIVIL_ID,"");
    }
    public void setPassword(String password)
    {

        mSharedPreferences.edit().putString(Password,password).apply();
    }
    public String getPassword()
    {
        return mSharedPreferences.getString(Password,"");
    }

    public SharedPrefsHelper(Context context) {
        // MODE_PRIVATE limits the file to this app. The Context must be non-null because it is
        // used here straight away.
        mSharedPreferences = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE);
    }
    public boolean getNOTIFICATION() {
        // Falls back to true, so on a fresh install or after clear() notifications count as on.
        return mSharedPreferences.getBoolean(NOTIFICATION, true);
    }

    public void setNotification(boolean notification) {
        mSharedPreferences.edit().putBoolean(NOTIFICATION, notification).apply();
    }


    public void clear()
    {
        // Removes every key in the file at once, including language and the notification flag, not
        // only login data. The single apply commits the whole removal.
        mSharedPreferences.edit().clear().apply();
    }
    public void putLanguage(String language)
    {
        mSharedPreferences.edit().putString(LANGUAGE,language).apply();
    }
    public void setChatlist(String chatlist)
    {
        mSharedPreferences.edit().putString(CHATLIST,chatlist).apply();
    }


    public String getChatlist()
    {
        return mSharedPreferences.getString(CHATLIST,"");
    }


    public String getLanguage()
    {
        return mSharedPreferences.getString(LANGUAGE, "");
    }
    public void setNoOfAppointmentsLawyer(String  noOfAppointments)
    {

        // Counts are kept as strings with no numeric check, so any text passed in is stored as it
        // is.
        mSharedPreferences.edit().putString(NO_OF_APPOINTMENTS_LAWYER,noOfAppointments).apply();
    }
    public String getNoOfAppointmentsLawyer()
    {
        return mSharedPreferences.getString(NO_OF_APPOINTMENTS_LAWYER,"");
    }
    public void setNoOfAppointmentsClient(String  noOfAppointments)
    {

        mSharedPreferences.edit().putString(NO_OF_APPOINTMENTS_CLIENT,noOfAppointments).apply();
    }
    public String getNoOfAppointmentsClient()
    {
        return mSharedPreferences.getString(NO_OF_APPOINTMENTS_CLIENT,"");
    }

    public void setUserId(String userId)
    {

        mSharedPreferences.edit().putString(USER_ID,userId).apply();
    }
    public String getUserId()
    {
        return mSharedPreferences.getString(USER_ID,"");
    }

    public void setNotificationStatus(String status)
    {

        mSharedPreferences.edit().putString(NOTIFICATION_STATUS,status).apply();
    }
    public String getNotificationStatus()
    {
        // Returns "0" when the key is absent, unlike the "" fallback of the other string getters.
        return mSharedPreferences.getString(NOTIFICATION_STATUS,"0");
    }
    public void setToken(String token)
    {
        mSharedPreferences.edit().putString(TOKEN,token).apply();
    }


    public String getToken()
    {
        return mSharedPreferences.getString(TOKEN,"");
    }
    public void setUsernameLawyer(String usernameLawyer)
    {
        mSharedPreferences.edit().putString(USERNAME_LAWYER,usernameLawyer).apply();
    }


    public String getUsernameLawyer()
    {
        return mSharedPreferences.getString(USERNAME_LAWYER,"");
    }
    public void setEmailLawyer(String emailLawyer)
    {
        mSharedPreferences.edit().putString(EMAIL_LAWYER,emailLawyer).apply();
    }


    public String getEmailLawyer()
    {
        return mSharedPreferences.getString(EMAIL_LAWYER,"");
    }
    public void setPhoneLawyer(String phoneLawyer)
    {
        mSharedPreferences.edit().putString(PHONE_LAWYER,phoneLawyer).apply();
    }


    public String getPhoneLawyer()
    {
        return mSharedPreferences.getString(PHONE_LAWYER,"");
    }
    public void setPasswordLawyer(String passwordLawyer)
    {
        mSharedPreferences.edit().putString(PASSWORD_LAWYER,passwordLawyer).apply();
    }


    public String getPasswordLawyer()
    {
        return mSharedPreferences.getString(PASSWORD_LAWYER,"");
    }
    public void setLawyerId(String lawyerId)
    {
        // Each setter issues its own edit, so saving several fields in a row takes several
        // separate apply calls rather than one batched write.
        mSharedPreferences.edit().putString(LAWYER_ID,lawyerId).apply();
    }


    public String getLawyerId()
    {
        return mSharedPreferences.getString(LAWYER_ID,"");
    }
    public void setEmailClient(String clientEmail)
    {
        mSharedPreferences.edit().putString(EMAIL_CLIENT,clientEmail).apply();
    }


    public String getEmailClient()
    {
        return mSharedPreferences.getString(EMAIL_CLIENT,"");
    }
    public void setPasswordClient(String passwordClient)
    {
        mSharedPreferences.edit().putString(PASSWORD_CLIENT,passwordClient).apply();
    }


    public String getPasswordClient()
    {
        return mSharedPreferences.getString(PASSWORD_CLIENT,"");
    }
    public void setClientId(String clientId)
    {
        mSharedPreferences.edit().putString(CLIENT_ID,clientId).apply();
    }


    public String getClientId()
    {
        return mSharedPreferences.getString(CLIENT_ID,"");
    }

}
