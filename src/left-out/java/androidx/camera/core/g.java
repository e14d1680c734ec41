/*
 * Defers a single-object action onto a Runnable. The constructor stores one object and a selector,
 * and run casts the object for the selected branch. Six branches call static helpers; selectors 2,
 * 6 and 7 and the default call a method on the object itself: processNextRequest, shutdown,
 * quitSafely and release.
 */
package androidx.camera.core;

import android.os.HandlerThread;
import android.view.Surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public final class g implements Runnable {
    public final int b;
    public final Object c;

    public g(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                CaptureProcessorPipeline.d((CallbackToFutureAdapter.Completer) this.c);
                return;
            case 1:
                ImageAnalysisNonBlockingAnalyzer.CacheAnalyzingImageProxy.b((ImageAnalysisNonBlockingAnalyzer) this.c);
                return;
            case 2:
                ((ImageCapture.ImageCaptureRequestProcessor) this.c).processNextRequest();
                return;
            case 3:
                ProcessingSurface.d((ProcessingSurface) this.c);
                return;
            case 4:
                ImageCapture.i((ImageCapture.OnImageCapturedCallback) this.c);
                return;
            case 5:
                ImageCapture.c((ListenableFuture) this.c);
                return;
            case 6:
                ((ExecutorService) this.c).shutdown();
                return;
            case 7:
                ((HandlerThread) this.c).quitSafely();
                return;
            case 8:
                SurfaceRequest.c((SurfaceRequest) this.c);
                return;
            default:
                ((Surface) this.c).release();
                return;
        }
    }
}
