/*
 * Keeps the four answer fields as plain strings, each null until its setter runs; nothing here
 * parses or compares them, so the order of versions is decided by the code that reads them.
 */
package com.mitavio.xlsummary.bean;

/**
 * The server's versioninfo answer.
 */
public class VersionInfo {
    private String m_NewVersion;
    /**
     * Text like the other fields; no numeric form is derived from it.
     */
    private String m_MinVersion;
    private String m_Url;
    private String m_Message;

    public String getM_NewVersion() {
        return m_NewVersion;
    }

    public void setM_NewVersion(String m_NewVersion) {
        this.m_NewVersion = m_NewVersion;
    }

    public String getM_MinVersion() {
        return m_MinVersion;
    }

    public void setM_MinVersion(String m_MinVersion) {
        this.m_MinVersion = m_MinVersion;
    }

    public String getM_Url() {
        return m_Url;
    }

    public void setM_Url(String m_Url) {
        this.m_Url = m_Url;
    }

    public String getM_Message() {
        return m_Message;
    }

    public void setM_Message(String m_Message) {
        this.m_Message = m_Message;
    }
}
