// Stand-in for the uCrop fork's UCrop builder (io.github.lucksiege:ucrop, not served on Maven
// Central), the members PicSelector calls: of(source, destination, paths) -> withOptions ->
// setImageEngine -> start(context, fragment, requestCode), which opens UCropActivity for one
// picture or UCropMultipleActivity for several (CropTotalDataSource) with the options' extras.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class UCrop {
    private static final String PREFIX = UCropActivity.PREFIX;
    /** The engine the crop screens load pictures with (set by the caller before start). */
    public static UCropImageEngine imageEngine;

    private final Intent cropIntent = new Intent();
    private final Bundle cropBundle = new Bundle();

    private UCrop(Uri source, Uri destination) {
        cropBundle.putParcelable(PREFIX + "InputUri", source);
        cropBundle.putParcelable(PREFIX + "OutputUri", destination);
    }

    /** Several paths in [dataSource] crop them all; one crops [source] alone. */
    public static UCrop of(@NonNull Uri source, @NonNull Uri destination, ArrayList<String> dataSource) {
        UCrop crop = new UCrop(source, destination);
        if (dataSource != null && dataSource.size() > 1) {
            crop.cropBundle.putStringArrayList(PREFIX + "CropTotalDataSource", dataSource);
        }
        return crop;
    }

    public UCrop withOptions(@NonNull Options options) {
        cropBundle.putAll(options.getOptionBundle());
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public void start(@NonNull Context context, @NonNull Fragment fragment, int requestCode) {
        ArrayList<String> total = cropBundle.getStringArrayList(PREFIX + "CropTotalDataSource");
        cropIntent.setClass(context, total != null && total.size() > 1 ? UCropMultipleActivity.class : UCropActivity.class);
        cropIntent.putExtras(cropBundle);
        fragment.startActivityForResult(cropIntent, requestCode);
    }

    /** Crop settings, kept as the extras the crop screens read. */
    public static class Options {
        private final Bundle optionBundle = new Bundle();

        @NonNull
        public Bundle getOptionBundle() {
            return optionBundle;
        }

        public void setCompressionQuality(int quality) {
            optionBundle.putInt(PREFIX + "CompressionQuality", quality);
        }

        public void setMaxBitmapSize(int size) {
            optionBundle.putInt(PREFIX + "MaxBitmapSize", size);
        }

        public void setStatusBarColor(int color) {
            optionBundle.putInt(PREFIX + "StatusBarColor", color);
        }
    }
}
