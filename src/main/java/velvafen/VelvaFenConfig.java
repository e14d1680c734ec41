package velvafen;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

/**
 * إعداد معلمات تهيئة مكتبة ANR.
 */
public final class VelvaFenConfig {

    // يجب تمرير السياق. إذا لم يتم تمرير مسار، يحفظ الملف في ذاكرة التخزين المؤقت لمسار مطابق لمساحة التطبيق.
    public Context context;

    // مسار أنه لإلتقاط المعلومات الحفظ، إذا فارغ استخدم تخزين مؤقت
    public String path;
    /**
     * Reported as ON or OFF in the log once monitoring has started.
     */
    public boolean stackCollection;
    public EventBus eventBus;
}
