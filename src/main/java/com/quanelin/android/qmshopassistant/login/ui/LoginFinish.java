/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.quanelin.android.qmshopassistant.login.ui;

public class LoginFinish {
}
