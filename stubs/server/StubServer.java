// Stand-in for the app's servers (no network here): shared by the Glide and Volley stand-ins.
package server;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    public static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });

    private StubServer() {
    }

    /** With -Dstubs.server=DIR, https://HOST/PATH is DIR/HOST/PATH (a missing file throws); else the network. */
    public static InputStream open(String url) throws IOException {
        String root = System.getProperty("stubs.server");
        if (root == null) {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            if (c.getResponseCode() >= 400) throw new IOException("HTTP " + c.getResponseCode() + ": " + url);
            return c.getInputStream();
        }
        URI u = URI.create(url);
        if (u.getHost() == null || u.getPath() == null || u.getPath().contains("..")) throw new FileNotFoundException(url);
        return new FileInputStream(new File(root, u.getHost() + u.getPath()));
    }

    public static byte[] read(String url) throws IOException {
        try (InputStream in = open(url)) {
            return in.readAllBytes();
        }
    }

    public static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
