/*
 * Drives a NumberPickerView from the looper given at construction. Message 1 polls view.S every 32
 * ms until it reports finished; then, if x0 is nonzero, it starts a scroll that settles on one
 * side of x0 and gets the resulting index from view.j. It then schedules message 2, which passes
 * view.A, that index and the original obj to NumberPickerView.a.
 */
package cn.carbswang.android.numberpickerview.library;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class a_2 extends Handler {

    public final NumberPickerView a;

    public a_2(NumberPickerView view, Looper looper) {
        super(looper);
        this.a = view;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                NumberPickerView view = this.a;
                if (!view.S.isFinished()) {
                    if (view.j0 == 0) {
                        view.o(1);
                    }
                    // Carries msg.obj forward so the same obj reaches message 2 unchanged.
                    view.e0.sendMessageDelayed(
                            NumberPickerView.g(
                                    1, 0, 0, msg.obj
                            ),
                            32);
                } else {
                    int newCurrNormalizedIdx;
                    int scrollDuration = 0;
                    if (view.x0 != 0) {
                        if (view.j0 == 0) {
                            view.o(1);
                        }
                        // When x0 is beyond minus half of s0, the scroll moves forward by s0 + x0,
                        // otherwise by x0. With s0 = 100 and x0 = -70, the distance is 30,
                        // scrollDuration is 90 and startScroll runs 270 ms.
                        if (view.x0 < -view.s0 / 2) {
                            scrollDuration = (int) ((view.s0 + view.x0) * 300.0F / view.s0);
                            view.S.startScroll(0, view.y0, 0, view.s0 + view.x0, scrollDuration * 3);
                            newCurrNormalizedIdx = view.j(view.y0 + view.s0 + view.x0);
                        } else {
                            scrollDuration = (int) (-view.x0 * 300.0F / view.s0);
                            view.S.startScroll(0, view.y0, 0, view.x0, scrollDuration * 3);
                            newCurrNormalizedIdx = view.j(view.y0 + view.x0);
                        }
                        view.postInvalidate();
                    } else {
                        view.o(0);
                        newCurrNormalizedIdx = view.j(view.y0);
                    }
                    Message message = NumberPickerView.g(2, view.A, newCurrNormalizedIdx, msg.obj);
                    // R_2 picks f0 or e0 to deliver message 2 after twice scrollDuration, which
                    // stays 0 when x0 was 0, so that case sends it at once.
                    if (view.R_2) {
                        view.f0.sendMessageDelayed(
                                message,
                                2 * scrollDuration);
                    } else {
                        view.e0.sendMessageDelayed(
                                message,
                                2 * scrollDuration);
                    }
                }
            } break;
            case 2: {
                NumberPickerView view = this.a;
                NumberPickerView.a(
                        view,
                        msg.arg1,
                        msg.arg2,
                        msg.obj
                );
                break;
            }
        }
    }

}
