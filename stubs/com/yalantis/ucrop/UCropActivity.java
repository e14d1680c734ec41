// Stand-in for the uCrop fork's UCropActivity (io.github.lucksiege:ucrop, not served on Maven
// Central). Instead of the gesture editor it shows the picture with "取消" and "完成": 完成 cuts
// the largest centred area of the requested aspect ratio (com.yalantis.ucrop.AspectRatioX/Y; the
// whole picture without one), scales it down to MaxSizeX/MaxSizeY, and writes it to OutputUri in
// CompressionFormatName (JPEG) at CompressionQuality (90), decoding at most MaxBitmapSize px wide.
// The result is what PictureSelector reads: extra "output" (the Uri) and ImageWidth, ImageHeight,
// CropAspectRatio, OffsetX, OffsetY; a failure returns code 96 with extra com.yalantis.ucrop.Error.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    static final String PREFIX = "com.yalantis.ucrop.";
    static final int RESULT_ERROR = 96;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView preview = new ImageView(this);
        preview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.END);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> finish());
        Button done = new Button(this);
        done.setText("完成");
        // 完成 decodes, crops and writes the picture on the main thread before it finishes, whereas
        // uCrop runs the crop in a background task.
        done.setOnClickListener(v -> {
            try {
                setResult(RESULT_OK, cropAll());
            } catch (IOException | RuntimeException e) {
                setResult(RESULT_ERROR, new Intent().putExtra(PREFIX + "Error", e));
            }
            finish();
        });
        bar.addView(cancel);
        bar.addView(done);
        root.addView(bar);
        setContentView(root);
        Uri input = getIntent().getParcelableExtra(PREFIX + "InputUri");
        try {
            if (input != null) preview.setImageBitmap(decode(this, input, getResources().getDisplayMetrics().widthPixels));
        } catch (IOException ignored) {
            // The preview stays empty; 完成 reports the read error.
        }
    }

    /** Crops the input to the output and describes the result. */
    protected Intent cropAll() throws IOException {
        Uri output = getIntent().getParcelableExtra(PREFIX + "OutputUri");
        int[] r = crop(this, (Uri) getIntent().getParcelableExtra(PREFIX + "InputUri"), output, getIntent().getExtras());
        return new Intent().putExtra("output", output)
                .putExtra(PREFIX + "ImageWidth", r[0]).putExtra(PREFIX + "ImageHeight", r[1])
                .putExtra(PREFIX + "CropAspectRatio", r[0] / (float) r[1])
                .putExtra(PREFIX + "OffsetX", r[2]).putExtra(PREFIX + "OffsetY", r[3]);
    }

    /** file:// Uris are read directly, others through the content resolver. */
    static InputStream open(Context context, Uri uri) throws IOException {
        return "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
                : context.getContentResolver().openInputStream(uri);
    }

    /**
     * Decoding here ignores the EXIF orientation, so a photo stored rotated stays rotated, whereas
     * uCrop turns the picture upright when it loads it.
     */
    static Bitmap decode(Context context, Uri uri, int maxSize) throws IOException {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        try (InputStream in = open(context, uri)) {
            BitmapFactory.decodeStream(in, null, opts);
        }
        opts.inSampleSize = 1;
        while (maxSize > 0 && Math.max(opts.outWidth, opts.outHeight) / opts.inSampleSize > maxSize) opts.inSampleSize *= 2;
        opts.inJustDecodeBounds = false;
        try (InputStream in = open(context, uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, opts);
            if (bitmap == null) throw new IOException("Cannot decode " + uri);
            return bitmap;
        }
    }

    /** Returns width, height, offset x and offset y of the written picture. */
    static int[] crop(Context context, Uri input, Uri output, Bundle extras) throws IOException {
        if (input == null || output == null) throw new IOException("Missing InputUri or OutputUri");
        // Without MaxBitmapSize the picture is decoded at full size here, whereas uCrop falls back
        // to a limit it works out from the screen.
        Bitmap src = decode(context, input, extras.getInt(PREFIX + "MaxBitmapSize", 0));
        int w = src.getWidth(), h = src.getHeight();
        float ax = extras.getFloat(PREFIX + "AspectRatioX", 0f), ay = extras.getFloat(PREFIX + "AspectRatioY", 0f);
        int cropW = w, cropH = h;
        if (ax > 0 && ay > 0) {
            float ratio = ax / ay;
            if (w / (float) h > ratio) cropW = Math.max(1, Math.round(h * ratio));
            else cropH = Math.max(1, Math.round(w / ratio));
        }
        int left = (w - cropW) / 2, top = (h - cropH) / 2;
        int maxX = extras.getInt(PREFIX + "MaxSizeX", 0), maxY = extras.getInt(PREFIX + "MaxSizeY", 0);
        float scale = 1f;
        if (maxX > 0 && maxY > 0 && (cropW > maxX || cropH > maxY)) scale = Math.min(maxX / (float) cropW, maxY / (float) cropH);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        Bitmap result = Bitmap.createBitmap(src, left, top, cropW, cropH, matrix, true);
        Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(extras.getString(PREFIX + "CompressionFormatName", "JPEG"));
        try (OutputStream out = "file".equals(output.getScheme())
                ? new FileOutputStream(output.getPath()) : context.getContentResolver().openOutputStream(output)) {
            if (out == null) throw new IOException("Cannot write " + output);
            result.compress(format, extras.getInt(PREFIX + "CompressionQuality", 90), out);
        }
        return new int[]{result.getWidth(), result.getHeight(), left, top};
    }
}
