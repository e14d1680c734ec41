package app.listener;

import android.view.View;

import app.util.ToastUtil;

/**
 * Routes a menu click to the handler selected by {@code kind}.
 */
public final class MenuClickListener implements View.OnClickListener {
    /**
     * No target is held, so every handler here works only from the clicked view.
     */
    public final int kind;

    public MenuClickListener(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(final View view) {
        final int id = this.kind;
        // Kinds 3 to 7 (Table3Fragment's rows) only show a toast; any other kind does nothing.
        switch (id) {
            case 3:
                ToastUtil.show("意见反馈");
                break;
            case 4:
                ToastUtil.show("用户协议");
                break;
            case 5:
                ToastUtil.show("关于我们");
                break;
            case 6:
                ToastUtil.show("隐私政策");
                break;
            case 7:
                ToastUtil.show("设置");
                break;
        }
    }
}
