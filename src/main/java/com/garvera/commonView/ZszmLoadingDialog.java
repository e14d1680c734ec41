/*
 * Loading dialog that uses a fixed theme and layout. The layout is set in onCreate, which Dialog
 * runs the first time the dialog is shown. The constructor that takes a title stores it and turns
 * off cancelling by touching outside the dialog. The single-argument constructor leaves that at
 * the Dialog default.
 */
package com.garvera.commonView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.garvera.R;

public class ZszmLoadingDialog extends Dialog {

    private String mTitle;

    public ZszmLoadingDialog(@NonNull Context context, String title) {
        super(context, R.style.ZszmBaseDialogPopTheme);
        this.mTitle = title;
        // 设置 点击外部不能关闭这个弹框
        setCanceledOnTouchOutside(false);
    }

    // 在dialog调用隐藏的函数
    @Override
    public void hide() {
        // 进行隐藏
        super.hide();
    }

    public ZszmLoadingDialog(@NonNull Context context) {
        super(context, R.style.ZszmBaseDialogPopTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set here, so before the first show the dialog has no views attached.
        setContentView(R.layout.zszm_dialog_loading);
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    @Override
    public void show() {
        super.show();
    }

}
