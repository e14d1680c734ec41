/*
 * Maps layout resource names to int ids, which calls such as Activity.setContentView or
 * LayoutInflater.inflate turn into a view tree. The names are in ASCII order, with values rising
 * down the list and gaps between groups, and each field stands alone.
 */
package com.android.billcalculator;

/**
 * The fields are static and not final, so they cannot be switch case labels and are read at run
 * time; the private constructor below blocks instances.
 */
public final class R$layout {
    public static int activity_addzhangdan = 2131492911;
    public static int activity_chizhi = 2131492912;
    public static int activity_dianfei = 2131492913;
    public static int activity_fangdai = 2131492914;
    public static int activity_feiyong = 2131492915;
    public static int activity_jiage = 2131492916;
    public static int activity_jiluzp = 2131492917;
    public static int activity_jishiqi = 2131492918;
    public static int activity_jishiqiwork = 2131492919;
    public static int activity_jishuanqi = 2131492920;
    public static int activity_lvm = 2131492921;
    public static int activity_main = 2131492922;
    public static int activity_main2 = 2131492923;
    /**
     * activity_permission_request and its 2 and 3 variants are three distinct layouts with
     * consecutive values, so each caller gets only the one it names.
     */
    public static int activity_permission_request = 2131492924;
    public static int activity_permission_request2 = 2131492925;
    public static int activity_permission_request3 = 2131492926;
    public static int activity_ranqi = 2131492927;
    public static int activity_shoudiantong = 2131492928;
    public static int activity_shuifei = 2131492929;
    public static int activity_shuiping = 2131492930;
    public static int activity_splash = 2131492931;
    public static int activity_splash2 = 2131492932;
    public static int activity_splash_back = 2131492933;
    public static int activity_web = 2131492934;
    public static int activity_web2 = 2131492935;
    public static int activity_zhangdan = 2131492936;
    public static int activity_zhinan = 2131492937;
    public static int activity_znz = 2131492938;
    /**
     * The value jumps by 70 after activity_znz, and the frag_ entries skip 2131493012 and later
     * 2131493016 and 2131493017, so ids cannot be derived from one another.
     */
    public static int dialog_time_to_execute = 2131493008;
    public static int frag_about = 2131493009;
    public static int frag_ad_complain = 2131493010;
    public static int frag_bill_search = 2131493011;
    public static int frag_complain = 2131493013;
    public static int frag_complain_details = 2131493014;
    public static int frag_contact = 2131493015;
    public static int frag_mine = 2131493018;
    public static int frag_opinion = 2131493019;
    public static int frag_recycler = 2131493020;
    /**
     * fragment_table1 to fragment_table4 are four consecutive values, 2131493022 to 2131493025.
     */
    public static int fragment_table1 = 2131493022;
    public static int fragment_table2 = 2131493023;
    public static int fragment_table3 = 2131493024;
    public static int fragment_table4 = 2131493025;
    public static int item_add_pic = 2131493028;
    public static int item_baoxiu = 2131493029;
    public static int item_color = 2131493031;
    public static int item_complain = 2131493032;
    public static int item_fee_img = 2131493035;
    public static int item_fee_month = 2131493036;
    public static int item_gongjijin = 2131493037;
    public static int item_gs_content = 2131493038;
    public static int item_jiluzp = 2131493039;
    public static int item_jishuan = 2131493040;
    public static int item_load = 2131493041;
    public static int item_popup_time = 2131493042;
    public static int item_popupwindow_lvjing = 2131493043;
    public static int item_popupwindow_lvjingname = 2131493044;
    public static int item_popupwindow_zdy = 2131493045;
    public static int item_qi = 2131493046;
    public static int item_qi_result = 2131493047;
    public static int item_result = 2131493048;
    /**
     * The item_sf_ entries form a run of eleven consecutive values, 2131493049 to 2131493059;
     * names like item_sf_jieti_result and item_sf_jieti_result_qi are separate layouts, not one
     * layout with an option.
     */
    public static int item_sf_dy = 2131493049;
    public static int item_sf_dy_result = 2131493050;
    public static int item_sf_dy_shuifei = 2131493051;
    public static int item_sf_jieti = 2131493052;
    public static int item_sf_jieti_qi = 2131493053;
    public static int item_sf_jieti_result = 2131493054;
    public static int item_sf_jieti_result_qi = 2131493055;
    public static int item_sf_jieti_result_shuifei = 2131493056;
    public static int item_sf_jieti_shuifei = 2131493057;
    public static int item_sf_shui = 2131493058;
    public static int item_sf_shuifei_result = 2131493059;
    public static int item_shangye = 2131493060;
    public static int item_zhinan = 2131493062;
    public static int item_zhuhe = 2131493063;
    /**
     * popupwindow_item_main comes 275 above item_zhuhe, the largest jump in this list, and the
     * three popupwindow_ ids then run consecutively.
     */
    public static int popupwindow_item_main = 2131493338;
    public static int popupwindow_item_splash = 2131493339;
    public static int popupwindow_item_splash2 = 2131493340;
    /**
     * tiem_gs sorts last because its name starts with t; it is a different layout from
     * item_gs_content.
     */
    public static int tiem_gs = 2131493495;

    private R$layout() {
    }
}
