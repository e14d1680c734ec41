package ui.effects;

import app.logging.AppLogHelper;

/**
 * Single shared AppLogHelper, created once when this class loads.
 */
public abstract class AdjusterHolder {

    public static final AppLogHelper defaultAdjuster = new AppLogHelper(1);

}
