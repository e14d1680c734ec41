/*
 * Base for effects drawn on and touched through a SuperTextView: subclasses supply draw and
 * onTouch, while type and opportunity are plain fields read through typeOf and getOpportunity.
 */
package ui.effects;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.coorchice.library.SuperTextView;
import com.coorchice.library.SuperTextView$Adjuster$Opportunity;

public abstract class TextEffect {

    public int type;

    public SuperTextView$Adjuster$Opportunity opportunity;

    /**
     * Static route to the private getter; gives 0 when type was never set.
     */
    public static int typeOf(TextEffect textEffect) {
        return textEffect.getType();
    }

    private int getType() {
        return type;
    }

    public SuperTextView$Adjuster$Opportunity getOpportunity() {
        return opportunity;
    }

    public abstract void draw(com.coorchice.library.SuperTextView view, Canvas canvas);

    public abstract void onTouch(com.coorchice.library.SuperTextView view, MotionEvent event);

}
