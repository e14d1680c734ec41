package velvafen;

import java.util.concurrent.ThreadFactory;

/**
 * عامل إنشاء خيوط AnrExecutors المسؤول عن إنشاء الخيط.
 */
public final class VelvaFenThreadFactory implements ThreadFactory {
    /**
     * Every thread gets the same name, so pool threads show as Velvafen in thread dumps.
     */
    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, "Velvafen");
    }
}
