/*
 * Bundles three captured objects into a three-argument Kotlin function, dispatching on kind to a
 * VipAdapter binding lambda or to BufferedChannel.a.
 */
package app.vip.lambdas;

import com.weltetra.wslib.CouponUtils;
import com.weltetra.wslib.databinding.ItemVipBinding;
import com.weltetra.wslib.ui.BViewHolder;
import com.weltetra.wslib.vip.VipAdapter;
import com.weltetra.wslib.vip.VipProduct;
import com.weltetra.wslib.vip.VipViewModel;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;

public final class VipFunction3 implements Function3 {
	public final int kind;
	/**
	 * Despite the field names, kinds 0 and 1 cast these three to Function2, CouponUtils and
	 * VipViewModel in that order. The default kind passes the first uncast and casts the others to
	 * BufferedChannel and SelectInstance.
	 */
	public final Object callback;
	public final Object viewModel;
	public final Object product;

	public VipFunction3(int i, Object obj, Object obj2, Object obj3) {
		this.kind = i;
		this.callback = obj;
		this.viewModel = obj2;
		this.product = obj3;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		switch (kind) {
			case 0:
				// Both binding kinds cast the second argument to Integer and the third to
				// VipProduct. They differ only in taking an ItemVipBinding or a BViewHolder first.
				return VipAdapter.bindViewBinding$lambda$7$lambda$6((Function2) callback, (CouponUtils) viewModel, (VipViewModel) product, (ItemVipBinding) obj, ((Integer) obj2).intValue(), (VipProduct) obj3);
			case 1:
				return VipAdapter.bindViewHolder$lambda$7$lambda$6((Function2) callback, (CouponUtils) viewModel, (VipViewModel) product, (BViewHolder) obj, ((Integer) obj2).intValue(), (VipProduct) obj3);
			default:
				return BufferedChannel.a(callback, (BufferedChannel) viewModel, (SelectInstance) product, (Throwable) obj, obj2, (CoroutineContext) obj3);
		}
	}
}
