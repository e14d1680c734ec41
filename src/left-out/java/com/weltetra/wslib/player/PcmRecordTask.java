/*
 * Runnable wrapper: each run calls PcmRecordUtils.runWriter on whatever thread executes it.
 */
package com.weltetra.wslib.player;

public final class PcmRecordTask implements Runnable {
    @Override
    public final void run() {
        PcmRecordUtils.runWriter();
    }
}
