// Stand-in for the uCrop fork's UCropMultipleActivity (io.github.lucksiege:ucrop, not served on
// Maven Central): UCropActivity for several pictures (com.yalantis.ucrop.CropTotalDataSource,
// paths or Uris). 完成 crops each the same way, the first to OutputUri and the others beside it,
// and returns extra "output" as the JSON array PictureSelector reads (outPutPath, imageWidth,
// imageHeight, offsetX, offsetY, aspectRatio per picture, in order).
package com.yalantis.ucrop;

import android.content.Intent;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class UCropMultipleActivity extends UCropActivity {
    @Override
    protected Intent cropAll() throws IOException {
        Uri first = getIntent().getParcelableExtra(PREFIX + "OutputUri");
        ArrayList<String> sources = getIntent().getStringArrayListExtra(PREFIX + "CropTotalDataSource");
        if (first == null || sources == null) throw new IOException("Missing OutputUri or CropTotalDataSource");
        File dir = first.getPath() != null && "file".equals(first.getScheme())
                ? new File(first.getPath()).getParentFile() : getCacheDir();
        JSONArray results = new JSONArray();
        try {
            for (int i = 0; i < sources.size(); i++) {
                String source = sources.get(i);
                Uri in = source.contains("://") ? Uri.parse(source) : Uri.fromFile(new File(source));
                Uri out = i == 0 ? first : Uri.fromFile(new File(dir, "CROP_" + System.currentTimeMillis() + "_" + i + ".jpg"));
                int[] r = crop(this, in, out, getIntent().getExtras());
                results.put(new JSONObject().put("outPutPath", out.getPath())
                        .put("imageWidth", r[0]).put("imageHeight", r[1])
                        .put("offsetX", r[2]).put("offsetY", r[3])
                        .put("aspectRatio", r[0] / (double) r[1]));
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        return new Intent().putExtra("output", results.toString());
    }
}
