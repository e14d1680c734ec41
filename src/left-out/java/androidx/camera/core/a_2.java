/*
 * Packs fifteen deferred actions into one Runnable class. The constructor stores a selector and
 * two objects, and run casts both objects to the types the selected branch expects before calling
 * the matching static helper. The branches cover image-reader listeners, capture pipeline and
 * request handling, saving an image to a File or a Uri, video save results, CameraX setup and
 * preview surface requests.
 */
package androidx.camera.core;

import android.net.Uri;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.io.File;

public final class a_2 implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;

    public a_2(int i, Object obj, Object obj2) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selectors 0 through 13 have dedicated cases. 14 and any other value, including
        // negatives, fall through to the default VideoCapture.f call.
        switch (this.b) {
            case 0:
                // Cases 0, 6 and 12 all pass a reader-side owner together with an
                // OnImageAvailableListener. The owner cast differs between them, so the selector
                // must match the owner's class.
                AndroidImageReaderProxy.b((AndroidImageReaderProxy) this.c, (ImageReaderProxy.OnImageAvailableListener) this.d);
                return;
            case 1:
                CaptureProcessorPipeline.e((CaptureProcessorPipeline) this.c, (ImageProxy) this.d);
                return;
            case 2:
                ImageCapture.ImageCaptureRequest.a((ImageCapture.ImageCaptureRequest) this.c, (SettableImageProxy) this.d);
                return;
            case 3:
                // Cases 3 and 4 call different ImageSaver helpers, one for a File destination and
                // one for a Uri; the selector decides how the second object is cast.
                ImageSaver.a((ImageSaver) this.c, (File) this.d);
                return;
            case 4:
                ImageSaver.c((ImageSaver) this.c, (Uri) this.d);
                return;
            case 5:
                ProcessingImageReader.c((ProcessingImageReader) this.c, (CallbackToFutureAdapter.Completer) this.d);
                return;
            case 6:
                ProcessingImageReader$2.a((ProcessingImageReader$2) this.c, (ImageReaderProxy.OnImageAvailableListener) this.d);
                return;
            case 7:
                // Here c is the error callback rather than an owning object, and d carries the
                // Exception to report.
                ProcessingImageReader$3.a((ProcessingImageReader.OnProcessingErrorCallback) this.c, (Exception) this.d);
                return;
            case 8:
                VideoCapture.VideoSavedListenerWrapper.a((VideoCapture.VideoSavedListenerWrapper) this.c, (VideoCapture.OutputFileResults) this.d);
                return;
            case 9:
                CameraX.a((CameraX) this.c, (CallbackToFutureAdapter.Completer) this.d);
                return;
            case 10:
                ImageAnalysis.a((SafeCloseImageReaderProxy) this.c, (SafeCloseImageReaderProxy) this.d);
                return;
            case 11:
                ImageCapture.g((ImageCapture) this.c, (ImageCapture.OnImageCapturedCallback) this.d);
                return;
            case 12:
                MetadataImageReader.a((MetadataImageReader) this.c, (ImageReaderProxy.OnImageAvailableListener) this.d);
                return;
            case 13:
                // c is the provider and d is the request here, the reverse of cases where c owns
                // the action.
                Preview.a((Preview.SurfaceProvider) this.c, (SurfaceRequest) this.d);
                return;
            default:
                VideoCapture.f((VideoCapture) this.c, (VideoCapture.OnVideoSavedCallback) this.d);
                return;
        }
    }
}
