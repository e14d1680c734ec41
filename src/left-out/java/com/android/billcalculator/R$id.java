/*
 * Maps view id names to int ids, which a call such as findViewById uses to fetch a view out of an
 * inflated layout. The names are in ASCII order, so names starting with an uppercase letter come
 * first. The values rise down the list, with gaps between neighbours. Several names differ only in
 * case or by an underscore yet hold separate values, so a lookup with the near-miss name can find
 * a different view or none. Each field is independent; none is derived from another.
 */
package com.android.billcalculator;

/**
 * The fields are static and not final, so these ids cannot label switch cases, and a write to any
 * of them would be seen by all readers.
 */
public final class R$id {
    /**
     * FeiHintTv, TScrollView, TimeTv and TopHint sort ahead of about because uppercase letters
     * come before lowercase ones in ASCII.
     */
    public static int FeiHintTv = 2131296267;
    public static int TScrollView = 2131296284;
    /**
     * TimeTv (2131296285) and timeTv further down (2131298243) differ only in the case of the
     * first letter; findViewById with the one not set on the view returns another view or null.
     */
    public static int TimeTv = 2131296285;
    public static int TopHint = 2131296286;
    public static int about = 2131296289;
    public static int action = 2131296324;
    public static int adTv = 2131296348;
    public static int add = 2131296349;
    public static int addZpIv = 2131296350;
    public static int addzpRl = 2131296351;
    public static int adrl = 2131296352;
    public static int amountEt = 2131296360;
    public static int amountTv = 2131296361;
    public static int arrowIv = 2131296464;
    public static int avatar = 2131296475;
    /**
     * backRl and back_rl are two separate ids, one apart in value, not two spellings of one id.
     */
    public static int backRl = 2131296476;
    public static int back_rl = 2131296477;
    public static int benAmountTv = 2131296485;
    public static int benRl = 2131296486;
    public static int benTypeTv = 2131296487;
    public static int bill = 2131296490;
    public static int bjLl = 2131296491;
    public static int bjV = 2131296492;
    public static int bottomRl = 2131296499;
    public static int bxV = 2131296526;
    public static int bxlLl = 2131296527;
    public static int cache = 2131296528;
    public static int cancelRl = 2131296533;
    public static int cancelTv = 2131296534;
    public static int cardview = 2131296537;
    public static int categoryRl = 2131296539;
    public static int checkedIv = 2131296554;
    public static int closeIv = 2131296562;
    public static int closeRl = 2131296563;
    public static int compassContainer = 2131296569;
    public static int complain = 2131296571;
    /**
     * contactInformationTV, and pageTitleTV further down, end in an uppercase TV unlike most ids,
     * so that exact case must be used when referring to them.
     */
    public static int contactInformationTV = 2131296578;
    public static int content = 2131296580;
    public static int contentTv = 2131296582;
    public static int content_TextView = 2131296583;
    public static int content_close_btn = 2131296584;
    public static int content_iv = 2131296585;
    public static int content_txt_wn = 2131296586;
    public static int content_txt_wsn = 2131296587;
    public static int danJiaEt = 2131296603;
    public static int danJiaValueTv = 2131296604;
    /**
     * dang1, dang2 and dang3 each have the same four suffixes, and the twelve values run without a
     * gap from 2131296605 to 2131296616, in the same suffix order within each group.
     */
    public static int dang1DanJiaEt = 2131296605;
    public static int dang1DanJiaValueTv = 2131296606;
    public static int dang1YongDianEt = 2131296607;
    public static int dang1YongDianValueTv = 2131296608;
    public static int dang2DanJiaEt = 2131296609;
    public static int dang2DanJiaValueTv = 2131296610;
    public static int dang2YongDianEt = 2131296611;
    public static int dang2YongDianValueTv = 2131296612;
    public static int dang3DanJiaEt = 2131296613;
    public static int dang3DanJiaValueTv = 2131296614;
    public static int dang3YongDianEt = 2131296615;
    public static int dang3YongDianValueTv = 2131296616;
    public static int deleteRl = 2131296624;
    public static int deleteTv = 2131296625;
    public static int dialogCard = 2131296634;
    public static int dianFeiRl = 2131296636;
    public static int dianFeiTv = 2131296637;
    public static int drawerLayout = 2131296654;
    public static int dualRulerView = 2131296656;
    public static int dyInclude = 2131296657;
    public static int dyResultInclude = 2131296658;
    public static int dyRl = 2131296659;
    public static int dyTv = 2131296660;
    public static int editTv = 2131296666;
    public static int et = 2131296679;
    public static int fenView = 2131296686;
    public static int fl_content = 2131296701;
    public static int fyjl = 2131296713;
    public static int gjjAmountEt = 2131296716;
    public static int gjjInclude = 2131296717;
    public static int gjjRateEt = 2131296718;
    public static int gjjRl = 2131296719;
    public static int gjjTv = 2131296720;
    public static int hScrollView = 2131296728;
    public static int hhPicker = 2131296730;
    /**
     * hintTv and hint_tv are different ids (2131296736 and 2131296737), just as contentTv and
     * content_TextView above are.
     */
    public static int hintTv = 2131296736;
    public static int hint_tv = 2131296737;
    public static int html = 2131296743;
    public static int huanzongValueTv = 2131296744;
    public static int icon = 2131296745;
    public static int iconRl = 2131296746;
    public static int imgIv = 2131296761;
    public static int imgTv = 2131296762;
    public static int input = 2131296773;
    public static int inputTv = 2131296774;
    public static int item = 2131296780;
    public static int itemLl = 2131296781;
    public static int itemRl = 2131296782;
    public static int jfjlRl = 2131296793;
    public static int jfjlRv = 2131296794;
    public static int jl1 = 2131296795;
    public static int jl2 = 2131296796;
    public static int jl3 = 2131296797;
    public static int jtInclude = 2131296798;
    public static int jtResultInclude = 2131296799;
    public static int jtRl = 2131296800;
    public static int jtTv = 2131296801;
    /**
     * The value jumps here by 713 from jtTv, so ids cannot be computed from one another by
     * arithmetic, even where the names look related.
     */
    public static int levelView = 2131297514;
    public static int lixiValueTv = 2131297525;
    public static int ll_top = 2131297527;
    public static int load = 2131297529;
    public static int lvImg = 2131297539;
    public static int menu = 2131297569;
    public static int mmPicker = 2131297577;
    public static int monthTv = 2131297579;
    public static int monthWheel = 2131297580;
    public static int moreTv = 2131297587;
    public static int name = 2131297613;
    public static int networkIv = 2131297624;
    public static int nianValueTv = 2131297629;
    public static int noCardView = 2131297630;
    public static int noQRl = 2131297631;
    public static int noTv = 2131297634;
    public static int numTv = 2131297642;
    public static int number_tv = 2131297643;
    public static int okCardView = 2131297645;
    public static int okRl = 2131297646;
    public static int okTv = 2131297647;
    public static int openRl = 2131297652;
    public static int opinion = 2131297670;
    public static int pageTitleTV = 2131297677;
    public static int phone = 2131297690;
    public static int pic = 2131297692;
    public static int popRl = 2131297697;
    public static int privacy = 2131297704;
    public static int privacy_center = 2131297705;
    public static int progressBar = 2131297707;
    public static int progressBarContainer = 2131297708;
    public static int progressBarLoading = 2131297709;
    public static int quanxuanIv = 2131297729;
    public static int quanxuanTv = 2131297730;
    public static int ranQiRl = 2131297733;
    public static int ranQiTv = 2131297734;
    public static int rateEt = 2131297737;
    public static int reason_tv = 2131297740;
    /**
     * recycler, recyclerView and recyclerview are three different ids; the last two differ only in
     * case.
     */
    public static int recycler = 2131297743;
    public static int recyclerView = 2131297744;
    public static int recyclerview = 2131297746;
    public static int resultInclude = 2131297749;
    public static int resultTv = 2131297750;
    /**
     * rl1 to rl6 take six consecutive values, 2131297760 to 2131297765.
     */
    public static int rl1 = 2131297760;
    public static int rl2 = 2131297761;
    public static int rl3 = 2131297762;
    public static int rl4 = 2131297763;
    public static int rl5 = 2131297764;
    public static int rl6 = 2131297765;
    public static int rootScrollView = 2131297768;
    public static int rotatePlate = 2131297771;
    public static int scrollView = 2131297791;
    /**
     * seekBar1 follows scrollView after a gap of 309; seekBar1 to seekBar4 then run consecutively.
     */
    public static int seekBar1 = 2131298100;
    public static int seekBar2 = 2131298101;
    public static int seekBar3 = 2131298102;
    public static int seekBar4 = 2131298103;
    public static int selteView = 2131298110;
    public static int setting = 2131298112;
    public static int shuiFeiRl = 2131298119;
    public static int shuiFeiTv = 2131298120;
    public static int smart = 2131298126;
    public static int splash_container = 2131298136;
    public static int ssPicker = 2131298157;
    public static int startIv = 2131298161;
    public static int submit = 2131298174;
    public static int switchImg = 2131298179;
    public static int syAmountEt = 2131298180;
    public static int syRateEt = 2131298181;
    public static int syyInclude = 2131298182;
    public static int syyRl = 2131298183;
    public static int syyTv = 2131298184;
    /**
     * t1 to t4, and further down zs1 to zs8, are consecutive runs too, but an array of the fields
     * is the way to index them, since runs in this list can end with a jump at any point.
     */
    public static int t1 = 2131298185;
    public static int t2 = 2131298186;
    public static int t3 = 2131298187;
    public static int t4 = 2131298188;
    public static int tabRl = 2131298190;
    /**
     * table1, table2 and table3 each have an Img, an Rl and a Tv id in that order, nine
     * consecutive values starting at 2131298191.
     */
    public static int table1Img = 2131298191;
    public static int table1Rl = 2131298192;
    public static int table1Tv = 2131298193;
    public static int table2Img = 2131298194;
    public static int table2Rl = 2131298195;
    public static int table2Tv = 2131298196;
    public static int table3Img = 2131298197;
    public static int table3Rl = 2131298198;
    public static int table3Tv = 2131298199;
    public static int text_tip = 2131298227;
    public static int text_wx = 2131298232;
    public static int text_zfb = 2131298233;
    public static int timePickerLayout = 2131298241;
    public static int timeRl = 2131298242;
    public static int timeTv = 2131298243;
    public static int titTv = 2131298244;
    /**
     * titleHIntTv keeps its capital I; titleTv next to it is a separate id.
     */
    public static int titleHIntTv = 2131298247;
    public static int titleTv = 2131298248;
    public static int topImg = 2131298257;
    public static int top_rl = 2131298262;
    public static int totalTv = 2131298264;
    public static int tpjlRv = 2131298266;
    public static int tupianjilu = 2131298295;
    /**
     * tvWest skips a value after tvSure (2131298301 to 2131298303), so even this short run is not
     * contiguous.
     */
    public static int tvEast = 2131298298;
    public static int tvNorth = 2131298299;
    public static int tvSouth = 2131298300;
    public static int tvSure = 2131298301;
    public static int tvWest = 2131298303;
    public static int upIv = 2131298345;
    public static int update = 2131298346;
    public static int user = 2131298349;
    public static int version = 2131298355;
    public static int viewTop = 2131298362;
    public static int viewpager = 2131298376;
    public static int web_view = 2131298385;
    public static int yearWheel = 2131298404;
    public static int yearsEt = 2131298405;
    public static int yongDianLiangEt = 2131298406;
    public static int yongDianValueTv = 2131298407;
    public static int yuejunLabelTv = 2131298408;
    public static int yuejunValueTv = 2131298409;
    public static int zhInclude = 2131298410;
    public static int zhRl = 2131298411;
    public static int zhTv = 2131298412;
    /**
     * zn1 to zn3 here are view ids starting at 2131298413 and are unrelated to R$drawable.zn1 to
     * zn3, which start at 2131166106.
     */
    public static int zn1 = 2131298413;
    public static int zn2 = 2131298414;
    public static int zn3 = 2131298415;
    public static int zongValueTv = 2131298416;
    public static int zpIv = 2131298417;
    public static int zpRv = 2131298418;
    public static int zs1 = 2131298419;
    public static int zs2 = 2131298420;
    public static int zs3 = 2131298421;
    public static int zs4 = 2131298422;
    public static int zs5 = 2131298423;
    public static int zs6 = 2131298424;
    public static int zs7 = 2131298425;
    public static int zs8 = 2131298426;
    /**
     * ztlView skips 2131298427 after zs8, the last break in the list.
     */
    public static int ztlView = 2131298428;

    /**
     * The private constructor keeps the class from being instantiated; all access goes through the
     * static fields.
     */
    private R$id() {
    }
}
