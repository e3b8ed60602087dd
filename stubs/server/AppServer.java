/*
 * Stand-in for the app's backend, which can't be had: one process answering the paths of every
 * host the app names (www.app-server.example, www.api.example, www.shop.example,
 * www.shop-backend.example), on an in-memory store seeded from seed.txt beside it. The JDK alone:
 *
 *     java stubs/server/AppServer.java 8080
 *
 * Answers are JSON {"code":200,"msg":..,"data":..}; any other code is a refusal whose msg the app
 * shows. SMS codes are printed on this console instead of being sent. Files under files/ (the apk, the pictures)
 * and the uploaded ones are served by GET.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class AppServer {

    static final Path HOME = Path.of(System.getProperty("server.home", "stubs/server"));
    static final Path UPLOADS;

    static {
        try {
            UPLOADS = Files.createTempDirectory("uploads");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static final Random random = new Random();
    static String version;
    static String apk;
    static long downloads;
    static final List<String> notices = new ArrayList<>();
    static final List<String> banners = new ArrayList<>();
    static final Map<String, Map<String, Object>> merchants = new LinkedHashMap<>();
    static final Map<String, Map<String, Object>> goods = new LinkedHashMap<>();
    static final Map<String, String[]> pages = new HashMap<>();
    /** by id, and phone -> id */
    static final Map<String, Map<String, Object>> users = new HashMap<>();
    static final Map<String, String> phones = new HashMap<>();
    /** "user id:merchant id" and "user id:goods id" */
    static final Set<String> savedMerchants = new HashSet<>();
    static final Set<String> savedGoods = new HashSet<>();
    static final Map<String, Integer> clicks = new HashMap<>();
    static final List<Map<String, String>> opinions = new ArrayList<>();
    static final List<Map<String, String>> applications = new ArrayList<>();
    static final Map<String, String> smsCodes = new HashMap<>();
    static String captcha = "";

    public static void main(String[] args) throws Exception {
        for (String line : Files.readAllLines(HOME.resolve("seed.txt"))) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                seed(line.split("\t"));
            }
        }
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", AppServer::handle);
        server.start();
        System.out.println("backend stand-in on http://127.0.0.1:" + port);
    }

    static void seed(String[] f) throws Exception {
        switch (f[0]) {
            case "version" -> { version = f[1]; apk = f[2]; }
            case "download" -> downloads = Long.parseLong(f[1]);
            case "notice" -> notices.add(f[1]);
            case "banner" -> banners.add(f[1]);
            case "merchant" -> merchants.put(f[1], record("id", f[1], "name", f[2], "cover", f[3], "zhi", f[4],
                    "particular", f[5], "charge", f[6], "mobile", f[7], "app_link", f.length > 8 ? f[8] : ""));
            case "goods" -> goods.put(f[1], record("id", Integer.parseInt(f[1]), "mer_id", Integer.parseInt(f[2]),
                    "title", f[3], "logo", f[4], "price", f[5], "number", f[6], "text", f[7]));
            case "user" -> addUser(f[1], f[2], md5(f[3]), f[4], f[5]);
            case "page" -> pages.put(f[1], new String[]{f[2], f[3]});
            default -> throw new IllegalArgumentException("seed: " + f[0]);
        }
    }

    static void addUser(String id, String phone, String pwd, String nickname, String head) {
        users.put(id, record("id", Integer.parseInt(id), "phone", phone, "pwd", pwd, "nickname", nickname, "head", head));
        phones.put(phone, id);
    }

    static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> p = new HashMap<>();
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                form(query, p);
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9), p);
            } else {
                form(new String(body, StandardCharsets.UTF_8), p);
            }
            System.out.println(exchange.getRequestMethod() + " " + path + " " + p);
            if (path.startsWith("/home/xie/")) {
                send(exchange, 200, "text/html", page(path.substring(10), p.get("uid")));
            } else if (exchange.getRequestMethod().equals("GET")) {
                file(exchange, path.substring(1));
            } else {
                send(exchange, 200, "application/json", json(answer(path, p)));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e));
        }
    }

    /** The JSON answer of one API path. */
    static Map<String, Object> answer(String path, Map<String, String> p) throws Exception {
        Map<String, Object> user = users.get(p.get(path.contains("/classify/") || path.endsWith("/click")
                || path.endsWith("/opinion") || path.endsWith("/stop") ? "user_id" : "uid"));
        switch (path) {
            case "/index/home/zheng":
                captcha = String.valueOf(1000 + random.nextInt(9000));
                return ok("", record("code", captcha));
            case "/index/home/login": {
                Map<String, Object> member = users.get(phones.get(p.get("phone")));
                if (captcha.isEmpty() || !captcha.equals(p.get("code"))) return refuse("验证码错误");
                if (member == null) return refuse("用户不存在");
                if (!member.get("pwd").equals(p.get("pwd"))) return refuse("密码错误");
                captcha = "";
                return ok("登录成功", record("member", record("id", member.get("id"))));
            }
            case "/index/home/sms": {
                String phone = p.getOrDefault("phone", "");
                if (phone.isEmpty()) return refuse("请输入手机号");
                String code = String.valueOf(100000 + random.nextInt(900000));
                smsCodes.put(phone, code);
                System.out.println("SMS to " + phone + ": " + code);
                return ok("验证码已发送", null);
            }
            case "/index/home/add": {
                String phone = p.get("phone");
                if (!smsCode(p)) return refuse("验证码错误");
                if (phones.containsKey(phone)) return refuse("该手机号已注册");
                String id = String.valueOf(users.size() + 1);
                addUser(id, phone, p.get("pwd"), "用户" + phone.substring(Math.max(0, phone.length() - 4)), "");
                return ok("注册成功", record("id", Integer.parseInt(id)));
            }
            case "/index/home/forget": {
                Map<String, Object> member = users.get(phones.get(p.get("phone")));
                if (!smsCode(p)) return refuse("验证码错误");
                if (member == null) return refuse("用户不存在");
                member.put("pwd", p.get("pwd"));
                return ok("密码已重置，请重新登录", null);
            }
            case "/index/my/pwd2": {
                Map<String, Object> member = users.get(p.get("id"));
                if (member == null || !member.get("pwd").equals(p.get("pwd"))) return refuse("原密码错误");
                if (!p.get("pwd2").equals(p.get("pwd3"))) return refuse("两次密码不一致");
                member.put("pwd", p.get("pwd2"));
                return ok("修改成功", null);
            }
            case "/index/login/ping":
                return ok("", notices.stream().map(title -> record("title", title)).toList());
            case "/index/login/lun":
                return ok("", banners.stream().map(img -> record("img", img)).toList());
            case "/index/login/company": {
                String keyword = p.getOrDefault("keyword", "");
                return ok("", merchants.values().stream().filter(m -> ((String) m.get("name")).contains(keyword)).toList());
            }
            case "/index/login/download":
                return ok("", List.of(record("name", String.valueOf(downloads))));
            case "/index/index/check_version":
                if (compare(version, p.getOrDefault("version", "0")) > 0) {
                    return ok("发现新版本 " + version, record("app_link", apk));
                }
                return refuse("已是最新版本");
            case "/index/My/index":
                if (user == null) return refuse("请先登录");
                return ok("", record("head", user.get("head"), "nickname", user.get("nickname"), "phone", user.get("phone")));
            case "/index/classify/detailed": {
                Map<String, Object> merchant = merchants.get(p.get("uid"));
                if (merchant == null) return refuse("商家不存在");
                return ok("", with(merchant, "state", saved(savedMerchants, user, p.get("uid"))));
            }
            case "/index/classify/goods":
                return ok("", goods.values().stream().filter(g -> String.valueOf(g.get("mer_id")).equals(p.get("uid"))).toList());
            case "/index/classify/information": {
                Map<String, Object> item = goods.get(p.get("uid"));
                if (item == null) return refuse("商品不存在");
                Map<String, Object> merchant = merchants.get(String.valueOf(item.get("mer_id")));
                return ok("", with(with(item, "mobile", merchant.get("mobile")), "state", saved(savedGoods, user, p.get("uid"))));
            }
            case "/index/goods/jia":
                return toggle(savedMerchants, merchants, user, p.get("id"));
            case "/index/goods/pin":
                return toggle(savedGoods, goods, user, p.get("id"));
            case "/index/home/click": {
                if (!merchants.containsKey(p.get("id"))) return refuse("商家不存在");
                clicks.merge(p.get("id"), 1, Integer::sum);
                return ok("", null);
            }
            case "/index/my/collect_company":
                return ok("", merchants.values().stream().filter(m -> saved(savedMerchants, user, m.get("id")).equals("1")).toList());
            case "/index/my/collect_goods":
                return ok("", goods.values().stream().filter(g -> saved(savedGoods, user, g.get("id")).equals("1")).toList());
            case "/index/my/opinion":
                if (p.getOrDefault("content", "").isEmpty()) return refuse("请填写反馈内容");
                opinions.add(p);
                return ok("提交成功，感谢您的反馈", null);
            case "/index/Goods/stop":
                for (String field : List.of("name", "charge", "mobile", "zhi", "particular", "identity", "business", "img", "cover")) {
                    if (p.getOrDefault(field, "").isEmpty()) return refuse("资料不完整：" + field);
                }
                applications.add(p);
                return ok("提交成功，", null);
            default:
                return record("code", 404, "msg", "没有这个接口：" + path);
        }
    }

    static boolean smsCode(Map<String, String> p) {
        String code = smsCodes.get(p.get("phone"));
        if (code == null || !code.equals(p.get("code"))) return false;
        smsCodes.remove(p.get("phone"));
        return true;
    }

    static String saved(Set<String> saved, Map<String, Object> user, Object id) {
        return user != null && saved.contains(user.get("id") + ":" + id) ? "1" : "0";
    }

    /** 200 when the item is now saved, a refusal when it was saved and is now removed. */
    static Map<String, Object> toggle(Set<String> saved, Map<String, ?> items, Map<String, Object> user, String id) {
        if (user == null) return refuse("请先登录");
        if (!items.containsKey(id)) return refuse("不存在");
        if (saved.remove(user.get("id") + ":" + id)) return refuse("已取消收藏");
        saved.add(user.get("id") + ":" + id);
        return ok("收藏成功", null);
    }

    static String page(String name, String uid) {
        String title;
        String text;
        if (name.equals("goods") && goods.containsKey(uid)) {
            Map<String, Object> item = goods.get(uid);
            title = (String) item.get("title");
            text = "￥" + item.get("price") + "　库存 " + item.get("number") + "<p>" + item.get("text");
        } else if (name.equals("site") && merchants.containsKey(uid)) {
            Map<String, Object> merchant = merchants.get(uid);
            title = (String) merchant.get("name");
            text = merchant.get("zhi") + " " + merchant.get("particular") + "<p>电话 " + merchant.get("mobile");
        } else if (pages.containsKey(name)) {
            title = pages.get(name)[0];
            text = pages.get(name)[1];
        } else {
            title = "404";
            text = "没有这个页面";
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>" + text + "</body></html>";
    }

    static void file(HttpExchange exchange, String name) throws IOException {
        Path file = (name.startsWith("upload/") ? UPLOADS.resolve(name.substring(7)) : HOME.resolve("files").resolve(name)).normalize();
        if (!file.startsWith(UPLOADS) && !file.startsWith(HOME.resolve("files")) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "not found");
            return;
        }
        if (name.equals(apk)) {
            downloads++;
        }
        byte[] bytes = Files.readAllBytes(file);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void form(String text, Map<String, String> p) {
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Fields go into p; each file is stored under UPLOADS and p holds its upload/ path. */
    static void multipart(byte[] body, String boundary, Map<String, String> p) throws IOException {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4, part.length() - 2);
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                String stored = System.nanoTime() + "-" + head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1").replaceAll("[^\\w.-]", "_");
                Files.write(UPLOADS.resolve(stored), content.getBytes(StandardCharsets.ISO_8859_1));
                p.put(name, "upload/" + stored);
            } else {
                p.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    static Map<String, Object> ok(String msg, Object data) {
        return record("code", 200, "msg", msg, "data", data);
    }

    static Map<String, Object> refuse(String msg) {
        return record("code", 400, "msg", msg);
    }

    static Map<String, Object> record(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static Map<String, Object> with(Map<String, Object> map, String key, Object value) {
        Map<String, Object> copy = new LinkedHashMap<>(map);
        copy.put(key, value);
        return copy;
    }

    /** Compares dotted versions number by number. */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    static String json(Object value) {
        if (value == null) return "null";
        if (value instanceof Number || value instanceof Boolean) return value.toString();
        if (value instanceof Map<?, ?> map) {
            StringBuilder out = new StringBuilder("{");
            map.forEach((k, v) -> out.append(out.length() > 1 ? "," : "").append(json(k)).append(':').append(json(v)));
            return out.append('}').toString();
        }
        if (value instanceof List<?> list) {
            StringBuilder out = new StringBuilder("[");
            list.forEach(v -> out.append(out.length() > 1 ? "," : "").append(json(v)));
            return out.append(']').toString();
        }
        StringBuilder out = new StringBuilder("\"");
        for (char c : value.toString().toCharArray()) {
            out.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return out.append('"').toString();
    }
}
