/*
 * Lists two privacy entries as 60dp TitleView rows without icons; tapping the first row starts
 * CommonAct with -4 and any other row calls WSUtils.toWeb with 3.
 */
package com.weltetra.wslib.ui.frag

import com.weltetra.wslib.Router
import com.weltetra.wslib.WSUtils
import com.weltetra.wslib.attach
import com.weltetra.wslib.databinding.FragRecyclerBinding
import com.weltetra.wslib.ui.BHQuickAdapter
import com.weltetra.wslib.ui.BaseFragment
import com.weltetra.wslib.ui.CommonAct
import com.weltetra.wslib.widget.TitleView
import com.blankj.utilcode.util.SizeUtils

@Router(event = "隐私中心", path = "")
class PrivacyCenterFrag : BaseFragment<FragRecyclerBinding>() {
    /**
     * Built lazily, so attaching to the recycler view and setting the click handler happen on
     * first access, which is the submitList call in initView.
     */
    private val adapter by lazy {
        BHQuickAdapter<String>(view = {
            TitleView(it).apply {
                setPadding(SizeUtils.dp2px(13f), 0, SizeUtils.dp2px(13f), 0)
                showIcon(false)
            }
        }, bindListener = { vh, position, item ->
            (vh.itemView as TitleView).run {
                title(item)
                // Only the row at index 1, the last of the two, omits the divider line.
                showLine(position != 1)
            }
        }, layoutParams = {
            it.height = SizeUtils.dp2px(60f)
            it
        }).apply {
            attach(viewBind.recyclerView)
            // first row opens an in-app page, the second one a web page
            setOnItemClickListener { _, _, pos ->
                if (pos == 0) {
                    CommonAct.start(-4)
                } else {
                    WSUtils.toWeb(3)
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        viewBind.action.setTitle("隐私中心")
        adapter.submitList(
            listOf(
                "个人信息收集清单",
                "SDK共享清单"
            )
        )
    }
}
