/*
 * Shows a guide list whose heading and content both come from the "TitleKey" extra. The key is
 * displayed as the title and selects one of three ZhiNanRepository lists, which a ZhinanAdapter
 * shows in a vertical RecyclerView.
 */
package com.android.billcalculator.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import repository.ZhiNanRepository
import app.listener.FinishActivityClickListener
import com.android.billcalculator.databinding.ActivityZhinanBinding

class ZhiNanActivity : BaseActivity() {

    lateinit var binding: ActivityZhinanBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZhinanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setStatusBarHeight(binding.viewTop)

        binding.backRl.setOnClickListener(FinishActivityClickListener(this, 9))

        val key = intent.getStringExtra("TitleKey")
        binding.pageTitleTV.text = key

        // An unmatched or missing key falls back to the same list as the water price guide.
        val data = when (key) {
            "如何查询自家最准确的电费" -> ZhiNanRepository.getDianFeiList()
            "如何查询当地准确水价" -> ZhiNanRepository.getShuiJiaList()
            "燃气费查询与缴费建议" -> ZhiNanRepository.getRanQiList()
            else -> ZhiNanRepository.getShuiJiaList()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = ZhinanAdapter(data)
    }
}
