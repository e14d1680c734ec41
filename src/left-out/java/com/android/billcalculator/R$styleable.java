/*
 * Pairs each attribute array with index constants. An array such as NumberWheelView goes to
 * obtainStyledAttributes, and the returned TypedArray is read at each index, so
 * wv_selectedTextColor is read at index 0 because its R$attr id is the array's first element.
 */
package com.android.billcalculator;

public final class R$styleable {
    public static int NumberWheelView_wv_selectedTextColor = 0;
    public static int NumberWheelView_wv_selectedTextSize = 1;
    public static int NumberWheelView_wv_unselectedTextColor = 2;
    public static int NumberWheelView_wv_unselectedTextSize = 3;
    public static int StringWheelView_wv_selectedTextColor = 0;
    public static int StringWheelView_wv_selectedTextSize = 1;
    public static int StringWheelView_wv_unselectedTextColor = 2;
    public static int StringWheelView_wv_unselectedTextSize = 3;
    public static int[] NumberWheelView = {2130905136, 2130905137, 2130905139, 2130905140};
    public static int[] StringWheelView = {2130905136, 2130905137, 2130905139, 2130905140};

    private R$styleable() {
    }
}
