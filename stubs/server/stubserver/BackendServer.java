// Stands in for the app's backend (api.example, api.app.example, images.example): a small HTTP
// server, reached through the JVM proxy settings, that keeps users, messages, cash, orders and
// images in memory and answers the app's requests from them. api.app.example is served over TLS
// only, with a certificate that keytool makes for the run and that the JVM's trust store setting
// names.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Use: {@code BackendServer server = BackendServer.start(); server.useAsProxy(); ... server.stop();}
 * Seed accounts (password 123456): doctor (uid 1001, type "0"), assistant (1002, "10"),
 * director (1003, "1000").
 */
public class BackendServer {

    /**
     * One system message of a user; read starts from seed and turns true once getsysmsglist
     * returns the message, which is what getsysmsg's m_HasNew reflects.
     */
    private static class Msg {
        String id, title, content, time;
        boolean read;
    }

    /**
     * Protects the generated PKCS12 file both as this server's key store and, through useAsProxy,
     * as the JVM trust store that reads the same file.
     */
    private static final String STORE_PASSWORD = "stand-in";
    /**
     * Static and filled once by sslContext, so keytool runs once per JVM and every later server
     * presents the same certificate that useAsProxy names as trusted.
     */
    private static File keyStore;
    /**
     * Plain HTTP side and the http proxy port, so requests for any http host arrive here with an
     * absolute URI.
     */
    private final HttpServer server;
    /**
     * TLS side, reached only through tunnel; api.app.example's versioninfo is answered only on
     * this side.
     */
    private final HttpsServer tls;
    /** The https proxy: answers CONNECT and joins the connection to tls. */
    private final ServerSocket tunnel;
    /**
     * Keyed by uid; insertion order makes login scan the accounts in seed order.
     */
    private final Map<String, Map<String, String>> users = new LinkedHashMap<>();
    private final Map<String, List<Msg>> messages = new HashMap<>();
    private final Map<String, Integer> cash = new HashMap<>();
    /**
     * Keyed by the "R"-prefixed order id; insertion order lets newestOrderId take the last key.
     */
    private final Map<String, Map<String, String>> orders = new LinkedHashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Map<String, String> imageTypes = new HashMap<>();
    /**
     * Insertion order makes getdepartmentlist list the ids 1 to 4 as seeded.
     */
    private final Map<String, String> departments = new LinkedHashMap<>();
    private final Map<String, String> positions = new LinkedHashMap<>();
    private int newVersion = 100, minVersion = 100;
    /**
     * One counter for message ids, image ids and order ids, so they never collide: seed takes 1 to
     * 3 for images and 4 to 16 for messages, so the first upload gets "17" or the first order
     * "R17".
     */
    private int seq = 1;
    /**
     * Counts every getrechargeorderstate call, unpaid and unknown orders included, so a test can
     * see how often the app polled.
     */
    private int stateQueries;
    /**
     * Volatile because the test thread sets it and the server threads read it.
     */
    private volatile boolean online = true;
    private volatile CountDownLatch gate;

    /**
     * Every socket binds a free loopback port; both servers share handle, which tells them apart
     * by host and by HttpsExchange.
     */
    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        tls = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        tls.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        tls.createContext("/", this::handle);
        tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        // seed runs last, once the maps it fills exist.
        seed();
    }

    private static synchronized SSLContext sslContext() throws IOException {
        try {
            if (keyStore == null) {
                // The temp file is deleted again because keytool will not create a key store over
                // an existing empty file; deleteOnExit removes the real one at JVM exit.
                File file = File.createTempFile("stand-in", ".p12");
                file.delete();
                file.deleteOnExit();
                // The SAN entry lets api.app.example pass host-name checks against this
                // certificate; the key pair is valid for two days.
                Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
                        "-genkeypair", "-keystore", file.getPath(), "-storetype", "PKCS12", "-storepass", STORE_PASSWORD,
                        "-alias", "api", "-keyalg", "RSA", "-validity", "2", "-dname", "CN=api.app.example",
                        "-ext", "SAN=dns:api.app.example").inheritIO().start();
                // On failure keyStore stays null, so the next call runs keytool again.
                if (keytool.waitFor() != 0) throw new IOException("keytool failed");
                keyStore = file;
            }
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (FileInputStream in = new FileInputStream(keyStore)) {
                store.load(in, STORE_PASSWORD.toCharArray());
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, STORE_PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            // Only key managers are given: the server presents its certificate and asks nothing of
            // clients.
            context.init(keys.getKeyManagers(), null, null);
            // Sets up the JDK's TLS tables now: Robolectric later puts Conscrypt first, and they
            // don't build through it.
            context.createSSLEngine();
            return context;
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException(e);
        }
    }

    /**
     * Runs on its own thread from start; each CONNECT, whatever host it names, is joined to the
     * TLS server, then two pipe threads carry the bytes both ways.
     */
    private void tunnel() {
        // stop closes the socket, which makes accept throw and ends the loop.
        while (!tunnel.isClosed()) {
            try {
                Socket client = tunnel.accept();
                InputStream in = client.getInputStream();
                // Reads byte by byte until the blank line, keeping the last four bytes in last
                // (after "\r\n\r\n" it is 0x0d0a0d0a); reading no further leaves the client's
                // first TLS bytes in the stream for pipe.
                for (int b, last = 0; last != 0x0d0a0d0a && (b = in.read()) >= 0; ) last = last << 8 | b;
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                Socket target = new Socket(InetAddress.getLoopbackAddress(), tls.getAddress().getPort());
                pipe(in, target.getOutputStream(), target);
                pipe(target.getInputStream(), client.getOutputStream(), client);
            } catch (IOException e) {
                // closed by stop(), or a client that went away
            }
        }
    }

    /**
     * Copies until the source ends, then closes the socket it was given, which also ends the other
     * direction's read.
     */
    private static void pipe(InputStream from, OutputStream to, Socket close) {
        new Thread(() -> {
            try {
                byte[] buf = new byte[8192];
                for (int n; (n = from.read(buf)) > 0; ) to.write(buf, 0, n);
            } catch (IOException ignored) {
                // the other side closed
            }
            try {
                close.close();
            } catch (IOException ignored) {
            }
        }).start();
    }

    /**
     * Servers are started before the tunnel thread so a CONNECT always finds the TLS port open;
     * setup failures come out unchecked.
     */
    public static BackendServer start() {
        try {
            BackendServer s = new BackendServer();
            s.server.start();
            s.tls.start();
            new Thread(s::tunnel).start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The HTTP side's port only; https goes through the tunnel's own port.
     */
    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        // Opens a held gate first so handler threads blocked in await can finish.
        if (gate != null) gate.countDown();
        server.stop(0);
        tls.stop(0);
        try {
            tunnel.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * JVM-wide settings that outlive stop; a later server's call replaces them. keyStore is set,
     * since the constructor ran sslContext.
     */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(tunnel.getLocalPort()));
        System.setProperty("javax.net.ssl.trustStore", keyStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** The live record of a user (MineBean keys plus account and password). */
    public synchronized Map<String, String> user(String uid) {
        // The live map, password included: changes made through it show in the server's later
        // answers.
        return users.get(uid);
    }

    public synchronized void setVersion(int newVersion, int minVersion) {
        this.newVersion = newVersion;
        this.minVersion = minVersion;
    }

    /** What the payment provider's notice would do: the order is paid and its amount counted. */
    public synchronized void markOrderPaid(String id) {
        // put returns the previous flag, so the amount is counted only on the first call; an order
        // with paymoney "50" for the doctor makes cash 5 + 50 = 55, and a second call leaves it
        // there. paymoney must be a whole number.
        Map<String, String> order = orders.get(id);
        if (!"1".equals(order.put("paid", "1"))) {
            cash.merge(order.get("uid"), Integer.parseInt(order.get("paymoney")), Integer::sum);
        }
    }

    public synchronized String newestOrderId() {
        String id = null;
        // Ends on the last inserted key, or null when there are no orders.
        for (String key : orders.keySet()) id = key;
        return id;
    }

    public synchronized int stateQueries() {
        return stateQueries;
    }

    public synchronized int cash(String uid) {
        return cash.get(uid);
    }

    public synchronized int orderCount() {
        return orders.size();
    }

    public synchronized byte[] image(String id) {
        return images.get(id);
    }

    /** Held: every request waits for its answer until release(). */
    public void hold() {
        // handle awaits this latch; after release its count stays zero, so later requests pass at
        // once.
        gate = new CountDownLatch(1);
    }

    public void release() {
        gate.countDown();
    }

    /** Offline: every request has its connection closed with no answer. */
    public void setOnline(boolean online) {
        // Checked after the gate, so a held request sent while online can still be dropped.
        this.online = online;
    }

    /**
     * Departments and positions come first because addUser looks their names up.
     */
    private void seed() {
        String[][] deps = {{"1", "内科"}, {"2", "外科"}, {"3", "儿科"}, {"4", "眼科"}};
        for (String[] d : deps) departments.put(d[0], d[1]);
        String[][] pos = {{"1", "住院医师"}, {"2", "主治医师"}, {"3", "副主任医师"}, {"4", "主任医师"}};
        for (String[] p : pos) positions.put(p[0], p[1]);
        String photo = addImage(png(0x3366cc), "image/png");
        String cert = addImage(png(0x33aa55), "image/png") + "," + addImage(png(0xcc8833), "image/png");

        addUser("1001", "doctor", "0", "王明", "1", "1", "2", photo, cert, 5);
        addUser("1002", "assistant", "10", "李娜", "0", "2", "1", "", "", 2);
        addUser("1003", "director", "1000", "赵刚", "1", "3", "4", "", "", 0);
        // Counting down stores the messages newest first with ids 4 to 15; i < 11 leaves messages
        // 12 and 11 unread, so the doctor starts with m_HasNew "1" and the director, whose one
        // message is read, with "0".
        for (int i = 12; i >= 1; i--) {
            addMessage("1001", "系统消息" + i, "第" + i + "条消息内容", String.format("2024-05-%02d 09:30", i), i < 11);
        }
        addMessage("1003", "欢迎使用", "欢迎加入", "2024-04-01 08:00", true);
    }

    private void addUser(String uid, String account, String type, String name, String sex,
                         String dep, String position, String photo, String cert, int money) {
        Map<String, String> u = new LinkedHashMap<>();
        u.put("account", account);
        u.put("password", "123456");
        u.put("m_UID", uid);
        u.put("m_Name", name);
        u.put("m_Sex", sex);
        u.put("m_UserType", type);
        u.put("m_HospitalID", "11");
        u.put("m_HospitalName", "市第一医院");
        u.put("m_DepartmentID", dep);
        u.put("m_DepartmentName", departments.get(dep));
        u.put("m_PositionID", position);
        u.put("m_PositionName", positions.get(position));
        setPhoto(u, photo);
        u.put("m_Certificate", cert);
        u.put("m_Brief", name + "的简介");
        u.put("m_Speciality", "常见病诊治");
        u.put("m_FavoriteNum", "3");
        u.put("m_BlogNum", "5");
        u.put("m_ExpertDateTimeNum", "2");
        users.put(uid, u);
        messages.put(uid, new ArrayList<>());
        cash.put(uid, money);
    }

    private void addMessage(String uid, String title, String content, String time, boolean read) {
        Msg m = new Msg();
        m.id = String.valueOf(seq++);
        m.title = title;
        m.content = content;
        m.time = time;
        m.read = read;
        // The user's list must already exist, so addUser runs first.
        messages.get(uid).add(m);
    }

    private String addImage(byte[] bytes, String type) {
        String id = String.valueOf(seq++);
        images.put(id, bytes);
        imageTypes.put(id, type);
        return id;
    }

    private static void setPhoto(Map<String, String> u, String id) {
        u.put("m_Photo", id);
        // An empty id gives an empty URL; otherwise the URL points at images.example, which handle
        // serves from images.
        u.put("m_PhotoURL", id.isEmpty() ? "" : "http://images.example/image/?img=" + id);
    }

    /**
     * A 16 by 16 PNG filled with one colour.
     */
    private static byte[] png(int rgb) {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) img.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            // An interrupt ends the wait but keeps the flag set; the request is still answered.
            if (gate != null) gate.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (!online) {
            ex.close();
            return;
        }
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost();
            // Proxied http requests carry an absolute URI; tunnelled https ones have only a path,
            // so the Host header is used, without its port. A missing header gives "null", which
            // matches no route.
            if (host == null) host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).split(":")[0];
            Map<String, String> params = new HashMap<>();
            // Query fields go in first, so a body field of the same name replaces them.
            parseForm(uri.getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[][] file = new byte[2][];
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params, file);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            String path = uri.getPath();
            // Routes read and change state under the same lock as the public accessors.
            synchronized (this) {
                if (host.equals("images.example") && path.startsWith("/image")) {
                    String id = params.get("img");
                    // An unknown image id falls through to the 404 answer.
                    if (images.containsKey(id)) {
                        send(ex, 200, imageTypes.get(id), images.get(id));
                        return;
                    }
                } else if (host.equals("api.app.example") && ex instanceof HttpsExchange && path.equals("/api/versioninfo")) {
                    JSONObject v = new JSONObject(true);
                    v.put("m_NewVersion", String.valueOf(newVersion));
                    v.put("m_MinVersion", String.valueOf(minVersion));
                    v.put("m_Url", "http://api.app.example/app.apk");
                    v.put("m_Message", "新版本 " + newVersion);
                    sendJson(ex, ok(v));
                    return;
                } else if (host.equals("api.example") && path.startsWith("/api/")) {
                    // Drops "/api/", so "/api/login" becomes "login"; a null answer means an
                    // unknown route and falls through to 404.
                    String answer = answer(path.substring(5), params, file);
                    if (answer != null) {
                        sendJson(ex, answer);
                        return;
                    }
                }
            }
            send(ex, 404, "text/plain", ("no route " + host + path).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            // Runtime failures, such as a missing pageindex, become a 500 carrying the exception's
            // text; I/O errors leave handle.
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private String answer(String path, Map<String, String> p, byte[][] file) {
        Map<String, String> u = users.get(p.get("uid"));
        // These routes need a known uid; getsysmsg.* also covers getsysmsglist. login, uploadimg
        // and getrechargeorderstate work without one.
        if (u == null && path.matches("getuserinfo|getsysmsg.*|getaccountcash|createrechargeorder|usersetting|chuserphoto|getdepartmentlist")) {
            return fail("用户不存在");
        }
        JSONObject o = new JSONObject(true);
        switch (path) {
            case "login":
                // The first seeded account whose account and password both match exactly wins; the
                // answer leaves both fields out.
                for (Map<String, String> c : users.values()) {
                    if (c.get("account").equals(p.get("account")) && c.get("password").equals(p.get("password"))) {
                        return ok(publicView(c));
                    }
                }
                return fail("账号或密码错误");
            case "getuserinfo":
                return ok(publicView(u));
            case "getsysmsg":
                boolean unread = false;
                // "1" when any of the user's messages is unread.
                for (Msg m : messages.get(u.get("m_UID"))) unread |= !m.read;
                o.put("m_HasNew", unread ? "1" : "0");
                return ok(o);
            case "getaccountcash":
                // Sent as a JSON number, not a string like the other fields.
                o.put("m_Cash", cash.get(u.get("m_UID")));
                return ok(o);
            case "createrechargeorder":
                String id = "R" + seq++;
                // Every posted field, uid and paymoney included, becomes the order; markOrderPaid
                // later reads those two.
                Map<String, String> order = new HashMap<>(p);
                order.put("paid", "0");
                orders.put(id, order);
                o.put("RechargeOrderID", id);
                return ok(o);
            case "getrechargeorderstate":
                stateQueries++;
                Map<String, String> held = orders.get(p.get("rechargeorderid"));
                // Unknown and unpaid orders both answer ret 0; only a paid one gives m_State 1.
                if (held == null) return fail("订单不存在");
                if (!"1".equals(held.get("paid"))) return fail("订单未支付");
                o.put("RechargeOrderID", p.get("rechargeorderid"));
                o.put("m_State", 1);
                return ok(o);
            case "getsysmsglist":
                List<Msg> all = messages.get(u.get("m_UID"));
                // pageindex counts from 1 with 10 per page: for the doctor's 12 messages page 1
                // gives indices 0 to 9 and page 2 gives 10 and 11; page 0 starts at -10 and gives
                // none.
                int from = (Integer.parseInt(p.get("pageindex")) - 1) * 10;
                JSONArray list = new JSONArray();
                for (int i = Math.max(from, 0); i < Math.min(from + 10, all.size()); i++) {
                    Msg m = all.get(i);
                    // Returning a message marks it read, so page 1 alone clears the doctor's two
                    // unread ones.
                    m.read = true;
                    JSONObject j = new JSONObject(true);
                    j.put("m_MsgID", m.id);
                    j.put("m_Title", m.title);
                    j.put("m_Content", m.content);
                    j.put("m_CreateTime", m.time);
                    list.add(j);
                }
                o.put("msg", list);
                return ok(o);
            case "uploadimg":
                // Needs a multipart part named imgfile; its declared type is stored for the image
                // route.
                if (file[0] == null) return fail("没有图片");
                o.put("m_ImageID", addImage(file[0], new String(file[1], StandardCharsets.UTF_8)));
                return ok(o);
            case "usersetting":
                // Each field is replaced by its posted value, even when the value is missing;
                // unknown department or position ids give empty names.
                u.put("m_Name", p.get("doctorname"));
                u.put("m_HospitalName", p.get("hospitalname"));
                u.put("m_DepartmentID", p.get("departmentid"));
                u.put("m_DepartmentName", departments.getOrDefault(p.get("departmentid"), ""));
                u.put("m_PositionID", p.get("positionid"));
                u.put("m_PositionName", positions.getOrDefault(p.get("positionid"), ""));
                u.put("m_Sex", p.get("sex"));
                setPhoto(u, p.get("photo"));
                u.put("m_Certificate", p.get("certificate"));
                u.put("m_Speciality", p.get("speciality"));
                u.put("m_Brief", p.get("brief"));
                return ok("ok");
            case "chuserphoto":
                setPhoto(u, p.get("photoid"));
                return ok("ok");
            case "getdepartmentlist":
                o.put("DepartmentList", pairs(departments, "m_DepartmentID", "m_DepartmentName"));
                o.put("PositionList", pairs(positions, "m_PositionID", "m_PositionName"));
                return ok(o);
            default:
                return null;
        }
    }

    /**
     * Copies the record, so removing the credentials leaves the stored user intact.
     */
    private static JSONObject publicView(Map<String, String> u) {
        JSONObject o = new JSONObject(true);
        o.putAll(u);
        o.remove("account");
        o.remove("password");
        return o;
    }

    private static JSONArray pairs(Map<String, String> map, String idKey, String nameKey) {
        JSONArray a = new JSONArray();
        for (Map.Entry<String, String> e : map.entrySet()) {
            JSONObject j = new JSONObject(true);
            j.put(idKey, e.getKey());
            j.put(nameKey, e.getValue());
            a.add(j);
        }
        return a;
    }

    /**
     * Ordered JSON keeps "ret" ahead of "param"; param may be an object or, as in "ok", a plain
     * string.
     */
    private static String ok(Object param) {
        JSONObject o = new JSONObject(true);
        o.put("ret", 1);
        o.put("param", param);
        return o.toJSONString();
    }

    private static String fail(String msg) {
        JSONObject o = new JSONObject(true);
        o.put("ret", 0);
        o.put("msg", msg);
        return o.toJSONString();
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        try {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                // A pair without "=" gets an empty value, and a repeated key keeps its last value.
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Text parts go to params; the part named imgfile to file[0] (bytes) and file[1] (its type). */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, byte[][] file) {
        // ISO-8859-1 maps each byte to one char and back, so the file's bytes survive splitting
        // unchanged.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        // Quotes around the boundary are dropped; the preamble and the closing "--" piece have no
        // blank line and are skipped below.
        for (String part : all.split("--" + boundary.replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            // Skips the four-byte blank line and drops the CRLF that precedes the next boundary;
            // max keeps a short part from giving a negative range.
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            int n = head.indexOf("name=\"");
            if (n < 0) continue;
            String name = head.substring(n + 6, head.indexOf('"', n + 6));
            if (name.equals("imgfile")) {
                int t = head.toLowerCase().indexOf("content-type:");
                // The part's own Content-Type line, 13 characters skipped for "content-type:", or
                // a generic binary type when absent.
                String type = t < 0 ? "application/octet-stream" : head.substring(t + 13).split("\r\n")[0].trim();
                file[0] = content.getBytes(StandardCharsets.ISO_8859_1);
                file[1] = type.getBytes(StandardCharsets.UTF_8);
            } else {
                // Text fields are re-read as UTF-8 from the raw bytes.
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange ex, String json) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // The exact length is declared up front; for an empty body HttpServer treats 0 as a
        // chunked response.
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
