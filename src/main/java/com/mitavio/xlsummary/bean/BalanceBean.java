/*
 * Holds the account's cash as an int, which reads 0 until set.
 */
package com.mitavio.xlsummary.bean;

public class BalanceBean {
    private int m_Cash;

    public int getM_Cash() {
        return m_Cash;
    }

    public void setM_Cash(int m_Cash) {
        this.m_Cash = m_Cash;
    }
}
