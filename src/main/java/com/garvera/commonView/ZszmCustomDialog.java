/*
 * Confirm-or-cancel dialog. The constructor inflates the layout, keeps its title, content and
 * button text views, builds the AlertDialog, and gives each button a DialogClickListener: 0 for
 * cancel, 1 for confirm. The setters return this so they can be chained before show(listener),
 * which stores the listener and displays the dialog. A button click calls the matching listener
 * method first and then dismisses the dialog. The listener stays set until the next show replaces
 * it.
 */
package com.garvera.commonView;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garvera.R;

/**
 * 自定义弹框
 */
public class ZszmCustomDialog {
    // 对话框视图
    private View dialogView;
    // 标题
    private TextView tvTitle;
    // 内容
    private TextView tvContent;

    /**
     * Confirm button text view, relabelled by setTvOkName.
     */
    private TextView tvOk;

    /**
     * Cancel button text view, relabelled by setCancelName.
     */
    private TextView tvCancel;

    // 对话框
    private AlertDialog dialog;

    public ZszmCustomDialog(Context context) {
        // 加载对话框视图
        dialogView = LayoutInflater.from(context).inflate(R.layout.zszm_dialog_message, null);
        // 标题
        tvTitle = dialogView.findViewById(R.id.tv_ui_title);
        // 内容
        tvContent = dialogView.findViewById(R.id.tv_ui_content);

        tvOk = dialogView.findViewById(R.id.tv_ui_confirm);

        tvCancel = dialogView.findViewById(R.id.tv_ui_cancel);

        // 创建对话框
        dialog = new AlertDialog.Builder(context)
                .setView(dialogView)
                .create();
        // 0 为取消，1 为确定
        dialogView.findViewById(R.id.tv_ui_cancel).setOnClickListener(new DialogClickListener(this, 0));
        // Code 1 sends a click to onConfirmClick. Any non-zero code would do the same.
        dialogView.findViewById(R.id.tv_ui_confirm).setOnClickListener(new DialogClickListener(this, 1));
    }

    //关闭弹框
    public void dismiss() {
        // Dismissing is skipped if the dialog is not showing, so a second dismiss does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public ZszmCustomDialog setCancelName(String name) {
        tvCancel.setText(name);
        return this;
    }

    public ZszmCustomDialog setContent(String content) {
        tvContent.setText(content);
        return this;
    }

    public ZszmCustomDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public ZszmCustomDialog setTvOkName(String name) {
        tvOk.setText(name);
        return this;
    }

    public void show(OnConfirmListener onConfirmListener) {
        // A null listener is allowed. The buttons then only close the dialog.
        listener = onConfirmListener;
        dialog.show();
    }


    // 接口回调
    public interface OnConfirmListener {
        void onConfirm();// 确定时调用

        void cancel();// 取消时调用
    }

    // 确认监听器实例
    private OnConfirmListener listener;

    /**
     * These static entry points give DialogClickListener access to the private handlers.
     */
    public static void onCancelClick(ZszmCustomDialog dialog, View v) {
        dialog.handleCancel(v);
    }

    public static void onConfirmClick(ZszmCustomDialog dialog, View v) {
        dialog.handleConfirm(v);
    }

    private void handleCancel(View v) {
        if (listener != null) {
            listener.cancel();
        }
        // Dismiss runs after the callback, so the callback still sees the dialog on screen.
        dismiss(); // 关闭对话框
    }

    private void handleConfirm(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

}
