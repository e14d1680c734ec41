package velvafen;

import android.util.Log;

import androidx.activity.c_2;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.lifecycle.ProcessCameraProvider;

import camera.CameraFocusHandler;

import com.android.billcalculator.ui.activity.AdRewardCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.luck.lib.camerax.CustomCameraView;

import kotlin.collections.u;

import logging.JvmClassMapper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.PendingPost;
import org.greenrobot.eventbus.Poster;
import org.greenrobot.eventbus.Subscription;

/**
 * مهمة متعددة الأغراض يُحدَّد عملها حسب النوع.
 */
public final class AnrTask implements Runnable, Poster {
    /**
     * 0 starts ANR monitoring, 1 delivers an EventBus post, 2 binds the camera provider, and any
     * other value shows a focus result. target and argument must match the type or run throws
     * ClassCastException.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public AnrTask(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Used as an EventBus poster. argument holds the pending posts, and each run drains one of
     * them.
     */
    public AnrTask(EventBus eventBus) {
        this.type = 1;
        this.target = eventBus;
        this.argument = new AdRewardCallback(1);
    }

    // وضع الحدث في قائمة الانتظار
    @Override
    public void enqueue(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, event);
        AdRewardCallback queue = (AdRewardCallback) this.argument;
        // One run is queued per post, so each run takes exactly one post off the queue.
        queue.addLast(pendingPost);
        ((EventBus) this.target).getExecutorService().execute(this);
    }

    // تشغيل البرنامج
    @Override
    public final void run() {
        switch (type) {
            // تحميل المكتبة الأصلية وتهيئة مراقبة ANR
            case 0: {
                try {
                    // Holding the lock keeps concurrent starts from loading the library twice or
                    // initializing side by side.
                    synchronized (VelvaFenManager.lock) {
                        VelvaFenManager manager = (VelvaFenManager)this.target;
                        if(!manager.libraryLoaded) {
                            System.loadLibrary("velvafen");
                            manager.libraryLoaded = true;
                        }
                        VelvaFenManager.initialize((VelvaFenManager) this.target, (VelvaFenConfig) this.argument);
                    }
                } catch (Throwable e) {
                    u.e("x", "startVerb() >>> init verb anr failed. ", e);
                    // ضع علامة أنه غير جاهز، حصل على سبب الفشل
                    ((VelvaFenManager) this.target).ready = false;
                    String message = c_2.t(e, new StringBuilder().append(e).append(":"));
                    if (JvmClassMapper.enabled) Log.e("AnrHandler", "VelvaFen failed: code=0, msg="+message);
                }
                return;
            }
            // تسليم حدث EventBus المعلق إلى المشترك
            case 1: {
                AdRewardCallback queue = (AdRewardCallback) this.argument;
                PendingPost pendingPost = queue.pollFirst();
                if (pendingPost == null) {
                    // An empty queue here means runs and posts are out of step.
                    throw new IllegalStateException("No pending post available");
                }
                ((EventBus) this.target).invokeSubscriber(pendingPost);
                return;
            }
            // ربط مزود الكاميرا بعد جاهزيته
            case 2: {
                CustomCameraView view = (CustomCameraView) this.target;
                try{
                    ListenableFuture<ProcessCameraProvider> instances = (ListenableFuture)argument;
                    // get() blocks until the future completes. If it fails, the error is printed
                    // and view.f() is not called.
                    view.d = instances.get();
                    view.f();
                }catch (Exception e){
                    e.printStackTrace();
                }
                return;
            }
            // عرض نتيجة التركيز
            default:{
                CustomCameraView view = ((CameraFocusHandler)target).cameraView;
                try {
                    ListenableFuture<FocusMeteringResult> result = (ListenableFuture<FocusMeteringResult>) argument;
                    // A failed or cancelled focus future is ignored, and the indicator is left as
                    // it was.
                    FocusMeteringResult focusResult = result.get();
                    view.P.setDisappear(true);
                    if(focusResult.isFocusSuccessful()){
                        view.P.b();
                    }else{
                        view.P.a();
                    }
                }catch (Exception ignored){

                }
            }
        }
    }
}
