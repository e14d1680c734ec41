/*
 * Displays a titled, vertically scrolling list of repair-service rows drawn from GasCompanyInfo.
 * It uses the ActivityZhinanBinding layout with the title text set in code, and
 * FinishActivityClickListener handles the back row.
 */
package com.android.billcalculator.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billcalculator.databinding.ActivityZhinanBinding
import app.billing.data.GasCompanyInfo
import app.listener.FinishActivityClickListener

class BaoXiuFuWuActivity : BaseActivity() {

    lateinit var binding: ActivityZhinanBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZhinanBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // Sizes the top spacer to the status bar, since BaseActivity lets content draw under it.
        setStatusBarHeight(binding.viewTop)

        binding.backRl.setOnClickListener(FinishActivityClickListener(this, 2))
        binding.pageTitleTV.text = "报修服务"

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Rows come from GasCompanyInfo.instance.getBaoxiuList(), listed vertically.
        binding.recyclerView.adapter = RepairServiceAdapter(this, GasCompanyInfo.instance.getBaoxiuList())
    }
}
