package com.mitavio.xlsummary.bean;

/**
 * The server's answer to an image upload.
 */
public class ImageBean {
    private String m_ImageID;

    public String getM_ImageID() {
        return m_ImageID;
    }

    public void setM_ImageID(String m_ImageID) {
        this.m_ImageID = m_ImageID;
    }
}
