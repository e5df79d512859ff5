package com.umeng.analytics;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Umeng analytics service, which is not rebuilt here: an HTTP server on 127.0.0.1
 * (the JDK's) that takes the uploads app.tracking's NetworkUploader posts, keeps each body as it
 * came (encrypted) and answers {@code ok}. Starting it points AnalyticsConfig.UPLOAD_HOST and
 * UPLOAD_PORT at it; stopping it sets the port back to 0.
 */
public class AnalyticsService {

    private final HttpServer http;
    private final List<byte[]> uploads = new ArrayList<byte[]>();

    private AnalyticsService(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            synchronized (uploads) {
                uploads.add(body.toByteArray());
            }
            byte[] answer = "ok".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
    }

    /** Port 0 takes a free port. */
    public static AnalyticsService start(int port) throws IOException {
        AnalyticsService service = new AnalyticsService(port);
        service.http.start();
        AnalyticsConfig.UPLOAD_HOST = "127.0.0.1";
        AnalyticsConfig.UPLOAD_PORT = service.http.getAddress().getPort();
        return service;
    }

    /** The bodies taken so far, oldest first. */
    public List<byte[]> getUploads() {
        synchronized (uploads) {
            return new ArrayList<byte[]>(uploads);
        }
    }

    public void stop() {
        http.stop(0);
        AnalyticsConfig.UPLOAD_PORT = 0;
    }
}
