/*
 * Maps string resource names to int ids, which Context.getString or TextView.setText turn into
 * text; the text comes from the resource data, not from these names.
 */
package com.android.billcalculator;

public final class R$string {
    public static int PrivacyPolicys = 2131886083;
    public static int SdkInfo = 2131886084;
    public static int UserPrivate = 2131886086;
    public static int ad_tip_content = 2131886114;
    public static int app_name = 2131886180;
    public static int app_table1_name = 2131886181;
    public static int app_table2_name = 2131886182;
    public static int app_table3_name = 2131886183;
    public static int contact = 2131886305;
    public static int contact_about = 2131886306;
    public static int userinfo = 2131886841;

    private R$string() {
    }
}
