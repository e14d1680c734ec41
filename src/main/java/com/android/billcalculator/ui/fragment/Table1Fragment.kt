/*
 * Tab fragment whose layout has fourteen tappable items, each given a Table1ClickListener with a
 * distinct code from 0 to 13. On each visible dispatch, loadData scans ZhangDanStore for a record
 * in the current year and month and picks one of two hint texts.
 */
package com.android.billcalculator.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.billing.data.ZhangDanStore
import com.android.billcalculator.databinding.FragmentTable1Binding
import ui.navigation.Table1ClickListener
import java.util.Calendar

class Table1Fragment: BaseFragment() {

        lateinit var binding: FragmentTable1Binding

        override fun loadData() {
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so March gives 2 + 1 = 3. The stored month values must
            // be 1–12 for the comparison below to match.
            val month = calendar.get(Calendar.MONTH) + 1

            // any stops at the first match. An empty store gives false and shows the "record now"
            // text.
            val hasRecordThisMonth = ZhangDanStore.getAll().any {
                it.year == year && it.month == month
            }

            // binding is lateinit. loadData is reached only after onViewCreated, which runs after
            // onCreateView has assigned binding.
            binding.FeiHintTv.text = if(hasRecordThisMonth) "本月账单已记录请立即查看" else "本月账单已出请立即记录"
        }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
            binding = FragmentTable1Binding.inflate(inflater, container, false)
            binding.ztlView.apply {
                setStatusBarHeight(this)
            }

            // The codes do not follow layout order. jl1 is 0, jl2 and jl3 are 9 and 10, zs1–zs3
            // are 11–13, zs4–zs8 are 1–5 and zn1–zn3 are 6–8, each used once.
            binding.jl1.setOnClickListener(Table1ClickListener(this,0))
            binding.jl2.setOnClickListener(Table1ClickListener(this,9))
            binding.jl3.setOnClickListener(Table1ClickListener(this,10))

            binding.zs1.setOnClickListener(Table1ClickListener(this,11))
            binding.zs2.setOnClickListener(Table1ClickListener(this,12))
            binding.zs3.setOnClickListener(Table1ClickListener(this,13))
            binding.zs4.setOnClickListener(Table1ClickListener(this,1))
            binding.zs5.setOnClickListener(Table1ClickListener(this,2))
            binding.zs6.setOnClickListener(Table1ClickListener(this,3))
            binding.zs7.setOnClickListener(Table1ClickListener(this,4))
            binding.zs8.setOnClickListener(Table1ClickListener(this,5))

            binding.zn1.setOnClickListener(Table1ClickListener(this,6))
            binding.zn2.setOnClickListener(Table1ClickListener(this,7))
            binding.zn3.setOnClickListener(Table1ClickListener(this,8))
            return binding.root
        }



}
