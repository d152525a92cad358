package backend;

import java.util.*;

/*
 * Replacement of the app's backend server for tests and the launcher: the in-memory store of
 * BackendServer with its small seed. Rows are maps keyed like the app's JSON models. The server
 * answers while holding this object's lock; a test reading it meanwhile locks it too.
 */
public final class Store {
    public static final class Row extends LinkedHashMap<String, Object> {
    }

    public record Session(String user, String device, String deviceId, String deviceName, boolean pending) {
    }

    public record Code(String code, String user, String mobile, String countryCode, String request, long expires) {
    }

    public record Upload(String uuid, String user, String name, String path, int type, byte[] bytes) {
    }

    public static final int CODE_SECONDS = 120, MAX_DEVICES = 2, MAX_UPLOAD_KB = 20000, PER_PAGE = 10;
    private static int counter;

    public final Map<String, Row> users = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new LinkedHashMap<>();
    /** Codes sent by SMS, by mobile number as the app sends it. */
    public final Map<String, Code> codes = new HashMap<>();
    public final List<Row> products = new ArrayList<>(), files = new ArrayList<>(),
            messages = new ArrayList<>(), categories = new ArrayList<>(), stories = new ArrayList<>(),
            sliders = new ArrayList<>(), teachers = new ArrayList<>(), blogs = new ArrayList<>(),
            hashtags = new ArrayList<>(), exercises = new ArrayList<>(), scores = new ArrayList<>(),
            scoreRules = new ArrayList<>(), walletProducts = new ArrayList<>(), provinces = new ArrayList<>(),
            payments = new ArrayList<>(), configs = new ArrayList<>(), sortConfigs = new ArrayList<>();
    /** "user|message" to 1 (like) or -1 (dislike). */
    public final Map<String, Integer> votes = new HashMap<>();
    /** "user|product or file". */
    public final Set<String> favourites = new LinkedHashSet<>();
    /** "user|file" to the percent watched. */
    public final Map<String, Integer> percents = new HashMap<>();
    /** "user|file|action" for each use of a free file the app reported. */
    public final List<String> fileUses = new ArrayList<>();
    /** "user|story" to the rate given. */
    public final Map<String, Integer> storyRates = new HashMap<>();
    public final Map<String, Upload> uploads = new LinkedHashMap<>();
    /** user uuid to the last push token sent. */
    public final Map<String, String> pushTokens = new HashMap<>();
    /** discount code to percent off. */
    public final Map<String, Integer> discounts = new HashMap<>();
    /** Values set over the seeded general settings (e.g. "version_android"), as an admin would. */
    public final Row general = new Row();
    /** The rules that the home data carries, by kind; a rule may have a "file" {type, path} to show. */
    public final Row rules = row("rule_discuss", row("text", "Ask about this training only, one question at a time."),
            "rule_exercise", row("text", "Send your own work, one file per exercise."), "rule_forum", row("text", "Be polite and stay on topic."),
            "rule_comment", row("text", "Comment on the training, not on other users."),
            "rule_steerage", row("text", "Introduce only people who want to learn."));
    /** The popup that the home data carries. */
    public Row popup = row("is_active", false);

    static synchronized String uuid(String prefix) {
        return prefix + "-" + (++counter) + "-" + Long.toHexString(System.nanoTime() & 0xffffff);
    }

    public static Row row(Object... kv) {
        Row m = new Row();
        for (int i = 0; i < kv.length; i += 2)
            m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static int num(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : 0;
    }

    public Row find(List<Row> list, String uuid) {
        for (Row m : list)
            if (m.get("uuid").equals(uuid))
                return m;
        return null;
    }

    Row newUser(String mobile, String countryCode) {
        Row u = row("uuid", uuid("user"), "mobile", mobile, "country_code", countryCode,
                "firstName", "", "lastName", "", "image", "", "biography", "", "telephone", "", "wallet", "0",
                "gender", 0, "date_of_birth", "", "national_code", "", "score", 0, "score_unused", 0,
                "province_id", "", "city_id", "", "steerage", "", "profession", "", "work_address", "",
                "user_membership_period", "", "reagentCode", "R" + (1000 + users.size()), "card_number", "", "steerage_status", 0,
                "steerage_status_text", "", "steerage_status_color", "#9e9e9e", "steerage_hint", "",
                "subscription_status", false, "subscription_message", "You have no active subscription.");
        users.put((String) u.get("uuid"), u);
        return u;
    }

    Row message(String user, int type, String title, String text, long minutesAgo) {
        Row m = row("uuid", uuid("msg"), "user", user, "type", type, "title", title,
                "description", text, "status", 2, "is_public", 1, "is_open", 1, "product_uuid", "",
                "webinar_uuid", "", "category_uuid", "", "parent_uuid", "", "root_uuid", "", "file_uuid", "",
                "tags", new ArrayList<String>(), "seen_count", 0,
                "created", System.currentTimeMillis() - minutesAgo * 60000L);
        messages.add(m);
        return m;
    }

    /** A message answering parent, of the parent's type, in the parent's thread. */
    Row reply(String user, Row parent, String title, String text, long minutesAgo) {
        Row m = message(user, num(parent.get("type")), title, text, minutesAgo);
        m.put("parent_uuid", parent.get("uuid"));
        m.put("root_uuid", root(parent));
        return m;
    }

    /** The uuid of the message that starts this message's thread. */
    static String root(Row m) {
        return str(m.get("root_uuid")).isEmpty() ? str(m.get("uuid")) : str(m.get("root_uuid"));
    }

    private Row product(String uuid, int type, String parent, String title, String price, String exPrice, int sort) {
        Row p = row("uuid", uuid, "type", type, "parent_uuid", parent, "title", title,
                "description", "<p>" + title + ": a short introduction.</p>", "image", "images/" + uuid + ".jpg",
                "price", price, "ex_price", exPrice, "sort", sort, "category_uuid", "cat-prog", "forum_category_uuid", "",
                "tags", Arrays.asList("tag-1"));
        products.add(p);
        return p;
    }

    private void file(String course, String uuid, String title, int type, String price, int sort) {
        String ext = new String[]{"jpg", "mp4", "mp3", "pdf"}[type];
        files.add(row("uuid", uuid, "course_uuid", course, "title", title, "type", type, "price", price, "sort", sort,
                "description", title, "path", "files/" + uuid + "." + ext, "size", String.valueOf((type + 1) * 3 << 20),
                "time", type == 1 || type == 2 ? "05:30" : ""));
    }

    private Row category(int section, String uuid, String parent, String title) {
        Row c = row("uuid", uuid, "section", section, "parent", parent, "title", title,
                "image", "images/" + uuid + ".png", "status", 1);
        categories.add(c);
        return c;
    }

    private Row slider(String kind, String title, String target, String action) {
        Row s = row("kind", kind, "title", title, "cover", "images/" + kind + ".jpg",
                "file", row("type", 0, "path", "images/" + kind + "-" + title.length() + ".jpg"), "action_type", 0,
                "action_uuid", action, "target", target,
                "color", row("bg", "#ffffff", "border", "#e0e0e0", "text", "#333333"));
        sliders.add(s);
        return s;
    }

    Store() {
        Row admin = row("uuid", "admin", "firstName", "Support", "lastName", "Team", "image", "images/admin.png",
                "score", 0, "user_membership_period", "staff");
        users.put("admin", admin);
        for (int t = 1; t <= 34; t++)
            configs.add(row("type", t, "status", 1));
        int[] sort = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 15, 40, 41, 42};
        for (int i = 0; i < sort.length; i++)
            sortConfigs.add(row("type", sort[i], "status", 1, "sort", i));
        sortConfigs.add(row("type", 14, "status", 0, "sort", 18));
        sortConfigs.add(row("type", 66, "status", 0, "sort", 19));

        hashtags.add(row("uuid", "tag-1", "title", "android"));
        hashtags.add(row("uuid", "tag-2", "title", "java"));
        hashtags.add(row("uuid", "tag-3", "title", "beginners"));
        teachers.add(row("uuid", "teacher-1", "title", "Sara Karimi", "image", "images/teacher-1.jpg"));
        teachers.add(row("uuid", "teacher-2", "title", "Ali Rezaei", "image", "images/teacher-2.jpg"));
        blogs.add(row("uuid", "blog-1", "title", "How to study online", "image", "images/blog-1.jpg"));
        blogs.add(row("uuid", "blog-2", "title", "Ten tips for Java", "image", "images/blog-2.jpg"));

        product("tr-android", 1, "", "Android basics", "0", "", 1).put("forum_category_uuid", "fc-android");
        product("tr-java", 1, "", "Advanced Java", "250000", "300000", 2).put("tags", Arrays.asList("tag-2"));
        product("co-start", 3, "tr-android", "Getting started", "0", "", 1);
        product("co-layout", 3, "tr-android", "Layouts", "0", "", 2);
        product("co-generics", 3, "tr-java", "Generics", "250000", "", 1);
        product("sp-notebook", 4, "", "Notebook", "45000", "50000", 1).put("category_uuid", "cat-shop");
        product("sp-usb", 4, "", "Course USB stick", "120000", "", 2).put("category_uuid", "cat-shop");
        file("co-start", "fi-welcome", "Welcome video", 1, "0", 1);
        file("co-start", "fi-handout", "Handout", 3, "0", 2);
        file("co-start", "fi-podcast", "Podcast episode", 2, "0", 3);
        file("co-layout", "fi-diagram", "Layout diagram", 0, "0", 1);
        file("co-layout", "fi-constraint", "ConstraintLayout", 1, "0", 2);
        file("co-generics", "fi-intro", "Generics preview", 1, "0", 1);
        file("co-generics", "fi-wildcards", "Wildcards", 1, "250000", 2);

        category(0, "cat-prog", "", "Programming");
        category(0, "cat-shop", "", "Shop");
        category(1, "fc-prog", "", "Programming");
        category(1, "fc-java", "fc-prog", "Java");
        category(1, "fc-android", "fc-prog", "Android");
        category(1, "fc-general", "", "General");
        category(1, "fc-news", "fc-general", "Announcements");
        category(20, "sc-news", "", "News");
        stories.add(row("uuid", "story-1", "category", "sc-news", "title", "New course", "description", "Advanced Java is out",
                "created_at", "2024-01-10", "text_btn", "Open", "action_type", 0, "action_uuid", "tr-java", "target", "training",
                "file", row("type", 0, "path", "images/story-1.jpg", "time", "5")));
        stories.add(row("uuid", "story-2", "category", "sc-news", "title", "Live class", "description", "Join us on Friday",
                "created_at", "2024-01-12", "text_btn", "", "action_type", 0, "action_uuid", "", "target", "",
                "file", row("type", 0, "path", "images/story-2.jpg", "time", "5")));

        slider("slider", "Learn Android", "training", "tr-android");
        slider("slider", "Advanced Java", "training", "tr-java");
        slider("special", "Java: 15% off", "training", "tr-java");
        slider("ad", "Shop", "category", "cat-shop");
        slider("banner", "Getting started", "course", "co-start");
        slider("banner", "Layouts", "course", "co-layout");

        Row f = message("admin", 4, "Which JDK for Android?", "Which JDK should I install?", 300);
        f.put("category_uuid", "fc-android");
        f.put("tags", Arrays.asList("tag-1"));
        reply("admin", f, "", "Use JDK 17.", 200);
        message("admin", 4, "Generics or raw types?", "When are raw types acceptable?", 100).put("category_uuid", "fc-java");
        Row d = message("admin", 2, "", "Is the first course enough to start?", 250);
        d.put("product_uuid", "tr-android");
        reply("admin", d, "", "Yes, it covers the setup.", 240);
        message("admin", 1, "", "Clear and short, thank you.", 150).put("product_uuid", "tr-android");
        message("admin", 1, "", "Looking forward to the next part.", 50).put("product_uuid", "tr-android");
        Row cd = message("admin", 2, "", "Where are the handouts of this course?", 230);
        cd.put("product_uuid", "co-start");
        reply("admin", cd, "", "Under the files of the course.", 220);
        message("admin", 2, "", "Is there a video on layouts?", 120).put("product_uuid", "co-start");
        message("admin", 5, "", "I brought three friends to Android basics.", 120);

        scoreRules.add(row("id", 1, "kind", "helper", "title", "Finish a course", "score", 50, "description", "Watch every file of a course"));
        scoreRules.add(row("id", 2, "kind", "helper", "title", "Post a discussion", "score", 5, "description", "Ask a question"));
        scoreRules.add(row("id", 3, "kind", "conversion", "title", "20,000 wallet credit", "score", 200, "wallet", 20000, "description", "Converted to wallet credit"));
        scoreRules.add(row("id", 4, "kind", "conversion", "title", "50,000 wallet credit", "score", 400, "wallet", 50000, "description", "Converted to wallet credit"));
        walletProducts.add(row("sku", "wallet_50", "title", "50,000 wallet credit", "price", "50000"));
        walletProducts.add(row("sku", "wallet_100", "title", "100,000 wallet credit", "price", "100000"));
        provinces.add(row("id", 1, "name", "Tehran", "cities", Arrays.asList(row("id", 11, "name", "Tehran"), row("id", 12, "name", "Rey"))));
        provinces.add(row("id", 2, "name", "Isfahan", "cities", Arrays.asList(row("id", 21, "name", "Isfahan"), row("id", 22, "name", "Kashan"))));
        discounts.put("WELCOME10", 10);
    }
}
