/*
 * Serves a zip holding one library from a MockWebServer and writes a manifest that names its URL
 * and two MD5 digests. The hot-load service's updateSo then runs while the test waits on its
 * promise. update returns the promise's failure message, or null when the promise resolved, so
 * each test checks either the unpacked library bytes or the rejection text. md5 yields lowercase
 * hex, and zip builds the archive in memory, so the served bytes and their digest agree.
 */
package com.tencent.wework.hotload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.wecomponent.MK;
import com.tencent.wework.hotload.api.IHotLoad;

import org.jdeferred.Promise;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import unnamed.HotLoadFacade;

@RunWith(RobolectricTestRunner.class)
public class HotLoadTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * The library content: its digest becomes verify_md5, and the same bytes are compared with the
     * unpacked file.
     */
    private static final byte[] SO = "ELF of libdemo".getBytes(StandardCharsets.UTF_8);

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Formats each digest byte as two lowercase hex digits; %02x prints a negative byte as its
     * unsigned value, so -1 gives ff.
     */
    private static String md5(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static byte[] zip() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("libdemo.so"));
            zip.write(SO);
        }
        return out.toByteArray();
    }

    private String update(String downloadMd5) throws Exception {
        // The zip is built once, so the bytes served and the bytes hashed for download_md5 are
        // identical.
        byte[] zip = zip();
        server.enqueue(new MockResponse().setBody(new Buffer().write(zip)));
        File manifest = HotLoadFacade.manifestFile();
        // The parent directory is created first because Files.write does not create missing
        // directories.
        manifest.getParentFile().mkdirs();
        // A null downloadMd5 puts the served zip's real digest in the manifest, and any other
        // value replaces it. verify_md5 is always the digest of the library bytes.
        Files.write(manifest.toPath(), ("{\"libs\": [{\"name\": \"libdemo.so\", \"url\": \"" + server.url("/demo.zip")
                + "\", \"download_md5\": \"" + (downloadMd5 == null ? md5(zip) : downloadMd5)
                + "\", \"verify_md5\": \"" + md5(SO) + "\"}]}").getBytes(StandardCharsets.UTF_8));

        Promise<Void, String, Void> promise = MK.service(IHotLoad.class).updateSo("demo");
        // A one-element array lets the fail lambda store a value that the method reads after the
        // loop.
        final String[] failure = {null};
        promise.fail(error -> failure[0] = error);
        // The loop idles Robolectric's main looper, which does not run on its own, and sleeps 5 ms
        // between checks so background work can progress. It ends once the promise is no longer
        // pending.
        while (promise.isPending()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return failure[0];
    }

    @Test
    public void updateDownloadsChecksAndUnpacksTheLibrary() throws Exception {
        assertNull(update(null));
        File so = MK.service(IHotLoad.class).getDynamicSoFile("libdemo.so");
        assertArrayEquals(SO, Files.readAllBytes(so.toPath()));
    }

    @Test
    public void aZipWithTheWrongMd5IsRejected() throws Exception {
        // The manifest carries a fixed digest in place of the zip's computed one, and the update
        // fails with this message.
        assertEquals("zip file is invalid", update("0123456789abcdef0123456789abcdef"));
        assertNull(MK.service(IHotLoad.class).getDynamicSoFile("demo"));
    }
}
