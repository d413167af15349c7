/*
 * Holds a login form's validity flag and prompt message, both fixed by the constructor that is
 * used, since there are no setters.
 */
package com.quanelin.android.qmshopassistant.login.ui;

/**
 * Data validation state of the login form.
 */
public class LoginFormState {
    private boolean isDataValid;
    private String msg;//提示内容

    LoginFormState(String msg, boolean isDataValid) {
        this.msg = msg;
        this.isDataValid = isDataValid;
    }

    /**
     * A message alone means the form is invalid.
     */
    LoginFormState(String msg) {
        this.msg = msg;
        this.isDataValid = false;
    }

    /**
     * No arguments means the form is valid, with an empty message.
     */
    LoginFormState() {
        this.msg = "";
        this.isDataValid = true;
    }

    public String getMsg(){
        return msg;
    }

    boolean isDataValid() {
        return isDataValid;
    }
}
