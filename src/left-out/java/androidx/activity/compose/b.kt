/*
 * The class b adapts one held object b to many callback interfaces. Where an interface has several
 * possible handlers, the int a picks which static handler gets the call. Each override casts b to
 * the type its handler expects and passes the callback's arguments on, so if b has the wrong type
 * for the branch that runs, a ClassCastException is thrown when the callback fires. Several
 * overrides do not read a at all. The activity-result path with a non-zero a has its own logic: it
 * copies a picked content Uri into the app cache and shows the copy.
 */
package androidx.activity.compose

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.graphics.Canvas
import android.location.LocationListener
import android.net.Uri
import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart
import androidx.camera.core.CameraX
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.YuvToJpegProcessor
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.State
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.SpecialEffectsController

import com.android.billcalculator.ui.MyApplication
import com.android.billcalculator.ui.activity.AddZhangDanActivity
import com.android.billcalculator.ui.frag.ComplaintFrag
import com.android.billcalculator.ui.frag.PrivacyCenterFrag
import com.weltetra.wslib.BaseApp
import com.weltetra.wslib.LocationUtils
import com.weltetra.wslib.PermissionTools
import com.weltetra.wslib.ui.BVQuickAdapter
import com.weltetra.wslib.ui.RecordAudioAct
import com.weltetra.wslib.ui.frag.OpinionFrag
import com.weltetra.wslib.ui.frag.`OpinionFrag$initView$3`
import com.weltetra.wslib.ui.frag.ReportTitleFrag
import com.blankj.utilcode.util.CrashUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.button.MaterialButton
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.hjq.permissions.OnPermissionCallback
import com.umeng.commonsdk.listener.OnGetOaidListener
import com.varbto.internal.InternalCallback
import com.varbto.internal.InternalHandler
import com.garvera.GarveRa

import adapter.BaseListAdapter
import app.util.ToastUtil

import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Constructor
import java.util.HashMap

import kotlin.collections.u
import kotlin.jvm.functions.Function4

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal._UtilJvmKt

// Shared callback that dispatches on [a] to the handler bound to [b].
class b(@JvmField val b: Any?, @JvmField val a: Int) :
    ActivityResultCallback<Any?>,
    CallbackToFutureAdapter.Resolver<Any?>,
    Function<Any?, Any?>,
    CancellationSignal.OnCancelListener,
    BaseQuickAdapter.OnItemClickListener,
    CrashUtils.OnCrashListener,
    OnPermissionCallback,
    PermissionUtils.SingleCallback,
    AccessibilityViewCommand,
    MaterialShapeDrawable.OnCornerSizeChangeListener,
    CanvasCompat.CanvasOperation,
    ObjectConstructor<Any?>,
    InternalCallback, InternalHandler,
    EventListener.Factory,
    OnGetOaidListener {

    /**
     * When a is 0, the result goes to ActivityResultRegistryKt.a with b as a State. Any other a
     * treats b as the AddZhangDanActivity that receives a picked content Uri.
     */
    override fun onActivityResult(result: Any?) = when (a) {
        0 -> ActivityResultRegistryKt.a(b as State<Any?>, result)
        else -> (b as AddZhangDanActivity).let { activity ->
            val uri = result as Uri?
            if (uri == null) return@let
            // This stays null unless the copy into the cache goes ahead, and the display step
            // below only runs when it is non-null.
            var tempFile: File? = null
            try {
                val app = MyApplication.getContext()
                val cr: ContentResolver = app.contentResolver
                val fileName = u.Y(app, uri)
                // The name from u.Y becomes a path under cacheDir, and the next line must confirm
                // that this path really lies inside cacheDir.
                tempFile = File(app.cacheDir, fileName)
                // A stream is opened only when the canonical target lies inside cacheDir. A name
                // such as ../x resolves outside it, so no stream is opened and tempFile is cleared
                // below.
                val inputStream = if (isInsideDir(tempFile, app.cacheDir)) cr.openInputStream(uri) else null
                if (inputStream != null) {
                    // use closes the output stream even if a read or write throws. The input
                    // stream is closed separately after the loop.
                    FileOutputStream(tempFile).use { fos ->
                        val buf = ByteArray(1024)
                        var bytesRead: Int
                        // The copy uses 1024-byte chunks. read returns -1 at the end of the
                        // stream, which ends the loop, and only bytesRead bytes are written each
                        // time, so a final 300-byte chunk writes 300 bytes, not the whole buffer.
                        while (inputStream.read(buf).also { bytesRead = it } > 0) {
                            fos.write(buf, 0, bytesRead)
                        }
                        fos.flush()
                    }
                    inputStream.close()
                } else {
                    // Clearing the file skips the display step when the path check failed or the
                    // resolver gave no stream.
                    tempFile = null
                }
            } catch (e: Exception) {
                // Copy failures are logged and not rethrown.
                e.printStackTrace()
            }
            if (tempFile != null) {
                try {
                    // The result of u.k0 on the cached copy gives both the path stored in imageUri
                    // and the image shown in zpIv.
                    val imageFile = u.k0(tempFile)
                    activity.imageUri = imageFile.absolutePath
                    activity.binding.zpIv.setImageURI(Uri.fromFile(imageFile))
                    activity.binding.zpIv.visibility = View.VISIBLE
                    activity.binding.addZpIv.visibility = View.GONE
                } catch (e: Exception) {
                    // Any exception from the step above or from the view updates shows a toast
                    // instead of propagating.
                    ToastUtil.show("图片保存失败")
                }
            }
        }
    }

    /**
     * Canonical paths are compared, so .. segments are resolved first. The added separator stops
     * /data/cache2/x from matching the directory /data/cache, and a file equal to dir itself does
     * not count as inside.
     */
    private fun isInsideDir(file: File, dir: File): Boolean =
        file.canonicalPath.startsWith(dir.canonicalPath + File.separator)

    /**
     * This ignores a: b is the Context and the argument is the CameraX instance.
     */
    override fun apply(t: Any?) = ProcessCameraProvider.d(b as Context, t as CameraX?)

    /**
     * a values 1 to 5 each pick one camera or futures handler, and any other value goes to
     * YuvToJpegProcessor.a. Whatever the handler returns is returned here.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = when (a) {
        1 -> WaitForRepeatingRequestStart.b(b as WaitForRepeatingRequestStart, completer)
        2 -> CameraRepository.b(b as CameraRepository, completer)
        3 -> DeferrableSurface.a(b as DeferrableSurface, completer)
        4 -> LiveDataObservable.a(b as LiveDataObservable, completer)
        5 -> Futures.a(b as ListenableFuture<*>, completer)
        else -> YuvToJpegProcessor.a(b as YuvToJpegProcessor, completer)
    }

    /**
     * This ignores a and passes the cancellation to the operation held in b.
     */
    override fun onCancel() = SpecialEffectsController.Operation.a(b as SpecialEffectsController.Operation)

    /**
     * a chooses the click handler: 9, 10, 16 and 17 each have their own, and any other value goes
     * to ReportTitleFrag.onTitleClick. When a is 9, b holds an adapter, not a fragment.
     */
    override fun onItemClick(adapter: BaseListAdapter<*, *>, view: View, position: Int) = when (a) {
        9 -> ComplaintFrag.onItemClick(b as BVQuickAdapter<*, *>, adapter, view, position)
        10 -> PrivacyCenterFrag.onItemClick(b as PrivacyCenterFrag, adapter, view, position)
        16 -> OpinionFrag.onAddPicClick(b as OpinionFrag, adapter, view, position)
        17 -> OpinionFrag.onOptionClick(b as `OpinionFrag$initView$3`, adapter, view, position)
        else -> ReportTitleFrag.onTitleClick(b as ReportTitleFrag, adapter, view, position)
    }

    /**
     * The new corner size goes to MaterialButton.b with b as the button.
     */
    override fun onCornerSizeChange(corner: Float) = MaterialButton.b(b as MaterialButton, corner)

    /**
     * Crash info goes to the WSPreTask handler with b as the Application.
     */
    override fun onCrash(crashInfo: CrashUtils.CrashInfo) = BaseApp.WSPreTask.handleCrash(b as Application, crashInfo)

    /**
     * All four permission outcomes go unchanged to PermissionTools.invokeCallback, which receives
     * b as a four-argument function.
     */
    override fun callback(allGranted: Boolean, grantedList: kotlin.collections.List<String>, deniedForever: kotlin.collections.List<String>, denied: kotlin.collections.List<String>) =
        PermissionTools.invokeCallback(b as Function4<Boolean, kotlin.collections.List<*>?, kotlin.collections.List<*>?, kotlin.collections.List<*>?, kotlin.Unit?>, allGranted, grantedList, deniedForever, denied)

    /**
     * When a is 13, the result goes to the location handler with b as a LocationListener. Any
     * other value treats b as RecordAudioAct.
     */
    override fun onResult(successList: kotlin.collections.List<String>, failList: kotlin.collections.List<String>) = when (a) {
        13 -> LocationUtils.handleUpdatePermissions(b as LocationListener, successList, failList)
        else -> RecordAudioAct.onPermissionResult(b as RecordAudioAct, successList, failList)
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?) =
        BottomSheetDragHandleView.a(b as BottomSheetDragHandleView, view, arguments)

    /**
     * When a is 21, drawing goes through MaskableFrameLayout.b; any other value uses
     * NavigationView.a. In both cases b is the matching view.
     */
    override fun run(canvas: Canvas) = when (a) {
        21 -> MaskableFrameLayout.b(b as MaskableFrameLayout, canvas)
        else -> NavigationView.a(b as NavigationView, canvas)
    }

    /**
     * When a is 23, b holds a Constructor. Otherwise b is the Class passed to
     * ConstructorConstructor.e.
     */
    @Suppress("UNCHECKED_CAST")
    override fun construct() = when (a) {
        23 -> ConstructorConstructor.s(b as Constructor<Any?>)
        else -> ConstructorConstructor.e(b as Class<Any?>)
    }

    /**
     * Each new call gets its listener from _UtilJvmKt.b with b as the EventListener, whatever the
     * value of a.
     */
    override fun create(call: Call) =
        _UtilJvmKt.b(b as EventListener, call)

    override fun onGetOaid(oaid: String?) {
        val main = b as androidx.compose.runtime.snapshots.g
        val deviceInfo = HashMap<String, Any>()
        // ObjectUtils.isNotEmpty is false for null and for an empty string. Only then is the OAID
        // skipped; otherwise it is saved under the preference key oaidStr and put in the map under
        // oaid.
        if (ObjectUtils.isNotEmpty(oaid)) {
            SPUtils.getInstance().put("oaidStr", oaid)
            deviceInfo["oaid"] = oaid as Any
        }
        // initData runs whether or not an OAID arrived. Without one, the map it receives is empty.
        GarveRa.getInstance().initData(deviceInfo, org.greenrobot.eventbus.h(main, 20))
    }
}
