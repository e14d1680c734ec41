/*
 * Maps colour resource names to int ids, which a call such as ContextCompat.getColor turns into
 * the actual colour at run time.
 */
package com.android.billcalculator;

/**
 * The fields are static but not final, so they are not compile-time constants: they cannot be
 * switch case labels, and an assignment to one would change what every reader sees.
 */
public final class R$color {
    public static int black = 2131034169;
    public static int black50 = 2131034176;
    /**
     * Names like color5781F6 are only labels; the colour an id resolves to comes from the resource
     * data, not from this field.
     */
    public static int color33333 = 2131034197;
    public static int color530B0B = 2131034198;
    public static int color5781F6 = 2131034199;
    public static int color675F5F = 2131034200;
    public static int color8173FF = 2131034201;
    public static int colorAPP = 2131034202;
    public static int colorFF55CC = 2131034206;
    public static int colorFFAE00 = 2131034207;
    public static int colorPrimary = 2131034208;
    public static int colorPrimaryDark = 2131034209;
    public static int colorTableUnselected = 2131034210;
    public static int colorTableselected = 2131034211;
    public static int color_bg_page = 2131034212;
    public static int color_eee = 2131034213;
    public static int color_transparent = 2131034214;
    public static int colorffa5a0fd = 2131034215;
    public static int purple_200 = 2131035190;
    public static int purple_500 = 2131035191;
    public static int purple_700 = 2131035192;
    public static int red = 2131035193;
    public static int teal_200 = 2131035228;
    public static int teal_700 = 2131035229;
    public static int transparent = 2131035232;
    public static int white = 2131035263;
    public static int white50 = 2131035270;

    private R$color() {
    }
}
