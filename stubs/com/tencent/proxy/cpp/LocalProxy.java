/*
 * Stand-in for the native (C++) local proxy that web pages go through: a plain HTTP proxy on the
 * loopback address. It forwards CONNECT tunnels and absolute-URL requests to their hosts directly,
 * one request per connection (the host is asked to close after its answer, so the client's next
 * request comes on a new connection); the corp's secure gateway behind the real one is not rebuilt.
 */
package com.tencent.proxy.cpp;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;

public final class LocalProxy {
    private ServerSocket server;

    /** Starts listening, if not yet, and returns the port. */
    public synchronized int start() throws IOException {
        if (server == null) {
            final ServerSocket s = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            server = s;
            daemon(() -> accept(s));
        }
        return server.getLocalPort();
    }

    public synchronized void stop() {
        close(server);
        server = null;
    }

    private void accept(ServerSocket s) {
        while (!s.isClosed()) {
            try {
                final Socket client = s.accept();
                daemon(() -> serve(client));
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        Socket upstream = null;
        try {
            InputStream in = client.getInputStream();
            String head = readHead(in);
            String[] lines = head.split("\r\n", 2);
            String[] request = lines[0].split(" ");
            if ("CONNECT".equals(request[0])) {
                String[] hostPort = request[1].split(":");
                upstream = new Socket(hostPort[0], Integer.parseInt(hostPort[1]));
                client.getOutputStream().write("HTTP/1.1 200 Connection Established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            } else {
                URI uri = URI.create(request[1]);
                upstream = new Socket(uri.getHost(), uri.getPort() == -1 ? 80 : uri.getPort());
                String path = uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
                if (uri.getRawQuery() != null) path += "?" + uri.getRawQuery();
                String rest = lines[1].replaceAll("(?im)^(proxy-)?connection:[^\r\n]*\r\n", "");
                upstream.getOutputStream().write((request[0] + " " + path + " " + request[2] + "\r\nConnection: close\r\n" + rest)
                        .getBytes(StandardCharsets.ISO_8859_1));
            }
            final Socket up = upstream;
            daemon(() -> pipe(client, up));
            pipe(up, client);
        } catch (IOException | RuntimeException e) {
            close(client);
        } finally {
            close(upstream);
        }
    }

    /** The request line and headers, up to and including the blank line. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int matched = 0;
        while (matched < 4) {
            int b = in.read();
            if (b < 0) throw new IOException("closed before the request head ended");
            head.write(b);
            matched = (b == (matched % 2 == 0 ? '\r' : '\n')) ? matched + 1 : (b == '\r' ? 1 : 0);
        }
        return head.toString("ISO-8859-1");
    }

    private static void pipe(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
            // one side closed
        } finally {
            close(from);
            close(to);
        }
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "local-proxy");
        t.setDaemon(true);
        t.start();
    }

    private static void close(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
