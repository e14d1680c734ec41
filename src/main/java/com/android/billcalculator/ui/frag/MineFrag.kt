/*
 * Personal-center screen whose nine tappable ids, listed by clickIds, are dispatched to the
 * @OnClick handler by view id. initView fills two subtitles: the combined size of the internal and
 * external cache folders, and the app version name. In onClick, four entries call
 * SdkCallbacks.startMine with a number and setting opens the system app-details page. Cache
 * deletes both cache folders and reports how much was freed, update shows a fixed toast, and user
 * and privacy open WebActivity with different "TitleWeb" extras.
 */
package com.android.billcalculator.ui.frag

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import app.logging.SdkCallbacks
import com.android.billcalculator.R
import com.android.billcalculator.databinding.FragMineBinding
import com.android.billcalculator.ui.activity.WebActivity
import com.weltetra.wslib.OnClick
import com.weltetra.wslib.Router
import com.weltetra.wslib.toast
import com.weltetra.wslib.ui.BaseFragment
import com.weltetra.wslib.ui.popup.Alert
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils

@Router(event = "个人中心", path = "")
class MineFrag  : BaseFragment<FragMineBinding>(){
    /**
     * Each of these nine ids has a matching branch in onClick's when.
     */
    override fun clickIds(): IntArray {
        return intArrayOf(R.id.opinion, R.id.about, R.id.cache, R.id.update, R.id.user, R.id.privacy_center, R.id.complain, R.id.setting , R.id.privacy)
    }
    override fun initView() {
        super.initView()

        // The size shown is internal cacheDir plus externalCacheDir, formatted by
        // byte2FitMemorySize; the same formula refreshes it after clearing.
        viewBind.cache.subTitle(ConvertUtils.byte2FitMemorySize(FileUtils.getLength(mContext.cacheDir) + FileUtils.getLength(mContext.externalCacheDir)))
        viewBind.update.subTitle("V${AppUtils.getAppVersionName()}")
    }

    @OnClick
    private fun onClick(v: View) {
        when (v.id) {
            R.id.complain -> {
                // These four entries open MineAct with types 0 to 3.
                SdkCallbacks.startMine(2)
            }

            R.id.privacy_center -> {
                SdkCallbacks.startMine(3)
            }

            R.id.opinion -> {
                SdkCallbacks.startMine(1)
            }

            R.id.about -> {
                SdkCallbacks.startMine(0)
            }

            R.id.setting -> {
                val context: Context = requireActivity()
                // This action string is the standard Settings app-details action; the "package:"
                // URI picks this app's own page.
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.data = Uri.parse("package:" + context.packageName)
                // NEW_TASK lets the settings page open in its own task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }

            R.id.cache -> {
                // Size is taken before and after deletion so the message reports what was actually
                // removed: 5 MB before and 1 MB left gives "1 MB" remaining and reports 4 MB
                // freed.
                var size = FileUtils.getLength(mContext.cacheDir)
                size += FileUtils.getLength(mContext.externalCacheDir)

                FileUtils.delete(mContext.cacheDir)
                FileUtils.delete(mContext.externalCacheDir)

                var sizeAfter = FileUtils.getLength(mContext.cacheDir)
                sizeAfter += FileUtils.getLength(mContext.externalCacheDir)

                // The alert hides its cancel button and title, leaving only the message and a
                // confirm action that does nothing.
                Alert.show(mContext, message = "已清理${ConvertUtils.byte2FitMemorySize(size - sizeAfter)}", popupListener = { _, vb ->
                    vb.cancel.visibility = View.GONE
                    vb.title.visibility = View.GONE
                }) { }

                viewBind.cache.subTitle(ConvertUtils.byte2FitMemorySize(FileUtils.getLength(mContext.cacheDir) + FileUtils.getLength(mContext.externalCacheDir)))
            }

            // No version check happens; the same toast is shown on every tap.
            R.id.update -> {
                "当前为最新版本~".toast()
            }

            R.id.user -> {
                // Both web entries open WebActivity and differ only by the "TitleWeb" extra value.
                startActivity(Intent(requireActivity(), WebActivity::class.java).putExtra("TitleWeb", "customerService"))
            }

            R.id.privacy -> {
                startActivity(Intent(requireActivity(), WebActivity::class.java).putExtra("TitleWeb", "privacyService"))
            }
        }
    }
}
