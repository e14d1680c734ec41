/*
 * Contact screen with three entries, and each one starts SecondAct with its own "type" value in
 * the params map: opinion sends 0, complain sends 3 and bill sends 4. Before the click handlers
 * are set, initView gives the complain entry its subtitle text.
 */
package com.android.billcalculator.ui.frag

import androidx.collection.ArrayMap
import com.android.billcalculator.databinding.FragContactBinding
import com.android.billcalculator.ui.activity.SecondAct
import com.weltetra.wslib.Router
import com.weltetra.wslib.start
import com.weltetra.wslib.ui.BaseFragment

@Router(event = "联系我们", path = "")
class ContactFrag : BaseFragment<FragContactBinding>() {


    override fun initView() {
        super.initView()

        viewBind.complain.subTitle("广告扣费，退费以及广告其他问题")
        viewBind.opinion.setOnClickListener {
            val params = ArrayMap<String, Any>()
            params["type"] = 0
            SecondAct::class.java.start(params)
        }
        viewBind.complain.setOnClickListener {
            val params = ArrayMap<String, Any>()
            params["type"] = 3
            SecondAct::class.java.start(params)
        }
        viewBind.bill.setOnClickListener {
            val params = ArrayMap<String, Any>()
            params["type"] = 4
            SecondAct::class.java.start(params)
        }
    }
}
