/*
 * Holds the data of one evaluation record as Gson reads it from JSON and writes it back, covering
 * the employee's details, the manager and committee percentages and notes, the confirmation and
 * edit flags, and audit fields. Each field is bound to a JSON key through @SerializedName and
 * carries @Expose, so it is still included when the Gson instance is built to skip fields without
 * that annotation. The getters and setters only read and write fields, with no checks, conversion
 * or defaults. Every field is a reference type, so a key that is missing or sent as null leaves
 * the field null, and unboxing such an Integer or Boolean into int or boolean throws
 * NullPointerException.
 */
package com.solbetec.appointments.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson creates instances through the implicit no-argument constructor and writes each field
 * directly by reflection, so parsing never calls the setters; logic added to a setter would run
 * only for calls from app code, not for parsed data.
 */
public class EvaluationByYearModel {

    /**
     * Integer rather than int, so a response without "id" leaves null here instead of 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Gson matches JSON keys case-sensitively, so a response carrying "civilId" instead of
     * "civilID" would leave this field null without any error.
     */
    @SerializedName("civilID")
    @Expose
    private String civilID;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON token: a number becomes
     * Double, a string String, a boolean Boolean, an object a LinkedTreeMap and an array an
     * ArrayList. For example JSON 87 arrives as the Double 87.0, so casting the result to Integer
     * throws ClassCastException; callers need an instanceof check before casting.
     */
    @SerializedName("overAllEvaluation")
    @Expose
    private Object overAllEvaluation;
    /**
     * The three percentages are stored independently; nothing here sums them or checks a range. A
     * value with a fraction, such as 85.5, cannot be read into an Integer, so Gson fails the whole
     * parse with JsonSyntaxException rather than rounding.
     */
    @SerializedName("directManagerPercentage")
    @Expose
    private Integer directManagerPercentage;
    @SerializedName("directSecondManagerPercentage")
    @Expose
    private Integer directSecondManagerPercentage;
    @SerializedName("committePercentage")
    @Expose
    private Integer committePercentage;
    @SerializedName("directManagerNote")
    @Expose
    private String directManagerNote;
    @SerializedName("directSecondManagerNote")
    @Expose
    private String directSecondManagerNote;
    @SerializedName("committeeNote")
    @Expose
    private String committeeNote;
    @SerializedName("departmentCode")
    @Expose
    private String departmentCode;
    /**
     * Each Boolean flag has three states: true, false and null when the key is absent. A check
     * such as Boolean.TRUE.equals(getDirectManagerEditEnabled()) treats null as false without
     * unboxing.
     */
    @SerializedName("directManagerEditEnabled")
    @Expose
    private Boolean directManagerEditEnabled;
    @SerializedName("directSecondManagerEditEnabled")
    @Expose
    private Boolean directSecondManagerEditEnabled;
    @SerializedName("isDeleted")
    @Expose
    private Boolean isDeleted;
    /**
     * Nothing in this class ties a confirmation flag to its matching confirmed-date field, so a
     * record can hold a true flag with a null date or the reverse.
     */
    @SerializedName("isDirectManagerConfirmed")
    @Expose
    private Boolean isDirectManagerConfirmed;
    @SerializedName("isStatusRule")
    @Expose
    private Boolean isStatusRule;
    @SerializedName("isDirectSecondManagerConfirmed")
    @Expose
    private Boolean isDirectSecondManagerConfirmed;
    @SerializedName("isMandatory")
    @Expose
    private Boolean isMandatory;
    @SerializedName("isOnBehalf")
    @Expose
    private Boolean isOnBehalf;
    @SerializedName("isCommitteeConfirmed")
    @Expose
    private Boolean isCommitteeConfirmed;
    @SerializedName("sectorCode")
    @Expose
    private String sectorCode;
    @SerializedName("sectionCode")
    @Expose
    private String sectionCode;
    /**
     * Dates are kept as the raw JSON strings; any parsing or ordering is left to the caller and
     * depends on the format the server sends.
     */
    @SerializedName("directManagerConfirmedDate")
    @Expose
    private String directManagerConfirmedDate;
    @SerializedName("directSecondManagerConfirmedDate")
    @Expose
    private String directSecondManagerConfirmedDate;
    /**
     * The JSON key "employee_JobTitle_Id" differs from the Java field name, so this annotation is
     * the only link between them; without it Gson would look for "employeeJobTitleId".
     */
    @SerializedName("employee_JobTitle_Id")
    @Expose
    private Integer employeeJobTitleId;
    @SerializedName("employeeName")
    @Expose
    private String employeeName;
    @SerializedName("fingerPrintID")
    @Expose
    private String fingerPrintID;
    @SerializedName("fileNumber")
    @Expose
    private String fileNumber;
    @SerializedName("departmentName")
    @Expose
    private String departmentName;
    @SerializedName("jobTitleName")
    @Expose
    private String jobTitleName;
    @SerializedName("sectionName")
    @Expose
    private String sectionName;
    /**
     * Unlike the String code fields, workCenterCode, nationalityCode and sexCode are Integer: a
     * numeric string such as "12" is still accepted, but a non-numeric value makes Gson fail the
     * whole parse with JsonSyntaxException.
     */
    @SerializedName("workCenterCode")
    @Expose
    private Integer workCenterCode;
    @SerializedName("workCenterName")
    @Expose
    private String workCenterName;
    @SerializedName("nationalityCode")
    @Expose
    private Integer nationalityCode;
    @SerializedName("sexCode")
    @Expose
    private Integer sexCode;
    @SerializedName("employeeStatusCode")
    @Expose
    private String employeeStatusCode;
    @SerializedName("employeeStatus")
    @Expose
    private String employeeStatus;
    @SerializedName("financialGradeCode")
    @Expose
    private String financialGradeCode;
    @SerializedName("financialGrade")
    @Expose
    private String financialGrade;
    /**
     * Held as a single String; if the server sent a JSON array or object under this key, Gson
     * would fail the parse instead of converting it.
     */
    @SerializedName("lastThreeYears")
    @Expose
    private String lastThreeYears;
    @SerializedName("subDepartmentCode")
    @Expose
    private String subDepartmentCode;
    @SerializedName("subDepartmentName")
    @Expose
    private String subDepartmentName;
    @SerializedName("subSectionCode")
    @Expose
    private String subSectionCode;
    @SerializedName("subSectionName")
    @Expose
    private String subSectionName;
    @SerializedName("sectorName")
    @Expose
    private String sectorName;
    @SerializedName("employeeTypeName")
    @Expose
    private String employeeTypeName;
    @SerializedName("employeeTypeCode")
    @Expose
    private String employeeTypeCode;
    @SerializedName("hiredDate")
    @Expose
    private String hiredDate;
    /**
     * deletedBy and deletedAt are set independently of isDeleted; nothing here keeps the three
     * consistent.
     */
    @SerializedName("deletedBy")
    @Expose
    private String deletedBy;
    @SerializedName("deletedAt")
    @Expose
    private String deletedAt;
    @SerializedName("isTeacher")
    @Expose
    private Boolean isTeacher;
    /**
     * Null when the key is absent, which differs from an explicit false; code that must tell the
     * two apart should test for null first.
     */
    @SerializedName("isEntitledForEvaluation")
    @Expose
    private Boolean isEntitledForEvaluation;
    /**
     * Bound to the key "evaluationYear_Id", which differs from the field name, in the same way as
     * the job-title id above.
     */
    @SerializedName("evaluationYear_Id")
    @Expose
    private Integer evaluationYearId;
    @SerializedName("addedBy")
    @Expose
    private String addedBy;
    @SerializedName("addedAt")
    @Expose
    private String addedAt;

    public Integer getId() {
        return id;
    }

    /**
     * Gson's toJson leaves out null fields by default, so an instance filled through only some
     * setters serializes with the unset keys absent rather than as null.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getCivilID() {
        return civilID;
    }

    public void setCivilID(String civilID) {
        this.civilID = civilID;
    }

    /**
     * Returns the stored reference itself; when it holds a map or list, changes made through the
     * returned value change this record.
     */
    public Object getOverAllEvaluation() {
        return overAllEvaluation;
    }

    public void setOverAllEvaluation(Object overAllEvaluation) {
        this.overAllEvaluation = overAllEvaluation;
    }

    public Integer getDirectManagerPercentage() {
        return directManagerPercentage;
    }

    public void setDirectManagerPercentage(Integer directManagerPercentage) {
        this.directManagerPercentage = directManagerPercentage;
    }

    public Integer getDirectSecondManagerPercentage() {
        return directSecondManagerPercentage;
    }

    public void setDirectSecondManagerPercentage(Integer directSecondManagerPercentage) {
        this.directSecondManagerPercentage = directSecondManagerPercentage;
    }

    public Integer getCommittePercentage() {
        return committePercentage;
    }

    public void setCommittePercentage(Integer committePercentage) {
        this.committePercentage = committePercentage;
    }

    public String getDirectManagerNote() {
        return directManagerNote;
    }

    public void setDirectManagerNote(String directManagerNote) {
        this.directManagerNote = directManagerNote;
    }

    public String getDirectSecondManagerNote() {
        return directSecondManagerNote;
    }

    public void setDirectSecondManagerNote(String directSecondManagerNote) {
        this.directSecondManagerNote = directSecondManagerNote;
    }

    public String getCommitteeNote() {
        return committeeNote;
    }

    public void setCommitteeNote(String committeeNote) {
        this.committeeNote = committeeNote;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public Boolean getDirectManagerEditEnabled() {
        return directManagerEditEnabled;
    }

    public void setDirectManagerEditEnabled(Boolean directManagerEditEnabled) {
        this.directManagerEditEnabled = directManagerEditEnabled;
    }

    public Boolean getDirectSecondManagerEditEnabled() {
        return directSecondManagerEditEnabled;
    }

    public void setDirectSecondManagerEditEnabled(Boolean directSecondManagerEditEnabled) {
        this.directSecondManagerEditEnabled = directSecondManagerEditEnabled;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Boolean getIsDirectManagerConfirmed() {
        return isDirectManagerConfirmed;
    }

    public void setIsDirectManagerConfirmed(Boolean isDirectManagerConfirmed) {
        this.isDirectManagerConfirmed = isDirectManagerConfirmed;
    }

    public Boolean getIsStatusRule() {
        return isStatusRule;
    }

    public void setIsStatusRule(Boolean isStatusRule) {
        this.isStatusRule = isStatusRule;
    }

    public Boolean getIsDirectSecondManagerConfirmed() {
        return isDirectSecondManagerConfirmed;
    }

    public void setIsDirectSecondManagerConfirmed(Boolean isDirectSecondManagerConfirmed) {
        this.isDirectSecondManagerConfirmed = isDirectSecondManagerConfirmed;
    }

    public Boolean getIsMandatory() {
        return isMandatory;
    }

    public void setIsMandatory(Boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    public Boolean getIsOnBehalf() {
        return isOnBehalf;
    }

    public void setIsOnBehalf(Boolean isOnBehalf) {
        this.isOnBehalf = isOnBehalf;
    }

    public Boolean getIsCommitteeConfirmed() {
        return isCommitteeConfirmed;
    }

    public void setIsCommitteeConfirmed(Boolean isCommitteeConfirmed) {
        this.isCommitteeConfirmed = isCommitteeConfirmed;
    }

    public String getSectorCode() {
        return sectorCode;
    }

    public void setSectorCode(String sectorCode) {
        this.sectorCode = sectorCode;
    }

    public String getSectionCode() {
        return sectionCode;
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode;
    }

    public String getDirectManagerConfirmedDate() {
        return directManagerConfirmedDate;
    }

    public void setDirectManagerConfirmedDate(String directManagerConfirmedDate) {
        this.directManagerConfirmedDate = directManagerConfirmedDate;
    }

    public String getDirectSecondManagerConfirmedDate() {
        return directSecondManagerConfirmedDate;
    }

    public void setDirectSecondManagerConfirmedDate(String directSecondManagerConfirmedDate) {
        this.directSecondManagerConfirmedDate = directSecondManagerConfirmedDate;
    }

    public Integer getEmployeeJobTitleId() {
        return employeeJobTitleId;
    }

    public void setEmployeeJobTitleId(Integer employeeJobTitleId) {
        this.employeeJobTitleId = employeeJobTitleId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getFingerPrintID() {
        return fingerPrintID;
    }

    public void setFingerPrintID(String fingerPrintID) {
        this.fingerPrintID = fingerPrintID;
    }

    public String getFileNumber() {
        return fileNumber;
    }

    public void setFileNumber(String fileNumber) {
        this.fileNumber = fileNumber;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getJobTitleName() {
        return jobTitleName;
    }

    public void setJobTitleName(String jobTitleName) {
        this.jobTitleName = jobTitleName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public Integer getWorkCenterCode() {
        return workCenterCode;
    }

    public void setWorkCenterCode(Integer workCenterCode) {
        this.workCenterCode = workCenterCode;
    }

    public String getWorkCenterName() {
        return workCenterName;
    }

    public void setWorkCenterName(String workCenterName) {
        this.workCenterName = workCenterName;
    }

    public Integer getNationalityCode() {
        return nationalityCode;
    }

    public void setNationalityCode(Integer nationalityCode) {
        this.nationalityCode = nationalityCode;
    }

    public Integer getSexCode() {
        return sexCode;
    }

    public void setSexCode(Integer sexCode) {
        this.sexCode = sexCode;
    }

    public String getEmployeeStatusCode() {
        return employeeStatusCode;
    }

    public void setEmployeeStatusCode(String employeeStatusCode) {
        this.employeeStatusCode = employeeStatusCode;
    }

    public String getEmployeeStatus() {
        return employeeStatus;
    }

    public void setEmployeeStatus(String employeeStatus) {
        this.employeeStatus = employeeStatus;
    }

    public String getFinancialGradeCode() {
        return financialGradeCode;
    }

    public void setFinancialGradeCode(String financialGradeCode) {
        this.financialGradeCode = financialGradeCode;
    }

    public String getFinancialGrade() {
        return financialGrade;
    }

    public void setFinancialGrade(String financialGrade) {
        this.financialGrade = financialGrade;
    }

    public String getLastThreeYears() {
        return lastThreeYears;
    }

    public void setLastThreeYears(String lastThreeYears) {
        this.lastThreeYears = lastThreeYears;
    }

    public String getSubDepartmentCode() {
        return subDepartmentCode;
    }

    public void setSubDepartmentCode(String subDepartmentCode) {
        this.subDepartmentCode = subDepartmentCode;
    }

    public String getSubDepartmentName() {
        return subDepartmentName;
    }

    public void setSubDepartmentName(String subDepartmentName) {
        this.subDepartmentName = subDepartmentName;
    }

    public String getSubSectionCode() {
        return subSectionCode;
    }

    public void setSubSectionCode(String subSectionCode) {
        this.subSectionCode = subSectionCode;
    }

    public String getSubSectionName() {
        return subSectionName;
    }

    public void setSubSectionName(String subSectionName) {
        this.subSectionName = subSectionName;
    }

    public String getSectorName() {
        return sectorName;
    }

    public void setSectorName(String sectorName) {
        this.sectorName = sectorName;
    }

    public String getEmployeeTypeName() {
        return employeeTypeName;
    }

    public void setEmployeeTypeName(String employeeTypeName) {
        this.employeeTypeName = employeeTypeName;
    }

    public String getEmployeeTypeCode() {
        return employeeTypeCode;
    }

    public void setEmployeeTypeCode(String employeeTypeCode) {
        this.employeeTypeCode = employeeTypeCode;
    }

    /**
     * Returned exactly as received, or null when the key was absent; no date is derived or
     * validated here.
     */
    public String getHiredDate() {
        return hiredDate;
    }

    public void setHiredDate(String hiredDate) {
        this.hiredDate = hiredDate;
    }

    public String getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(String deletedBy) {
        this.deletedBy = deletedBy;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public Boolean getIsTeacher() {
        return isTeacher;
    }

    public void setIsTeacher(Boolean isTeacher) {
        this.isTeacher = isTeacher;
    }

    public Boolean getIsEntitledForEvaluation() {
        return isEntitledForEvaluation;
    }

    public void setIsEntitledForEvaluation(Boolean isEntitledForEvaluation) {
        this.isEntitledForEvaluation = isEntitledForEvaluation;
    }

    public Integer getEvaluationYearId() {
        return evaluationYearId;
    }

    public void setEvaluationYearId(Integer evaluationYearId) {
        this.evaluationYearId = evaluationYearId;
    }

    public String getAddedBy() {
        return addedBy;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public String getAddedAt() {
        return addedAt;
    }

    /**
     * Setters accept null and any string, so the audit fields hold whatever the caller sets, with
     * no timestamp filled in automatically.
     */
    public void setAddedAt(String addedAt) {
        this.addedAt = addedAt;
    }

}
