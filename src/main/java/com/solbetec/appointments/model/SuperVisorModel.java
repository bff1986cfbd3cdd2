/*
 * Holds one employee record as a flat set of string properties that Gson fills from JSON, each
 * field bound to a lower-case key by its @SerializedName annotation. Every value is kept as a
 * String, including dates, identifiers and fields named like flags such as ismanager, so any
 * parsing or comparison happens in the caller. Gson writes the fields directly by reflection, so
 * the setters run only when other code calls them. Each getter and setter just reads or replaces
 * the single field it names, with no checks or conversions.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor, so Gson and other code use the implicit no-argument one. A new
 * instance has every field null until it is set.
 */
public class SuperVisorModel {
    @SerializedName("birthdate")
    @Expose
    private String birthdate;
    @SerializedName("cardholder")
    @Expose
    private String cardholder;
    @SerializedName("civilid")
    @Expose
    private String civilid;
    /**
     * Several properties come in pairs of a value and a matching ...id key, such as department and
     * departmentid or sector and sectorid. The two are independent strings, and nothing here keeps
     * them consistent with each other.
     */
    @SerializedName("department")
    @Expose
    private String department;
    @SerializedName("departmentid")
    @Expose
    private String departmentid;
    @SerializedName("domainusername")
    @Expose
    private String domainusername;
    /**
     * The dutytime and dutytimeid pair follows the same pattern. Gson sets each one only from its
     * own key, so a payload carrying only one of them leaves the other null.
     */
    @SerializedName("dutytime")
    @Expose
    private String dutytime;
    @SerializedName("dutytimeid")
    @Expose
    private String dutytimeid;
    @SerializedName("employeename")
    @Expose
    private String employeename;
    @SerializedName("employeestatus")
    @Expose
    private String employeestatus;
    @SerializedName("employeetype")
    @Expose
    private String employeetype;
    @SerializedName("employeetypeid")
    @Expose
    private String employeetypeid;
    @SerializedName("filenumber")
    @Expose
    private String filenumber;
    @SerializedName("financialgrade")
    @Expose
    private String financialgrade;
    @SerializedName("financialgradearea")
    @Expose
    private String financialgradearea;
    @SerializedName("financialgradetype")
    @Expose
    private String financialgradetype;
    @SerializedName("fingerprintid")
    @Expose
    private String fingerprintid;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * The hire date is kept as raw text, like birthdate. No date type or format is applied here,
     * so parse it before comparing or sorting.
     */
    @SerializedName("hireddate")
    @Expose
    private String hireddate;
    /**
     * The same key also appears on SuperVisorResult. Both are plain strings, and this class does
     * no conversion between the two.
     */
    @SerializedName("islinesupervisorof")
    @Expose
    private String islinesupervisorof;
    /**
     * This is a String, not a boolean, so a check must compare text. A missing key leaves it null
     * rather than false.
     */
    @SerializedName("ismanager")
    @Expose
    private String ismanager;
    @SerializedName("jobtitle")
    @Expose
    private String jobtitle;
    @SerializedName("jobtitleid")
    @Expose
    private String jobtitleid;
    @SerializedName("organization")
    @Expose
    private String organization;
    @SerializedName("organizationid")
    @Expose
    private String organizationid;
    @SerializedName("organizationunitid")
    @Expose
    private String organizationunitid;
    /**
     * The level is held as text. Ordering it numerically requires parsing first, and a null value
     * must be handled before that.
     */
    @SerializedName("organizationunitlevel")
    @Expose
    private String organizationunitlevel;
    @SerializedName("personelno")
    @Expose
    private String personelno;
    @SerializedName("section")
    @Expose
    private String section;
    @SerializedName("sectionid")
    @Expose
    private String sectionid;
    @SerializedName("sector")
    @Expose
    private String sector;
    @SerializedName("sectorid")
    @Expose
    private String sectorid;
    @SerializedName("subdepartment")
    @Expose
    private String subdepartment;
    @SerializedName("subdepartmentid")
    @Expose
    private String subdepartmentid;
    @SerializedName("subsection")
    @Expose
    private String subsection;
    @SerializedName("subsectionid")
    @Expose
    private String subsectionid;
    @SerializedName("workcenter")
    @Expose
    private String workcenter;
    @SerializedName("workcenterid")
    @Expose
    private String workcenterid;
    @SerializedName("workschedulerule")
    @Expose
    private String workschedulerule;
    @SerializedName("workscheduletime")
    @Expose
    private String workscheduletime;
    /**
     * The last three keys follow the work schedule fields rather than sitting beside their name
     * counterparts, and nationalityid has no name counterpart here at all. Field order has no
     * effect on how Gson matches keys.
     */
    @SerializedName("employeestatusid")
    @Expose
    private String employeestatusid;
    @SerializedName("genderid")
    @Expose
    private String genderid;
    @SerializedName("nationalityid")
    @Expose
    private String nationalityid;

    /**
     * Returns the stored value as is. That is null when the JSON lacked the key or sent null for
     * it.
     */
    public String getBirthdate() {
        return birthdate;
    }

    /**
     * Replaces the value without validation, and passing null clears it. Gson leaves null fields
     * out when serializing unless serializeNulls is enabled on the Gson instance.
     */
    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getCardholder() {
        return cardholder;
    }

    public void setCardholder(String cardholder) {
        this.cardholder = cardholder;
    }

    public String getCivilid() {
        return civilid;
    }

    public void setCivilid(String civilid) {
        this.civilid = civilid;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDepartmentid() {
        return departmentid;
    }

    public void setDepartmentid(String departmentid) {
        this.departmentid = departmentid;
    }

    public String getDomainusername() {
        return domainusername;
    }

    public void setDomainusername(String domainusername) {
        this.domainusername = domainusername;
    }

    public String getDutytime() {
        return dutytime;
    }

    public void setDutytime(String dutytime) {
        this.dutytime = dutytime;
    }

    public String getDutytimeid() {
        return dutytimeid;
    }

    public void setDutytimeid(String dutytimeid) {
        this.dutytimeid = dutytimeid;
    }

    public String getEmployeename() {
        return employeename;
    }

    public void setEmployeename(String employeename) {
        this.employeename = employeename;
    }

    public String getEmployeestatus() {
        return employeestatus;
    }

    public void setEmployeestatus(String employeestatus) {
        this.employeestatus = employeestatus;
    }

    public String getEmployeetype() {
        return employeetype;
    }

    public void setEmployeetype(String employeetype) {
        this.employeetype = employeetype;
    }

    public String getEmployeetypeid() {
        return employeetypeid;
    }

    public void setEmployeetypeid(String employeetypeid) {
        this.employeetypeid = employeetypeid;
    }

    public String getFilenumber() {
        return filenumber;
    }

    public void setFilenumber(String filenumber) {
        this.filenumber = filenumber;
    }

    public String getFinancialgrade() {
        return financialgrade;
    }

    public void setFinancialgrade(String financialgrade) {
        this.financialgrade = financialgrade;
    }

    public String getFinancialgradearea() {
        return financialgradearea;
    }

    public void setFinancialgradearea(String financialgradearea) {
        this.financialgradearea = financialgradearea;
    }

    public String getFinancialgradetype() {
        return financialgradetype;
    }

    public void setFinancialgradetype(String financialgradetype) {
        this.financialgradetype = financialgradetype;
    }

    public String getFingerprintid() {
        return fingerprintid;
    }

    public void setFingerprintid(String fingerprintid) {
        this.fingerprintid = fingerprintid;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * The hire date is returned as the exact text received, with no formatting or time zone
     * handling.
     */
    public String getHireddate() {
        return hireddate;
    }

    public void setHireddate(String hireddate) {
        this.hireddate = hireddate;
    }

    /**
     * Returns the raw string. This class does not interpret it against the other organization
     * fields.
     */
    public String getIslinesupervisorof() {
        return islinesupervisorof;
    }

    public void setIslinesupervisorof(String islinesupervisorof) {
        this.islinesupervisorof = islinesupervisorof;
    }

    /**
     * Callers get the raw text, and any true or false meaning comes from the comparison they make.
     * Compare with the constant on the left, or check for null first, to avoid a
     * NullPointerException when the key was absent.
     */
    public String getIsmanager() {
        return ismanager;
    }

    public void setIsmanager(String ismanager) {
        this.ismanager = ismanager;
    }

    public String getJobtitle() {
        return jobtitle;
    }

    public void setJobtitle(String jobtitle) {
        this.jobtitle = jobtitle;
    }

    public String getJobtitleid() {
        return jobtitleid;
    }

    public void setJobtitleid(String jobtitleid) {
        this.jobtitleid = jobtitleid;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getOrganizationid() {
        return organizationid;
    }

    public void setOrganizationid(String organizationid) {
        this.organizationid = organizationid;
    }

    public String getOrganizationunitid() {
        return organizationunitid;
    }

    public void setOrganizationunitid(String organizationunitid) {
        this.organizationunitid = organizationunitid;
    }

    /**
     * The level is returned unparsed. For example, Integer.parseInt on "3" gives 3, while a null
     * value throws NumberFormatException.
     */
    public String getOrganizationunitlevel() {
        return organizationunitlevel;
    }

    public void setOrganizationunitlevel(String organizationunitlevel) {
        this.organizationunitlevel = organizationunitlevel;
    }

    public String getPersonelno() {
        return personelno;
    }

    public void setPersonelno(String personelno) {
        this.personelno = personelno;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getSectionid() {
        return sectionid;
    }

    public void setSectionid(String sectionid) {
        this.sectionid = sectionid;
    }

    public String getSector() {
        return sector;
    }

    public void setSector(String sector) {
        this.sector = sector;
    }

    public String getSectorid() {
        return sectorid;
    }

    public void setSectorid(String sectorid) {
        this.sectorid = sectorid;
    }

    public String getSubdepartment() {
        return subdepartment;
    }

    public void setSubdepartment(String subdepartment) {
        this.subdepartment = subdepartment;
    }

    public String getSubdepartmentid() {
        return subdepartmentid;
    }

    public void setSubdepartmentid(String subdepartmentid) {
        this.subdepartmentid = subdepartmentid;
    }

    public String getSubsection() {
        return subsection;
    }

    public void setSubsection(String subsection) {
        this.subsection = subsection;
    }

    public String getSubsectionid() {
        return subsectionid;
    }

    public void setSubsectionid(String subsectionid) {
        this.subsectionid = subsectionid;
    }

    public String getWorkcenter() {
        return workcenter;
    }

    public void setWorkcenter(String workcenter) {
        this.workcenter = workcenter;
    }

    public String getWorkcenterid() {
        return workcenterid;
    }

    public void setWorkcenterid(String workcenterid) {
        this.workcenterid = workcenterid;
    }

    public String getWorkschedulerule() {
        return workschedulerule;
    }

    public void setWorkschedulerule(String workschedulerule) {
        this.workschedulerule = workschedulerule;
    }

    public String getWorkscheduletime() {
        return workscheduletime;
    }

    public void setWorkscheduletime(String workscheduletime) {
        this.workscheduletime = workscheduletime;
    }

    public String getEmployeestatusid() {
        return employeestatusid;
    }

    public void setEmployeestatusid(String employeestatusid) {
        this.employeestatusid = employeestatusid;
    }

    public String getGenderid() {
        return genderid;
    }

    public void setGenderid(String genderid) {
        this.genderid = genderid;
    }

    /**
     * Like every accessor here, this reads the live field of the instance. If one model object is
     * shared by several parts of the app, a change made through any setter is visible to all of
     * them.
     */
    public String getNationalityid() {
        return nationalityid;
    }

    public void setNationalityid(String nationalityid) {
        this.nationalityid = nationalityid;
    }
}
