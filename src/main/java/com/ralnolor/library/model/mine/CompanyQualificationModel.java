/*
 * Holds a company's qualification data, linked through companyUuid: bussinessLicense, its photo
 * string, otherCertificates and reviewStatus, plus record fields. All are read-only strings.
 */
package com.ralnolor.library.model.mine;

public class CompanyQualificationModel {
    private String uuid;
    private String companyUuid;
    private String bussinessLicense;
    private String otherCertificates;
    /**
     * reviewStatus is a raw String. Unlike models that pair a field with a Str variant, this class
     * has no readable text form of it.
     */
    private String reviewStatus;
    private String sortName;
    private String createOpeTime;
    private String sortType;
    private String opeTime;
    private String delFlag;
    private String version;
    /**
     * bussinessLicensePhoto and bussinessLicense are separate fields, and each getter returns its
     * own value unchanged.
     */
    private String bussinessLicensePhoto;

    public String getBussinessLicense() {
        return bussinessLicense;
    }

    public String getSortName() {
        return sortName;
    }

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public String getSortType() {
        return sortType;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public String getCompanyUuid() {
        return companyUuid;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVersion() {
        return version;
    }
    public String getBussinessLicensePhoto() {
        return bussinessLicensePhoto;
    }

    public String getOtherCertificates() {
        return otherCertificates;
    }
}
