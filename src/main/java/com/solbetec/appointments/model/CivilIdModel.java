/*
 * Holds a response that carries a success flag, a message string and a set of name, date, sex,
 * nationality and passport fields, each mapped to a JSON key by @SerializedName and reached
 * through plain getters and setters. Most of these fields are typed Object, so their runtime type
 * depends on what the JSON held, not on this class. Gson writes the fields directly by reflection
 * and does not call the setters.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CivilIdModel {

    /**
     * For an Object field, Gson picks the Java type from the JSON value. A string becomes String,
     * a number becomes Double and true or false becomes Boolean. An object becomes a LinkedTreeMap
     * and an array becomes an ArrayList. So a birthDate of 19900101 comes back as the Double
     * 1.9900101E7, not as text.
     */
    @SerializedName("birthDate")
    @Expose
    private Object birthDate;
    /**
     * callSuccessErrorMsg is the only String field here, so a JSON number under this key arrives
     * as its digits rather than as a Double.
     */
    @SerializedName("callSuccessErrorMsg")
    @Expose
    private String callSuccessErrorMsg;
    /**
     * civilID is an Object here, while EmployeeLoginModel stores civilid as a String. Matching the
     * two needs a conversion: toString on a parsed number gives forms such as "123.0", not "123".
     */
    @SerializedName("civilID")
    @Expose
    private Object civilID;
    @SerializedName("firstNameAr")
    @Expose
    private Object firstNameAr;
    @SerializedName("firstNameEn")
    @Expose
    private Object firstNameEn;
    @SerializedName("fourthNameAr")
    @Expose
    private Object fourthNameAr;
    @SerializedName("fourthNameEn")
    @Expose
    private Object fourthNameEn;
    @SerializedName("fullNameAr")
    @Expose
    private Object fullNameAr;
    @SerializedName("fullNameEn")
    @Expose
    private Object fullNameEn;
    /**
     * isSuccess is a boxed Boolean and stays null when the key is absent. Code that unboxes it,
     * such as if (getIsSuccess()), then throws NullPointerException.
     */
    @SerializedName("isSuccess")
    @Expose
    private Boolean isSuccess;
    @SerializedName("nationality")
    @Expose
    private Object nationality;
    @SerializedName("passportIssuePlace")
    @Expose
    private Object passportIssuePlace;
    @SerializedName("passportNo")
    @Expose
    private Object passportNo;
    @SerializedName("secondNameAr")
    @Expose
    private Object secondNameAr;
    @SerializedName("secondNameEn")
    @Expose
    private Object secondNameEn;
    @SerializedName("sex")
    @Expose
    private Object sex;
    @SerializedName("sexEn")
    @Expose
    private Object sexEn;
    @SerializedName("thirdNameAr")
    @Expose
    private Object thirdNameAr;
    @SerializedName("thirdNameEn")
    @Expose
    private Object thirdNameEn;

    /**
     * The Object getters return whatever instance Gson stored. Callers need an instanceof check
     * before casting, since the same key can yield a String in one response and a Double in
     * another.
     */
    public Object getCivilID() {
        return civilID;
    }

    public void setCivilID(Object civilID) {
        this.civilID = civilID;
    }

    public Object getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Object birthDate) {
        this.birthDate = birthDate;
    }

    public Object getFirstNameAr() {
        return firstNameAr;
    }

    public void setFirstNameAr(Object firstNameAr) {
        this.firstNameAr = firstNameAr;
    }

    public Object getSecondNameAr() {
        return secondNameAr;
    }

    public void setSecondNameAr(Object secondNameAr) {
        this.secondNameAr = secondNameAr;
    }

    public Object getThirdNameAr() {
        return thirdNameAr;
    }

    public void setThirdNameAr(Object thirdNameAr) {
        this.thirdNameAr = thirdNameAr;
    }

    public Object getFourthNameAr() {
        return fourthNameAr;
    }

    public void setFourthNameAr(Object fourthNameAr) {
        this.fourthNameAr = fourthNameAr;
    }

    public Object getFirstNameEn() {
        return firstNameEn;
    }

    public void setFirstNameEn(Object firstNameEn) {
        this.firstNameEn = firstNameEn;
    }

    public Object getSecondNameEn() {
        return secondNameEn;
    }

    public void setSecondNameEn(Object secondNameEn) {
        this.secondNameEn = secondNameEn;
    }

    public Object getThirdNameEn() {
        return thirdNameEn;
    }

    public void setThirdNameEn(Object thirdNameEn) {
        this.thirdNameEn = thirdNameEn;
    }

    public Object getFourthNameEn() {
        return fourthNameEn;
    }

    public void setFourthNameEn(Object fourthNameEn) {
        this.fourthNameEn = fourthNameEn;
    }

    public Object getSex() {
        return sex;
    }

    public void setSex(Object sex) {
        this.sex = sex;
    }

    public Object getNationality() {
        return nationality;
    }

    public void setNationality(Object nationality) {
        this.nationality = nationality;
    }

    public Object getPassportNo() {
        return passportNo;
    }

    public void setPassportNo(Object passportNo) {
        this.passportNo = passportNo;
    }

    public Object getPassportIssuePlace() {
        return passportIssuePlace;
    }

    public void setPassportIssuePlace(Object passportIssuePlace) {
        this.passportIssuePlace = passportIssuePlace;
    }

    /**
     * Gson binds fields, not accessors, so the getIsSuccess and setIsSuccess names have no effect
     * on the JSON key isSuccess.
     */
    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getCallSuccessErrorMsg() {
        return callSuccessErrorMsg;
    }

    public void setCallSuccessErrorMsg(String callSuccessErrorMsg) {
        this.callSuccessErrorMsg = callSuccessErrorMsg;
    }

    public Object getFullNameAr() {
        return fullNameAr;
    }

    public void setFullNameAr(Object fullNameAr) {
        this.fullNameAr = fullNameAr;
    }

    public Object getFullNameEn() {
        return fullNameEn;
    }

    public void setFullNameEn(Object fullNameEn) {
        this.fullNameEn = fullNameEn;
    }

    public Object getSexEn() {
        return sexEn;
    }

    public void setSexEn(Object sexEn) {
        this.sexEn = sexEn;
    }

}
