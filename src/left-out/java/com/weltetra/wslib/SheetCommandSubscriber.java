/*
 * One class serves two interfaces: as an AccessibilityViewCommand it forwards to
 * SideSheetBehavior.a with target and argument, and as an ObservableOnSubscribe it emits address
 * results through LocationUtils, using target as a name or a Location. target is typed Object, so
 * its real type depends on which role the instance is built for.
 */
package com.weltetra.wslib;

import android.location.Location;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.IOException;

public final class SheetCommandSubscriber implements ObservableOnSubscribe, AccessibilityViewCommand {
    public final int argument;
    public final Object target;
    // Selects which address lookup subscribe() runs.
    public final int kind;

    public SheetCommandSubscriber(Object obj, int arg, int kind) {
        this.kind = kind;
        this.target = obj;
        this.argument = arg;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // perform() ignores kind; target must be a SideSheetBehavior or the cast throws.
        return SideSheetBehavior.a((SideSheetBehavior)this.target, this.argument, view, commandArguments);
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) throws IOException {
        // Kind 0 treats target as a String name; any other kind treats it as a Location, and
        // argument is passed on unchanged in both.
        switch (this.kind) {
            case 0:
                LocationUtils.emitNameAddresses((String)this.target, this.argument, observableEmitter);
                break;
            default:
                LocationUtils.emitLocationAddresses((Location)this.target, this.argument, observableEmitter);
        }
    }
}
