/*
 * Routes image-available notifications from an ImageReaderProxy to one of four static handlers,
 * passing along the object stored at construction. That object must suit the selected branch: a
 * CaptureProcessorPipeline for 0, a ProcessingSurface for 1, a Completer for 2, and a
 * MetadataImageReader for any other selector.
 */
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class f implements ImageReaderProxy.OnImageAvailableListener {
    public final int a;
    public final Object b;

    public f(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        // The selector is fixed at construction, so one instance always routes to the same handler
        // for every image it is notified about.
        switch (this.a) {
            case 0:
                CaptureProcessorPipeline.b((CaptureProcessorPipeline) this.b, imageReaderProxy);
                return;
            case 1:
                ProcessingSurface.e((ProcessingSurface) this.b, imageReaderProxy);
                return;
            case 2:
                ImageCapture.a((CallbackToFutureAdapter.Completer) this.b, imageReaderProxy);
                return;
            default:
                MetadataImageReader.b((MetadataImageReader) this.b, imageReaderProxy);
                return;
        }
    }
}
