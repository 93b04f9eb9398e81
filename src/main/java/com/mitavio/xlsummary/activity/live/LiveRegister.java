package com.mitavio.xlsummary.activity.live;

/**
 * The live-room account. The live-room sign-in is a stand-in: nothing in the app signs in, so
 * there is no session for LoginOut to end.
 */
public class LiveRegister {
    private static final LiveRegister INSTANCE = new LiveRegister();

    public static LiveRegister getInstance() {
        return INSTANCE;
    }

    public void LoginOut() {
    }
}
