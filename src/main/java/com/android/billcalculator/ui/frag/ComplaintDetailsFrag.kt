/*
 * Builds a complaint form: the reason and candidate tags come from the "pair" argument, pictures
 * are picked into a three-column grid, and a horizontal row of tags allows one selection. On
 * submit, the tag, content and phone are checked in that order. The first empty one shows a toast;
 * otherwise the keyboard is hidden, the loading dialog is shown and commit sends everything to
 * CustomerWebService as one remark string.
 */
package com.android.billcalculator.ui.frag

import android.annotation.SuppressLint
import android.view.Gravity

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.listener.PicAdapter
import app.listener.ComplaintTagAdapter

import com.android.billcalculator.databinding.FragComplainDetailsBinding
import com.weltetra.wslib.PicSelector
import com.weltetra.wslib.Router
import com.weltetra.wslib.load
import com.weltetra.wslib.ui.BaseFragment
import com.weltetra.wslib.widget.helper.GapDecoration
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.garvera.GarveRa
import com.garvera.webservice.CallBack
import com.garvera.webservice.CustomerWebService

@Router(event = "投诉详情", path = "")
class ComplaintDetailsFrag : BaseFragment<FragComplainDetailsBinding>() {
    /**
     * first is the reason text shown at the top, and second is the list of tags offered in the tag
     * row.
     */
    var pair: Pair<String, List<String>>? = null
    private val adapter by lazy { PicAdapter() }
    private val picSelector by lazy { PicSelector(this) }
    /**
     * Holds the chosen tag. An empty value means none is chosen yet, and submit checks it before
     * sending.
     */
    var selText: String = ""
    /**
     * Created on first use. It is shown before commit and dismissed in both commit callbacks.
     */
    val load by lazy {
        mContext.load("提交中...")
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()

        // If the argument is missing, pair is null and the string template prints the reason as
        // "null".
        pair = arguments?.getSerializable("pair") as Pair<String, List<String>>?
        viewBind.reasonTv.text = "举报理由:${pair?.first}"

        viewBind.recycler.layoutManager = GridLayoutManager(mContext, 3)
        viewBind.recycler.adapter = adapter
        adapter.add(0)

        // Any click opens the picker. Its result replaces the whole list with the returned media
        // and adds the 0 entry back while fewer than four are chosen: three pictures give four
        // items, and four pictures give four with no extra.
        adapter.setOnItemClickListener { _, view, position ->
            picSelector.setUrlListener { _, medias ->
                adapter.submitList(ArrayList<Any>().apply { addAll(medias.orEmpty()) })
                if (medias.orEmpty().size < 4) {
                    adapter.add(0)
                }
            }.gallery(4, null, true, null)

        }

        viewBind.recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        //第0项左侧、第3项右侧留15dp，其余留5dp
        viewBind.recyclerView.addItemDecoration(GapDecoration(0) { rect, position ->
            if (position == 0) {
                rect.left = SizeUtils.dp2px(15f)
            } else {
                rect.left = SizeUtils.dp2px(5f)
            }
            if (position == 3) {
                rect.right = SizeUtils.dp2px(15f)
            } else {
                rect.right = SizeUtils.dp2px(5f)
            }
        })


        viewBind.recyclerView.adapter = ComplaintTagAdapter(this).apply {
            // Clicking the tag already chosen does nothing. Otherwise the old and new positions
            // are both refreshed, so the previous tag redraws without its selection.
            setOnItemClickListener { adapter, view, position ->
                if (adapter.getItem(position) == selText) return@setOnItemClickListener

                val lastSelection = adapter.items.indexOf(selText)
                selText = adapter.items[position] as String
                adapter.notifyItemChanged(lastSelection)
                adapter.notifyItemChanged(position)
            }
            submitList(pair?.second)
        }

        viewBind.submit.setOnClickListener {
            // The fields are read before validation but are used only once every check passes.
            val number = viewBind.phone.text.toString()
            val content = viewBind.input.text.toString()
            // The checks run in the order tag, content, phone, and only the first failure is
            // reported.
            if (selText.isEmpty()) {
                ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER, 0, 0)
                    .show("请选择举报标签~")
                return@setOnClickListener
            }
            if (viewBind.input.text.isNullOrEmpty()) {
                ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER, 0, 0)
                    .show("请输入举报投诉内容~")
                return@setOnClickListener
            }
            if (viewBind.phone.text.isNullOrEmpty()) {
                ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER, 0, 0)
                    .show("请输入联系方式~")
                return@setOnClickListener
            } else {
                // The dialog is shown before the request starts, and commit's callbacks dismiss
                // it.
                KeyboardUtils.hideSoftInput(activity)
                load.show()
                commit(number, content)
            }

        }
    }

    /**
     * The dialog closes after 300 ms either way. Success finishes the activity (skipped if the
     * fragment is already detached); a failure shows the server's message and keeps the text for
     * another try.
     */
    fun commit(connectMobile: String, connectContent: String) {
        // The device code from the GarveRa app profile is sent inside the remark so the complaint
        // can be matched to the device.
        val deviceCode = GarveRa.getInstance().appProfile.getdDeviceCode()
        // All the form fields are joined into a single labelled, comma-separated string, and this
        // is the only place the chosen tag, content and phone are sent.
        val connectRemark = "vip:否" +
                ", 联系方式:" + connectMobile +
                ", 举报标签:" + selText +
                ",举报投诉内容:" + connectContent +
                ", 设备号:" + deviceCode +
                " ,用户ID:"
        // An empty string is passed as the first argument, and the whole complaint travels in
        // connectRemark.
        CustomerWebService.customerAdvisePush("", connectRemark, object : CallBack<Int>() {
            override fun onCallBack(i: Int) {
                load.delayDismiss(300)
                activity?.finish()
            }

            override fun onFailure(i: Int, s: String) {
                load.delayDismiss(300)
                ToastUtils.showShort(s)
            }
        })
    }

}
