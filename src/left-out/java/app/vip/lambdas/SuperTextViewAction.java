/*
 * Wraps a boolean into a one-argument function on a SuperTextView: kind 0 forwards to VipAdapter's
 * note-color lambda and any other kind to its background-state lambda, both receiving the flag
 * first.
 */
package app.vip.lambdas;

import com.weltetra.wslib.vip.VipAdapter;
import com.coorchice.library.SuperTextView;

import kotlin.jvm.functions.Function1;

public final class SuperTextViewAction implements Function1 {
	public final int kind;
	public final boolean flag;

	public SuperTextViewAction(boolean z, int i) {
		this.kind = i;
		this.flag = z;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (kind) {
			case 0:
				return VipAdapter.applyNoteColor$lambda$10(flag, (SuperTextView) obj);
			default:
				return VipAdapter.applyBgState$lambda$9(flag, (SuperTextView) obj);
		}
	}
}
