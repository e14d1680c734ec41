/*
 * Shows a three-row privacy menu in a recycler list and acts on taps by row position. The adapter
 * is built lazily: it makes a padded TitleView for each row, attaches itself to the binding's
 * recycler view and installs the click handler. initView submits the three labels, which is also
 * the first use of the adapter. The first two rows open WebActivity with a different "TitleWeb"
 * extra. The third row asks for confirmation, and on confirm it stores privacyAgreement as false,
 * starts SplashAct and finishes the host activity.
 */
package com.android.billcalculator.ui.frag

import android.content.Intent
import com.android.billcalculator.databinding.FragRecyclerBinding
import com.android.billcalculator.ui.activity.SplashAct
import com.android.billcalculator.ui.activity.WebActivity
import com.weltetra.wslib.Router
import com.weltetra.wslib.attach
import com.weltetra.wslib.ui.BHQuickAdapter
import com.weltetra.wslib.ui.BaseFragment
import com.weltetra.wslib.ui.popup.Alert
import com.weltetra.wslib.widget.TitleView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils

@Router(event = "隐私中心", path = "")
class PrivacyCenterFrag : BaseFragment<FragRecyclerBinding>(){

    /**
     * This is created on first access in initView. The attach call inside it reads viewBind, so
     * the adapter must not be touched before the binding exists.
     */
    private val adapter: BHQuickAdapter<String> by lazy {
        BHQuickAdapter<String>(
            view = { context ->
                TitleView(context).also { view ->
                    view.setPadding(SizeUtils.dp2px(13F),0,SizeUtils.dp2px(13F),0)
                    view.showIcon(false)
                }
            },
            layoutParams = { it.apply {
                height = SizeUtils.dp2px(60F)
            } },
            bindListener  = { holder, position,  item ->
                (holder.itemView as TitleView).apply {
                    title(item)
                    // The divider is hidden only at position 2, the last of the three labels. If
                    // rows are added or reordered, this index and the click positions below must
                    // change with them.
                    showLine(position != 2)
                }
            }
        ).also { adapter ->
            adapter.attach(viewBind.recyclerView)
            // The positions follow the order of the list submitted in initView: 0 is the
            // collection list, 1 is the SDK list, and any other position is the revoke row.
            adapter.setOnItemClickListener { _, _, position ->
                when(position) {
                    0 -> {
                        startActivity(
                            Intent(requireActivity(), WebActivity::class.java)
                                .putExtra("TitleWeb", "grxxqd")
                            )
                    }
                    1 -> {
                        startActivity(
                            Intent(requireActivity(), WebActivity::class.java)
                                .putExtra("TitleWeb", "SDK")
                        )
                    }
                    else -> {
                        Alert.show(mContext,"撤销隐私授权确认","确定要撤回隐私协议授权吗？撤销后部分功能受限，可随时重新同意。",
                            popupListener = { _, vb ->
                                vb.confirm.setText("确认撤销")
                            },
                            actionListener = { which ->
                                if (which == 1) {
                                    // 确定操作，撤回授权并执行相关逻辑
                                    SPUtils.getInstance().put("privacyAgreement", false)
                                    // After the flag is cleared, the app restarts at SplashAct and
                                    // this activity is finished, so this screen is not left on the
                                    // back stack.
                                    startActivity(Intent(requireActivity(), SplashAct::class.java))
                                    activity?.finish()
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    override fun initView() {
        super.initView()

        viewBind.action.setTitle("隐私中心")

        adapter.submitList(arrayOf("个人信息收集清单","SDK共享清单","撤销隐私协议授权").toList())
    }
}
