/*
 * Holds the int resource ids of five animations as mutable static fields, in a class that cannot
 * be instantiated.
 */
package com.android.billcalculator;

public final class R$anim {
    public static int in_from_left = 2130772046;
    public static int in_from_right = 2130772047;
    public static int out_to = 2130772065;
    public static int out_to_left = 2130772066;
    public static int out_to_right = 2130772067;

    private R$anim() {
    }
}
