/*
 * Lazily loads the image file at path as a downsampled Bitmap, returning null when the file is
 * absent. Both modes run the same steps.
 */
package com.android.billcalculator.ui.activity;

import android.graphics.BitmapFactory;

import helper.FileChecks;
import kotlin.jvm.functions.Function0;

public final class SampledBitmapLoader implements Function0 {
    public final int mode;
    public final String path;

    public SampledBitmapLoader(String path, int mode) {
        this.mode = mode;
        this.path = path;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // The existence check comes before decoding, so a missing path yields null rather
                // than a decode attempt.
                if (!FileChecks.fileExists(this.path)) {
                    return null;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A sample size of 4 keeps one in four pixels along each axis. For example, a
                // 4000×3000 image decodes as 1000×750, one sixteenth of the pixels.
                options.inSampleSize = 4;
                return BitmapFactory.decodeFile(this.path, options);
            }
            default: {
                if (!FileChecks.fileExists(this.path)) {
                    return null;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 4;
                return BitmapFactory.decodeFile(this.path, options);
            }
        }
    }
}
