package velvafen;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * مكتبة خيوط ANR المسؤولة عن إنشاء كائن المعالج.
 */
public abstract class AnrExecutors {
    /**
     * رئيس الخيط الرئيسي.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * مجموعة خيوط ANR
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1,
                                                   30, TimeUnit.SECONDS,
                                                   new LinkedBlockingQueue<>(),
                                                   new VelvaFenThreadFactory());
}
