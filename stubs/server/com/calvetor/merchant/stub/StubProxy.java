// Stand-in for the network between the app and its servers: a loopback HTTP proxy that the JVM's
// http(s).proxyHost settings point at. It tunnels CONNECT host:443 of a served host to the
// stand-in's HttpsServer and passes absolute-URI http requests to its plain HttpServer. It never
// connects anywhere but those two loopback listeners; any other host gets an error reply.
package com.calvetor.merchant.stub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

/** The loopback proxy. */
final class StubProxy {

    private static final int MAX_HEADER = 64 * 1024;

    private final ServerSocket server;
    private final ExecutorService pool;
    private final int httpsPort;
    private final int httpPort;
    /** Hosts answered at all (dispatcher). */
    private final Predicate<String> served;
    /** Hosts the HTTPS certificate names. */
    private final Set<String> tlsHosts;
    private volatile boolean running = true;

    StubProxy(ExecutorService pool, int httpsPort, int httpPort, Predicate<String> served, Set<String> tlsHosts)
            throws IOException {
        this.pool = pool;
        this.httpsPort = httpsPort;
        this.httpPort = httpPort;
        this.served = served;
        this.tlsHosts = tlsHosts;
        this.server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::acceptLoop, "stub-proxy-accept");
        t.setDaemon(true);
        t.start();
    }

    int port() {
        return server.getLocalPort();
    }

    void close() {
        running = false;
        try {
            server.close();
        } catch (IOException ignored) {
        }
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket client = server.accept();
                pool.execute(() -> serve(client));
            } catch (IOException e) {
                if (running) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void serve(Socket client) {
        try {
            InputStream in = client.getInputStream();
            byte[] head = readHead(in);
            if (head == null) {
                client.close();
                return;
            }
            String text = new String(head, StandardCharsets.ISO_8859_1);
            String requestLine = text.substring(0, Math.max(0, text.indexOf("\r\n")));
            String[] parts = requestLine.split(" ");
            if (parts.length < 3) {
                refuse(client, 400, "Bad Request", "Not an HTTP request");
                return;
            }
            if ("CONNECT".equalsIgnoreCase(parts[0])) {
                tunnel(client, parts[1]);
            } else {
                forwardPlain(client, head, parts[1]);
            }
        } catch (IOException e) {
            closeQuietly(client);
        }
    }

    /** CONNECT host:443 → 200, then bytes both ways with the HttpsServer. */
    private void tunnel(Socket client, String authority) throws IOException {
        int colon = authority.lastIndexOf(':');
        String host = (colon > 0 ? authority.substring(0, colon) : authority).toLowerCase(Locale.ROOT);
        String port = colon > 0 ? authority.substring(colon + 1) : "443";
        // A general forward proxy would try to reach any host and port named in CONNECT, but this
        // one tunnels only port 443 and only hosts that are both in tlsHosts and served; anything
        // else gets a 403 JSON reply and the socket is closed.
        if (!"443".equals(port) || !tlsHosts.contains(host) || !served.test(host)) {
            refuse(client, 403, "Forbidden", "The stand-in does not serve " + authority);
            return;
        }
        // Unlike a real proxy, which connects to the authority named in CONNECT, this one always
        // connects to the loopback HttpsServer, whatever host was asked for.
        Socket upstream = new Socket(InetAddress.getLoopbackAddress(), httpsPort);
        client.getOutputStream().write(
                "HTTP/1.1 200 Connection Established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
        client.getOutputStream().flush();
        pipe(client, upstream, null);
    }

    /** GET http://host/path HTTP/1.1 → the plain HttpServer, request passed on unchanged. */
    private void forwardPlain(Socket client, byte[] head, String target) throws IOException {
        String host = null;
        try {
            URI uri = new URI(target);
            if ("http".equalsIgnoreCase(uri.getScheme())) {
                host = uri.getHost();
            }
        } catch (Exception ignored) {
        }
        if (host == null || !served.test(host.toLowerCase(Locale.ROOT))) {
            refuse(client, 502, "Bad Gateway", "The stand-in does not serve " + target);
            return;
        }
        // Plain requests likewise always go to the loopback HttpServer, not the named host, and
        // the request head is sent on with its absolute URI unchanged.
        Socket upstream = new Socket(InetAddress.getLoopbackAddress(), httpPort);
        pipe(client, upstream, head);
    }

    private void pipe(Socket client, Socket upstream, byte[] first) throws IOException {
        OutputStream up = upstream.getOutputStream();
        if (first != null) {
            up.write(first);
            up.flush();
        }
        AtomicInteger done = new AtomicInteger();
        pool.execute(() -> copy(client, upstream, done));
        copy(upstream, client, done);
    }

    /**
     * Copies from → to until from ends, then ends to's sending side. The second direction to
     * finish (or any error) closes both sockets.
     */
    private static void copy(Socket from, Socket to, AtomicInteger done) {
        byte[] buf = new byte[16 * 1024];
        boolean failed = false;
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException e) {
            failed = true;
        }
        if (done.incrementAndGet() == 2 || failed) {
            closeQuietly(to);
            closeQuietly(from);
        }
    }

    /** The request head up to and including the blank line; null on a closed connection. */
    private static byte[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int state = 0;
        while (out.size() < MAX_HEADER) {
            int b = in.read();
            if (b < 0) {
                return out.size() == 0 ? null : out.toByteArray();
            }
            out.write(b);
            // match \r\n\r\n
            if ((state == 0 || state == 2) && b == '\r') {
                state++;
            } else if ((state == 1 || state == 3) && b == '\n') {
                state++;
                if (state == 4) {
                    return out.toByteArray();
                }
            } else {
                state = b == '\r' ? 1 : 0;
            }
        }
        return out.toByteArray();
    }

    private static void refuse(Socket client, int code, String reason, String message) {
        try {
            byte[] body = ("{\"status\":\"failed\",\"msg\":\"" + message.replace("\"", "'")
                    + "\",\"resultCode\":\"PROXY_REFUSED\",\"data\":null}").getBytes(StandardCharsets.UTF_8);
            String head = "HTTP/1.1 " + code + " " + reason + "\r\n"
                    + "Content-Type: " + Reply.JSON + "\r\n"
                    + "Content-Length: " + body.length + "\r\n"
                    + "Connection: close\r\n\r\n";
            OutputStream out = client.getOutputStream();
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            out.write(body);
            out.flush();
        } catch (IOException ignored) {
        } finally {
            closeQuietly(client);
        }
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
