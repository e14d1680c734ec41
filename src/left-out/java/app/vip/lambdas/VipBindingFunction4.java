/*
 * Turns one captured receiver into a four-argument Kotlin function; kind decides both how the
 * receiver is cast and which static call receives it along with the four arguments.
 */
package app.vip.lambdas;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;

import com.weltetra.wslib.CouponUtils;
import com.weltetra.wslib.databinding.ItemVipBinding;
import com.weltetra.wslib.ui.BViewHolder;
import com.weltetra.wslib.vip.VipAdapter;
import com.weltetra.wslib.vip.VipProduct;

import java.util.List;

import kotlin.jvm.functions.Function4;

public final class VipBindingFunction4 implements Function4 {
	public final int kind;
	public final Object receiver;

	public VipBindingFunction4(Object obj, int i) {
		this.kind = i;
		this.receiver = obj;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		// Kinds 0 and 1 expect a CouponUtils receiver and the arguments binding-or-holder,
		// Integer, VipProduct and List for the two VipAdapter lambdas. They differ only in taking
		// an ItemVipBinding or a BViewHolder first.
		switch (kind) {
			case 0:
				CouponUtils couponUtils = (CouponUtils) receiver;
				return VipAdapter.updateBinding$lambda$8(couponUtils, (ItemVipBinding) obj, ((Integer) obj2).intValue(), (VipProduct) obj3, (List) obj4);
			case 1:
				CouponUtils couponUtils2 = (CouponUtils) receiver;
				return VipAdapter.updatePayloadHolder$lambda$8(couponUtils2, (BViewHolder) obj, ((Integer) obj2).intValue(), (VipProduct) obj3, (List) obj4);
			default:
				// Every other kind expects an AndroidParagraphIntrinsics receiver and the four
				// font parameters, which are passed through in order.
				AndroidParagraphIntrinsics androidParagraphIntrinsics = (AndroidParagraphIntrinsics) receiver;
				return AndroidParagraphIntrinsics.a(androidParagraphIntrinsics, (FontFamily) obj, (FontWeight) obj2, (FontStyle) obj3, (FontSynthesis) obj4);
		}
	}
}
