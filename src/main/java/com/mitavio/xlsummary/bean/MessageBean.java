/*
 * The msg list is null until set, so a reader must check it before handing it on; MessageAdapter
 * reads each item's three strings.
 */
package com.mitavio.xlsummary.bean;

import java.util.List;

/**
 * A page of system messages.
 */
public class MessageBean {
    private List<MsgBean> msg;

    public List<MsgBean> getMsg() {
        return msg;
    }

    public void setMsg(List<MsgBean> msg) {
        this.msg = msg;
    }

    /**
     * The creation time stays a string and is shown as received, with no date parsing.
     */
    public static class MsgBean {
        private String m_Title;
        private String m_Content;
        private String m_CreateTime;

        public String getM_Title() {
            return m_Title;
        }

        public void setM_Title(String m_Title) {
            this.m_Title = m_Title;
        }

        public String getM_Content() {
            return m_Content;
        }

        public void setM_Content(String m_Content) {
            this.m_Content = m_Content;
        }

        public String getM_CreateTime() {
            return m_CreateTime;
        }

        public void setM_CreateTime(String m_CreateTime) {
            this.m_CreateTime = m_CreateTime;
        }
    }
}
