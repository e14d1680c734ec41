/*
 * Builds and launches picture-selector sessions from one activity or fragment host: gallery
 * picking, single video picking, picking with cropping, and direct camera capture. Each entry
 * point configures a PictureSelectionModel with Glide loading, and sometimes Luban compression and
 * sandbox copying, then returns at once. Results arrive later in a listener object that writes
 * back into this instance. selResult and uploadedUrls are shared state: result listeners reset
 * uploadedUrls on every new selection, and loadUrl fills it after a successful upload so later
 * calls reuse it. Listeners are read when results arrive, so they can be set after launching.
 */
package com.weltetra.wslib

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.weltetra.wslib.net.JUtils
import com.weltetra.wslib.net.PartUtils
import com.weltetra.wslib.net.ResponseWrapper
import com.weltetra.wslib.net.RetrofitUtils
import com.weltetra.wslib.net.api.Api
import com.weltetra.wslib.net.start
import com.weltetra.wslib.ui.RecordAudioAct
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.luck.lib.camerax.CameraImageEngine
import com.luck.lib.camerax.PictureCameraActivity
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.luck.lib.camerax.CustomCameraConfig
import com.yalantis.ucrop.UCrop
import top.zibin.luban.Luban
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

class PicSelector {
    /**
     * Host activity, set only by the Activity constructor. Permission interceptors use it when no
     * fragment is passed, and startUCropActivity prefers it as the launch context.
     */
    internal var act: Activity? = null
    /**
     * Host fragment, set only by the Fragment constructor, so after construction exactly one of
     * act and frag is non-null.
     */
    private var frag: Fragment? = null
    /**
     * Comma-joined URLs from the last successful upload; null means loadUrl has to upload again.
     */
    internal var uploadedUrls: String? = null
    /**
     * Read only by ForResultListener and CropResultListener: true uploads the picks and reports
     * URLs, false reports the media directly. The video and camera flows ignore it.
     */
    var isUpload: Boolean = false
    /**
     * Controls two things: whether result listeners keep the picks in selResult, and whether
     * loadUrl may answer from uploadedUrls.
     */
    var isSaveResult = true
    /**
     * Last kept selection. gallery() passes it back as preselected data, remove() edits it and
     * upload() sends it.
     */
    var selResult: ArrayList<LocalMedia>? = null

    /**
     * Receives the media list only on paths that skip uploading; the upload branch of the result
     * listeners never calls it.
     */
    internal var _mediasListener: ((ArrayList<LocalMedia>) -> Unit)? = null

    /**匹配到返回null表示无需上传*/
    internal var urlListener: ((String?, ArrayList<LocalMedia>?) -> Unit)? = null

    constructor(act: Activity) {
        this.act = act
    }

    constructor(frag: Fragment) {
        this.frag = frag
    }

    /**
     * Opens a single-pick image gallery with the camera tile shown.
     */
    fun gallery(): PicSelector = gallery(1)

    /**
     * Null chooseMode falls back to images only, and null isDisplayCamera to true.
     */
    fun gallery(
        maxSelectNum: Int,
        chooseMode: Int? = null,
        isDisplayCamera: Boolean? = true,
        build: (PictureSelectionModel.() -> Unit)? = null
    ): PicSelector {
        val selector = createSelector().openGallery(chooseMode ?: SelectMimeType.ofImage())
            .isDisplayCamera(isDisplayCamera ?: true)
            .setMaxSelectNum(maxSelectNum)
        // build runs after the defaults, so it can override them. The audio and camera intercepts
        // installed next replace any set inside build.
        build?.invoke(selector)
        val config = selector.setRecordAudioInterceptListener { fragment, requestCode ->
            startRecordAudio(fragment, requestCode)
        }.setCameraInterceptListener { fragment, cameraMode, requestCode ->
            launchCameraWithMode(this, fragment, cameraMode, requestCode)
        }
        // Adds engines, preselected data and the permission interceptor, then starts the picker.
        // ForResultListener receives the picks later.
        forResult(config)
        return this
    }

    //录音
    private fun startRecordAudio(fragment: Fragment, requestCode: Int) {
        // Launches through the selector's fragment with its requestCode, so the recording comes
        // back to that fragment's result handling.
        fragment.startActivityForResult(Intent(fragment.activity, RecordAudioAct::class.java), requestCode)
    }

    //相册内打开相机
    private fun launchCameraWithMode(selector: PicSelector, fragment: Fragment, cameraMode: Int, requestCode: Int) {
        // Extras make the camera auto-rotate, allow manual focus and zoom preview, show record
        // time, and write output into sandboxPath.
        val intent = Intent()
        val bundle = Bundle()
        bundle.putBoolean("com.luck.lib.camerax.isAutoRotation", true)
        bundle.putInt("com.luck.lib.camerax.CameraMode", cameraMode)
        bundle.putInt("com.luck.lib.camerax.VideoFrameRate", 25)
        bundle.putInt("com.luck.lib.camerax.VideoBitRate", 3145728)
        bundle.putBoolean("com.luck.lib.camerax.DisplayRecordChangeTime", true)
        bundle.putBoolean("com.luck.lib.camerax.isManualFocus", true)
        bundle.putBoolean("com.luck.lib.camerax.isZoomPreview", true)
        bundle.putString("com.luck.lib.camerax.OutputPathDir", selector.sandboxPath)
        bundle.putInt("com.luck.lib.camerax.CameraMode", cameraMode)
        // Set on the shared CustomCameraConfig, so every camera screen opened afterwards shows
        // previews through GlideUtils.
        CustomCameraConfig.imageEngine = CameraImageEngine { _, url, imageView ->
            with(GlideUtils) { imageView!!.load(url) }
        }
        // A fragment no longer attached to an activity launches nothing.
        val activity = fragment.activity ?: return
        if (CustomCameraConfig.imageEngine == null) {
            throw NullPointerException("Missing ImageEngine,please implement SimpleCamerax.setImageEngine")
        }
        intent.setClass(activity, PictureCameraActivity::class.java)
        intent.putExtras(bundle)
        fragment.startActivityForResult(intent, requestCode)
    }

    //创建图片选择器
    private fun createSelector(): PictureSelector {
        // Copied to a local so the null check smart-casts the mutable property; act is preferred
        // and frag is used only when act is null.
        val act = this.act
        return if (act == null) PictureSelector.create(frag) else PictureSelector.create(act)
    }

    private fun forResult(model: PictureSelectionModel) {
        // setSelectedData reopens the picker with the kept picks. Compressed and sandbox paths
        // return through the key-value callbacks before ForResultListener sees the final list.
        model.isMaxSelectEnabledMask(true)
            .setImageEngine(PictureGlideEngine.createGlideEngine())
            .setSelectedData(selResult)
            .setCompressEngine(CompressFileEngine { context, source, call ->
                compressForResult(context, source, call)
            }).setSandboxFileEngine { context, srcPath, mineType, call ->
                copyPathToSandboxForResult(context, srcPath, mineType, call)
            }.setPermissionsInterceptListener(ForResultPermissionInterceptor(this))
            .forResult(ForResultListener(this))
    }

    private fun compressForResult(
        context: Context?,
        source: ArrayList<Uri>?,
        call: OnKeyValueResultCallbackListener
    ) {
        // launch() compresses asynchronously; every outcome, a failure included, is reported to
        // call by ForResultCompressListener.
        Luban.with(context).load(source).setCompressListener(ForResultCompressListener(call)).launch()
    }

    private fun copyPathToSandboxForResult(
        context: Context?,
        srcPath: String?,
        mineType: String?,
        call: OnKeyValueResultCallbackListener?
    ) {
        // The copy finishes before the callback, which receives the source path and the sandbox
        // path.
        val sandboxFilePath = SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
        call?.onCallback(srcPath, sandboxFilePath)
    }

    /** minSecond 最小录制秒数 默认为1秒 */
    fun vod(minSecond: Int? = null, isDisplayCamera: Boolean? = true): PicSelector {
        // One video, camera tile shown by default, files under the setFilterMinFileSize threshold
        // of 10 hidden, and a minimum recording length of one second when minSecond is null. No
        // compression engine is set.
        createSelector().openGallery(SelectMimeType.ofVideo()).setMaxSelectNum(1)
            .setFilterMinFileSize(10)
            .isDisplayCamera(isDisplayCamera ?: true).setRecordVideoMinSecond(minSecond ?: 1)
            .isMaxSelectEnabledMask(true)
            .setImageEngine(PictureGlideEngine.createGlideEngine())
            .setSandboxFileEngine { context, srcPath, mineType, call ->
                copyPathToSandboxForVod(context, srcPath, mineType, call)
            }
            .setCameraInterceptListener { fragment, cameraMode, requestCode ->
                launchVideoCamera(this, fragment, cameraMode, requestCode)
            }.setPermissionsInterceptListener(VodPermissionInterceptor(this)).forResult(
                object : OnResultCallbackListener<LocalMedia> {
                    // Clears and saves like the other flows but never uploads, even when isUpload
                    // is true.
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        uploadedUrls = null
                        if (isSaveResult) {
                            selResult = result
                        }
                        // An empty list notifies nobody.
                        if (result.isNotEmpty()) {
                            urlListener?.invoke(null, result)
                            _mediasListener?.invoke(result)
                        }
                    }

                    override fun onCancel() {
                    }
                })
        return this
    }

    private fun copyPathToSandboxForVod(
        context: Context?,
        srcPath: String?,
        mineType: String?,
        call: OnKeyValueResultCallbackListener?
    ) {
        // Copies the picked video into the sandbox and reports source and sandbox path to call.
        val sandboxFilePath = SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
        call?.onCallback(srcPath, sandboxFilePath)
    }

    //视频选择内打开相机
    private fun launchVideoCamera(selector: PicSelector, fragment: Fragment, cameraMode: Int, requestCode: Int) {
        // Same camera extras as the other launchers. cameraMode comes from the picker, so the
        // picker chooses between photo and video.
        val intent = Intent()
        val bundle = Bundle()
        bundle.putBoolean("com.luck.lib.camerax.isAutoRotation", true)
        bundle.putInt("com.luck.lib.camerax.CameraMode", cameraMode)
        bundle.putInt("com.luck.lib.camerax.VideoFrameRate", 25)
        bundle.putInt("com.luck.lib.camerax.VideoBitRate", 3145728)
        bundle.putBoolean("com.luck.lib.camerax.DisplayRecordChangeTime", true)
        bundle.putBoolean("com.luck.lib.camerax.isManualFocus", true)
        bundle.putBoolean("com.luck.lib.camerax.isZoomPreview", true)
        bundle.putString("com.luck.lib.camerax.OutputPathDir", selector.sandboxPath)
        bundle.putInt("com.luck.lib.camerax.CameraMode", cameraMode)
        CustomCameraConfig.imageEngine = CameraImageEngine { _, url, imageView ->
            with(GlideUtils) { imageView!!.load(url) }
        }
        val activity = fragment.activity ?: return
        if (CustomCameraConfig.imageEngine == null) {
            throw NullPointerException("Missing ImageEngine,please implement SimpleCamerax.setImageEngine")
        }
        intent.setClass(activity, PictureCameraActivity::class.java)
        intent.putExtras(bundle)
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * Creates the Sandbox folder under the internal files directory on first use and returns its
     * path with a trailing separator. For a files directory F the result is F/Sandbox/.
     */
    val sandboxPath: String
        get() {
            val config = File(PathUtils.getInternalAppFilesPath(), "Sandbox")
            if (!config.exists()) {
                config.mkdirs()
            }
            val suffix = File.separator
            return "${config.absolutePath}$suffix"
        }

    /**
     * aspectW:aspectH sets the crop frame ratio, for example 4f,3f; sizeW and sizeH cap the pixel
     * size of the cropped output.
     */
    fun crop(
        aspectW: Float, aspectH: Float, sizeW: Int, sizeH: Int
    ): PicSelector {
        val options = buildOptions(aspectW, aspectH, sizeW, sizeH)
        return crop(options)
    }

    /**
     * One image with the camera tile. uCrop opens with the given options, and the result passes
     * through compression and sandbox copying to CropResultListener. No preselected data is
     * passed, but the result is still kept in selResult when isSaveResult is true.
     */
    fun crop(option: UCrop.Options): PicSelector {
        createSelector().openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(true)
            .setMaxSelectNum(1)
            .isMaxSelectEnabledMask(true)
            .setImageEngine(PictureGlideEngine.createGlideEngine())
            .setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                startUCropActivity(
                    option,
                    this,
                    fragment,
                    srcUri,
                    destinationUri,
                    dataSource,
                    requestCode
                )
            }.setCompressEngine(CompressFileEngine { context, source, call ->
                compressForCrop(context, source, call)
            }).setSandboxFileEngine { context, srcPath, mineType, call ->
                copyPathToSandboxForCrop(context, srcPath, mineType, call)
            }.setPermissionsInterceptListener(CropPermissionInterceptor(this))
            .forResult(CropResultListener(this))
        // Returns before the user picks; results arrive later through CropResultListener.
        return this
    }

    //打开裁剪页，多张时使用多图裁剪
    private fun startUCropActivity(
        option: UCrop.Options,
        selector: PicSelector,
        fragment: Fragment,
        srcUri: Uri?,
        destinationUri: Uri?,
        dataSource: ArrayList<String>?,
        requestCode: Int
    ) {
        // Refuses to open uCrop without at least one source path.
        if (dataSource == null || dataSource.size <= 0) {
            throw IllegalArgumentException("Missing required parameters, count cannot be less than 1")
        }
        // Several paths open the multiple-crop screen, one path the single-crop screen.
        val launcher = UCrop.of(srcUri!!, destinationUri!!, dataSource)
        // The crop screens load previews and bitmaps with Glide through CropImageEngine.
        launcher.setImageEngine(CropImageEngine())
        launcher.withOptions(option)
        // Launch context prefers the host activity, else the fragment's context. The result still
        // returns to the fragment under requestCode.
        val context: Context = selector.act ?: fragment.requireContext()
        launcher.start(context, fragment, requestCode)
    }

    private fun compressForCrop(
        context: Context?,
        source: ArrayList<Uri>?,
        call: OnKeyValueResultCallbackListener
    ) {
        // Compresses the cropped images asynchronously; CropCompressListener reports each path, or
        // null on failure.
        Luban.with(context).load(source).setCompressListener(CropCompressListener(call)).launch()
    }

    private fun copyPathToSandboxForCrop(
        context: Context?,
        srcPath: String?,
        mineType: String?,
        call: OnKeyValueResultCallbackListener?
    ) {
        val sandboxFilePath = SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
        // Reports the sandbox copy of a cropped source back to the picker.
        call?.onCallback(srcPath, sandboxFilePath)
    }

    //基本配置 裁剪
    private fun buildOptions(
        aspectW: Float, aspectH: Float, sizeW: Int, sizeH: Int
    ): UCrop.Options {
        // Fills uCrop options: image dragging that eases back to centre, quality and size limits,
        // the requested ratio and maximum output size, and dark status-bar icons. Most values are
        // written straight into optionBundle under uCrop's keys.
        val options = UCrop.Options()
        options.apply {
            val bundle = this.optionBundle
            bundle.apply {
                bundle.putBoolean("com.yalantis.ucrop.isDragImages", true)
                bundle.putBoolean("com.yalantis.ucrop.DragSmoothToCenter", true)
            }
            setCompressionQuality(50)//压缩质量
            setMaxBitmapSize(8000)//图片的最大为8000长宽
            bundle.putFloat(
                "com.yalantis.ucrop.AspectRatioX",
                aspectW
            )//宽高比
            bundle.putFloat("com.yalantis.ucrop.AspectRatioY", aspectH)
            bundle.putInt("com.yalantis.ucrop.MaxSizeX", sizeW)//裁剪结果的最大宽
            bundle.putInt("com.yalantis.ucrop.MaxSizeY", sizeH)
            // The status bar color is set together with isDarkStatusBarBlack below.
            setStatusBarColor(-0x1)//状态栏
            bundle.putBoolean(
                "com.yalantis.ucrop.isDarkStatusBarBlack",
                true
            )
        }
        return options
    }

    //拍照
    fun camera(chooseMode: Int? = 0): PicSelector {
        // The picker only opens from the permission callback, so this returns before any capture.
        // An explicit null chooseMode later becomes SelectMimeType.ofAll().
        val act = this.act
        val permissionTools =
            if (act != null) PermissionTools.get(act) else PermissionTools.get(frag!!)
        permissionTools.permission(PermissionLists.getCameraPermission())
        permissionTools.request { granted, denied -> cameraPermissionResult(this, chooseMode, granted, denied) }
        return this
    }

    //获得权限后打开相机
    private fun cameraPermissionResult(
        t: PicSelector,
        chooseMode: Int?,
        granted: List<IPermission>,
        denied: List<IPermission>
    ) {
        // The camera opens only with the permission granted. CameraResultListener neither saves
        // nor uploads.
        if (denied.isNotEmpty()) return
        // Goes straight to capture with no gallery, and the capture screen is replaced by the
        // custom camera below.
        t.createSelector().openCamera(
            chooseMode ?: SelectMimeType.ofAll()
        ).setCameraInterceptListener { fragment, cameraMode, requestCode ->
            launchCameraActivity(t, fragment, cameraMode, requestCode)
        }.forResult(CameraResultListener(t))
    }

    //直接拍照时打开相机
    private fun launchCameraActivity(selector: PicSelector, fragment: Fragment, cameraMode: Int, requestCode: Int) {
        // Same camera extras as the gallery and video launchers, used for direct capture.
        val intent = Intent()
        val bundle = Bundle()
        bundle.putBoolean("com.luck.lib.camerax.isAutoRotation", true)
        bundle.putInt("com.luck.lib.camerax.CameraMode", cameraMode)
        bundle.putInt("com.luck.lib.camerax.VideoFrameRate", 25)
        bundle.putInt("com.luck.lib.camerax.VideoBitRate", 3145728)
        bundle.putBoolean("com.luck.lib.camerax.DisplayRecordChangeTime", true)
        bundle.putBoolean("com.luck.lib.camerax.isManualFocus", true)
        bundle.putBoolean("com.luck.lib.camerax.isZoomPreview", true)
        bundle.putString("com.luck.lib.camerax.OutputPathDir", selector.sandboxPath)
        bundle.putInt("com.luck.lib.camerax.CameraMode", cameraMode)
        CustomCameraConfig.imageEngine = CameraImageEngine { _, url, imageView ->
            with(GlideUtils) { imageView!!.load(url) }
        }
        // Nothing launches when the fragment has no activity.
        val activity = fragment.activity ?: return
        if (CustomCameraConfig.imageEngine == null) {
            throw NullPointerException("Missing ImageEngine,please implement SimpleCamerax.setImageEngine")
        }
        intent.setClass(activity, PictureCameraActivity::class.java)
        intent.putExtras(bundle)
        fragment.startActivityForResult(intent, requestCode)
    }

    //是否保存选择结果
    fun selectSave(isSave: Boolean): PicSelector {
        // false stops the listeners from storing selResult and makes loadUrl skip uploadedUrls; a
        // list already kept stays in selResult.
        this.isSaveResult = isSave
        return this
    }

    /**
     * Null or empty images give null. A saved uploadedUrls is returned without uploading. Otherwise each
     * availablePath is sent as a "files[]" part and the returned "uploadFile" array is joined with
     * commas, e.g. ["a.jpg","b.jpg"] gives "a.jpg,b.jpg". Failures show a toast and give null.
     */
    internal fun loadUrl(images: ArrayList<LocalMedia>?, upListener: (String?) -> Unit) {
        if (images.isNullOrEmpty()) {
            return upListener(null)
        }
        // The cached URLs are returned even if the selection has changed, until a result listener
        // clears uploadedUrls.
        if (isSaveResult && uploadedUrls != null) {
            return upListener(uploadedUrls)
        }
        // Each part takes the media's availablePath, in the same order as images.
        val mutableListOf = mutableListOf<String>()
        for (item in images) {
            mutableListOf.add(item.availablePath)
        }
        val files = PartUtils.parts("files[]", mutableListOf)

        // data must parse as a JSON object string, otherwise JSONObject throws inside the
        // callback.
        RetrofitUtils.api(Api::class.java).upload("", files)
            .start(download@{ apiWrapper: ResponseWrapper ->
                val onSuccess: JSONArray? =
                    JUtils.getJJsonArr(JSONObject(apiWrapper.data), "uploadFile")
                // Null from getJJsonArr means the response could not be read; the user sees a
                // parse-error toast and the caller gets null.
                if (onSuccess == null) {
                    ToastUtils.showShort(Utils.getApp().getString(R.string.PARSE_ERROR))
                    return@download upListener(null)
                } else {
                    val sb = StringBuilder()
                    // The comma goes after every index except the last. For length 3, commas
                    // follow indexes 0 and 1.
                    for (i in 0 until onSuccess.length()) {
                        sb.append(onSuccess.getString(i))
                        if (i < onSuccess.length() - 1) {
                            sb.append(",")
                        }
                    }
                    // Stored even when isSaveResult is false, but loadUrl reuses it only while
                    // isSaveResult is true.
                    uploadedUrls = sb.toString()
                    upListener(uploadedUrls)
                }
            }, {
                // On failure the server message is shown when present, then the caller gets null.
                it?.msg?.let { it1 -> ToastUtils.showShort(it1) }
                upListener(null)
            })
    }

    /**
     * Does nothing when nothing is kept. selResult is the same list instance the listeners
     * received, so removing also changes that list.
     */
    fun remove(media: LocalMedia) {
        val i = selResult ?: return
        i.remove(media)
    }

    /**
     * Uploads the kept selection on demand. No saved picks gives null, and cached uploadedUrls may
     * answer without a network call.
     */
    fun upload(uploadListener: (url: String?) -> Unit) {
        loadUrl(selResult, uploadListener)
    }

    /**
     * Called with (null, media) when no upload happens, or with (URLs or null, media) after an
     * upload attempt.
     */
    @Deprecated("必须需要对url也要上传的，可用uploadedUrls")
    fun setUrlListener(urlListener: ((String?, ArrayList<LocalMedia>?) -> Unit)?): PicSelector {
        this.urlListener = urlListener
        return this
    }

    /**
     * Called only on result paths that do not upload.
     */
    fun setListener(mediasListener: ((ArrayList<LocalMedia>) -> Unit)?): PicSelector {
        this._mediasListener = mediasListener
        return this
    }
}
