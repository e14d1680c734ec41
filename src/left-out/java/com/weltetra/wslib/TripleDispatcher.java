/*
 * Three-argument function in which a single Object target and a mode decide both how target is
 * cast and which helper receives target with the three arguments. Modes 0 to 2 route to app code:
 * one-key login results, audio recording status and collected-item binding. Mode 3, mode 4 and the
 * default route to kotlinx.coroutines classes. Each cast happens before the call, so an argument
 * of the wrong type for the mode fails with ClassCastException, while a null passes a cast to
 * Integer or Long.
 */
package com.weltetra.wslib;

import com.weltetra.wslib.databinding.ItemCollectDetailsBinding;
import com.weltetra.wslib.ui.RecordAudioAct;
import com.weltetra.wslib.ui.frag.CollectDetailsFrag;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class TripleDispatcher implements Function3 {
    // Selects which target invoke() forwards to.
    public final int mode;
    public final Object target;
    /**
     * target is typed Object so one class can hold a callback, an activity, a fragment, a
     * Function1 or a mutex; the caller must pair it with the matching mode.
     */
    public TripleDispatcher(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Object target = this.target;

        switch (this.mode) {
            case 0:
                // Mode 0 expects an Integer and two Strings, and the stored target must be the
                // Function2 callback.
                Object invoke = LoginUtils.onOneKeyResult(
                        (Function2) target,
                        (Integer) first,
                        (String) second,
                        (String) third
                );
                return invoke;
            case 1:
                // Mode 1 needs target to be the RecordAudioAct instance, with the arguments as
                // Integer, Long and String.
                Object recordResult = RecordAudioAct.onRecordStatus(
                        (RecordAudioAct) target,
                        (Integer) first,
                        (Long) second,
                        (String) third
                );
                return recordResult;
            case 2:
                // Mode 2 receives the item binding, an Integer and the row's CollectData for the
                // stored fragment.
                Object bindResult = CollectDetailsFrag.bindItemView(
                        (CollectDetailsFrag) target,
                        (ItemCollectDetailsBinding) first,
                        (Integer) second,
                        (CollectDetailsFrag.CollectData) third
                );
                return bindResult;
            case 3:
                // Modes 3 and 4 forward to library methods with one-letter names; second is passed
                // uncast in both, and in mode 4 third is passed uncast as well.
                return CancellableContinuationImpl.a(
                        (Function1) target,
                        (Throwable) first,
                        second,
                        (CoroutineContext) third
                );
            case 4:
                return MutexImpl.c(
                        (MutexImpl) target,
                        (SelectInstance) first,
                        second,
                        third
                );
            default:
                // The default takes every mode other than 0 to 4 and expects a
                // SemaphoreAndMutexImpl target with Throwable, Unit and CoroutineContext
                // arguments.
                return SemaphoreAndMutexImpl.a(
                        (SemaphoreAndMutexImpl) target,
                        (Throwable) first,
                        (Unit) second,
                        (CoroutineContext) third
                );
        }
    }
}
