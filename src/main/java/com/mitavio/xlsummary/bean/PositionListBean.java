/*
 * Holds one position's ID and name as strings, each null until set; PositionDialog shows the name
 * in its list and hands both values back when a row is picked.
 */
package com.mitavio.xlsummary.bean;

public class PositionListBean {
    private String m_PositionID;
    private String m_PositionName;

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
}
