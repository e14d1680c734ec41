/*
 * Adapts a VipViewModel and a no-argument callback into the list adapter's item click listener.
 */
package app.vip.lambdas;

import android.view.View;

import com.weltetra.wslib.vip.VipAdapter;
import com.weltetra.wslib.vip.VipViewModel;
import com.chad.library.adapter4.BaseQuickAdapter$OnItemClickListener;

import kotlin.jvm.functions.Function0;

import adapter.BaseListAdapter;

public final class VipItemClickListener implements BaseQuickAdapter$OnItemClickListener {
	public final int kind;
	public final VipViewModel viewModel;
	public final Function0 onClick;

	public VipItemClickListener(VipViewModel vipViewModel, Function0 function0, int i) {
		this.kind = i;
		this.viewModel = vipViewModel;
		this.onClick = function0;
	}

	@Override
	public final void a(BaseListAdapter baseListAdapter, View view, int i) {
		switch (kind) {
			case 0:
				VipAdapter.onItemClickForBinding$lambda$5$lambda$4$lambda$3(viewModel, onClick, baseListAdapter, view, i);
				return;
			default:
				VipAdapter.onItemClick$lambda$1(viewModel, onClick, baseListAdapter, view, i);
				return;
		}
	}
}
