// Stand-in for every server the app talks to (its own API on api.example, shop.example and
// social.example, Google Places, the Qiniu upload service and the image hosts). It runs in the
// test JVM on loopback only and is reached through the JVM's proxy and trust-store settings, so
// the app's code is unchanged: StubServer.start() before the app makes its first request.
package com.calvetor.merchant.stub;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The stand-in: an HttpsServer and an HttpServer on 127.0.0.1 behind one loopback proxy, all
 * answering from one in-memory {@link State}. {@link #start()} also points
 * http(s).proxyHost/Port at the proxy and javax.net.ssl.trustStore at the stand-in's own
 * keystore, whose certificate names every https host listed in {@link #TLS_HOSTS}.
 */
public final class StubServer {

    /** Every https host the stand-in may answer; the certificate names all of them. */
    public static final List<String> TLS_HOSTS = Collections.unmodifiableList(Arrays.asList(
            "api.example", "shop.example", "social.example", "www.shop.example",
            "maps.googleapis.com",
            // Qiniu Android SDK 7.3.3: zone query, upload log, and the upload hosts the zone
            // query may name or the fixed zones use.
            "uc.qbox.me", "uplog.qbox.me",
            "upload.qiniup.com", "up.qiniup.com",
            "upload-z1.qiniup.com", "up-z1.qiniup.com",
            "upload-z2.qiniup.com", "up-z2.qiniup.com",
            "upload-na0.qiniup.com", "up-na0.qiniup.com",
            "upload-as0.qiniup.com", "up-as0.qiniup.com",
            "upload.qiniu.com", "up.qiniu.com",
            "upload-z1.qiniu.com", "up-z1.qiniu.com",
            "upload-z2.qiniu.com", "up-z2.qiniu.com",
            "upload-na0.qiniu.com", "up-na0.qiniu.com"));

    static final String STORE_PASSWORD = "stubpass";
    static final String STORE_TYPE = "PKCS12";
    static final String KEY_ALIAS = "stub";
    static final String TRUST_ALIAS = "stub-trust";

    private static StubServer running;

    private final State state = new State();
    private final Dispatcher dispatcher = new Dispatcher(state);
    private final File keystore;
    private final ExecutorService pool = Executors.newCachedThreadPool(daemonThreads("stub-server"));
    private HttpsServer https;
    private HttpServer http;
    private StubProxy proxy;

    private StubServer() {
        this.keystore = keystoreFile();
        new UserApi(state).register(dispatcher);
        new ShopApi(state).register(dispatcher);
        new PublicNumberApi(state).register(dispatcher);
        new OrderApi(state).register(dispatcher);
        new CommentApi(state).register(dispatcher);
        new StubMerchantApi(state).register(dispatcher);
        GoodsApi.register(dispatcher, state);
        TradeApi.register(dispatcher, state);
        QiniuApi.register(dispatcher, state); MerchantImageApi.register(dispatcher, state);
        new SettingApi(state).register(dispatcher);
        RedPageApi.register(dispatcher, state);
        dispatcher.host("social.example");
    }

    /** Starts the stand-in once and returns it; later calls return the running one. */
    public static synchronized StubServer start() {
        if (running == null) {
            StubServer s = new StubServer();
            try {
                s.open();
            } catch (Exception e) {
                s.close();
                throw new IllegalStateException("stand-in server did not start", e);
            }
            running = s;
        }
        running.applySystemProperties();
        return running;
    }

    /** Stops the running stand-in, if any, and removes the proxy settings it made. */
    public static synchronized void stop() {
        if (running != null) {
            running.clearSystemProperties();
            running.close();
            running = null;
        }
    }

    /** The data the stand-in answers from. */
    public State state() {
        return state;
    }

    /** The route table (for endpoints added by tests). */
    public Dispatcher dispatcher() {
        return dispatcher;
    }

    public int proxyPort() {
        return proxy.port();
    }

    public int httpsPort() {
        return https.getAddress().getPort();
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    /** The keystore (key and trusted certificate) the HttpsServer and the clients use. */
    public File keystore() {
        return keystore;
    }

    private void open() throws Exception {
        ensureKeystore(keystore);
        InetAddress loopback = InetAddress.getLoopbackAddress();

        https = HttpsServer.create(new InetSocketAddress(loopback, 0), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(serverContext(keystore)));
        https.createContext("/", dispatcher);
        https.setExecutor(pool);

        http = HttpServer.create(new InetSocketAddress(loopback, 0), 50);
        http.createContext("/", dispatcher);
        http.setExecutor(pool);
        startAsDaemons(https, http);

        proxy = new StubProxy(pool, httpsPort(), httpPort(), dispatcher::serves, new LinkedHashSet<>(TLS_HOSTS));
    }

    /**
     * Starts the servers from a daemon thread: their dispatcher threads inherit the daemon flag,
     * so a running stand-in never keeps the JVM alive.
     */
    private static void startAsDaemons(HttpServer... servers) throws InterruptedException {
        RuntimeException[] failure = new RuntimeException[1];
        Thread t = new Thread(() -> {
            try {
                for (HttpServer s : servers) {
                    s.start();
                }
            } catch (RuntimeException e) {
                failure[0] = e;
            }
        }, "stub-server-start");
        t.setDaemon(true);
        t.start();
        t.join();
        if (failure[0] != null) {
            throw failure[0];
        }
    }

    private void close() {
        if (proxy != null) {
            proxy.close();
        }
        if (https != null) {
            https.stop(0);
        }
        if (http != null) {
            http.stop(0);
        }
        pool.shutdownNow();
    }

    private void applySystemProperties() {
        String port = String.valueOf(proxyPort());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        String nonProxy = System.getProperty("http.nonProxyHosts");
        if (nonProxy != null) {
            List<String> kept = new ArrayList<>();
            for (String h : nonProxy.split("\\|")) {
                if (!h.trim().isEmpty() && !h.toLowerCase().contains("example")) {
                    kept.add(h.trim());
                }
            }
            System.setProperty("http.nonProxyHosts", String.join("|", kept));
        }
        System.setProperty("javax.net.ssl.trustStore", keystore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", STORE_TYPE);
    }

    private void clearSystemProperties() {
        String port = String.valueOf(proxyPort());
        for (String scheme : new String[]{"http", "https"}) {
            if (port.equals(System.getProperty(scheme + ".proxyPort"))) {
                System.clearProperty(scheme + ".proxyHost");
                System.clearProperty(scheme + ".proxyPort");
            }
        }
    }

    // ---- keystore

    private static File keystoreFile() {
        String p = System.getProperty("stub.keystore");
        return new File(p != null ? p : "target/stub-keystore.p12").getAbsoluteFile();
    }

    private static SSLContext serverContext(File file) throws Exception {
        KeyStore ks = load(file);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASSWORD.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static KeyStore load(File file) throws Exception {
        KeyStore ks = KeyStore.getInstance(STORE_TYPE);
        try (InputStream in = new FileInputStream(file)) {
            ks.load(in, STORE_PASSWORD.toCharArray());
        }
        return ks;
    }

    /** Makes the keystore with keytool unless one naming every TLS host is already there. */
    static synchronized void ensureKeystore(File file) throws Exception {
        if (file.isFile() && covers(file)) {
            return;
        }
        File dir = file.getParentFile();
        dir.mkdirs();
        File tmp = File.createTempFile("stub-keystore", ".p12", dir);
        File cert = File.createTempFile("stub-cert", ".pem", dir);
        tmp.delete();
        try {
            StringBuilder san = new StringBuilder("SAN=");
            for (String h : TLS_HOSTS) {
                if (san.length() > 4) {
                    san.append(',');
                }
                san.append("dns:").append(h);
            }
            keytool("-genkeypair", "-alias", KEY_ALIAS, "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-dname", "CN=api.example, OU=Stand-in, O=Stand-in, C=US",
                    "-ext", san.toString(), "-keystore", tmp.getPath(), "-storetype", STORE_TYPE,
                    "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD, "-noprompt");
            keytool("-exportcert", "-rfc", "-alias", KEY_ALIAS, "-file", cert.getPath(),
                    "-keystore", tmp.getPath(), "-storetype", STORE_TYPE, "-storepass", STORE_PASSWORD);
            // Also as a trusted-certificate entry, for trust managers that skip key entries.
            keytool("-importcert", "-alias", TRUST_ALIAS, "-file", cert.getPath(),
                    "-keystore", tmp.getPath(), "-storetype", STORE_TYPE, "-storepass", STORE_PASSWORD,
                    "-noprompt");
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING,
                    StandardCopyOption.ATOMIC_MOVE);
        } finally {
            tmp.delete();
            cert.delete();
        }
    }

    private static boolean covers(File file) {
        try {
            KeyStore ks = load(file);
            if (!ks.isKeyEntry(KEY_ALIAS) || !ks.isCertificateEntry(TRUST_ALIAS)) {
                return false;
            }
            X509Certificate c = (X509Certificate) ks.getCertificate(KEY_ALIAS);
            c.checkValidity();
            Set<String> names = new LinkedHashSet<>();
            Collection<List<?>> sans = c.getSubjectAlternativeNames();
            if (sans != null) {
                for (List<?> san : sans) {
                    if (Integer.valueOf(2).equals(san.get(0))) {
                        names.add(String.valueOf(san.get(1)));
                    }
                }
            }
            return names.containsAll(TLS_HOSTS);
        } catch (Exception e) {
            return false;
        }
    }

    private static void keytool(String... args) throws IOException, InterruptedException {
        File bin = new File(System.getProperty("java.home"), "bin/keytool");
        List<String> cmd = new ArrayList<>();
        cmd.add(bin.canExecute() ? bin.getPath() : "keytool");
        cmd.addAll(Arrays.asList(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        p.getOutputStream().close();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            throw new IOException("keytool " + args[0] + " failed: " + out);
        }
    }

    private static ThreadFactory daemonThreads(String name) {
        AtomicInteger n = new AtomicInteger();
        return r -> {
            Thread t = new Thread(r, name + "-" + n.incrementAndGet());
            t.setDaemon(true);
            return t;
        };
    }
}
