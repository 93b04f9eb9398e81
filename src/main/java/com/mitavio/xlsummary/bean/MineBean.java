/*
 * Every profile value is a String, ids and counts included, and any field absent from the data
 * stays null. Implementing Serializable lets the profile travel whole in a Bundle or Intent extra;
 * with only String fields, nothing more is needed to serialize it.
 */
package com.mitavio.xlsummary.bean;

import java.io.Serializable;

/**
 * The user's profile as getuserinfo and login answer it.
 */
public class MineBean implements Serializable {
    private String m_UID;
    private String m_Name;
    /**
     * Sex and user type are stored as plain strings; this class attaches no meaning to their
     * values.
     */
    private String m_Sex;
    private String m_UserType;
    /**
     * The hospital is held both as an id and a display name, set separately. Nothing here keeps
     * the pair in step, and the same holds for department and position below.
     */
    private String m_HospitalID;
    private String m_HospitalName;
    private String m_DepartmentID;
    private String m_DepartmentName;
    private String m_PositionID;
    private String m_PositionName;
    /**
     * m_Photo and m_PhotoURL are separate values; neither is derived from the other here.
     */
    private String m_Photo;
    private String m_PhotoURL;
    /**
     * The certificate, brief and speciality are free strings with no checks on length or format.
     */
    private String m_Certificate;
    private String m_Brief;
    private String m_Speciality;
    /**
     * These counts must be parsed before arithmetic or comparison: as strings, 10 sorts before 9,
     * and an empty or null value fails Integer.parseInt.
     */
    private String m_FavoriteNum;
    private String m_BlogNum;
    private String m_ExpertDateTimeNum;

    public String getM_UID() {
        return m_UID;
    }

    public void setM_UID(String m_UID) {
        this.m_UID = m_UID;
    }

    public String getM_Name() {
        return m_Name;
    }

    public void setM_Name(String m_Name) {
        this.m_Name = m_Name;
    }

    public String getM_Sex() {
        return m_Sex;
    }

    public void setM_Sex(String m_Sex) {
        this.m_Sex = m_Sex;
    }

    public String getM_UserType() {
        return m_UserType;
    }

    public void setM_UserType(String m_UserType) {
        this.m_UserType = m_UserType;
    }

    public String getM_HospitalID() {
        return m_HospitalID;
    }

    public void setM_HospitalID(String m_HospitalID) {
        this.m_HospitalID = m_HospitalID;
    }

    public String getM_HospitalName() {
        return m_HospitalName;
    }

    public void setM_HospitalName(String m_HospitalName) {
        this.m_HospitalName = m_HospitalName;
    }

    public String getM_DepartmentID() {
        return m_DepartmentID;
    }

    public void setM_DepartmentID(String m_DepartmentID) {
        this.m_DepartmentID = m_DepartmentID;
    }

    public String getM_DepartmentName() {
        return m_DepartmentName;
    }

    public void setM_DepartmentName(String m_DepartmentName) {
        this.m_DepartmentName = m_DepartmentName;
    }

    public String getM_PositionID() {
        return m_PositionID;
    }

    public void setM_PositionID(String m_PositionID) {
        this.m_PositionID = m_PositionID;
    }

    public String getM_PositionName() {
        return m_PositionName;
    }

    public void setM_PositionName(String m_PositionName) {
        this.m_PositionName = m_PositionName;
    }

    public String getM_Photo() {
        return m_Photo;
    }

    public void setM_Photo(String m_Photo) {
        this.m_Photo = m_Photo;
    }

    public String getM_PhotoURL() {
        return m_PhotoURL;
    }

    public void setM_PhotoURL(String m_PhotoURL) {
        this.m_PhotoURL = m_PhotoURL;
    }

    public String getM_Certificate() {
        return m_Certificate;
    }

    public void setM_Certificate(String m_Certificate) {
        this.m_Certificate = m_Certificate;
    }

    public String getM_Brief() {
        return m_Brief;
    }

    public void setM_Brief(String m_Brief) {
        this.m_Brief = m_Brief;
    }

    public String getM_Speciality() {
        return m_Speciality;
    }

    public void setM_Speciality(String m_Speciality) {
        this.m_Speciality = m_Speciality;
    }

    public String getM_FavoriteNum() {
        return m_FavoriteNum;
    }

    public void setM_FavoriteNum(String m_FavoriteNum) {
        this.m_FavoriteNum = m_FavoriteNum;
    }

    public String getM_BlogNum() {
        return m_BlogNum;
    }

    public void setM_BlogNum(String m_BlogNum) {
        this.m_BlogNum = m_BlogNum;
    }

    public String getM_ExpertDateTimeNum() {
        return m_ExpertDateTimeNum;
    }

    public void setM_ExpertDateTimeNum(String m_ExpertDateTimeNum) {
        this.m_ExpertDateTimeNum = m_ExpertDateTimeNum;
    }
}
