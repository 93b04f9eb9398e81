/*
 * Carries one department's id and name, both as strings that stay null until set; the id is text,
 * not a number.
 */
package com.mitavio.xlsummary.bean;

public class DepartmentListBean {
    private String m_DepartmentID;
    private String m_DepartmentName;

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
}
