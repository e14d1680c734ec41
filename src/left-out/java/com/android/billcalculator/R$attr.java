/*
 * Holds four attribute ids; the two arrays in R$styleable list exactly these values, in this same
 * order.
 */
package com.android.billcalculator;

public final class R$attr {
    public static int wv_selectedTextColor = 2130905136;
    public static int wv_selectedTextSize = 2130905137;
    public static int wv_unselectedTextColor = 2130905139;
    public static int wv_unselectedTextSize = 2130905140;

    private R$attr() {
    }
}
