/*
 * Robolectric test of the answer HeapAnalysisService sends to its caller. Each intent carries a
 * ResultReceiver, and one of them also carries a heap file path. onHandleIntent is called
 * directly, and only the call that names a file gets a result, code 1001.
 */
package com.tencent.wework.apm;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.tencent.wework.apm.sample.memory.oom.HeapAnalysisService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HeapAnalysisServiceTest {

    @Test
    public void aHeapFileIsAnsweredWith1001AndNoFileGetsNoAnswer() {
        List<Integer> codes = new ArrayList<>();
        // With a null handler, send calls onReceiveResult on the sending thread, so codes is
        // filled before the assertion runs.
        ResultReceiver receiver = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                codes.add(resultCode);
            }
        };
        HeapAnalysisService service = Robolectric.buildService(HeapAnalysisService.class).create().get();
        service.onHandleIntent(new Intent().putExtra(HeapAnalysisService.IPC_RECEIVER, receiver));
        service.onHandleIntent(new Intent().putExtra(HeapAnalysisService.IPC_RECEIVER, receiver)
                .putExtra(HeapAnalysisService.HEAP_FILE, "/data/dump.hprof"));
        assertEquals("[1001]", codes.toString());
    }
}
