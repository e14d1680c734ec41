/*
 * Holds one shared AlertDialog, pinned to the top of the window, that shows a single line of
 * message text on a colourable container. Callers get the shared instance, call create(context) to
 * build the dialog, then setMessage and show. Before create, setMessage and show throw
 * IllegalArgumentException and setBackgroundColor does nothing. Each create replaces the previous
 * dialog and views, and the instance keeps the given context.
 */
package com.garvera.commonView;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.garvera.R;

/**
 * 顶部消息弹框
 */
public final class MessageQXDialog {
    /**
     * This is created lazily by getInstance and then shared by every caller.
     */
    private static MessageQXDialog instance;
    private Context context;
    // 对话框
    private AlertDialog alertDialog;
    private LinearLayout mMessageContainer;
    private TextView mMessageView;

    public MessageQXDialog setMessage(@StringRes int id) {
        // The string id is resolved through the context saved by create, so create has to run
        // first.
        return setMessage(context.getString(id));
    }

    public MessageQXDialog setMessage(CharSequence text) {
        if (alertDialog == null) {
            throw new IllegalArgumentException("Dialog is null");
        }
        mMessageView.setText(text);

        return this;
    }

    private MessageQXDialog() {
    }

    public static MessageQXDialog getInstance() {
        if (instance == null) {
            synchronized (MessageQXDialog.class) {
                if (instance == null) {
                    instance = new MessageQXDialog();
                }
            }
        }
        return instance;
    }


    public MessageQXDialog create(Context context) {
        this.context = context;
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_message_qx, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(v);
        mMessageContainer = v.findViewById(R.id.tv_zszmQx_message_contaier);
        mMessageView = v.findViewById(R.id.tv_zszmQx_message_message);
        alertDialog = builder.create();
        // The window gravity is changed after the dialog is built but before it is shown, so the
        // dialog appears at the top rather than centred.
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.gravity = Gravity.TOP;
        alertDialog.getWindow().setAttributes(params);
        return this;
    }

    public void dismiss() {
        if (alertDialog == null) {
            return;
        }
        alertDialog.dismiss();
    }

    public void setBackgroundColor(String color) {
        if (mMessageContainer != null) {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for text it cannot parse.
            mMessageContainer.setBackgroundColor(Color.parseColor(color));
        }
    }

    public void show() {
        if (alertDialog == null) {
            throw new IllegalArgumentException("Dialog is null");
        }
        // Calling show again while the dialog is already visible does nothing.
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }
}
