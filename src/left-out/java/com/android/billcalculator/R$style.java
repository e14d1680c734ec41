/*
 * Holds int ids for themes and styles, passed to calls such as Activity.setTheme.
 * Theme_ANdroidBaseKT and Theme_AndroidBaseKt differ only in letter case yet hold separate values,
 * so the exact spelling decides which theme applies.
 */
package com.android.billcalculator;

public final class R$style {
    public static int AppTheme2 = 2131951633;
    public static int AppTheme3 = 2131951634;
    public static int BottomNavTextAppearance = 2131951923;
    public static int MyHorizontalProgressBar = 2131951977;
    public static int NoActionBarTheme = 2131951978;
    public static int SplashTheme = 2131952112;
    public static int Theme_ANdroidBaseKT = 2131952264;
    public static int Theme_ANdroidBaseKT2 = 2131952265;
    public static int Theme_AndroidBaseKt = 2131952266;
    public static int Theme_App_Launch = 2131952267;
    public static int Theme_Ticket = 2131952376;
    public static int TransparentActivityTheme = 2131952499;

    private R$style() {
    }
}
