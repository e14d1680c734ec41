/*
 * Forwards a failure code and message to the current VelvaFenHandler; AnrTask posts one to the
 * main thread with code 0 when initialization throws.
 */
package velvafen;

import android.util.Log;

import com.aegis.velvafen.VelvaFenHandler;

/**
 * يستدعي رد نداء الفشل في VelvaFenHandler.
 */
public final class FailedCallbackTask implements Runnable {
    public final int code;
    public final String message;

    public FailedCallbackTask(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final void run() {
        try {
            VelvaFenHandler handler = VelvaFenHandler.instance;
            // A null instance skips the callback silently.
            if (null != handler) handler.notifyFailed(code, message);

        } catch (Throwable e) {
            Log.e("VelvaFenHandler", "obtainFailedCallback() >>> failed.", e);
        }
    }
}
