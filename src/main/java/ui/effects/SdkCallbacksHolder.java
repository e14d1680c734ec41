/*
 * Abstract class used only as a static holder, so every caller shares the one instance.
 */
package ui.effects;

import app.logging.SdkCallbacks;

/**
 * Single shared SdkCallbacks, created once when this class loads.
 */
public abstract class SdkCallbacksHolder {

    public static final SdkCallbacks defaultCallbacks = new SdkCallbacks(1);

}
