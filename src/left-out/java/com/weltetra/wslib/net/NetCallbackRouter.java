/*
 * Implements ten callback interfaces from several libraries in one class. Each callback forwards
 * its arguments to one static handler elsewhere and, where it returns a value, hands back that
 * handler's result unchanged. The only state is kind, which is fixed at construction. initResult,
 * evaluate and construct switch on kind, while the other callbacks ignore it and behave the same
 * for every instance.
 */
package com.weltetra.wslib.net;

import android.text.Editable;
import android.view.View;

import com.weltetra.wslib.task.Task;
import com.weltetra.wslib.task.TaskManager;
import com.weltetra.wslib.ui.AndroidInterface;
import com.weltetra.wslib.ui.frag.PrivacyCenterFrag;
import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapFactory;
import com.bumptech.glide.util.GlideSuppliers;
import com.chad.library.adapter4.BaseQuickAdapter$OnItemClickListener;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.milaVo.OnAdInitListener;
import com.milaVo.ZszmAdNativeWrapper;

import okhttp3.logging.HttpLoggingInterceptor;

import adapter.BaseListAdapter;

// Shared callback implementation; kind selects the target where several share one interface.
public final class NetCallbackRouter implements HttpLoggingInterceptor.Logger, OnConfirmListener, OnCancelListener, BaseQuickAdapter$OnItemClickListener, GlideSuppliers.GlideSupplier, TextInputLayout.LengthCounter, CollectionUtils.Predicate, OnAdInitListener, ObjectConstructor, ShapeAppearanceModel.CornerSizeUnaryOperator {
    /**
     * Read only by the three switches below, and each switch has its own default, so any value
     * reaches some branch in each; e.g. kind 20 selects filterTask in evaluate but the default
     * a(z) in initResult and t() in construct.
     */
    public final int kind;

    public NetCallbackRouter(int kind) {
        this.kind = kind;
    }

    @Override
    public int countLength(Editable editable) {
        return TextInputLayout.c(editable);
    }

    @Override
    public void a(BaseListAdapter baseListAdapter, View view, int i) {
        PrivacyCenterFrag.onTitleItemClick(baseListAdapter, view, i);
    }

    @Override
    public void initResult(boolean z) {
        // Kinds 16, 17 and 18 each pick their own handler; any other value, including the 7 to 14
        // and 20 matched by the other switches, passes z to a.
        switch(kind) {
            case 16:
                ZszmAdNativeWrapper.c(z);
                break;
            case 17:
                ZszmAdNativeWrapper.b(z);
                break;
            case 18:
                ZszmAdNativeWrapper.d(z);
                break;
            default:
                ZszmAdNativeWrapper.a(z);
                break;
        }
    }

    @Override
    public void onCancel() {
        AndroidInterface.onCancel();
    }

    @Override
    public Object get() {
        return GlideBitmapFactory.GainmapDecoderWorkaroundStateCalculator.a();
    }

    @Override
    public void log(String str) {
        RetrofitUtils.logDecodedMessage(str);
    }

    @Override
    public boolean evaluate(Object obj) {
        // The cast throws ClassCastException for a non-Task argument before either handler runs; a
        // null passes the cast and reaches the handler as null.
        switch(kind) {
            case 20:
                return TaskManager.filterTask((Task)obj);
            default:
                return TaskManager.selectTask((Task)obj);
        }
    }

    @Override
    public Object construct() {
        // Kinds 7 to 14 map one-to-one onto eight ConstructorConstructor methods, e.g. 10 calls
        // a(); every other value, 15 or 0 included, calls t().
        switch(kind) {
            case 7:
                return ConstructorConstructor.p();
            case 8:
                return ConstructorConstructor.c();
            case 9:
                return ConstructorConstructor.j();
            case 10:
                return ConstructorConstructor.a();
            case 11:
                return ConstructorConstructor.h();
            case 12:
                return ConstructorConstructor.b();
            case 13:
                return ConstructorConstructor.l();
            case 14:
                return ConstructorConstructor.r();
            default:
                return ConstructorConstructor.t();
        }
    }

    @Override
    public CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.a(cornerSize);
    }

    @Override
    public void onConfirm() {
        AndroidInterface.onConfirm();
    }
}
