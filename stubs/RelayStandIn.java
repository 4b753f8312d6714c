/*
 * RelayStandIn: a plain stand-in for the relay/light device on the LAN and for the cloud
 * server that relays to it. It is NOT the real device or server; it only keeps the state
 * in memory so the app can be run and tested here. One shared state: the cloud endpoint
 * reads and writes the same device state. JDK and Gson, bound to 127.0.0.1.
 *   java -cp ~/.m2/repository/com/google/code/gson/gson/2.13.2/gson-2.13.2.jar stubs/RelayStandIn.java --port 8081 --lux 350 --user demo --password secret
 */
package stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class RelayStandIn {
    private final HttpServer server;
    private final double lux;
    private final String user, password;
    private final long[] program = new long[33];
    private final JsonObject cloud = new JsonObject(), wifi = new JsonObject();

    private RelayStandIn(int port, double lux, String user, String password) throws IOException {
        this.lux = lux; this.user = user; this.password = password;
        cloud.addProperty("cloud_modu", 0); cloud.addProperty("baglanti_adresi", "");
        cloud.addProperty("kullanici_adi", ""); cloud.addProperty("kullanici_sifresi", "");
        for (String k : new String[]{"ssid", "password", "ip_address", "gateway", "subnet", "port", "model"}) wifi.addProperty(k, "");
        wifi.addProperty("connection_mode", 0); wifi.addProperty("power_outage", 0);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static RelayStandIn start(int port, double lux, String user, String password) throws IOException {
        RelayStandIn s = new RelayStandIn(port, lux, user, password);
        s.server.start();
        return s;
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    private synchronized String relays() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            boolean on = program[24] == 1 ? program[25 + i] == 1
                    : program[3 * i] == 1 && lux >= program[3 * i + 1] && lux <= program[3 * i + 2];
            sb.append(on ? 1 : 0).append('|');
        }
        sb.append(lux);
        for (long v : program) sb.append('|').append(v);
        return sb.toString();
    }

    private synchronized boolean setProgram(String s) {
        if (s == null) return false;
        String[] parts = s.split(",");
        if (parts.length != 33) return false;
        long[] p = new long[33];
        try {
            for (int i = 0; i < 33; i++) p[i] = Long.parseLong(parts[i].trim());
        } catch (NumberFormatException e) { return false; }
        System.arraycopy(p, 0, program, 0, 33);
        return true;
    }

    private void handle(HttpExchange ex) throws IOException {
        String m = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int code = 200; String type = "text/plain", out = "OK";
        boolean get = m.equals("GET"), post = m.equals("POST");
        try {
            if (path.equals("/relays")) {
                if (get) out = relays(); else code = 405;
            } else if (path.equals("/setprogram")) {
                if (!post) code = 405;
                else if (!setProgram(form(body).get("program"))) { code = 400; out = "bad program"; }
            } else if (path.equals("/cloudget") || path.equals("/wifiget")) {
                JsonObject map = path.equals("/cloudget") ? cloud : wifi;
                if (get) { type = "application/json"; synchronized (this) { out = map.toString(); } } else code = 405;
            } else if (path.equals("/cloudset") || path.equals("/wifiset")) {
                JsonObject map = path.equals("/cloudset") ? cloud : wifi;
                if (post) {
                    JsonObject in = JsonParser.parseString(body).getAsJsonObject();
                    synchronized (this) { in.entrySet().forEach(e -> map.add(e.getKey(), e.getValue())); }
                }
                else code = 405;
            } else if (path.endsWith("lxx/user.php")) {
                Map<String, String> f = form(get ? ex.getRequestURI().getRawQuery() : body);
                if (!get && !post) code = 405;
                else if (!user.equals(f.get("user_name")) || !password.equals(f.get("user_password"))) {
                    code = 401; out = "unauthorized";
                } else if (get) out = relays();
                else if (!setProgram(f.get("data_in"))) { code = 400; out = "bad data_in"; }
            } else { code = 404; out = "not found"; }
        } catch (RuntimeException e) { code = 400; out = "bad request: " + e.getMessage(); }
        if (code == 405) out = "method not allowed";
        byte[] b = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b);
        ex.close();
        System.err.println(m + " " + path + " " + code);
    }

    static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    public static void main(String[] args) throws IOException {
        int port = 8081; double lux = 350; String user = "demo", password = "secret";
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port": port = Integer.parseInt(args[i + 1]); break;
                case "--lux": lux = Double.parseDouble(args[i + 1]); break;
                case "--user": user = args[i + 1]; break;
                case "--password": password = args[i + 1]; break;
                default: throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        RelayStandIn s = start(port, lux, user, password);
        System.out.println("RelayStandIn (stand-in, not the real device/cloud) listening on http://127.0.0.1:" + s.port() + "/");
    }
}
