/*
 * Lists three entry points to the personal-information collection details. clickIds registers
 * their ids, and the @OnClick-annotated handler opens CommonAct with a map whose collectType of 0,
 * 1 or 2 selects the user, usage or device list in CollectDetailsFrag, whose @RouterArg field has
 * that same name.
 */
package com.weltetra.wslib.ui.frag

import android.view.View
import com.weltetra.wslib.OnClick
import com.weltetra.wslib.R
import com.weltetra.wslib.Router
import com.weltetra.wslib.databinding.FragInfoCollectBinding
import com.weltetra.wslib.ui.BaseFragment
import com.weltetra.wslib.ui.CommonAct

@Router(event = "个人信息收集清单", path = "")
class InfoCollectFrag : BaseFragment<FragInfoCollectBinding>() {

    override fun clickIds(): IntArray {
        return intArrayOf(R.id.user, R.id.use, R.id.devices)
    }

    @OnClick()
    private fun onClick(v: View) {
        when (v.id) {
            R.id.user -> {
                CommonAct.start(-5, hashMapOf("collectType" to 0))
            }
            R.id.use -> {
                CommonAct.start(-5, hashMapOf("collectType" to 1))

            }
            R.id.devices -> {
                CommonAct.start(-5, hashMapOf("collectType" to 2))

            }
        }
    }
}
