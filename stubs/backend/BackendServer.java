/*
 * Runs an HttpServer on a free loopback port and answers each request on daemon threads from its
 * own pool. GET serves stored uploads, pay/ pages and seed images. Every other method is parsed
 * into a Req and routed by path through dispatch, which builds JSON replies from Store rows. A
 * Fail thrown in dispatch becomes its own status and message, and any other RuntimeException
 * becomes a 500. Tests steer the server with failNext, holdNext and received, read login codes
 * with smsCode, and end it with stop, which closes the port and its threads.
 */
package backend;

import static backend.Store.num;
import static backend.Store.root;
import static backend.Store.row;
import static backend.Store.str;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

import backend.Store.Code;
import backend.Store.Row;
import backend.Store.Session;
import backend.Store.Upload;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Predicate;
import java.util.regex.*;

/*
 * Replacement of the app's backend server for tests and the launcher: serves every call of
 * Network.RetrofitApiInterface (POST; form fields, or multipart parts + query parameters) on
 * 127.0.0.1 from the in-memory Store. It stands in for the SMS gateway too: the code a login
 * sends is read with smsCode(phone). Online payments stay pending and store purchases are refused;
 * a wallet payment is taken from the user's stored balance. No licence or version check is passed.
 */
public final class BackendServer {
    /**
     * Every read or change of this Store in the class happens under its own lock. A test that
     * changes the Store under the same lock therefore never sees a call that is only half handled.
     */
    public final Store store = new Store();
    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();
    private final Map<String, CountDownLatch> holds = new ConcurrentHashMap<>();
    private final Map<String, Integer> received = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    private final Random random = new Random();
    /** The picture served for every seed image path (images/...): one grey pixel. */
    private static final byte[] SEED_IMAGE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==");

    private record Reply(int code, Object body) {
    }

    private static final class Fail extends RuntimeException {
        final Reply reply;

        Fail(int code, String message) {
            super(message, null, false, false);
            reply = new Reply(code, row("status", false, "message", message));
        }
    }

    private static final class Req {
        private static final Pattern PART_NAME = Pattern.compile("[; ]name=\"([^\"]*)\""), PART_FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

        final Map<String, String> f = new HashMap<>();
        String fileName;
        byte[] file;

        Req(HttpExchange ex) throws IOException {
            byte[] body = ex.getRequestBody().readAllBytes();
            form(ex.getRequestURI().getRawQuery());
            String type = str(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/"))
                multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            else
                form(new String(body, UTF_8));
        }

        void form(String s) {
            if (s != null && !s.isEmpty())
                for (String kv : s.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0)
                        f.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
                }
        }

        void multipart(byte[] body, String boundary) {
            for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0)
                    continue;
                String head = part.substring(0, h), data = part.substring(h + 4);
                data = data.endsWith("\r\n") ? data.substring(0, data.length() - 2) : data;
                Matcher name = PART_NAME.matcher(head), file = PART_FILE_NAME.matcher(head);
                byte[] bytes = data.getBytes(ISO_8859_1);
                if (file.find()) {
                    fileName = file.group(1);
                    this.file = bytes;
                } else if (name.find())
                    f.put(name.group(1), new String(bytes, UTF_8));
            }
        }

        String s(String k) {
            return str(f.get(k)).trim();
        }

        int n(String k) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
    }

    public static BackendServer start() {
        try {
            return new BackendServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last code "sent by SMS" to this mobile number (as the app sends it, without country code). */
    public String smsCode(String phone) {
        synchronized (store) {
            Code c = store.codes.get(phone);
            return c == null ? null : c.code();
        }
    }

    /** How many calls of this path the replacement has received. */
    public int received(String path) {
        return received.getOrDefault(path, 0);
    }

    /** The next call of this path (e.g. "message/list") answers this HTTP code. */
    public void failNext(String path, int code) {
        failures.put(path, code);
    }

    /** The next call of this path is answered only once the returned latch is counted down. */
    public CountDownLatch holdNext(String path) {
        CountDownLatch latch = new CountDownLatch(1);
        holds.put(path, latch);
        return latch;
    }

    /** Answers a stored message or ticket as the support team; a ticket turns unread. */
    public Row answerAsSupport(String messageUuid, String text) {
        synchronized (store) {
            Row m = store.find(store.messages, messageUuid);
            Row a = store.reply("admin", m, "", text, 0);
            if (num(m.get("type")) == 0)
                store.find(store.messages, root(m)).put("status", 0);
            return a;
        }
    }

    /** A private message from the support team into this user's inbox, unread. */
    public Row messageTo(String userUuid, String title, String text) {
        synchronized (store) {
            Row m = store.message(userUuid, 0, title, text, 0);
            m.put("is_public", 0);
            m.put("status", 0);
            return m;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        received.merge(path, 1, Integer::sum);
        // A held path blocks its handling thread until the test counts the latch down. A hold or a
        // queued failure covers one call only, because each is removed as soon as that call
        // arrives.
        CountDownLatch hold = holds.remove(path);
        try {
            if (hold != null)
                hold.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Integer fail = failures.remove(path);
        byte[] out;
        int code;
        String type = "application/json; charset=utf-8";
        try {
            if (fail != null) {
                code = fail;
                out = gson.toJson(row("status", false, "message", "failure " + fail)).getBytes(UTF_8);
            } else if (ex.getRequestMethod().equals("GET")) {
                Upload up = null;
                synchronized (store) {
                    for (Upload u : store.uploads.values())
                        if (path.equals("storage/" + u.path()))
                            up = u;
                }
                boolean pay = path.startsWith("pay/");
                code = up != null || pay ? 200 : 404;
                type = up != null ? "application/octet-stream" : "text/html; charset=utf-8";
                out = up != null ? up.bytes() : (pay ? "<html><body><h3>Payment pending</h3><p>This payment has not been completed.</p></body></html>"
                        : "<html><body>Not found</body></html>").getBytes(UTF_8);
                if (up == null && path.startsWith("storage/images/")) {
                    code = 200;
                    type = "image/png";
                    out = SEED_IMAGE;
                }
            } else {
                Req q = new Req(ex);
                synchronized (store) {
                    Reply r;
                    try {
                        r = dispatch(path, q);
                    } catch (Fail f) {
                        r = f.reply;
                    }
                    code = r.code;
                    out = gson.toJson(r.body).getBytes(UTF_8);
                }
            }
        } catch (RuntimeException e) {
            code = 500;
            out = gson.toJson(row("status", false, "message", String.valueOf(e))).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Reply ok(Object body) {
        return new Reply(200, body);
    }

    private static Reply status(int code, boolean status, String message) {
        return new Reply(code, row("status", status, "message", message));
    }

    private Reply dispatch(String path, Req q) {
        return switch (path) {
            case "app/configs" -> ok(store.configs);
            case "app/sort_configs" -> ok(row("rule_change_number", row("text", "A code is sent to the new number."), "settings", settings(),
                    "sort_config", store.sortConfigs, "static_uuids", staticUuids()));
            case "home/data" -> homeData(auth(q, false));
            case "home/sliders", "home/special_offers", "home/ads", "home/banners" -> {
                String kind = path.equals("home/sliders") ? "slider" : path.equals("home/ads") ? "ad" : path.endsWith("offers") ? "special" : "banner";
                yield ok(row("data", store.sliders.stream().filter(x -> x.get("kind").equals(kind)).toList()));
            }
            case "home/trainings", "home/shop_products" -> ok(row("data", products(p -> num(p.get("type")) == (path.endsWith("trainings") ? 1 : 4), null)));
            case "home/blogs" -> ok(row("data", store.blogs));
            case "home/teachers" -> ok(row("data", store.teachers));
            case "home/hashtags" -> ok(row("data", store.hashtags));
            case "home/categories" -> ok(row("data", categories(0, null)));
            case "home/free_files" -> ok(page(store.files.stream().filter(this::free)
                    .map(f -> row("uuid", f.get("uuid"), "title", f.get("title"), "file", fileObj(f))).toList(), q.n("page")));
            case "home/about" -> ok(row("about", "<p>Online trainings with courses, files and a forum.</p>", "phones", List.of("02100000000"),
                    "email", "support@academy.example", "telegram", "academy_support", "social_networks", row("telegram", "academy_support",
                            "telegram_channel", "academy", "instagram", "academy", "website", url(), "whatsapp", "", "bale", "", "eita", "",
                            "rubika", "", "aparat", "", "facebook", "", "twitter", "", "youtube", "")));
            case "category/list" -> ok(row("data", categories(q.n("section"), auth(q, false))));
            case "location/provinces" -> ok(row("list_data", store.provinces.stream().map(p -> row("id", p.get("id"), "name", p.get("name"))).toList()));
            case "location/cities" -> ok(row("list_data", store.provinces.stream().filter(p -> num(p.get("id")) == q.n("province_id"))
                    .flatMap(p -> ((List<?>) p.get("cities")).stream()).toList()));
            case "user/login" -> sendCode(null, q.s("mobile"), q.s("country_code"));
            case "user/change_number" -> sendCode(auth(q, true), q.s("mobile"), q.s("country_code"));
            case "user/check_code" -> checkCode(q);
            case "user/change_number/verify" -> verifyChange(auth(q, true), q.s("request_uuid"), q.s("code"));
            case "user/logout" -> {
                store.sessions.remove(q.s("api_token"));
                yield status(201, true, "Logged out");
            }
            case "user/show" -> ok(row("status", true, "message", "", "data", auth(q, true), "guide_get_score",
                    "Earn points by finishing courses and taking part in discussions.", "max_upload_size", Store.MAX_UPLOAD_KB));
            case "user/edit", "user/edit_name" -> edit(auth(q, true), q, path.equals("user/edit"));
            case "user/push_token" -> {
                store.pushTokens.put(uuid(auth(q, true)), q.s("push_token"));
                yield status(200, true, "Saved");
            }
            case "user/image/delete" -> {
                auth(q, true).put("image", "");
                yield status(200, true, "Image deleted");
            }
            case "user/image/upload" -> {
                Row me = auth(q, true);
                me.put("image", upload(me, q, "image").path());
                yield ok(row("path", me.get("image"), "error_code", ""));
            }
            case "user/devices", "user/devices/delete" -> devices(q, path.endsWith("delete"));
            case "product/courses", "product/files" -> productPage(auth(q, false), q, path.endsWith("files"));
            case "product/shared" -> {
                Row me = auth(q, true);
                yield ok(row("data", products(p -> num(p.get("type")) == 1 && "-4".equals(p.get("price")), me), "subscription_status", me.get("subscription_status")));
            }
            case "product/shared_plan" -> {
                Row me = auth(q, true);
                yield ok(row("subscription_status", me.get("subscription_status"), "subscription_message", me.get("subscription_message")));
            }
            case "file/free" -> {
                Row me = auth(q, false), f = need(store.files, q.s("file_uuid"));
                store.fileUses.add(uuid(me) + "|" + f.get("uuid") + "|" + q.s("action"));
                boolean open = free(f) || owned(f, me);
                yield ok(row("status", open, "message", open ? "" : "Buy the training to open this file.", "bookmark", fav(me, f)));
            }
            case "favorite/store" -> favourite(auth(q, true), q.s("product_uuid"));
            case "file/percent" -> percent(auth(q, true), q.s("data"));
            case "file/upload" -> new Reply(201, row("status", true, "message", "Uploaded", "file_uuid", upload(auth(q, true), q, q.s("type")).uuid()));
            case "message/list" -> messageList(q);
            case "message/submit", "forum/submit", "message/answer" -> submit(auth(q, true), q, path);
            case "message/vote" -> vote(auth(q, true), need(store.messages, q.s("message_uuid")), q.n("vote"));
            case "message/detail", "discuss/single" -> {
                Row me = auth(q, path.equals("message/detail")), m = need(store.messages, q.s("message_uuid"));
                if (!visible(m, me))
                    throw new Fail(404, "Not found");
                m.put("seen_count", num(m.get("seen_count")) + 1);
                if (num(m.get("type")) == 0 && mine(m, me))
                    m.put("status", 1);
                Row d = message(m, me);
                if (path.equals("message/detail"))
                    d.put("message_count", (int) store.messages.stream().filter(x -> unread(x, me)).count());
                yield ok(row("data", d));
            }
            case "message/destroy" -> {
                Row me = auth(q, true), m = need(store.messages, q.s("message_uuid"));
                if (!mine(m, me))
                    throw new Fail(403, "Only the author can delete this message.");
                store.messages.removeIf(x -> x == m || x.get("root_uuid").equals(m.get("uuid")) || x.get("parent_uuid").equals(m.get("uuid")));
                yield status(200, true, "Deleted");
            }
            case "exercise/list", "exercise/single", "exercise/store" -> exercise(auth(q, true), q, path);
            case "score/list", "score/history" -> scores(auth(q, true), q, path.endsWith("list"));
            case "score/convert" -> convert(auth(q, true), q.n("score_id"));
            case "payment/discount" -> {
                auth(q, true);
                Integer off = store.discounts.get(q.s("discount_code"));
                Row p = sold(q.s("product_uuid"));
                if (off == null || p == null)
                    yield ok(row("status", false, "message", "This discount code is not valid.", "priceNew", ""));
                yield ok(row("status", true, "message", off + "% off", "priceNew", String.valueOf(charge(p, q.s("discount_code")))));
            }
            // Each online payment is stored as pending, and nothing in this class ever turns it to
            // paid. Only walletPayment stores paid payments, so owned() never counts a purchase
            // made online.
            case "payment/online", "payment/online_webinar" -> {
                Row me = auth(q, true), pay = row("uuid", Store.uuid("pay"), "user", uuid(me), "product_uuid", q.s("product_uuid"),
                        "webinar_uuid", q.s("webinar_uuid"), "price", q.s("price"), "discount_code", q.s("discount_code"), "status", "pending");
                store.payments.add(pay);
                yield ok(row("status", true, "message", "Complete the payment in the browser.", "url", url() + "pay/" + pay.get("uuid"), "wallet", me.get("wallet")));
            }
            case "payment/wallet", "payment/wallet_webinar" -> walletPayment(auth(q, true), q);
            case "wallet/history" -> ok(row("wallet", auth(q, true).get("wallet")));
            case "wallet/products", "wallet/products_myket" -> {
                auth(q, true);
                yield ok(row("data", store.walletProducts));
            }
            case "wallet/charge_bazaar", "wallet/charge_myket" -> ok(row("status", false, "message", "The store could not verify this purchase.", "wallet", auth(q, true).get("wallet")));
            case "search" -> search(auth(q, false), q.s("text").toLowerCase(), q.n("type"), q.n("page"));
            case "story/vote" -> {
                Row me = auth(q, true), s = need(store.stories, q.s("story_uuid"));
                store.storyRates.put(uuid(me) + "|" + s.get("uuid"), q.n("rate"));
                yield ok(row("status", true, "message", "Thank you", "rate", q.n("rate")));
            }
            default -> throw new Fail(404, "Unknown path " + path);
        };
    }

    // ---- auth and helpers

    private Row auth(Req q, boolean required) {
        return auth(q, required, false);
    }

    private Row auth(Req q, boolean required, boolean pendingOk) {
        String token = q.s("api_token"), user = q.s("uuid");
        if (!required && token.isEmpty() && user.isEmpty())
            return null;
        Session s = store.sessions.get(token);
        if (s == null || (s.pending() && !pendingOk) || !s.user().equals(user))
            throw new Fail(401, "Unauthorized");
        return store.users.get(user);
    }

    private static String uuid(Row m) {
        return m == null ? "" : str(m.get("uuid"));
    }

    private Row need(List<Row> list, String uuid) {
        Row m = store.find(list, uuid);
        if (m == null)
            throw new Fail(404, "Not found");
        return m;
    }

    private static String date(Object millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(((Number) millis).longValue()));
    }

    private Row page(List<?> all, int page) {
        int per = Store.PER_PAGE, last = Math.max(1, (all.size() + per - 1) / per);
        page = Math.max(1, page);
        List<?> data = all.subList(Math.min(all.size(), (page - 1) * per), Math.min(all.size(), page * per));
        return row("data", new ArrayList<>(data), "meta", row("current_page", page, "last_page", last, "per_page", per, "total", all.size()),
                "links", row("first", "?page=1", "last", "?page=" + last, "prev", page > 1 ? "?page=" + (page - 1) : null,
                        "next", page < last ? "?page=" + (page + 1) : null));
    }

    private Row settings() {
        String files = url() + "storage/";
        // Apart from the keys that store.general overrides, these settings are fixed, and every
        // non-empty url in them points back at this server.
        Row s = row("about_us", "Online trainings", "privacy", "", "version_app", "39", "version_text", "1.2.8", "file_url", files,
                "new_app_url", "", "server_url", url(), "general", row("about_us", "Online trainings", "base_url_dictionary", url() + "dictionary/",
                        "rule_delete_device", "Log one device out to log in here.", "rules_url", url() + "rules", "subscription_description", "",
                        "subscription_description2", "", "privacy_status", 0, "config_sd_storage", "0", "privacy", "",
                        "message_access_trains_in_download", "Log in to download your trainings.", "version_android", "39",
                        "version_text_android", "1.2.8", "update_msg", "", "raychat_link", "", "new_app_url", "", "server_url", url(),
                        "file_url", files, "update_status_android", 0, "optional_version_android", "39", "watermark_position", 0,
                        "watermark_size", 12, "watermark_color", "#80ffffff", "limited_device", "At most " + Store.MAX_DEVICES + " devices",
                        "share_text", "Learn with us: " + url(), "walletChargeMinimum", "10000", "walletChargeMaximum", "5000000",
                        "chargeWalletReagentCode", "", "status_force_login", 0));
        ((Row) s.get("general")).putAll(store.general);
        return s;
    }

    private static Row staticUuids() {
        return row("transfer", row("uuid", "tr-android", "title", "Course transfer", "type", "training"),
                "support", row("uuid", "tr-android", "title", "Support", "type", "training"),
                "product_training", row("uuid", "", "title", "Trainings", "type", "all_train"),
                "video", row("uuid", "co-start", "title", "Videos", "type", "course"),
                "archive", row("uuid", "cat-prog", "title", "Archive", "type", "category"),
                "podcast", row("uuid", "co-start", "title", "Podcasts", "type", "course"));
    }

    private Reply homeData(Row me) {
        int unread = 0, forum = 0;
        for (Row m : store.messages) {
            if (unread(m, me))
                unread++;
            if (str(m.get("parent_uuid")).isEmpty() && num(m.get("type")) == 4)
                forum++;
        }
        Row home = row("settings", settings(), "static_uuids", staticUuids(), "message_count", unread,
                "channel_count", 0, "forum_count", forum, "current_time", System.currentTimeMillis() / 1000,
                "wallet", me == null ? "0" : me.get("wallet"), "popup", store.popup);
        home.putAll(store.rules);
        return ok(home);
    }

    private List<Object> categories(int section, Row me) {
        List<Object> l = new ArrayList<>();
        for (Row c : store.categories) {
            if (num(c.get("section")) != section || !str(c.get("parent")).isEmpty())
                continue;
            List<Object> subs = new ArrayList<>(), stories = new ArrayList<>();
            for (Row s : store.categories)
                if (s.get("parent").equals(c.get("uuid")))
                    subs.add(row("uuid", s.get("uuid"), "title", s.get("title"), "image", s.get("image"), "status", 1, "is_parent", 0,
                            "subs", List.of(), "access_to_forums", forumAccess(s, me)));
            for (Row s : store.stories)
                if (s.get("category").equals(c.get("uuid"))) {
                    Row o = row();
                    o.putAll(s);
                    o.put("rate", store.storyRates.getOrDefault(uuid(me) + "|" + s.get("uuid"), 0));
                    stories.add(o);
                }
            l.add(row("uuid", c.get("uuid"), "title", c.get("title"), "image", c.get("image"), "status", 1, "is_parent", subs.isEmpty() ? 0 : 1,
                    "subs", subs, "access_to_forums", row("status", 1, "message", ""), "stories", stories));
        }
        return l;
    }

    /** The forum of a training's category is open only to those who may take part in that training. */
    private Row forumAccess(Row category, Row me) {
        for (Row p : store.products)
            if (category.get("uuid").equals(p.get("forum_category_uuid")) && !access(p, me))
                return row("status", 0, "message", "Only the students of " + p.get("title") + " can take part.");
        return row("status", 1, "message", "");
    }

    // ---- login, devices, profile

    private Reply sendCode(Row me, String mobile, String countryCode) {
        if (!mobile.matches("\\d{5,15}"))
            return status(me == null ? 406 : 422, false, "Invalid mobile number");
        if (me != null && userByMobile(mobile, countryCode) != null)
            return status(422, false, "This number belongs to another account.");
        // The code is never sent anywhere; it waits in store.codes, keyed by mobile, until smsCode
        // or check_code reads it. A new request for the same number therefore replaces the earlier
        // code.
        Code c = new Code(String.format("%05d", random.nextInt(100000)), uuid(me), mobile, countryCode, Store.uuid("req"),
                System.currentTimeMillis() + Store.CODE_SECONDS * 1000L);
        store.codes.put(mobile, c);
        return me == null ? new Reply(201, row("status", true, "message", "Code sent", "expire_time", Store.CODE_SECONDS))
                : ok(row("status", true, "message", "Code sent", "request_uuid", c.request(), "validity_duration", Store.CODE_SECONDS));
    }

    private Row userByMobile(String mobile, String countryCode) {
        for (Row u : store.users.values())
            if (mobile.equals(u.get("mobile")) && countryCode.equals(u.get("country_code")))
                return u;
        return null;
    }

    private Reply checkCode(Req q) {
        String mobile = q.s("mobile"), cc = q.s("country_code"), deviceId = q.s("device_id");
        Code c = store.codes.get(mobile);
        int fail = c == null || !c.user().isEmpty() || !c.countryCode().equals(cc) ? 406 : System.currentTimeMillis() > c.expires() ? 408
                : !c.code().equals(q.s("code")) ? 400 : 0;
        if (fail > 0)
            return new Reply(fail, row("data", row("status", false)));
        Row u = userByMobile(mobile, cc);
        String user = uuid(u != null ? u : (u = store.newUser(mobile, cc))), token = Store.uuid("token");
        store.sessions.values().removeIf(s -> s.user().equals(user) && s.deviceId().equals(deviceId));
        boolean full = store.sessions.values().stream().filter(s -> s.user().equals(user) && !s.pending()).count() >= Store.MAX_DEVICES;
        Session s = new Session(user, Store.uuid("device"), deviceId, q.s("device_name"), full);
        store.sessions.put(token, s);
        if (full)
            return new Reply(409, row("api_token", token, "uuid", user, "device_uuid", s.device()));
        store.codes.remove(mobile);
        if (!q.s("push_token").isEmpty())
            store.pushTokens.put(user, q.s("push_token"));
        return ok(row("data", row("status", !str(u.get("firstName")).isEmpty(), "api_token", token, "uuid", user)));
    }

    private Reply verifyChange(Row me, String request, String code) {
        for (Code c : store.codes.values())
            if (c.request().equals(request) && c.user().equals(uuid(me)) && System.currentTimeMillis() <= c.expires()) {
                if (!c.code().equals(code))
                    return status(422, false, "The code is wrong.");
                me.put("mobile", c.mobile());
                me.put("country_code", c.countryCode());
                store.codes.remove(c.mobile());
                return status(200, true, "Your number was changed.");
            }
        return status(422, false, "The code has expired.");
    }

    private Reply devices(Req q, boolean delete) {
        Row me = auth(q, true, true);
        List<Object> l = new ArrayList<>();
        for (Map.Entry<String, Session> e : store.sessions.entrySet()) {
            Session s = e.getValue();
            if (!s.user().equals(uuid(me)) || s.pending())
                continue;
            if (delete && s.device().equals(q.s("device_uuid"))) {
                store.sessions.remove(e.getKey());
                return status(200, true, "The device was logged out.");
            }
            l.add(row("uuid", s.device(), "title", s.deviceName().isEmpty() ? s.deviceId() : s.deviceName()));
        }
        return delete ? status(404, false, "No such device") : ok(l);
    }

    private Reply edit(Row me, Req q, boolean full) {
        if (q.s("name").isEmpty())
            return full ? status(203, false, "Enter your name") : status(422, false, "Enter your name");
        me.put("firstName", q.s("name"));
        me.put("lastName", q.s("family"));
        me.put("gender", q.n("gender"));
        if (full) {
            String[][] keys = {{"birth_date", "date_of_birth"}, {"national_code", "national_code"}, {"biography", "biography"},
                    {"profession", "profession"}, {"telephone", "telephone"}, {"steerage", "steerage"}, {"address", "work_address"}};
            for (String[] k : keys)
                me.put(k[1], q.s(k[0]));
            me.put("city_id", q.n("city_id") == 0 ? "" : q.s("city_id"));
            for (Row p : store.provinces)
                for (Object c : (List<?>) p.get("cities"))
                    if (num(((Map<?, ?>) c).get("id")) == q.n("city_id"))
                        me.put("province_id", str(p.get("id")));
        }
        return status(200, true, "Your profile was saved.");
    }

    private Upload upload(Row me, Req q, String kind) {
        if (q.file == null)
            throw new Fail(422, "No file");
        if (q.file.length / 1000 > Store.MAX_UPLOAD_KB)
            throw new Fail(413, "The file is too large.");
        String name = q.fileName.isEmpty() ? "file" : q.fileName.replaceAll("[^\\w.-]", "_"), ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        int type = kind.equals("voice") || ext.matches("mp3|m4a|aac|wav|ogg|amr|3gpp") ? 2 : ext.matches("mp4|3gp|mkv|webm|mov") ? 1
                : kind.equals("image") || ext.matches("jpe?g|png|gif|webp|bmp") ? 0 : 3;
        String id = Store.uuid("file");
        Upload up = new Upload(id, uuid(me), name, "uploads/" + id + "/" + name, type, q.file);
        store.uploads.put(id, up);
        return up;
    }

    // ---- products and files

    /** The product that a file or product belongs to, or null. */
    private Row parent(Row p) {
        return store.find(store.products, str(p.containsKey("course_uuid") ? p.get("course_uuid") : p.get("parent_uuid")));
    }

    private boolean free(Row p) {
        Row parent = parent(p);
        return "0".equals(p.get("price")) && (parent == null || free(parent));
    }

    /** This user bought p or a product above it, or p or a product above it is shared ("-4") and this user subscribes. */
    private boolean owned(Row p, Row me) {
        if (me == null || p == null)
            return false;
        boolean bought = store.payments.stream().anyMatch(pay -> "paid".equals(pay.get("status")) && uuid(me).equals(pay.get("user"))
                && p.get("uuid").equals(pay.get("product_uuid")));
        return bought || "-4".equals(p.get("price")) && Boolean.TRUE.equals(me.get("subscription_status")) || owned(parent(p), me);
    }

    /** The price as this user sees it: "-2" (registered) once owned. */
    private Object price(Row p, Row me) {
        return owned(p, me) && !"0".equals(p.get("price")) ? "-2" : p.get("price");
    }

    /** The product or file on sale under this uuid, or null. */
    private Row sold(String uuid) {
        Row p = store.find(store.products, uuid);
        return p != null ? p : store.find(store.files, uuid);
    }

    /** The price of p less the discount code's percent, if the code is valid. */
    private long charge(Row p, String discountCode) {
        long price = str(p.get("price")).matches("\\d+") ? Long.parseLong(str(p.get("price"))) : 0;
        return price * (100 - store.discounts.getOrDefault(discountCode, 0)) / 100;
    }

    private Reply walletPayment(Row me, Req q) {
        Row p = sold(q.s("product_uuid"));
        if (p == null)
            throw new Fail(404, "Not found");
        long price = charge(p, q.s("discount_code")), wallet = Long.parseLong(str(me.get("wallet")));
        if (wallet < price)
            return ok(row("status", false, "message", "Your wallet balance is not enough.", "wallet", me.get("wallet")));
        me.put("wallet", String.valueOf(wallet - price));
        store.payments.add(row("uuid", Store.uuid("pay"), "user", uuid(me), "product_uuid", p.get("uuid"), "webinar_uuid", q.s("webinar_uuid"),
                "price", String.valueOf(price), "discount_code", q.s("discount_code"), "status", "paid"));
        return ok(row("status", true, "message", "Paid from your wallet.", "url", "", "wallet", me.get("wallet")));
    }

    private List<Row> children(Row p) {
        List<Row> l = new ArrayList<>();
        for (Row c : store.products)
            if (c.get("parent_uuid").equals(p.get("uuid")))
                l.add(c);
        return l;
    }

    private List<Row> filesUnder(Row p) {
        List<Row> l = new ArrayList<>();
        for (Row f : store.files)
            if (f.get("course_uuid").equals(p.get("uuid")))
                l.add(f);
        for (Row c : children(p))
            l.addAll(filesUnder(c));
        return l;
    }

    private int progress(Row p, Row me) {
        if (me == null)
            return -1;
        List<Row> files = p.containsKey("course_uuid") ? List.of(p) : filesUnder(p);
        int sum = 0;
        for (Row f : files)
            sum += store.percents.getOrDefault(uuid(me) + "|" + f.get("uuid"), 0);
        return files.isEmpty() ? 0 : sum / files.size();
    }

    private int fav(Row me, Row p) {
        return store.favourites.contains(uuid(me) + "|" + p.get("uuid")) ? 1 : 0;
    }

    private List<Object> tags(Object uuids) {
        List<Object> l = new ArrayList<>();
        for (Object t : (List<?>) uuids) {
            Row h = store.find(store.hashtags, str(t));
            l.add(h != null ? h : row("uuid", t, "title", t));
        }
        return l;
    }

    private Row data(Row p, Row me) {
        Row parent = parent(p), cat = store.find(store.categories, str(p.get("category_uuid")));
        int kids = children(p).size();
        return row("uuid", p.get("uuid"), "type", p.get("type"), "title", p.get("title"), "image", p.get("image"), "description", p.get("description"),
                "price", price(p, me), "ex_price", p.get("ex_price"), "discount_price", "", "discount_percent", 0, "sort", p.get("sort"),
                "count", kids, "count_children", kids, "next_level", kids > 0 ? 1 : 0, "progress_percent", progress(p, me), "bookmark", fav(me, p),
                "tags", tags(p.get("tags")), "category_title", cat == null ? "" : cat.get("title"), "active_percent", me != null,
                "check_free_file", free(p), "alert", false, "parent_uuid", p.get("parent_uuid"),
                "parent_title", parent == null ? "" : parent.get("title"), "parent_image", parent == null ? "" : parent.get("image"),
                "parent_sort", parent == null ? 0 : parent.get("sort"));
    }

    private Row fileObj(Row f) {
        return row("uuid", f.get("uuid"), "type", f.get("type"), "path", f.get("path"), "online_path", f.get("path"), "hls_path", "",
                "size", f.get("size"), "time", f.get("time"), "cover", "", "name", f.get("title"), "description", f.get("description"),
                "key_number", 0, "watermarkable", 0, "downloadable", 1, "is_free", free(f) ? 1 : 0, "sort", f.get("sort"));
    }

    private Row fileData(Row f, Row me) {
        return row("uuid", f.get("uuid"), "type", f.get("type"), "title", f.get("title"), "description", f.get("description"),
                "price", price(f, me), "ex_price", "", "sort", f.get("sort"), "bookmark", fav(me, f), "progress_percent", progress(f, me),
                "tags", List.of(), "check_free_file", free(f), "file", fileObj(f));
    }

    private List<Object> products(Predicate<Row> filter, Row me) {
        List<Object> l = new ArrayList<>();
        for (Row p : store.products)
            if (filter.test(p))
                l.add(data(p, me));
        return l;
    }

    private boolean access(Row p, Row me) {
        return me != null && (p == null || free(p) || owned(p, me));
    }

    private Reply productPage(Row me, Req q, boolean files) {
        Row p = need(store.products, q.s("product_uuid")), parent = parent(p);
        List<Object> list = new ArrayList<>();
        if (files) {
            List<Row> l = new ArrayList<>();
            for (Row f : filesUnder(p))
                if (q.n("type") < 0 || num(f.get("type")) == q.n("type"))
                    l.add(f);
            l.sort(Comparator.comparingInt(f -> num(f.get("sort")) * (q.n("sort") == 1 ? -1 : 1)));
            for (Row f : l)
                list.add(fileData(f, me));
        } else
            for (Row c : children(p))
                list.add(data(c, me));
        boolean access = access(p, me);
        String deny = me == null ? "Log in first." : "Only the students of this training can take part.";
        Row page = page(list, q.n("page"));
        Row info = row("uuid", p.get("uuid"), "title", p.get("title"), "description", p.get("description"), "sort", p.get("sort"),
                "slider", p.getOrDefault("slider", List.of()), "image", p.get("image"), "progress_percent", progress(p, me), "bookmark", fav(me, p),
                "userAccessCount", accessCount(p), "remember_status", 1, "continuous", 0, "price", price(p, me), "ex_price", p.get("ex_price"),
                "introduce_count", 0, "introduce_status", num(p.get("introduce_status")), "forum_category_uuid", p.get("forum_category_uuid"), "prerequisite_status", p.containsKey("prerequisite_uuid") ? 1 : 0,
                "prerequisite_message", "Take the prerequisite training first.", "prerequisite_uuid", str(p.get("prerequisite_uuid")), "limit_access_message", str(p.get("limit_access_message")),
                "tags", q.n("page") <= 1 ? tags(p.get("tags")) : List.of(), "subscription", num(p.get("subscription")));
        Row config = row("comment_able", 1, "comment_access_message", me == null ? deny : "", "comment_access_status", me != null,
                "exercise_able", 1, "exercise_access_message", access ? "" : deny, "exercise_access_status", access,
                "forum_access_status", true, "forum_access_message", "", "bookmark_able", 1, "discuss_able", 1, "quiz_able", num(p.get("quiz_able")),
                "discuss_access_message", access ? "" : deny, "discuss_access_status", access);
        return ok(row("data", row("parent", data(parent == null ? p : parent, me), "config", config, "information", info,
                "meta", page.get("meta"), "list", page.get("data")), "max_size", Store.MAX_UPLOAD_KB));
    }

    private int accessCount(Row p) {
        Set<String> users = new HashSet<>();
        List<Row> files = filesUnder(p);
        for (String k : store.percents.keySet())
            for (Row f : files)
                if (k.endsWith("|" + f.get("uuid")))
                    users.add(k.substring(0, k.indexOf('|')));
        return users.size();
    }

    private Reply favourite(Row me, String uuid) {
        if (store.find(store.products, uuid) == null && store.find(store.files, uuid) == null)
            throw new Fail(404, "Not found");
        String key = uuid(me) + "|" + uuid;
        boolean on = store.favourites.add(key);
        if (!on)
            store.favourites.remove(key);
        return ok(row("status", true, "message", on ? "Added to your favourites" : "Removed from your favourites", "bookmark", on ? 1 : 0));
    }

    private Reply percent(Row me, String data) {
        try {
            List<Map<String, Object>> rows = gson.fromJson(data, new TypeToken<List<Map<String, Object>>>() {
            }.getType());
            for (Map<String, Object> r : rows == null ? List.<Map<String, Object>>of() : rows)
                if (store.find(store.files, str(r.get("file_uuid"))) != null)
                    store.percents.merge(uuid(me) + "|" + r.get("file_uuid"), Math.min(100, (int) Double.parseDouble(str(r.get("percent")))), Math::max);
        } catch (RuntimeException e) {
            throw new Fail(422, "Bad data");
        }
        return status(200, true, "Saved");
    }

    private Reply search(Row me, String text, int type, int page) {
        List<Object> l = new ArrayList<>();
        if (type == 3) {
            for (Row f : store.files)
                if (str(f.get("title")).toLowerCase().contains(text)) {
                    Row c = store.find(store.products, str(f.get("course_uuid")));
                    l.add(row("uuid", f.get("uuid"), "title", f.get("title"), "parentTitle", c.get("title"), "parent_uuid", c.get("uuid"),
                            "price", f.get("price"), "ex_price", "", "discount_price", "", "image", c.get("image"), "type", "file",
                            "size", String.valueOf(Integer.parseInt(str(f.get("size")).replaceAll("\\D", "")) << 20), "next_level", 0));
                }
        } else
            for (Object o : products(p -> num(p.get("type")) == (type == 2 ? 3 : type == 4 ? 4 : 1)
                    && str(p.get("title")).toLowerCase().contains(text), me)) {
                Map<?, ?> d = (Map<?, ?>) o;
                l.add(row("uuid", d.get("uuid"), "title", d.get("title"), "parentTitle", d.get("parent_title"), "parent_uuid", d.get("parent_uuid"),
                        "price", d.get("price"), "ex_price", d.get("ex_price"), "discount_price", "", "image", d.get("image"),
                        "type", type == 4 ? "shopProduct" : "product", "size", "", "next_level", d.get("next_level")));
            }
        return ok(page(l, page));
    }

    // ---- messages, comments, discussions, forum

    private static boolean mine(Row m, Row me) {
        return me != null && m.get("user").equals(me.get("uuid"));
    }

    /** A top-level private message (ticket) of this user that is still unread. */
    private static boolean unread(Row m, Row me) {
        return str(m.get("parent_uuid")).isEmpty() && num(m.get("type")) == 0 && mine(m, me) && num(m.get("status")) == 0;
    }

    private static boolean visible(Row m, Row me) {
        return mine(m, me) || num(m.get("type")) != 0 && num(m.get("is_public")) == 1 && num(m.get("status")) == 2;
    }

    private List<Row> replies(String uuid) {
        List<Row> l = new ArrayList<>();
        for (Row m : store.messages)
            if (m.get("parent_uuid").equals(uuid))
                l.add(m);
        return l;
    }

    private int votes(Object uuid, int value) {
        int n = 0;
        for (Map.Entry<String, Integer> e : store.votes.entrySet())
            if (e.getValue() == value && e.getKey().endsWith("|" + uuid))
                n++;
        return n;
    }

    private Row fileOf(Object uuid) {
        Upload up = store.uploads.get(str(uuid));
        return up == null ? row("type", -1, "path", "", "time", "", "size", "")
                : row("uuid", up.uuid(), "type", up.type(), "path", up.path(), "name", up.name(), "time", "", "size", up.bytes().length / 1000 + " KB", "cover", "");
    }

    private List<Object> answers(Row m, Row me) {
        List<Object> l = new ArrayList<>();
        for (Row a : replies(str(m.get("uuid")))) {
            Row u = store.users.get(str(a.get("user")));
            l.add(row("uuid", a.get("uuid"), "full_name", u.get("firstName") + " " + u.get("lastName"), "avatar", u.get("image"),
                    "user_membership_period", u.get("user_membership_period"), "score", u.get("score"), "description", a.get("description"),
                    "date", date(a.get("created"), "yyyy/MM/dd HH:mm"), "status", a.get("status"),
                    "vote_status", store.votes.getOrDefault(uuid(me) + "|" + a.get("uuid"), 0), "likes_count", votes(a.get("uuid"), 1),
                    "disLikes_count", votes(a.get("uuid"), -1), "file", fileOf(a.get("file_uuid")), "answer", answers(a, me)));
        }
        return l;
    }

    private Row message(Row m, Row me) {
        Row u = store.users.get(str(m.get("user"))), cat = store.find(store.categories, str(m.get("category_uuid")));
        String text = str(m.get("description"));
        int replies = replies(str(m.get("uuid"))).size();
        return row("uuid", m.get("uuid"), "title", m.get("title"), "description", text, "summary", text.length() > 80 ? text.substring(0, 80) : text,
                "type", m.get("type"), "status", m.get("status"), "is_public", m.get("is_public"), "is_open", m.get("is_open"),
                "category", cat == null ? "" : cat.get("title"), "color", m.getOrDefault("color", 0), "date", date(m.get("created"), "yyyy/MM/dd"),
                "time", date(m.get("created"), "HH:mm"), "created_at", date(m.get("created"), "yyyy/MM/dd HH:mm"),
                "updated_at", date(m.get("created"), "yyyy/MM/dd HH:mm"), "full_name", u.get("firstName") + " " + u.get("lastName"),
                "avatar", u.get("image"), "firstName", u.get("firstName"), "lastName", u.get("lastName"),
                "user", row("uuid", u.get("uuid"), "firstName", u.get("firstName"), "lastName", u.get("lastName"), "image", u.get("image"),
                        "user_membership_period", u.get("user_membership_period"), "score", u.get("score")),
                "likes_count", votes(m.get("uuid"), 1), "disLikes_count", votes(m.get("uuid"), -1),
                "vote_status", store.votes.getOrDefault(uuid(me) + "|" + m.get("uuid"), 0), "answer_count", replies, "message_count", replies,
                "seen_count", m.get("seen_count"), "tags", tags(m.get("tags")), "file", fileOf(m.get("file_uuid")), "answer", answers(m, me),
                "detail", m.getOrDefault("detail", row("comment_status", 1, "vote_status", 1)), "access_status", m.getOrDefault("access_status", 1),
                "action_type", m.getOrDefault("action_type", 0), "action_uuid", m.get("product_uuid"),
                "target", str(m.get("target")), "buyer_status_message", "", "discount_code", str(m.get("discount_code")));
    }

    private Reply messageList(Req q) {
        int type = q.n("type"), order = q.n("order_by");
        boolean onlyMine = type == 0 || type == 3 || order == 3 || order == 11 && type != 4;
        Row me = auth(q, onlyMine);
        String parent = q.s("message_uuid"), product = q.s("product_uuid"), webinar = q.s("webinar_uuid"), category = q.s("category_uuid");
        String text = q.s("search").toLowerCase();
        List<Row> l = new ArrayList<>();
        for (Row m : store.messages) {
            Row cat = store.find(store.categories, str(m.get("category_uuid")));
            if (!m.get("parent_uuid").equals(parent) || num(m.get("type")) != (type == 3 ? 2 : type) || !visible(m, me)
                    || onlyMine && !mine(m, me) || order == 11 && type == 4 && !replies(str(m.get("uuid"))).isEmpty()
                    || !product.isEmpty() && !product.equals(m.get("product_uuid")) || !webinar.isEmpty() && !webinar.equals(m.get("webinar_uuid"))
                    || !category.isEmpty() && !category.equals(m.get("category_uuid")) && (cat == null || !category.equals(cat.get("parent")))
                    || !text.isEmpty() && !(str(m.get("title")) + " " + m.get("description")).toLowerCase().contains(text))
                continue;
            l.add(m);
        }
        Comparator<Row> by = Comparator.comparingLong(m -> -((Number) m.get("created")).longValue());
        if (order == 1)
            by = Comparator.<Row>comparingInt(m -> -num(m.get("seen_count"))).thenComparing(by);
        else if (order == 2)
            by = Comparator.<Row>comparingInt(m -> -replies(str(m.get("uuid"))).size()).thenComparing(by);
        else if (order == 10)
            by = Comparator.<Row>comparingInt(m -> -votes(m.get("uuid"), 1)).thenComparing(by);
        l.sort(by);
        List<Object> out = new ArrayList<>();
        for (Row m : l)
            out.add(message(m, me));
        Row p = store.find(store.products, product);
        Row r = row("access_set_comment", me != null, "comment_access_status", me != null,
                "comment_access_message", me == null ? "Log in first." : "", "message_access_set_comment", "",
                "max_upload_size", Store.MAX_UPLOAD_KB, "sound_mime", "mp3,m4a,aac,wav,ogg", "sound_size", "10000",
                "video_mime", "mp4,3gp", "video_size", String.valueOf(Store.MAX_UPLOAD_KB));
        if (type == 2 || type == 3)
            r.put("comment_access_status", access(p, me));
        r.putAll(page(out, q.n("page")));
        return ok(r);
    }

    private Reply submit(Row me, Req q, String path) {
        String text = q.s("description"), fileUuid = path.equals("message/submit") ? q.s("file_uuid") : "";
        if (text.isEmpty() && fileUuid.isEmpty())
            throw new Fail(422, "Write a text first.");
        if (!fileUuid.isEmpty() && !store.uploads.containsKey(fileUuid))
            throw new Fail(422, "Unknown file");
        String parentUuid = path.equals("message/answer") ? (q.s("parent_uuid").isEmpty() ? q.s("message_uuid") : q.s("parent_uuid")) : q.s("message_uuid");
        Row parent = parentUuid.isEmpty() ? null : need(store.messages, parentUuid);
        if (path.equals("message/answer") && parent == null)
            throw new Fail(404, "Not found");
        int type = parent != null ? num(parent.get("type")) : path.equals("forum/submit") ? 4 : q.n("type");
        Row product = q.s("product_uuid").isEmpty() ? null : store.find(store.products, q.s("product_uuid"));
        if (path.equals("forum/submit") && store.find(store.categories, q.s("category_uuid")) == null)
            throw new Fail(404, "Unknown category");
        if (parent == null && type == 2 && !access(product, me))
            throw new Fail(403, "Only the students of this training can take part.");
        Row m = parent != null ? store.reply(uuid(me), parent, q.s("title"), text, 0) : store.message(uuid(me), type, q.s("title"), text, 0);
        m.put("file_uuid", fileUuid);
        m.put("is_public", path.equals("message/answer") || q.n("is_public") == 1 || parent != null ? 1 : 0);
        m.put("status", type == 0 ? 1 : 2);
        if (parent == null) {
            m.put("product_uuid", product != null ? product.get("uuid") : q.s("shop_product_uuid"));
            m.put("webinar_uuid", q.s("webinar_uuid"));
            m.put("category_uuid", q.s("category_uuid"));
        }
        List<String> tags = new ArrayList<>();
        for (String t : q.s("tags").split(","))
            if (!t.isBlank())
                tags.add(t.trim());
        m.put("tags", tags);
        return new Reply(201, row("status", true, "message", "Sent", "uuid", m.get("uuid")));
    }

    private Reply vote(Row me, Row m, int value) {
        String key = uuid(me) + "|" + m.get("uuid");
        if (value != 1 && value != -1)
            throw new Fail(422, "Vote is 1 or -1");
        if (store.votes.getOrDefault(key, 0) == value)
            store.votes.remove(key);
        else
            store.votes.put(key, value);
        return ok(row("vote", store.votes.getOrDefault(key, 0), "likes_count", votes(m.get("uuid"), 1), "disLikes_count", votes(m.get("uuid"), -1)));
    }

    // ---- exercises and scores

    private Row exerciseJson(Row e) {
        Row u = store.users.get(str(e.get("user")));
        return row("id", e.get("id"), "title", e.get("title"), "description", e.get("description"), "created_at", date(e.get("created"), "yyyy/MM/dd HH:mm"),
                "status", e.get("status"), "type", e.get("type"), "file", fileOf(e.get("file_uuid")),
                "user", row("uuid", u.get("uuid"), "firstName", u.get("firstName"), "lastName", u.get("lastName"), "image", u.get("image")));
    }

    private Reply exercise(Row me, Req q, String path) {
        int id = q.n("exercise_id");
        Row main = null;
        for (Row e : store.exercises)
            if (num(e.get("id")) == id)
                main = e;
        if (id != 0 && (main == null || !mine(main, me)))
            throw new Fail(404, "Not found");
        Row product = store.find(store.products, main != null ? str(main.get("product_uuid")) : q.s("product_uuid"));
        if (path.equals("exercise/store")) {
            if (q.s("description").isEmpty() && q.s("file_uuid").isEmpty())
                throw new Fail(422, "Write a text or attach a file.");
            if (!access(product, me))
                throw new Fail(403, "Only the students of this training can send exercises.");
            store.exercises.add(row("id", store.exercises.size() + 1, "user", uuid(me), "product_uuid", product == null ? q.s("product_uuid") : product.get("uuid"),
                    "exercise_id", id, "title", q.s("title"), "description", q.s("description"), "file_uuid", q.s("file_uuid"),
                    "type", q.n("type"), "need_check", q.n("need_check"), "status", 0, "created", System.currentTimeMillis()));
            return status(201, true, "Your exercise was sent.");
        }
        List<Object> l = new ArrayList<>();
        for (Row e : store.exercises)
            if (main != null ? num(e.get("exercise_id")) == id : num(e.get("exercise_id")) == 0 && mine(e, me) && e.get("product_uuid").equals(q.s("product_uuid")))
                l.add(exerciseJson(e));
        boolean open = access(product, me);
        Row r = row("message_new_exercise", open ? "" : "Only the students of this training can send exercises.",
                "max_upload_size", Store.MAX_UPLOAD_KB, "status_new_exercise", open, "text_help_upload_more_file", "Send one file per exercise.",
                "text_error_new_exercise", "Only the students of this training can send exercises.");
        Row page = page(l, q.n("page"));
        r.put("data", page.get("data"));
        r.put("meta", page.get("meta"));
        if (main != null)
            r.put("main_exercise", exerciseJson(main));
        return ok(r);
    }

    private List<Object> rules(String kind) {
        List<Object> l = new ArrayList<>();
        for (Row s : store.scoreRules)
            if (s.get("kind").equals(kind))
                l.add(row("id", s.get("id"), "title", s.get("title"), "score", s.get("score"), "description", s.get("description"), "date", ""));
        return l;
    }

    private Reply scores(Row me, Req q, boolean earned) {
        List<Object> l = new ArrayList<>();
        for (Row s : store.scores)
            if (mine(s, me) && s.get("kind").equals(earned ? "earned" : "converted"))
                l.add(row("id", s.get("id"), "title", s.get("title"), "date", s.get("date"), "score", s.get("score"), "description", s.get("description")));
        Row page = page(l, q.n("page"));
        return ok(row("meta", page.get("meta"), "score", me.get("score"), "score_unused", me.get("score_unused"), "data", page.get("data"),
                "score_helper", rules("helper"), "score_conversion", rules("conversion")));
    }

    private Reply convert(Row me, int id) {
        for (Row s : store.scoreRules)
            if (num(s.get("id")) == id && s.get("kind").equals("conversion")) {
                int cost = num(s.get("score")), left = num(me.get("score_unused"));
                if (left < cost)
                    return ok(row("status", false, "message", "You need " + cost + " points for this.", "url", "", "wallet", me.get("wallet")));
                me.put("score_unused", left - cost);
                me.put("wallet", String.valueOf(Long.parseLong(str(me.get("wallet"))) + num(s.get("wallet"))));
                store.scores.add(row("id", store.scores.size() + 1, "user", uuid(me), "kind", "converted", "title", s.get("title"),
                        "date", date(System.currentTimeMillis(), "yyyy/MM/dd"), "score", -cost, "description", s.get("description")));
                return ok(row("status", true, "message", s.get("title") + " was added to your wallet.", "url", "", "wallet", me.get("wallet")));
            }
        throw new Fail(404, "Not found");
    }
}
