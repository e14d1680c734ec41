/*
 * One Function1 class stands in for many one-argument lambdas: the constructor fixes a mode, and
 * invoke() casts its argument to the type the chosen helper expects and returns that helper's
 * result. The cases cover agreement and SDK-list links, layout-parameter tweaks, page listener
 * hooks, log posting, network response and disposable handlers, permission popup builders, adapter
 * views and fragment callbacks. The only state is mode, so one instance can be reused for any
 * number of calls. The argument type must match the mode; a mismatch fails with ClassCastException
 * at the cast, before the helper runs.
 */
package com.weltetra.wslib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.weltetra.wslib.net.LogPost;
import com.weltetra.wslib.net.NetStandardKt;
import com.weltetra.wslib.net.ResponseWrapper;
import com.weltetra.wslib.net.TypeObserver;
import com.weltetra.wslib.permission.PermissionDescription;
import com.weltetra.wslib.permission.PermissionInterceptor;
import com.weltetra.wslib.ui.BHMultiAdapter;
import com.weltetra.wslib.ui.BHQuickAdapter;
import com.weltetra.wslib.ui.frag.CollectDetailsFrag;
import com.weltetra.wslib.ui.frag.LogoffFrag;
import com.weltetra.wslib.ui.frag.OpinionFrag;
import com.weltetra.wslib.ui.frag.OpinionFrag$adapter$2$1;
import com.weltetra.wslib.ui.frag.PrivacyCenterFrag;
import com.weltetra.wslib.ui.frag.ReportFrag;
import com.lxj.xpopup.XPopup;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function1;

public final class FunctionDispatcher implements Function1 {
    // Selects which function invoke() applies.
    public final int mode;
    /**
     * mode is stored as given and never range-checked, so any value outside 0 to 28 silently
     * selects the ReportFrag branch.
     */
    public FunctionDispatcher(int mode) {
        this.mode = mode;
    }
    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        // Every case runs exactly one helper and returns its value directly, so the caller
        // receives whatever that helper returns, including null.
        switch (mode) {
            case 0:
                {
                    // Cases 0 and 1 both take a String and forward it to WSUtils; only the helper
                    // that receives it differs.
                    String it = (String) obj;
                    Object invoke = WSUtils.openMemberAgreement(it);
                    return invoke;
                }
            case 1:
                {
                    String it = (String) obj;
                    Object invoke = WSUtils.openThirdPartySdkList(it);
                    return invoke;
                }
            case 2:
                {
                    // Cases 2, 19, 20, 22, 26 and 28 all receive MarginLayoutParams but each
                    // routes to a different helper, so two modes with the same argument type are
                    // not interchangeable.
                    ViewGroup.MarginLayoutParams v = (ViewGroup.MarginLayoutParams) obj;
                    Object invoke = WStandardKt.identityParams(v);
                    return invoke;
                }
            case 3:
                {
                    String it = (String) obj;
                    Object invoke = WStandardKt.syncPointsFromJson(it);
                    return invoke;
                }
            case 4:
                {
                    // Cases 4 and 5 take a boxed Integer; a null argument passes the cast
                    // unchanged and reaches the helper as null.
                    Integer it = (Integer) obj;
                    Object invoke = WStandardKt.ignorePageState(it);
                    return invoke;
                }
            case 5:
                {
                    Integer it = (Integer) obj;
                    Object invoke = WStandardKt.ignorePageSelect(it);
                    return invoke;
                }
            case 6:
                {
                    // Cases 6 to 9 each hand a String to a different LogPost handler, so the mode
                    // alone decides which handler receives the text.
                    String it = (String) obj;
                    Object invoke = LogPost.postDeviceHandler(it);
                    return invoke;
                }
            case 7:
                {
                    String it = (String) obj;
                    Object invoke = LogPost.eventLogHandler(it);
                    return invoke;
                }
            case 8:
                {
                    String it = (String) obj;
                    Object invoke = LogPost.loginLogHandler(it);
                    return invoke;
                }
            case 9:
                {
                    String it = (String) obj;
                    Object invoke = LogPost.adLogHandler(it);
                    return invoke;
                }
            case 10:
                {
                    // Cases 10, 11, 13, 15, 25 and the default take a ResponseWrapper; cases 10 to
                    // 13 are the NetStandardKt start and get hooks, with case 12 receiving the
                    // Disposable of the subscription instead of a response.
                    ResponseWrapper w = (ResponseWrapper) obj;
                    Object invoke = NetStandardKt.ignoreStartResponse(w);
                    return invoke;
                }
            case 11:
                {
                    ResponseWrapper w = (ResponseWrapper) obj;
                    Object invoke = NetStandardKt.ignoreStartWrapper(w);
                    return invoke;
                }
            case 12:
                {
                    Disposable it = (Disposable) obj;
                    Object invoke = NetStandardKt.ignoreStartDisposable(it);
                    return invoke;
                }
            case 13:
                {
                    ResponseWrapper w = (ResponseWrapper) obj;
                    Object invoke = NetStandardKt.ignoreGetResponse(w);
                    return invoke;
                }
            case 14:
                {
                    String it = (String) obj;
                    Object invoke = NetStandardKt.echoData(it);
                    return invoke;
                }
            case 15:
                {
                    ResponseWrapper w = (ResponseWrapper) obj;
                    Object invoke = TypeObserver.defaultError(w);
                    return invoke;
                }
            case 16:
                {
                    String it = (String) obj;
                    Object invoke = TypeObserver.defaultExplain(it);
                    return invoke;
                }
            case 17:
                {
                    // Cases 17 and 18 receive the same XPopup.Builder type but configure it
                    // through different classes, PermissionDescription and PermissionInterceptor.
                    XPopup.Builder it = (XPopup.Builder) obj;
                    Object invoke = PermissionDescription.configurePopupBuilder(it);
                    return invoke;
                }
            case 18:
                {
                    XPopup.Builder it = (XPopup.Builder) obj;
                    Object invoke = PermissionInterceptor.configurePopupBuilder(it);
                    return invoke;
                }
            case 19:
                {
                    ViewGroup.MarginLayoutParams v = (ViewGroup.MarginLayoutParams) obj;
                    Object invoke = BHMultiAdapter.passThroughLayoutParamsDefault(v);
                    return invoke;
                }
            case 20:
                {
                    ViewGroup.MarginLayoutParams v = (ViewGroup.MarginLayoutParams) obj;
                    Object invoke = BHMultiAdapter.passThroughLayoutParams(v);
                    return invoke;
                }
            case 21:
                {
                    // Cases 21 and 27 build a view from a Context, and case 23 inflates an item
                    // binding from a LayoutInflater; in each, the created object is what invoke()
                    // returns.
                    Context it = (Context) obj;
                    Object invoke = BHQuickAdapter.defaultView(it);
                    return invoke;
                }
            case 22:
                {
                    ViewGroup.MarginLayoutParams v = (ViewGroup.MarginLayoutParams) obj;
                    Object invoke = BHQuickAdapter.defaultLayoutParams(v);
                    return invoke;
                }
            case 23:
                {
                    LayoutInflater it = (LayoutInflater) obj;
                    Object invoke = CollectDetailsFrag.inflateItemBinding(it);
                    return invoke;
                }
            case 24:
                {
                    Integer it = (Integer) obj;
                    Object invoke = LogoffFrag.onLogoutConfirmed(it);
                    return invoke;
                }
            case 25:
                {
                    ResponseWrapper w = (ResponseWrapper) obj;
                    Object invoke = OpinionFrag.onFeedbackError(w);
                    return invoke;
                }
            case 26:
                {
                    ViewGroup.MarginLayoutParams v = (ViewGroup.MarginLayoutParams) obj;
                    Object invoke = OpinionFrag$adapter$2$1.applyPicMargins(v);
                    return invoke;
                }
            case 27:
                {
                    Context it = (Context) obj;
                    Object invoke = PrivacyCenterFrag.createTitleView(it);
                    return invoke;
                }
            case 28:
                {
                    ViewGroup.MarginLayoutParams v = (ViewGroup.MarginLayoutParams) obj;
                    Object invoke = PrivacyCenterFrag.setTitleHeight(v);
                    return invoke;
                }
            default:
                {
                    // The default branch takes every mode not listed above, so a mode of 29 or any
                    // negative value treats the argument as a ResponseWrapper for
                    // ReportFrag.toastResponse.
                    ResponseWrapper w = (ResponseWrapper) obj;
                    Object invoke = ReportFrag.toastResponse(w);
                    return invoke;
                }
        }
    }
}
