/*
 * Static helpers that show a short message as a toast, either as a platform Toast built from the
 * transparent layout zszm_toast_transparent or through the ToastUtils builder with a light or dark
 * style. Each call builds a new view and toast, and nothing is stored between calls. The platform
 * methods take a Context and a duration and differ only in gravity, offset and, in one overload,
 * an optional callback. The ToastUtils methods take only the text and a theme string.
 */
package com.garvera.common;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.garvera.R;

/**
 * Toast弹框
 */
public class ZszmToastUtils {

    /**
     * Pass these as the duration argument of the platform methods. They are the platform's own
     * short and long lengths.
     */
    public static final int DURATION_SHORT = Toast.LENGTH_SHORT;
    public static final int DURATION_LONG = Toast.LENGTH_LONG;
    /**
     * Only an exact match with LIGHT picks the light mode. DARK, any other string or null all fall
     * through to the dark mode.
     */
    public static final String LIGHT = "LIGHT";
    public static final String DARK = "DARK";

    /**
     * 原生 透明Toast
     */
    public static void showToastTransparent(Context context, String msg, int duration,int y) {
        // The layout is inflated with no parent, and the message goes into its text_toast view
        // before the Toast is built around it.
        View view = LayoutInflater.from(context).inflate(R.layout.zszm_toast_transparent, null);
        TextView toast_text = (TextView) view.findViewById(R.id.text_toast);
        toast_text.setText(msg);
        Toast toast = new Toast(context);
        // The toast is anchored to the top edge and pushed down by y pixels. For example, y = 0
        // gives the same placement as showToastTransparentTop.
        toast.setGravity(Gravity.TOP, 0, y);
        toast.setDuration(duration);
        toast.setView(view);
        toast.show();

    }

    /**
     * 原生 透明Toast
     */
    public static void showToastTransparent(Context context, String msg, int duration,int y,Toast.Callback callback) {
        View view = LayoutInflater.from(context).inflate(R.layout.zszm_toast_transparent, null);
        TextView toast_text = (TextView) view.findViewById(R.id.text_toast);
        toast_text.setText(msg);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.TOP, 0, y);
        toast.setDuration(duration);
        toast.setView(view);
        // Toast.addCallback only exists from API 30. On older devices, or when callback is null,
        // the toast still shows but no callback is registered or invoked.
        if (Build.VERSION.SDK_INT >= 30 && callback!=null) {
            toast.addCallback(callback);
        }
        toast.show();
    }

    /**
     * 第三方 底部
     */
    public static void showToastBottom(String msg, String theme) {
        // The bottom toast sits 40 above the bottom edge, while the transparent bottom variant
        // uses no offset.
        ToastUtils.make()
                .setGravity(Gravity.BOTTOM, 0, 40)
                .setMode(LIGHT.equals(theme) ? ToastUtils.MODE.LIGHT : ToastUtils.MODE.DARK)
                .show(msg);
    }

    /**
     * 第三方 中间
     */
    public static void showToastCenter(String msg, String theme) {
        // Both offsets are zero, so the toast is centred exactly.
        ToastUtils.make()
                .setGravity(Gravity.CENTER, 0, 0)
                .setMode(LIGHT.equals(theme) ? ToastUtils.MODE.LIGHT : ToastUtils.MODE.DARK)
                .show(msg);
    }

    /**
     * 第三方 顶部
     */
    public static void showToastTop(String msg, String theme) {
        // This mirrors showToastBottom, with the same offset of 40 measured down from the top.
        ToastUtils.make()
                .setGravity(Gravity.TOP, 0, 40)
                .setMode(LIGHT.equals(theme) ? ToastUtils.MODE.LIGHT : ToastUtils.MODE.DARK)
                .show(msg);
    }

    /**
     * 原生 透明底部
     */
    public static void showToastTransparentBottom(Context context, String msg, int duration) {
        View view = LayoutInflater.from(context).inflate(R.layout.zszm_toast_transparent, null);
        TextView toast_text = (TextView) view.findViewById(R.id.text_toast);
        toast_text.setText(msg);
        Toast toast = new Toast(context);
        // With a zero offset the toast rests against the bottom edge.
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        toast.setDuration(duration);
        toast.setView(view);
        toast.show();
    }

    /**
     * 原生 透明中间
     */
    public static void showToastTransparentCenter(Context context, String msg, int duration) {
        View view = LayoutInflater.from(context).inflate(R.layout.zszm_toast_transparent, null);
        TextView toast_text = (TextView) view.findViewById(R.id.text_toast);
        toast_text.setText(msg);
        Toast toast = new Toast(context);
        // This uses CENTER_VERTICAL rather than CENTER, so only the vertical position is set by
        // the gravity.
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(duration);
        toast.setView(view);
        toast.show();
    }

    /**
     * 原生 透明顶部
     */
    public static void showToastTransparentTop(Context context, String msg, int duration) {
        View view = LayoutInflater.from(context).inflate(R.layout.zszm_toast_transparent, null);
        TextView toast_text = (TextView) view.findViewById(R.id.text_toast);
        toast_text.setText(msg);
        Toast toast = new Toast(context);
        // This is equivalent to the plain showToastTransparent with y set to 0.
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.setDuration(duration);
        toast.setView(view);
        toast.show();
    }
}
