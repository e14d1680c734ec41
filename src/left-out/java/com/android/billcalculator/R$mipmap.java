/*
 * Holds int ids for ten mipmap resources; pr_close here (2131689492) is not R$drawable.pr_close
 * (2131165786), so the class named decides which image loads.
 */
package com.android.billcalculator;

public final class R$mipmap {
    public static int ic_mine_setting = 2131689473;
    public static int icon_bill_bg = 2131689477;
    public static int my_group_five = 2131689485;
    public static int my_group_four = 2131689486;
    public static int my_group_one = 2131689487;
    public static int my_group_seven = 2131689488;
    public static int my_group_six = 2131689489;
    public static int my_group_three = 2131689490;
    public static int my_group_two = 2131689491;
    public static int pr_close = 2131689492;

    private R$mipmap() {
    }
}
