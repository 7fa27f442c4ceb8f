package com.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class PRDownloaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private HttpServer server;
    private final byte[] body = new byte[200_000];

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) i;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws java.io.IOException {
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        PRDownloader.initialize(RuntimeEnvironment.getApplication(), PRDownloaderConfig.newBuilder()
                .setReadTimeout(5000).setConnectTimeout(5000).build());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void downloadsFileReportingProgressAndCompletionOnMainThread() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";
        File dir = tmp.newFolder("dl");
        final List<Progress> progress = new ArrayList<>();
        final boolean[] done = new boolean[1];
        final Error[] error = new Error[1];
        final boolean[] onMain = {true};
        int id = PRDownloader.download(url, dir.getAbsolutePath(), "a.apk").build()
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress p) {
                        onMain[0] &= Looper.myLooper() == Looper.getMainLooper();
                        progress.add(p);
                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        onMain[0] &= Looper.myLooper() == Looper.getMainLooper();
                        done[0] = true;
                    }

                    @Override
                    public void onError(Error e) {
                        error[0] = e;
                    }
                });
        assertTrue(id != 0);
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done[0] && error[0] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull(error[0]);
        assertTrue(done[0]);
        assertTrue(onMain[0]);
        Progress last = progress.get(progress.size() - 1);
        assertEquals(body.length, last.currentBytes);
        assertEquals(body.length, last.totalBytes);
        assertArrayEquals(body, Files.readAllBytes(new File(dir, "a.apk").toPath()));
    }

    @Test
    public void serverErrorIsReported() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/missing";
        final Error[] error = new Error[1];
        PRDownloader.download(url, tmp.newFolder("e").getAbsolutePath(), "b.apk").build()
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                    }

                    @Override
                    public void onError(Error e) {
                        error[0] = e;
                    }
                });
        long deadline = System.currentTimeMillis() + 10_000;
        while (error[0] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(error[0]);
    }
}
