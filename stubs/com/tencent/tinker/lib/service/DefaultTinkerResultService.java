// Stand-in for Tinker's DefaultTinkerResultService (the maker's hot-patch SDK): the service that
// receives a patch result (extra "result", a PatchResult) and hands it to onPatchResult.
package com.tencent.tinker.lib.service;

import android.app.IntentService;
import android.content.Intent;

import java.io.File;

public class DefaultTinkerResultService extends IntentService {
    public static final String RESULT_EXTRA = "result";

    public DefaultTinkerResultService() {
        super("TinkerResultService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            onPatchResult((PatchResult) intent.getSerializableExtra(RESULT_EXTRA));
        }
    }

    public void onPatchResult(PatchResult result) {
    }

    public void deleteRawPatchFile(File rawFile) {
        if (rawFile != null && rawFile.isFile()) {
            rawFile.delete();
        }
    }
}
