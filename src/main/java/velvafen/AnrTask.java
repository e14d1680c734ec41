package velvafen;

import android.util.Log;

import logging.LogSwitch;

import org.greenrobot.eventbus.EventBus;

/**
 * مهمة متعددة الأغراض يُحدَّد عملها حسب النوع.
 */
public final class AnrTask implements Runnable {
    /**
     * 0 starts ANR monitoring and 1 delivers an EventBus post. target and argument must match the
     * type or run throws ClassCastException.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public AnrTask(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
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
                    Log.e("x", "startVerb() >>> init verb anr failed. ", e);
                    // ضع علامة أنه غير جاهز، حصل على سبب الفشل
                    ((VelvaFenManager) this.target).ready = false;
                    String message = e + ":" + e.getMessage();
                    if (LogSwitch.enabled) Log.e("AnrHandler", "VelvaFen failed: code=0, msg="+message);
                    AnrExecutors.mainHandler.post(new FailedCallbackTask(0, message));
                }
                return;
            }
            // تسليم حدث EventBus المعلق إلى المشترك
            case 1: {
                ((EventBus) this.target).post(this.argument);
            }
        }
    }
}
