/*
 * Gives the rest of the app one object for reading and writing its saved settings and session
 * fields, such as language, user and lawyer or client identifiers, credentials, token, appointment
 * counts and notification state. Every method except getContext hands the call straight to the
 * SharedPrefsHelper passed in, so keys, defaults and storage all live there, and this class adds
 * no caching or checks. The Context is only kept and returned; nothing here uses it to reach
 * storage.
 */
package com.solbetec.appointments.data;

import android.content.Context;

public class DataManager {
    /**
     * Holds every stored value and must be non-null, since each accessor below uses it without a
     * check.
     */
    SharedPrefsHelper mSharedPrefsHelper;
    /**
     * Kept only so getContext can return it; no other method here reads it.
     */
    Context context;

    public DataManager(SharedPrefsHelper mSharedPrefsHelper, Context context) {
        this.mSharedPrefsHelper = mSharedPrefsHelper;
        this.context=context;
    }

    /**
     * Wipes the whole preferences file, not just login data, so language and notification choices
     * reset too. Afterwards most string getters return "", getNotificationStatus returns "0",
     * getNOTIFICATION returns true and getFromMain returns false.
     */
    public void clear()
    {
        mSharedPrefsHelper.clear();
    }

    public Context getContext() {
        return context;
    }

    /**
     * Boolean flag stored under its own key; it reads false until it is first set, and again after
     * clear.
     */
    public void setFromMain(boolean setfromMain)
    {
        mSharedPrefsHelper.setFromMain(setfromMain);
    }
    public boolean getFromMain()
    {
        return mSharedPrefsHelper.getFromMain();
    }
    public void saveLanguage(String language)
    {
        mSharedPrefsHelper.putLanguage(language);
    }

    /**
     * Returns "" when no language has been saved, so callers must treat an empty value as unset.
     */
    public String getLanguage() {
        return mSharedPrefsHelper.getLanguage();
    }
    public void saveUserId(String userId)
    {
        mSharedPrefsHelper.setUserId(userId);
    }

    public String getUserId() {
        return mSharedPrefsHelper.getUserId();
    }

    /**
     * Stores a String under its own key, apart from the boolean that setNotification stores.
     */
    public void setNotificationStatus(String status)
    {
        mSharedPrefsHelper.setNotificationStatus(status);
    }

    /**
     * Falls back to "0", not "", when nothing has been stored.
     */
    public String getNotificationStatus() {
        return mSharedPrefsHelper.getNotificationStatus();
    }

    public void setToken(String token)
    {
        mSharedPrefsHelper.setToken(token);
    }
    public String getToken() {
        return mSharedPrefsHelper.getToken();
    }
    public void setUsernameLawyer(String usernameLawyer)
    {
        mSharedPrefsHelper.setUsernameLawyer(usernameLawyer);
    }

    public String getUsernameLawyer() {
        return mSharedPrefsHelper.getUsernameLawyer();
    }
    public void setEmailLawyer(String emailLawyer)
    {
        mSharedPrefsHelper.setEmailLawyer(emailLawyer);
    }

    public void setVerify(String verify)
    {
        mSharedPrefsHelper.setVerify(verify);
    }

    public String getVerify()
    {
        return mSharedPrefsHelper.getVerify();
    }

    public String getEmailLawyer() {
        return mSharedPrefsHelper.getEmailLawyer();
    }
    public void setPhoneLawyer(String phoneLawyer)
    {
        mSharedPrefsHelper.setPhoneLawyer(phoneLawyer);
    }

    public String getPhoneLawyer() {
        return mSharedPrefsHelper.getPhoneLawyer();
    }
    public void setPasswordLawyer(String passwordLawyer)
    {
        mSharedPrefsHelper.setPasswordLawyer(passwordLawyer);
    }

    public String getPasswordLawyer() {
        return mSharedPrefsHelper.getPasswordLawyer();
    }
    public void setLawyerId(String lawyerId)
    {
        mSharedPrefsHelper.setLawyerId(lawyerId);
    }

    public String getLawyerId() {
        return mSharedPrefsHelper.getLawyerId();
    }
    public void setClientId(String clientId)
    {
        mSharedPrefsHelper.setClientId(clientId);
    }

    public String getClientId() {
        return mSharedPrefsHelper.getClientId();
    }
    public void setEmailClient(String emailClient)
    {
        mSharedPrefsHelper.setEmailClient(emailClient);
    }

    public String getEmailClient() {
        return mSharedPrefsHelper.getEmailClient();
    }
    public void setPasswordClient(String passwordClient)
    {
        mSharedPrefsHelper.setPasswordClient(passwordClient);
    }

    public String getPasswordClient() {
        return mSharedPrefsHelper.getPasswordClient();
    }

    /**
     * Reads the boolean flag, which falls back to true, so notifications count as on until
     * setNotification(false) is called.
     */
    public boolean getNOTIFICATION() {
        return mSharedPrefsHelper.getNOTIFICATION();
    }
    public void setNotification(boolean notification)
    {
        mSharedPrefsHelper.setNotification(notification);
    }
    /**
     * The count travels as a String. A caller that parses it with Integer.parseInt must handle the
     * "" returned before any value is saved, because parsing "" throws NumberFormatException.
     */
    public void setNoOfAppointmentsLawyer(String  noOfAppointments)
    {
        mSharedPrefsHelper.setNoOfAppointmentsLawyer(noOfAppointments);
    }

    public String getNoOfAppointmentsLawyer() {
        return mSharedPrefsHelper.getNoOfAppointmentsLawyer();
    }
    public void setNoOfAppointmentsClient(String  noOfAppointments)
    {
        mSharedPrefsHelper.setNoOfAppointmentsClient(noOfAppointments);
    }

    public String getNoOfAppointmentsClient() {
        return mSharedPrefsHelper.getNoOfAppointmentsClient();
    }

    /**
     * Stores the chat list as one opaque String; any serialising and parsing happen in the caller.
     */
    public void setChatlist(String chatlist)
    {
        mSharedPrefsHelper.setChatlist(chatlist);
    }

    public String getChatlist() {
        return mSharedPrefsHelper.getChatlist();
    }
    public void setCivilId(String civilId)
    {
        mSharedPrefsHelper.setCivilId(civilId);
    }

    public String getCivilId() {
        return mSharedPrefsHelper.getCivilId();
    }

    /**
     * Uses a key separate from setPasswordLawyer and setPasswordClient, so the three password
     * entries never overwrite each other.
     */
    public void setPassword(String Password)
    {
        mSharedPrefsHelper.setPassword(Password);
    }

    public String getPassword() {
        return mSharedPrefsHelper.getPassword();
    }



}
