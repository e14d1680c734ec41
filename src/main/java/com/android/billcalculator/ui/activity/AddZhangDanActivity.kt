/*
 * Collects a new entry on a form. It shows the current year and month, highlights one of three
 * category options through selectCategory, and copies an image picked with the system content
 * chooser into cacheDir and previews it. onCreate gives each clickable row an
 * AddZhangDanClickListener with its own code from 0 to 6, so that listener decides what each tap
 * does. selectedType, year, month and imageUri are public mutable state that those handlers can
 * read.
 */
package com.android.billcalculator.ui.activity

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import app.util.ToastUtil
import com.android.billcalculator.R
import com.android.billcalculator.databinding.ActivityAddzhangdanBinding
import java.io.File
import java.util.Calendar

class AddZhangDanActivity : BaseActivity() {

    lateinit var binding: ActivityAddzhangdanBinding
    /**
     * Starts at 0, which selectCategory treats as the first option, before any tap.
     */
    var selectedType: Int = 0
    var year = 0
    var month = 0
    //弹窗
    var popupWindow: PopupWindow? = null
    //图片保存
    var imageUri: String = ""

    // 图片选择启动器: the picked image is copied into cacheDir, since the thumbnail loaders read a file path
    val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let {
            try {
                val file = File(cacheDir, "zd_${System.currentTimeMillis()}.jpg")
                // If openInputStream returns null, the lambda exits before any file is written,
                // and imageUri keeps its old value. copyTo returns a byte count, so a successful
                // copy never reaches the elvis branch.
                contentResolver.openInputStream(it)?.use { input -> file.outputStream().use { out -> input.copyTo(out) } } ?: return@let
                imageUri = file.absolutePath
                binding.zpIv.setImageURI(Uri.fromFile(file))
                binding.zpIv.visibility = View.VISIBLE
                binding.addZpIv.visibility = View.GONE
            } catch (e: Exception) {
                ToastUtil.show("图片保存失败")
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddzhangdanBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        setStatusBarHeight(binding.viewTop)

        binding.backRl.setOnClickListener(AddZhangDanClickListener(this, 0))


        val calendar = Calendar.getInstance()
        year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so January reads 0 and is stored as 1.
        month = calendar.get(Calendar.MONTH) + 1
        binding.timeTv.text = "$year" + "年" + month + "月"
        binding.shuiFeiRl.setOnClickListener(AddZhangDanClickListener(this, 1))
        binding.dianFeiRl.setOnClickListener(AddZhangDanClickListener(this, 2))
        binding.ranQiRl.setOnClickListener(AddZhangDanClickListener(this, 3))
        binding.timeRl.setOnClickListener(AddZhangDanClickListener(this, 4))
        binding.addzpRl.setOnClickListener(AddZhangDanClickListener(this, 5))
        binding.okRl.setOnClickListener(AddZhangDanClickListener(this, 6))
    }

    /**
     * Types 0, 1 and 2 highlight the first, second and third option and reset the other two. Any
     * other value is stored in selectedType but leaves all three options unselected.
     */
    fun selectCategory(type: Int) {
        selectedType = type
        styleOption(binding.shuiFeiRl, binding.shuiFeiTv, type == 0)
        styleOption(binding.dianFeiRl, binding.dianFeiTv, type == 1)
        styleOption(binding.ranQiRl, binding.ranQiTv, type == 2)
    }

    fun styleOption(root: View, label: TextView, selected: Boolean) {
        if (selected) {
            root.setBackgroundResource(R.drawable.shape_jilu_ok)
            label.setTextColor(getColor(R.color.white))
        } else {
            root.setBackgroundResource(R.drawable.shape_jilu_no)
            label.setTextColor(getColor(R.color.color5781F6))
        }
    }
}
