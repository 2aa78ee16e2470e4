/*
 * Stand-in for the app's backend server, which can't be had. Written from the app's own calls
 * (api/Web_Interface.java and the models it reads back); no published source was consulted.
 * It keeps its state in memory and answers every endpoint with the JSON envelope
 * {"ErrorCode", "Message", "Data"}; catalogue data (categories, banners, guide videos) comes from
 * data.json beside this file.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okio.Okio;

/**
 * The backend stand-in: one in-memory server per JVM, listening on the host and port of the app's
 * base URL. Uploaded files and the data file's images are served back under {@code files/}.
 */
public class BackendServer {

    /** A user, found by mobile number; a seller owns at most one shop. */
    public static class User {
        /** Id, last login's type (0 seller, 1 customer), seller steps 0-3 and customer steps 0-2. */
        public int id, userType, completedSteps, customerCompletedSteps;
        /** Login mobile, profile, current OTP, saved place, and a phone change waiting for its OTP. */
        public String mobile, name, email, photo, otp, deviceId, userCity, lat, lng, pendingMobile, pendingOtp;
        /** Notifications, oldest first. */
        public final List<Notification> notifications = new ArrayList<>();
    }

    /** A seller's shop with its catalogue. */
    public static class Shop {
        /** Id, owner's user id and shop type (1 shop, 2 home, 3 office). */
        public int id, ownerId, type;
        /** The business category of the data file, or null. */
        public Integer businessCatId;
        /** Name, city, place, photo URL and contact person. */
        public String name, city, lat, lng, photo, contactName, contactNumber;
        /** The address as sent (floorno, building_name, road_name, area, landmark, city). */
        public String floorNo, buildingName, roadName, area, landmark, addressCity;
        /** The timing array as sent, one entry per day. */
        public JsonArray timings;
        /** The chosen product categories of the business category. */
        public final Set<Integer> productCatIds = new LinkedHashSet<>();
        /** Products, offers and gallery images in the order added. */
        public final List<Product> products = new ArrayList<>();
        public final List<Offer> offers = new ArrayList<>();
        public final List<GalleryImage> gallery = new ArrayList<>();
    }

    /** A product of a shop. */
    public static class Product {
        public int id;
        public String name, actualPrice, discountPrice, photo;
    }

    /** An offer of a shop; type "1" is a percentage, "2" a flat amount. */
    public static class Offer {
        public int id;
        public String name, type, value, photo;
        public LocalDate start, end;
    }

    /** A gallery image of a shop. */
    public static class GalleryImage {
        public int id;
        public String url;
    }

    /** A notification kept for a customer. */
    public static class Notification {
        public int id;
        public String title, message, image, date, shopId;
        public boolean read;
    }

    /** A failure answered as a non-zero ErrorCode. */
    private static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final DateTimeFormatter OFFER_DATE = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter NOTIF_DATE = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter TIME = new DateTimeFormatterBuilder().parseCaseInsensitive()
            .appendPattern("h:mm a").toFormatter(Locale.ENGLISH);
    private static final Pattern SAFE_NAME = Pattern.compile("[\\w.-]+");
    private static BackendServer running;

    /** Users by id. */
    public final Map<Integer, User> users = new LinkedHashMap<>();
    /** Shops by id. */
    public final Map<Integer, Shop> shops = new LinkedHashMap<>();
    /** The data file: business_categories, banners, guide. */
    public final JsonObject data;
    /** The base URL the server answers at, ending with "/". */
    public final String baseUrl;

    private final String basePath;
    private final Path files;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Random random = new Random();
    private int nextId = 1;

    private BackendServer(String baseUrl) throws IOException {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        this.basePath = URI.create(this.baseUrl).getPath();
        this.files = Files.createTempDirectory("backend-files");
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Starts the server once per JVM on the host and port of baseUrl; later calls return it. */
    public static synchronized BackendServer start(String baseUrl) {
        if (running != null) return running;
        try {
            BackendServer backend = new BackendServer(baseUrl);
            URI uri = URI.create(backend.baseUrl);
            HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
            server.createContext("/", backend::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            // The dispatcher thread takes its daemon flag from the thread that starts the server.
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            running = backend;
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user with this login mobile number, or null. */
    public synchronized User userByMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    /** The user with this id, or null. */
    public synchronized User user(int id) {
        return users.get(id);
    }

    /** The shop with this id, or null. */
    public synchronized Shop shop(int id) {
        return shops.get(id);
    }

    /** The shop owned by this user, or null. */
    public synchronized Shop shopByOwner(int userId) {
        for (Shop s : shops.values()) if (s.ownerId == userId) return s;
        return null;
    }

    // ---- HTTP ----

    /** The fields of one request: form or multipart text parts, and the URLs of stored file parts. */
    private class Req {
        final Map<String, List<String>> fields = new LinkedHashMap<>();
        final Map<String, String> fileUrls = new LinkedHashMap<>();

        Req(HttpExchange ex) throws IOException {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                String boundary = MediaType.get(type).parameter("boundary");
                try (MultipartReader reader = new MultipartReader(Okio.buffer(Okio.source(ex.getRequestBody())), boundary)) {
                    MultipartReader.Part part;
                    while ((part = reader.nextPart()) != null) {
                        String disposition = part.headers().get("Content-Disposition");
                        String name = param(disposition, "name"), fileName = param(disposition, "filename");
                        if (fileName != null) fileUrls.put(name, store(fileName, part.body().readByteArray()));
                        // The app sends a Java null as the text "null" (String.valueOf).
                        else add(name, part.body().readUtf8(), "null");
                        part.close();
                    }
                }
            } else {
                for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                    if (pair.isEmpty()) continue;
                    int i = pair.indexOf('=');
                    add(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)), null);
                }
            }
        }

        private void add(String name, String value, String absent) {
            if (name != null && !value.equals(absent)) fields.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }

        String get(String name) {
            List<String> values = fields.get(name);
            return values == null ? null : values.get(0);
        }

        List<String> all(String name) {
            return fields.getOrDefault(name, List.of());
        }

        String req(String name) {
            String v = get(name);
            if (blank(v)) throw new Fail(1, name + " is required");
            return v.trim();
        }

        int num(String name, int fallback) {
            String v = get(name);
            return blank(v) ? fallback : Integer.parseInt(v.trim());
        }
    }

    private static String param(String header, String key) {
        Matcher m = Pattern.compile("(?:^|;)\\s*" + key + "=\"([^\"]*)\"").matcher(header == null ? "" : header);
        return m.find() ? m.group(1) : null;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Saves an uploaded file and answers the absolute URL it is served at. */
    private synchronized String store(String fileName, byte[] bytes) throws IOException {
        Matcher ext = Pattern.compile("\\.[A-Za-z0-9]{1,5}$").matcher(fileName);
        String name = "upload" + (nextId++) + (ext.find() ? ext.group() : "");
        Files.write(files.resolve(name), bytes);
        return url(name);
    }

    /** The absolute URL of a stored file or a data-file image; full URLs are kept. */
    private String url(String name) {
        return name == null || name.contains("://") ? name : baseUrl + "files/" + name;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String endpoint = path.startsWith(basePath) ? path.substring(basePath.length()) : path;
            if (ex.getRequestMethod().equals("GET") && endpoint.startsWith("files/")) {
                serveFile(ex, endpoint.substring(6));
                return;
            }
            JsonObject reply = new JsonObject();
            try {
                Req r = new Req(ex);
                JsonElement out;
                synchronized (this) {
                    out = call(endpoint, r);
                }
                reply.addProperty("ErrorCode", 0);
                reply.addProperty("Message", "Success");
                reply.add("Data", out);
            } catch (Fail f) {
                reply.addProperty("ErrorCode", f.code);
                reply.addProperty("Message", f.getMessage());
                reply.add("Data", null);
            } catch (RuntimeException e) {
                reply.addProperty("ErrorCode", 1);
                reply.addProperty("Message", "Invalid request: " + e.getMessage());
                reply.add("Data", null);
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Serves an upload from the temp folder, or an image of the data file from beside it. */
    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] body = null;
        if (SAFE_NAME.matcher(name).matches() && !name.endsWith(".class")) {
            Path upload = files.resolve(name), source = Paths.get("stubs/server/backend", name);
            if (Files.isRegularFile(upload)) body = Files.readAllBytes(upload);
            else try (InputStream in = BackendServer.class.getResourceAsStream("/backend/" + name)) {
                if (in != null) body = in.readAllBytes();
                else if (Files.isRegularFile(source)) body = Files.readAllBytes(source);
            }
        }
        if (body == null) send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, URLConnection.guessContentTypeFromName(name), body);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    private JsonElement call(String endpoint, Req r) {
        switch (endpoint) {
            case "login": return login(r);
            case "VerifyOtp": return verifyOtp(r);
            case "ResendOtp": return resendOtp(r);
            case "user/logout": userOf(r.get("user_id")).deviceId = null; return ok();
            case "createShop": return createShop(r);
            case "getBusinessCategories": {
                Shop s = shopByOwner(userOf(r.get("user_id")).id);
                return businessCategories(s == null ? null : s.type);
            }
            case "user/getBusinessCategories": return businessCategories(r.get("shop_type") == null ? null : r.num("shop_type", 0));
            case "getProductCategories": return productCategories(r);
            case "updateShopDetail": {
                Shop s = ownShop(r, 1);
                setCategories(s, r);
                setAddress(s, r);
                s.timings = timings(r.get("timings"));
                User owner = users.get(s.ownerId);
                owner.completedSteps = Math.max(owner.completedSteps, 2);
                return ok();
            }
            case "shopRegister": {
                Shop s = ownShop(r, 1);
                s.photo = r.fileUrls.getOrDefault("shop_photo", s.photo);
                s.contactName = r.get("store_handler_name");
                s.contactNumber = r.get("contact");
                User owner = users.get(s.ownerId);
                owner.completedSteps = 3;
                return ok();
            }
            case "sellerProfile": return sellerProfile(r);
            case "shopProfile": {
                Shop s = ownShop(r, 1);
                User owner = users.get(s.ownerId);
                return obj("shop_id", str(s.id), "user_id", str(owner.id), "user_name", owner.name, "user_type", 0,
                        "shop_name", s.name, "mobile_number", owner.mobile, "shop_type", s.type, "shop_photo", s.photo,
                        "shop_city", s.city, "latitude", s.lat, "longitude", s.lng);
            }
            case "updateShopProfile": {
                Shop s = ownShop(r, 1);
                int type = shopType(r.num("shop_type", s.type));
                String otp = changeMobile(users.get(s.ownerId), r.get("phone_number"));
                s.type = type;
                s.photo = r.fileUrls.getOrDefault("shop_photo", s.photo);
                if (!blank(r.get("shop_name"))) s.name = r.req("shop_name");
                return obj("otp", otp);
            }
            case "updateContact": {
                Shop s = ownShop(r, 1);
                s.contactNumber = r.get("mobile_number");
                s.contactName = r.get("user_name");
                return ok();
            }
            case "updateAddress": setAddress(ownShop(r, 1), r); return ok();
            case "updateBusinessCategory": {
                Shop s = ownShop(r, 1);
                s.businessCatId = businessCategory(r.req("business_cat_id")).get("id").getAsInt();
                // Product categories belong to one business category: drop those of the old one.
                s.productCatIds.removeIf(id -> productCategoryName(s.businessCatId, id) == null);
                return ok();
            }
            case "updateProductCategory": setCategories(ownShop(r, 1), r); return ok();
            case "updateShopCity": {
                Shop s = ownShop(r, 1);
                s.city = r.get("shop_city");
                s.lat = r.get("latitude");
                s.lng = r.get("longitude");
                return ok();
            }
            case "getTiming": return obj("timing", timingOf(ownShop(r, 1)));
            case "updateTiming": ownShop(r, 1).timings = timings(r.get("timings")); return ok();
            case "shopGallery": return galleryJson(ownShop(r, 1));
            case "uploadShopImages": {
                Shop s = ownShop(r, 1);
                GalleryImage g = new GalleryImage();
                g.id = nextId++;
                g.url = r.fileUrls.get("image");
                if (g.url == null) throw new Fail(1, "image is required");
                s.gallery.add(g);
                return ok();
            }
            case "products": return page(productsJson(ownShop(r, 1)), r);
            case "user/products": return page(productsJson(shopOf(r.get("shop_id"))), r);
            case "offers": return page(offersJson(ownShop(r, 1)), r);
            case "user/offers": return page(offersJson(shopOf(r.get("shop_id"))), r);
            case "addProduct": case "updateProduct": return saveProduct(r, endpoint.equals("addProduct"));
            case "addOffer": case "updateOffer": return saveOffer(r, endpoint.equals("addOffer"));
            case "user/saveLocation": {
                User u = userOf(r.get("user_id"));
                u.lat = r.get("latitude");
                u.lng = r.get("longitude");
                u.userCity = r.get("user_city");
                u.customerCompletedSteps = Math.max(u.customerCompletedSteps, 1);
                return obj("user_id", str(u.id));
            }
            case "user/saveName": {
                User u = userOf(r.get("user_id"));
                u.name = r.req("name");
                u.customerCompletedSteps = 2;
                return obj("user_id", str(u.id));
            }
            case "user/getProfile": {
                User u = userOf(r.get("user_id"));
                return obj("user_id", u.id, "name", u.name, "mobile", u.mobile, "user_type", u.userType,
                        "user_photo", u.photo, "user_city", u.userCity, "customer_completed_steps", u.customerCompletedSteps,
                        "completed_steps", u.completedSteps, "email", u.email);
            }
            case "user/saveProfile": {
                User u = userOf(r.get("user_id"));
                String otp = changeMobile(u, r.get("mobile_number"));
                u.photo = r.fileUrls.getOrDefault("user_photo", u.photo);
                if (r.get("name") != null) u.name = r.get("name");
                if (r.get("email") != null) u.email = r.get("email");
                return obj("otp", otp);
            }
            case "user/getBanners": {
                JsonArray out = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("banners")) {
                    JsonObject b = e.getAsJsonObject();
                    out.add(obj("banner_id", b.get("id").getAsString(), "banner_image", url(b.get("image").getAsString())));
                }
                return out;
            }
            case "user/shopList": return shopList(r);
            case "user/shopDetail": {
                Shop s = shopOf(r.get("shop_id"));
                JsonObject o = shopJson(s);
                o.addProperty("latitude", s.lat);
                o.addProperty("longitude", s.lng);
                o.add("gallery", galleryJson(s));
                return o;
            }
            case "user/appGuideVideo": {
                JsonObject g = data.getAsJsonObject("guide");
                return obj("guide_thump_image_merchant", url(g.get("thumb_merchant").getAsString()),
                        "guide_video_link_merchant", url(g.get("video_merchant").getAsString()),
                        "guide_thump_image_customer", url(g.get("thumb_customer").getAsString()),
                        "guide_video_link_customer", url(g.get("video_customer").getAsString()));
            }
            case "user/notifications": {
                JsonArray out = new JsonArray();
                List<Notification> list = userOf(r.get("user_id")).notifications;
                for (int i = list.size() - 1; i >= 0; i--) {
                    Notification n = list.get(i);
                    out.add(obj("notif_id", str(n.id), "notif_title", n.title, "notif_image", n.image,
                            "notif_message", n.message, "notif_date", n.date, "shop_id", n.shopId));
                }
                return out;
            }
            case "user/notificationCount":
                return obj("notification_count", userOf(r.get("user_id")).notifications.stream().filter(n -> !n.read).count());
            case "user/notificationRead": {
                for (Notification n : userOf(r.get("user_id")).notifications) {
                    if (str(n.id).equals(r.get("notif_id"))) {
                        n.read = true;
                        return ok();
                    }
                }
                throw new Fail(1, "Notification not found");
            }
            default: throw new Fail(1, "Unknown endpoint " + endpoint);
        }
    }

    // ---- endpoints ----

    private JsonElement login(Req r) {
        String mobile = r.req("mobile_number");
        User u = userByMobile(mobile);
        if (u == null) {
            u = new User();
            u.id = nextId++;
            u.mobile = mobile;
            users.put(u.id, u);
        }
        u.userType = r.num("user_type", u.userType);
        u.deviceId = r.get("device_id");
        u.otp = newOtp();
        return obj("user_id", str(u.id), "otp", u.otp);
    }

    private JsonElement verifyOtp(Req r) {
        User u = userOf(r.get("customer_id"));
        String otp = r.get("otp");
        if (r.num("from_update", 0) == 1) {
            if (u.pendingMobile == null || !u.pendingOtp.equals(otp)) throw new Fail(1, "Invalid OTP");
            if (userByMobile(u.pendingMobile) != null) throw new Fail(1, "Mobile number already registered");
            u.mobile = u.pendingMobile;
            u.pendingMobile = u.pendingOtp = null;
        } else if (u.otp == null || !u.otp.equals(otp)) {
            throw new Fail(1, "Invalid OTP");
        }
        Shop s = shopByOwner(u.id);
        JsonObject shop = s == null ? null : obj("id", str(s.id), "owner_id", str(u.id), "shop_name", s.name,
                "type_id", s.type, "latitude", s.lat, "longitude", s.lng);
        return obj("id", u.id, "name", u.name, "mobile", u.mobile, "user_type", u.userType, "device_id", u.deviceId,
                "device_type", 1, "image", u.photo, "location", u.userCity, "completed_steps", u.completedSteps,
                "customer_completed_steps", u.customerCompletedSteps, "customer_shops", shop);
    }

    private JsonElement resendOtp(Req r) {
        String mobile = r.req("mobile_number");
        for (User p : users.values()) {
            if (mobile.equals(p.pendingMobile)) {
                p.pendingOtp = newOtp();
                return obj("user_id", str(p.id), "otp", p.pendingOtp);
            }
        }
        User u = userByMobile(mobile);
        if (u == null) throw new Fail(1, "User not found");
        u.userType = r.num("user_type", u.userType);
        u.deviceId = r.get("device_id");
        u.otp = newOtp();
        return obj("user_id", str(u.id), "otp", u.otp);
    }

    private JsonElement createShop(Req r) {
        User u = userOf(r.get("user_id"));
        Shop s = shopByOwner(u.id);
        if (s == null) {
            s = new Shop();
            s.id = nextId++;
            s.ownerId = u.id;
            shops.put(s.id, s);
        }
        s.type = shopType(r.num("shop_type", 0));
        s.name = r.req("shop_name");
        s.lat = r.get("latitude");
        s.lng = r.get("longitude");
        s.city = r.get("shop_city");
        u.completedSteps = Math.max(u.completedSteps, 1);
        return obj("shop_id", str(s.id));
    }

    private JsonElement productCategories(Req r) {
        Shop s = shopByOwner(userOf(r.get("user_id")).id);
        String sent = r.get("business_cat_id");
        // Opened before a category was chosen, the app sends "": fall back to the shop's saved one.
        Integer catId = !blank(sent) ? Integer.valueOf(sent.trim()) : s == null ? null : s.businessCatId;
        JsonArray out = new JsonArray();
        for (JsonElement e : productCategoryList(catId)) {
            JsonObject p = e.getAsJsonObject();
            int id = p.get("id").getAsInt();
            out.add(obj("prod_service_cat_id", id, "prod_service_cat", p.get("name").getAsString(),
                    "is_selected", s != null && s.productCatIds.contains(id)));
        }
        return out;
    }

    private JsonElement sellerProfile(Req r) {
        User u = users.get(parseId(r.get("user_id")));
        if (u == null) throw new Fail(5, "User not found");
        Shop s = ownShop(r, 5);
        JsonObject o = shopJson(s);
        o.addProperty("user_id", str(u.id));
        o.addProperty("user_name", u.name);
        o.addProperty("user_type", 0);
        JsonArray gallery = new JsonArray();
        for (GalleryImage g : s.gallery) gallery.add(obj("shop_image_id", g.id, "shop_image", g.url));
        o.add("gallery", gallery);
        return o;
    }

    private JsonElement saveProduct(Req r, boolean add) {
        Shop s = ownShop(r, 1);
        String name = r.req("product_name");
        Product p = add ? new Product() : null;
        if (add) {
            p.id = nextId++;
            s.products.add(p);
        } else {
            for (Product q : s.products) if (str(q.id).equals(r.get("product_id"))) p = q;
            if (p == null) throw new Fail(1, "Product not found");
        }
        p.name = name;
        p.actualPrice = r.get("actual_price");
        p.discountPrice = r.get("discount_price");
        p.photo = r.fileUrls.getOrDefault("product_photo", p.photo);
        return ok();
    }

    private JsonElement saveOffer(Req r, boolean add) {
        Shop s = ownShop(r, 1);
        Offer o = null;
        if (!add) {
            for (Offer q : s.offers) if (str(q.id).equals(r.get("offer_id"))) o = q;
            if (o == null) throw new Fail(1, "Offer not found");
        }
        String name = r.req("offer_name"), type = r.req("offer_type");
        LocalDate start = date(r.req("start_date")), end = date(r.req("end_date"));
        if (end.isBefore(start)) throw new Fail(1, "End date is before start date");
        if (add) {
            o = new Offer();
            o.id = nextId++;
            s.offers.add(o);
        }
        o.name = name;
        o.type = type;
        o.value = r.get("discounted_value");
        o.start = start;
        o.end = end;
        o.photo = r.fileUrls.getOrDefault("offer_photo", o.photo);
        if (add) {
            for (User u : users.values()) {
                if (u.userType != 1) continue;
                Notification n = new Notification();
                n.id = nextId++;
                n.title = s.name;
                n.message = "New offer: " + o.name;
                n.image = o.photo;
                n.date = LocalDate.now().format(NOTIF_DATE);
                n.shopId = str(s.id);
                u.notifications.add(n);
            }
        }
        return ok();
    }

    private JsonElement shopList(Req r) {
        String term = r.get("search_term") == null ? "" : r.get("search_term").trim().toLowerCase(Locale.ROOT);
        int type = r.num("shop_type", 0);
        String category = r.get("business_category");
        User viewer = users.get(parseId(r.get("user_id")));
        double[] here = place(r.get("latitude"), r.get("longitude"));
        if (here == null && viewer != null) here = place(viewer.lat, viewer.lng);
        List<Shop> found = new ArrayList<>();
        for (Shop s : shops.values()) {
            // Only registered shops: shopRegister (step 3) is what logs a seller in and opens the
            // dashboard; before it the seller is sent back to registration and the shop is unfinished.
            if (users.get(s.ownerId).completedSteps < 3) continue;
            if (type != 0 && s.type != type) continue;
            if (!blank(category) && !category.trim().equals(str(s.businessCatId))) continue;
            if (!term.isEmpty() && !searchText(s).contains(term)) continue;
            found.add(s);
        }
        if (here != null) {
            double[] from = here;
            found.sort(Comparator.comparingDouble(s -> distance(from, place(s.lat, s.lng))));
        }
        List<JsonObject> items = new ArrayList<>();
        for (Shop s : found) {
            JsonArray cats = new JsonArray();
            for (int id : s.productCatIds) cats.add(obj("cat_id", id, "cat_name", productCategoryName(s.businessCatId, id)));
            items.add(obj("shop_id", str(s.id), "shop_name", s.name, "shop_type", s.type, "shop_photo", s.photo,
                    "city", s.city, "is_open", isOpen(s), "prod_service_list", cats));
        }
        return page(items, r);
    }

    // ---- helpers ----

    private User userOf(String id) {
        User u = users.get(parseId(id));
        if (u == null) throw new Fail(1, "User not found");
        return u;
    }

    private Shop shopOf(String id) {
        Shop s = shops.get(parseId(id));
        if (s == null) throw new Fail(1, "Shop not found");
        return s;
    }

    /** The seller's shop: by shop_id, else the shop owned by user_id; failing with code. */
    private Shop ownShop(Req r, int code) {
        Shop s = shops.get(parseId(r.get("shop_id")));
        User u = users.get(parseId(r.get("user_id")));
        if (s == null && u != null) s = shopByOwner(u.id);
        if (s == null) throw new Fail(code, "Shop not found");
        return s;
    }

    private static int parseId(String id) {
        try {
            return Integer.parseInt(id.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String str(Object o) {
        return o == null ? null : String.valueOf(o);
    }

    private String newOtp() {
        return String.format("%04d", random.nextInt(10000));
    }

    /** A date sent as yyyy-MM-dd. */
    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            throw new Fail(1, "Invalid date " + text);
        }
    }

    private static int shopType(int type) {
        if (type < 1 || type > 3) throw new Fail(1, "Invalid shop type");
        return type;
    }

    /** Starts a phone change: "" or the current number is no change (null); else the new OTP. */
    private String changeMobile(User u, String mobile) {
        if (blank(mobile) || mobile.trim().equals(u.mobile)) return null;
        if (userByMobile(mobile.trim()) != null) throw new Fail(1, "Mobile number already registered");
        u.pendingMobile = mobile.trim();
        u.pendingOtp = newOtp();
        return u.pendingOtp;
    }

    private JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            o.add((String) keysAndValues[i], v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v));
        }
        return o;
    }

    private static JsonElement ok() {
        return new JsonPrimitive(true);
    }

    /** One page of items, pages 1-based; a page past the end has no items. */
    private JsonObject page(List<JsonObject> items, Req r) {
        int size = Math.max(1, r.num("batchSize", 10)), page = Math.max(1, r.num("page", 1));
        List<JsonObject> out = items.subList((int) Math.min(items.size(), (long) (page - 1) * size), (int) Math.min(items.size(), (long) page * size));
        return obj("current_page", page, "last_page", Math.max(1, (items.size() + size - 1) / size),
                "per_page", str(size), "data", arrayOf(out));
    }

    private JsonObject businessCategory(String id) {
        for (JsonElement e : data.getAsJsonArray("business_categories")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id.trim())) return e.getAsJsonObject();
        }
        throw new Fail(1, "Unknown business category");
    }

    private JsonArray businessCategories(Integer shopType) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("business_categories")) {
            JsonObject c = e.getAsJsonObject();
            if (shopType == null || c.getAsJsonArray("shop_types").contains(new JsonPrimitive(shopType))) {
                out.add(obj("business_cat_id", c.get("id").getAsString(), "category_name", c.get("name").getAsString()));
            }
        }
        return out;
    }

    private JsonArray productCategoryList(Integer businessCatId) {
        if (businessCatId == null) return new JsonArray();
        for (JsonElement e : data.getAsJsonArray("business_categories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() == businessCatId) return c.getAsJsonArray("product_categories");
        }
        return new JsonArray();
    }

    private String productCategoryName(Integer businessCatId, int id) {
        for (JsonElement e : productCategoryList(businessCatId)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject().get("name").getAsString();
        }
        return null;
    }

    /** Sets business_cat_id and the product_service_cat[] ids (repeats count once). */
    private void setCategories(Shop s, Req r) {
        int catId = businessCategory(r.req("business_cat_id")).get("id").getAsInt();
        Set<Integer> ids = new LinkedHashSet<>();
        for (String id : r.all("product_service_cat[]")) {
            if (productCategoryName(catId, Integer.parseInt(id.trim())) == null) throw new Fail(1, "Unknown product category " + id);
            ids.add(Integer.parseInt(id.trim()));
        }
        s.businessCatId = catId;
        s.productCatIds.clear();
        s.productCatIds.addAll(ids);
    }

    private static void setAddress(Shop s, Req r) {
        s.floorNo = r.get("floorno");
        s.buildingName = r.get("building_name");
        s.roadName = r.get("road_name");
        s.area = r.get("area");
        s.landmark = r.get("landmark");
        s.addressCity = r.get("city");
    }

    /** Parses the timings JSON string; the days are kept as sent. */
    private static JsonArray timings(String json) {
        try {
            JsonArray days = JsonParser.parseString(json).getAsJsonArray();
            for (JsonElement e : days) e.getAsJsonObject().get("day").getAsString();
            return days;
        } catch (RuntimeException e) {
            throw new Fail(1, "Invalid timings");
        }
    }

    private static JsonArray timingOf(Shop s) {
        return s.timings == null ? new JsonArray() : s.timings;
    }

    /** Open when today's entry is on and the current time is inside one of its slots. */
    private static boolean isOpen(Shop s) {
        LocalDateTime now = LocalDateTime.now();
        String today = now.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        for (JsonElement e : timingOf(s)) {
            JsonObject day = e.getAsJsonObject();
            if (!today.equalsIgnoreCase(day.get("day").getAsString()) || day.get("on") == null || !day.get("on").getAsBoolean()) continue;
            for (JsonElement t : day.getAsJsonArray("time")) {
                try {
                    LocalTime from = LocalTime.parse(t.getAsJsonObject().get("time_from").getAsString().trim(), TIME);
                    LocalTime to = LocalTime.parse(t.getAsJsonObject().get("time_to").getAsString().trim(), TIME);
                    LocalTime at = now.toLocalTime();
                    boolean inside = from.isBefore(to) ? !at.isBefore(from) && at.isBefore(to) : !at.isBefore(from) || at.isBefore(to);
                    if (inside) return true;
                } catch (RuntimeException ignored) {
                    // A slot that does not parse is not open.
                }
            }
        }
        return false;
    }

    private JsonObject shopJson(Shop s) {
        JsonArray cats = new JsonArray();
        for (int id : s.productCatIds) {
            cats.add(obj("prod_service_cat_id", id, "prod_service_cat", productCategoryName(s.businessCatId, id), "is_selected", true));
        }
        return obj("shop_id", s.id, "shop_name", s.name, "shop_type", s.type, "shop_photo", s.photo, "shop_city", s.city,
                "address", obj("flooorno", s.floorNo, "building_name", s.buildingName, "road_name", s.roadName,
                        "area", s.area, "landmark", s.landmark, "city_id", s.addressCity),
                "is_open", isOpen(s), "contact", obj("mobile_number", s.contactNumber, "user_name", s.contactName),
                "timing", timingOf(s), "offers", arrayOf(offersJson(s)), "products", arrayOf(productsJson(s)),
                "prod_service_cat_list", cats, "business_cat_id", str(s.businessCatId),
                "business_cat_name", s.businessCatId == null ? null : businessCategory(str(s.businessCatId)).get("name").getAsString());
    }

    private List<JsonObject> productsJson(Shop s) {
        List<JsonObject> out = new ArrayList<>();
        for (Product p : s.products) {
            out.add(obj("product_id", str(p.id), "product_name", p.name, "actual_price", p.actualPrice,
                    "discount_price", p.discountPrice, "product_photo", p.photo));
        }
        return out;
    }

    private List<JsonObject> offersJson(Shop s) {
        List<JsonObject> out = new ArrayList<>();
        for (Offer o : s.offers) {
            out.add(obj("offer_id", str(o.id), "offer_name", o.name, "offer_photo", o.photo, "start_date", o.start.format(OFFER_DATE),
                    "end_date", o.end.format(OFFER_DATE), "offer_type", o.type, "offer_value", o.value));
        }
        return out;
    }

    private static JsonArray arrayOf(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    private JsonArray galleryJson(Shop s) {
        JsonArray out = new JsonArray();
        for (GalleryImage g : s.gallery) out.add(obj("gallery_img_id", g.id, "gallery_img_url", g.url));
        return out;
    }

    private String searchText(Shop s) {
        StringBuilder text = new StringBuilder(s.name == null ? "" : s.name);
        if (s.businessCatId != null) text.append('\n').append(businessCategory(str(s.businessCatId)).get("name").getAsString());
        for (int id : s.productCatIds) text.append('\n').append(productCategoryName(s.businessCatId, id));
        return text.toString().toLowerCase(Locale.ROOT);
    }

    private static double[] place(String lat, String lng) {
        try {
            return new double[] {Double.parseDouble(lat.trim()), Double.parseDouble(lng.trim())};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Equirectangular distance in degrees; a shop without a place comes last. */
    private static double distance(double[] a, double[] b) {
        if (b == null) return Double.MAX_VALUE;
        double dLng = (b[1] - a[1]) * Math.cos(Math.toRadians((a[0] + b[0]) / 2));
        return Math.hypot(b[0] - a[0], dLng);
    }
}
