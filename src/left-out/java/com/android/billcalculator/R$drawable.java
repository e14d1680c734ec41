/*
 * Maps drawable resource names to int ids, which calls such as ContextCompat.getDrawable or
 * ImageView.setImageResource turn into an image at run time. The names are in ASCII order, so an
 * underscore sorts before a lowercase letter. The values rise down the list but skip numbers
 * between many neighbours. No field depends on another, and the private constructor means the
 * class only holds static values.
 */
package com.android.billcalculator;

/**
 * As in the other id holders, these fields are static and not final, so they cannot be used as
 * switch case labels and are read at run time.
 */
public final class R$drawable {
    /**
     * add_10, add_b and add_t come before addb because '_' sorts before 'b'; each is a distinct
     * id, so mixing up the underscore and joined forms loads a different resource.
     */
    public static int add_10 = 2131165304;
    public static int add_b = 2131165305;
    public static int add_t = 2131165306;
    public static int addb = 2131165307;
    public static int addj = 2131165308;
    public static int arrow_w = 2131165343;
    public static int back_white = 2131165346;
    public static int banner = 2131165347;
    public static int bg = 2131165348;
    public static int bg_pop_splash = 2131165349;
    public static int btn_pop_splash = 2131165354;
    public static int c_ca = 2131165361;
    public static int c_fz = 2131165362;
    public static int c_lv = 2131165363;
    public static int ca = 2131165364;
    public static int camera = 2131165365;
    public static int close = 2131165367;
    public static int close_red = 2131165368;
    public static int corner_bg = 2131165371;
    public static int dh = 2131165377;
    public static int fanhui = 2131165378;
    public static int fx = 2131165382;
    public static int fz = 2131165383;
    public static int g_cz = 2131165384;
    public static int g_djs = 2131165385;
    public static int g_jsq = 2131165386;
    public static int g_sdt = 2131165387;
    public static int g_spy = 2131165388;
    public static int g_znz = 2131165389;
    public static int gxpj = 2131165392;
    public static int h_dfjl = 2131165393;
    public static int h_jl = 2131165394;
    public static int h_off = 2131165395;
    public static int h_on = 2131165396;
    public static int h_sfjl = 2131165397;
    public static int home_t = 2131165398;
    /**
     * hz1 to hz8 happen to hold eight consecutive values, but neighbours elsewhere do not: from
     * jsf to launch_background the value jumps by 255. To pick one of these by index, use an
     * explicit array of the fields, not an offset added to hz1.
     */
    public static int hz1 = 2131165399;
    public static int hz2 = 2131165400;
    public static int hz3 = 2131165401;
    public static int hz4 = 2131165402;
    public static int hz5 = 2131165403;
    public static int hz6 = 2131165404;
    public static int hz7 = 2131165405;
    public static int hz8 = 2131165406;
    public static int ic_check_circle = 2131165417;
    public static int ic_launcher = 2131165424;
    public static int ic_launcher_background = 2131165425;
    public static int ic_launcher_foreground = 2131165426;
    public static int ic_launcher_round = 2131165427;
    public static int ic_report_gth = 2131165436;
    public static int ic_report_lb = 2131165437;
    public static int icon_back_black = 2131165440;
    public static int jfh = 2131165442;
    public static int jsf = 2131165443;
    public static int launch_background = 2131165698;
    public static int logo = 2131165701;
    public static int lv = 2131165702;
    public static int lxz = 2131165703;
    public static int miao_start = 2131165726;
    public static int miao_stop = 2131165727;
    public static int nework_no = 2131165766;
    public static int pr = 2131165785;
    /**
     * pr_close here and R$mipmap.pr_close share a name but hold different values (2131165786 and
     * 2131689492), so the class named decides which resource is loaded.
     */
    public static int pr_close = 2131165786;
    public static int pr_tuku = 2131165787;
    public static int progress_horizontal = 2131165788;
    public static int pzp = 2131165851;
    public static int r1 = 2131165852;
    public static int s_bt_de = 2131165871;
    public static int s_no = 2131165872;
    public static int seekbar_progress = 2131166014;
    public static int seekbar_thumb = 2131166015;
    public static int selector_tabke3 = 2131166016;
    public static int selete_ok = 2131166017;
    public static int shap_bg_color22_28 = 2131166018;
    public static int shap_bg_color3939_9 = 2131166019;
    public static int shap_bg_color5781f6_26 = 2131166020;
    public static int shap_bg_colored_28 = 2131166021;
    public static int shap_bg_jishuan0 = 2131166022;
    public static int shap_bg_jishuan4 = 2131166023;
    public static int shap_color_bg = 2131166024;
    public static int shap_color_stole_19 = 2131166025;
    public static int shap_g_b1 = 2131166026;
    public static int shap_hz_bg = 2131166027;
    public static int shap_solidblack30_radiu12 = 2131166028;
    public static int shape_30 = 2131166029;
    public static int shape_baoxiu_bg = 2131166030;
    public static int shape_et_bg = 2131166031;
    public static int shape_f_no = 2131166032;
    public static int shape_f_ok = 2131166033;
    public static int shape_gs_bg = 2131166034;
    public static int shape_h_t1 = 2131166035;
    public static int shape_h_t2 = 2131166036;
    public static int shape_hn_bg = 2131166037;
    public static int shape_item_bg = 2131166038;
    public static int shape_item_selete = 2131166039;
    public static int shape_item_selete10 = 2131166040;
    public static int shape_item_selete8 = 2131166041;
    public static int shape_jilu_no = 2131166042;
    public static int shape_jilu_ok = 2131166043;
    public static int shape_min_t = 2131166044;
    public static int shape_ok = 2131166045;
    public static int shape_pop_bg_radius8 = 2131166046;
    public static int shape_pop_bg_round_radius10_white = 2131166047;
    public static int shape_pop_bg_round_radius15_eee = 2131166048;
    public static int shape_pop_bg_round_radius17_top_white = 2131166049;
    public static int shape_pop_bg_round_radius19_5781f6 = 2131166050;
    public static int shape_pop_bg_round_radius20_white = 2131166051;
    public static int shape_pop_bg_round_white = 2131166052;
    public static int shape_s_bg = 2131166053;
    public static int shape_s_bg2 = 2131166054;
    public static int shape_t_bg = 2131166055;
    public static int shape_title_no = 2131166056;
    public static int shape_title_ok = 2131166057;
    public static int shape_zhinan_num = 2131166058;
    public static int shape_zn_bg = 2131166059;
    public static int sno = 2131166060;
    public static int sok = 2131166061;
    /**
     * table1 to table3 each have a selete and an unselete id, six distinct values in all, and each
     * pair is adjacent in value.
     */
    public static int table1_selete = 2131166062;
    public static int table1_unselete = 2131166063;
    public static int table2_selete = 2131166064;
    public static int table2_unselete = 2131166065;
    public static int table3_selete = 2131166066;
    public static int table3_unselete = 2131166067;
    public static int tuyuan = 2131166078;
    public static int wel = 2131166103;
    public static int wu = 2131166104;
    public static int xc = 2131166105;
    /**
     * zn1 to zn3 also exist in R$id, where they start at 2131298413 rather than 2131166106, so
     * R$drawable.zn1 and R$id.zn1 cannot be swapped for each other.
     */
    public static int zn1 = 2131166106;
    public static int zn2 = 2131166107;
    public static int zn3 = 2131166108;
    public static int zn_add = 2131166109;
    public static int zn_arrow = 2131166110;
    public static int zn_bg = 2131166111;
    public static int znz = 2131166112;
    public static int znz1 = 2131166113;

    /**
     * The private constructor blocks instances; every member is static, so nothing here needs an
     * object.
     */
    private R$drawable() {
    }
}
