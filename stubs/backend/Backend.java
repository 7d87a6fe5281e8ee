// Stand-in for the retailer's backend (the discover and data APIs of app/session/ApiEndpoints): a
// loopback HTTP server whose state lives in memory, seeded from stubs/backend/seed.json. Every
// answer is computed from that state and the request; writes change what later reads return.
// Payments are recorded only: no card is charged.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class Backend {
    static final int PAGE_SIZE = 10;
    private static final int DATA = 1, OPEN = 2;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final JsonObject db;
    private final Map<String, Integer> tokens = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private int nextId = 8000;

    /** java backend.Backend [port]: serves the seed on 127.0.0.1 until stopped. */
    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in: run the app with -Dde.api.base=http://127.0.0.1:" + backend.port());
    }

    /** Loads the seed (system property de.backend.seed, else stubs/backend/seed.json) and serves it on port (0: any free one). */
    public static Backend start(int port) throws IOException {
        try (Reader seed = Files.newBufferedReader(Paths.get(System.getProperty("de.backend.seed", "stubs/backend/seed.json")))) {
            Backend backend = new Backend(new Gson().fromJson(seed, JsonObject.class));
            backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            backend.server.createContext("/api/", backend::handle);
            backend.server.createContext("/redirect_url", backend::redirect);
            backend.server.start();
            return backend;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private Backend(JsonObject seed) {
        db = seed;
        on("GET", "app_versions/{app_type}", OPEN, this::appVersion);
        on("POST", "sessions", OPEN, this::login);
        on("POST", "web_client_auth", 0, this::webClientAuth);
        on("GET", "customers/{customer_id}/sites", 0, this::sites);
        on("GET", "device_and_battery", 0, this::deviceAndBattery);
        on("POST", "direct_marketing", 0, this::directMarketing);
        on("GET", "customers/{customer_id}/sites/{site_id}/overview", 0, r -> billing(r, true));
        on("GET", "customers/{customer_id}/sites/{site_id}/billing", 0, r -> billing(r, false));
        on("GET", "customers/{customer_id}/sites/{site_id}/balance", 0, this::balance);
        on("GET", "customers/{customer_id}/sites/{site_id}/balance_requests", 0, this::balanceRequests);
        on("POST", "balance_requests", 0, this::newBalanceRequest);
        on("GET", "customers/{customer_id}/sites/{site_id}/trading_actions", 0, this::tradingActions);
        on("GET", "customers/{customer_id}/sites/{site_id}/trading", 0, this::trading);
        on("GET", "customers/{customer_id}/sites/{site_id}/prices", 0, this::prices);
        on("POST", "dispatches/charge_state", 0, this::cancelDispatch);
        on("GET", "dispatches/can_close", 0, this::canClose);
        on("POST", "dispatches", 0, this::scheduleDispatch);
        on("GET", "customers/{customer_id}/sites/{site_id}/solar_system", 0, this::solarSystem);
        on("GET", "customers/{customer_id}/sites/{site_id}/solar_chart", 0, this::solarChart);
        on("GET", "customers/{customer_id}/sites/{site_id}/smart_meter_bill", 0, this::smartMeterBill);
        on("GET", "customers/{customer_id}/sites/{site_id}/last_usage_date", 0, this::lastUsageDate);
        on("POST", "payments", 0, this::payment);
        on("GET", "sites/{site_id}/usages", DATA, this::usages);
        on("GET", "sites/{site_id}/invoices", DATA, this::invoices);
        on("GET", "sites/{site_id}/receipts", DATA, this::receipts);
        on("GET", "invoices/{id}/trading_summary", DATA, this::tradingSummary);
        on("POST", "meter_readings", DATA, this::meterReading);
        on("POST", "push_tokens", DATA, r -> setting(r, "push_token", r.p("token")));
        on("GET", "notification_settings", DATA, r -> r.customer.get("notifications"));
        on("PUT", "notification_settings/price", DATA, this::priceReminder);
        on("PUT", "notification_settings/bill_overdue", DATA, r -> setting(r, "bill_overdue_status", "1".equals(r.p("status"))));
        on("PUT", "notification_settings/new_message", DATA, r -> setting(r, "new_message_status", "1".equals(r.p("status"))));
        on("PUT", "notification_settings/facebook", DATA, r -> setting(r, "facebook_status", "1".equals(r.p("status"))));
    }

    // --- Requests ---

    private interface Handler {
        JsonElement handle(Req r);
    }

    private static final class Route {
        String method;
        String[] parts;
        int flags;
        Handler handler;
    }

    /** A refused call: its code and the message the app shows. */
    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final class Req {
        final Map<String, List<String>> params = new HashMap<>();
        JsonObject body;
        byte[] raw;
        String contentType;
        JsonObject customer;
        String token;

        String p(String key) {
            List<String> values = params.get(key);
            return values == null ? null : values.get(0);
        }

        int page() {
            return p("page") == null ? 1 : Integer.parseInt(p("page"));
        }
    }

    private void on(String method, String path, int flags, Handler handler) {
        Route route = new Route();
        route.method = method;
        route.parts = path.split("/");
        route.flags = flags;
        route.handler = handler;
        routes.add(route);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Route route = null;
        JsonObject out = new JsonObject();
        int status = 200;
        try {
            Req r = new Req();
            r.raw = exchange.getRequestBody().readAllBytes();
            r.contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            parseForm(exchange.getRequestURI().getRawQuery(), r);
            if (r.contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(r.raw, StandardCharsets.UTF_8), r);
            } else if (r.contentType.startsWith("application/json")) {
                r.body = new Gson().fromJson(new String(r.raw, StandardCharsets.UTF_8), JsonObject.class);
            } else if (r.contentType.startsWith("multipart/")) {
                parseMultipart(r);
            }
            route = match(exchange.getRequestMethod(), exchange.getRequestURI().getPath().substring(5), r);
            if (route == null) {
                throw new Fail(404, "No such call");
            }
            boolean data = (route.flags & DATA) != 0;
            Headers headers = exchange.getRequestHeaders();
            if (headers.getFirst(data ? "API-MOBILE-TYPE" : "x-api-mobile-type") == null) {
                throw new Fail(400, "Unknown client");
            }
            if ((route.flags & OPEN) == 0) {
                r.token = headers.getFirst(data ? "API-ACCESS-TOKEN" : "x-api-token");
                Integer id = r.token == null ? null : tokens.get(r.token);
                if (id == null) {
                    throw new Fail(401, "Your session has expired, please log in again");
                }
                r.customer = first("customers", o -> i(o, "id") == id);
            }
            JsonElement result = route.handler.handle(r);
            if (!data) {
                out.addProperty("code", 200);
                out.addProperty("msg", "success");
            }
            out.add("data", result == null ? JsonNull.INSTANCE : result);
        } catch (Fail fail) {
            out.addProperty("code", fail.code);
            out.addProperty("msg", fail.getMessage());
            // The discover API answers refusals in its envelope; 401, unknown calls and the data API use the status.
            if (route == null || fail.code == 401 || (route.flags & DATA) != 0) {
                status = fail.code;
            }
        } catch (RuntimeException e) {
            out.addProperty("code", 400);
            out.addProperty("msg", "Bad request: " + e);
            status = 400;
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(bytes);
        }
    }

    private Route match(String method, String path, Req r) {
        String[] parts = path.split("/");
        for (Route route : routes) {
            if (!route.method.equals(method) || route.parts.length != parts.length) {
                continue;
            }
            Map<String, String> found = new HashMap<>();
            boolean same = true;
            for (int k = 0; k < parts.length && same; k++) {
                if (route.parts[k].startsWith("{")) {
                    found.put(route.parts[k].substring(1, route.parts[k].length() - 1), parts[k]);
                } else {
                    same = route.parts[k].equals(parts[k]);
                }
            }
            if (same) {
                found.forEach((k, v) -> r.params.put(k, List.of(v)));
                return route;
            }
        }
        return null;
    }

    private static void parseForm(String text, Req r) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            r.params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    // --- State ---

    private List<JsonObject> all(String collection, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(collection)) {
            if (test.test(e.getAsJsonObject())) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    private JsonObject first(String collection, Predicate<JsonObject> test) {
        List<JsonObject> found = all(collection, test);
        return found.isEmpty() ? null : found.get(0);
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double d(JsonObject o, String key) {
        String value = s(o, key);
        return value == null ? 0 : Double.parseDouble(value);
    }

    private static int i(JsonObject o, String key) {
        return (int) d(o, key);
    }

    private static boolean b(JsonObject o, String key) {
        return "true".equals(s(o, key));
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static JsonElement json(Object value) {
        return new Gson().toJsonTree(value);
    }

    /** The site named by the request, after checking that it belongs to the token's customer. */
    private JsonObject site(Req r, String siteId) {
        String customerId = r.p("customer_id");
        if (customerId != null && !customerId.equals(s(r.customer, "id"))) {
            throw new Fail(403, "This account is not yours");
        }
        JsonObject site = first("sites", o -> s(o, "id").equals(siteId) && i(o, "customer_id") == i(r.customer, "id"));
        if (site == null) {
            throw new Fail(404, "Site not found");
        }
        return site;
    }

    private JsonObject site(Req r) {
        String siteId = r.p("site_id");
        return site(r, siteId == null && r.body != null ? s(r.body, "site_id") : siteId);
    }

    /** Daily usage of a site, oldest first: date, pv, load, to_grid, from_grid (kWh). */
    private List<JsonObject> days(JsonObject site) {
        List<JsonObject> days = new ArrayList<>();
        for (JsonObject u : all("usage", o -> i(o, "site_id") == i(site, "id"))) {
            LocalDate start = LocalDate.parse(s(u, "start"));
            for (int k = 0; k < u.getAsJsonArray("pv").size(); k++) {
                JsonObject day = new JsonObject();
                day.addProperty("date", start.plusDays(k).toString());
                for (String key : new String[]{"pv", "load", "to_grid", "from_grid"}) {
                    day.add(key, u.getAsJsonArray(key).get(k));
                }
                days.add(day);
            }
        }
        return days;
    }

    private static List<JsonObject> between(List<JsonObject> items, String key, String from, String to) {
        return items.stream().filter(o -> s(o, key).compareTo(from) >= 0 && s(o, key).compareTo(to + "~") <= 0)
                .collect(Collectors.toList());
    }

    private static double sum(List<JsonObject> items, String key) {
        return round(items.stream().mapToDouble(o -> d(o, key)).sum());
    }

    private static JsonArray values(List<JsonObject> items, String key) {
        JsonArray values = new JsonArray();
        items.forEach(o -> values.add(o.get(key)));
        return values;
    }

    private List<JsonObject> invoices(JsonObject site) {
        List<JsonObject> invoices = all("invoices", o -> i(o, "site_id") == i(site, "id"));
        invoices.sort(Comparator.comparing(o -> s(o, "start")));
        return invoices;
    }

    private static String period(JsonObject invoice) {
        DateTimeFormatter text = DateTimeFormatter.ofPattern("dd MMM yyyy");
        return LocalDate.parse(s(invoice, "start")).format(text) + " - " + LocalDate.parse(s(invoice, "end")).format(text);
    }

    /** One page of items under listKey, with current/next/prev page and total pages. */
    private static JsonObject paged(List<JsonObject> items, int page, String listKey) {
        int pages = Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonObject out = new JsonObject();
        out.addProperty("current_page", page);
        out.addProperty("next_page", page < pages ? page + 1 : null);
        out.addProperty("prev_page", page > 1 ? page - 1 : null);
        out.addProperty("total_pages", pages);
        out.add(listKey, json(items.subList(Math.min(items.size(), (page - 1) * PAGE_SIZE), Math.min(items.size(), page * PAGE_SIZE))));
        return out;
    }

    /** A PageBean: list, total pages and the current page. */
    private static JsonObject pageBean(List<JsonObject> items, int page) {
        JsonObject paged = paged(items, page, "list");
        JsonObject out = new JsonObject();
        out.add("list", paged.get("list"));
        out.add("total", paged.get("total_pages"));
        out.addProperty("current", page);
        return out;
    }

    // --- Account and sites ---

    private JsonElement appVersion(Req r) {
        JsonObject version = db.getAsJsonObject("app_versions").getAsJsonObject(r.p("app_type"));
        if (version == null) {
            throw new Fail(404, "Unknown app type");
        }
        JsonObject out = version.deepCopy();
        out.remove("min_version");
        out.addProperty("is_forced_update", compareVersions(r.p("version_name"), s(version, "min_version")) < 0);
        return out;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int c = Integer.compare(k < x.length ? Integer.parseInt(x[k]) : 0, k < y.length ? Integer.parseInt(y[k]) : 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private JsonElement login(Req r) {
        JsonObject customer = first("customers", o -> s(o, "email").equalsIgnoreCase(String.valueOf(r.p("login"))));
        if (customer == null || !s(customer, "password").equals(r.p("password"))) {
            throw new Fail(400, "Incorrect email or password");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, i(customer, "id"));
        JsonObject out = new JsonObject();
        out.addProperty("authentication_token", token);
        out.addProperty("id", i(customer, "id"));
        out.addProperty("token_expiry", LocalDateTime.now().plusDays(30).format(TIME));
        return out;
    }

    private JsonElement webClientAuth(Req r) {
        if (!s(r.customer, "client_id").equals(r.p("client_id")) || !r.token.equals(r.p("token"))) {
            throw new Fail(400, "Invalid client");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, i(r.customer, "id"));
        JsonObject out = new JsonObject();
        out.addProperty("access_token", token);
        return out;
    }

    private List<JsonObject> sitesOf(Req r) {
        if (!s(r.customer, "id").equals(r.p("customer_id"))) {
            throw new Fail(403, "This account is not yours");
        }
        List<JsonObject> sites = new ArrayList<>();
        for (JsonObject site : all("sites", o -> i(o, "customer_id") == i(r.customer, "id"))) {
            JsonObject copy = site.deepCopy();
            copy.addProperty("isSelected", s(site, "id").equals(r.p("site_id")));
            sites.add(copy);
        }
        return sites;
    }

    private JsonElement sites(Req r) {
        return pageBean(sitesOf(r), r.page());
    }

    /** All sites, the chosen one (the only one when none is named) and the customer's links. */
    private JsonElement deviceAndBattery(Req r) {
        List<JsonObject> sites = sitesOf(r);
        JsonObject out = new JsonObject();
        out.add("sites", json(sites));
        JsonObject site = sites.stream().filter(o -> s(o, "id").equals(r.p("site_id"))).findFirst()
                .orElse(sites.size() == 1 ? sites.get(0) : null);
        out.add("site", site);
        for (String key : new String[]{"client_id", "response_type", "scope", "redirect_uri"}) {
            out.add(key, r.customer.get(key));
        }
        JsonObject links = r.customer.getAsJsonObject("me_url").deepCopy();
        links.addProperty("opt_in_link", site != null && !site.has("vic_direct_option"));
        out.add("me_url", links);
        return out;
    }

    private JsonElement directMarketing(Req r) {
        JsonObject site = site(r);
        List<JsonObject> sites = "1".equals(s(r.body, "apply_all"))
                ? all("sites", o -> i(o, "customer_id") == i(r.customer, "id")) : List.of(site);
        sites.forEach(o -> o.add("vic_direct_option", r.body.has("vic_direct_option") ? r.body.get("vic_direct_option") : new JsonArray()));
        JsonObject out = new JsonObject();
        out.addProperty("msg", "Your marketing preference has been saved for " + sites.size() + " site(s)");
        out.addProperty("opt_in_success", true);
        return out;
    }

    // --- Bills, balance and payments ---

    /** Overview (with banners) or billing page (with invoice history), from the site's latest invoice. */
    private JsonElement billing(Req r, boolean overview) {
        JsonObject site = site(r);
        List<JsonObject> invoices = invoices(site);
        JsonObject out = new JsonObject();
        if (overview) {
            out.add("banners", db.get("banners"));
        } else {
            JsonArray history = new JsonArray();
            // newest first, as the bill list: the app reads the first entry as the current bill
            for (int k = invoices.size() - 1; k >= 0; k--) {
                JsonObject invoice = invoices.get(k);
                JsonObject item = new JsonObject();
                item.addProperty("amount", d(invoice, "amount"));
                item.addProperty("billing_period", period(invoice));
                item.add("id", invoice.get("id"));
                item.add("status", invoice.get("status"));
                history.add(item);
            }
            out.add("invoices_history", history);
        }
        out.add("nmi", site.get("nmi"));
        out.add("next_reading", site.get("next_reading"));
        out.addProperty("has_invoice", !invoices.isEmpty());
        out.addProperty("is_direct_debit", b(site, "is_direct_debit"));
        out.addProperty("show_credit", d(site, "account_balance") < 0);
        if (!invoices.isEmpty()) {
            JsonObject latest = invoices.get(invoices.size() - 1);
            LocalDate due = LocalDate.parse(s(latest, "due_date"));
            LocalDate next = LocalDate.parse(s(latest, "end")).plusDays(15);
            out.addProperty("invoice_id", s(latest, "invoice_id"));
            out.addProperty("period", period(latest));
            out.add("amount", latest.get("amount"));
            out.add("due_date", latest.get("due_date"));
            out.addProperty("is_overdue", !"paid".equals(s(latest, "status")) && due.isBefore(LocalDate.now()));
            out.addProperty("due_days", ChronoUnit.DAYS.between(due, LocalDate.now())); // days past due
            out.addProperty("debit_in_days", ChronoUnit.DAYS.between(LocalDate.now(), due));
            out.addProperty("next_billing_date", next.toString());
            out.addProperty("next_billing_days", String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), next)));
        }
        return out;
    }

    /** The portal's sign-in redirect with a web token: serves the bill PDF of the site it names. */
    private void redirect(HttpExchange exchange) throws IOException {
        Req r = new Req();
        parseForm(exchange.getRequestURI().getRawQuery(), r);
        Integer id = r.p("access_token") == null ? null : tokens.get(r.p("access_token"));
        JsonObject site = id == null ? null : first("sites", o -> s(o, "id").equals(r.p("site_id")) && i(o, "customer_id") == id);
        JsonObject invoice = site == null ? null
                : first("invoices", o -> i(o, "site_id") == i(site, "id") && s(o, "pdf_path").equals(r.p("redirect_to")));
        byte[] bytes = (invoice == null ? "Not found" : pdf("Bill " + s(invoice, "invoice_id") + " " + period(invoice)
                + " amount " + s(invoice, "amount") + " due " + s(invoice, "due_date") + " " + s(invoice, "status"))).getBytes(StandardCharsets.ISO_8859_1);
        exchange.getResponseHeaders().set("Content-Type", invoice == null ? "text/plain" : "application/pdf");
        exchange.sendResponseHeaders(invoice == null ? 404 : 200, bytes.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(bytes);
        }
    }

    /** A one-page PDF showing one line of text. */
    private static String pdf(String line) {
        String text = "BT /F1 12 Tf 40 800 Td (" + line.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int k = 0; k < objects.length; k++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(k + 1).append(" 0 obj\n").append(objects[k]).append("\nendobj\n");
        }
        int start = out.length();
        return out.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n").toString();
    }

    private List<JsonObject> requestsOf(JsonObject site) {
        List<JsonObject> requests = all("balance_requests", o -> i(o, "site_id") == i(site, "id")
                || i(o, "transfer_customer_account_id") == i(site, "id"));
        requests.sort(Comparator.comparing((JsonObject o) -> i(o, "id")).reversed());
        return requests;
    }

    /** Credit available for refund or transfer: the credit balance less the pending requests. */
    private JsonElement balance(Req r) {
        JsonObject site = site(r);
        double pending = requestsOf(site).stream().filter(o -> "pending".equals(s(o, "status")) && i(o, "site_id") == i(site, "id"))
                .mapToDouble(o -> d(o, "amount")).sum();
        JsonObject out = new JsonObject();
        out.add("free_refund_times", r.customer.get("free_refund_times"));
        out.addProperty("available_balance", round(Math.max(0, -d(site, "account_balance") - pending)));
        out.addProperty("pending_credit", round(Math.max(0, -d(site, "account_balance"))));
        out.addProperty("request_amount", round(pending));
        out.add("bank_account_no", r.customer.get("bank_account_no"));
        out.add("bank_account_status", r.customer.get("bank_account_status"));
        JsonArray accounts = new JsonArray();
        for (JsonObject other : all("sites", o -> i(o, "customer_id") == i(r.customer, "id") && i(o, "id") != i(site, "id") && i(o, "step") != 9)) {
            JsonObject account = new JsonObject();
            account.add("id", other.get("id"));
            account.addProperty("text", s(other, "account_no") + " " + s(other, "full_address"));
            accounts.add(account);
        }
        out.add("transfer_customer_account", accounts);
        return out;
    }

    private JsonElement balanceRequests(Req r) {
        JsonObject site = site(r);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject request : requestsOf(site)) {
            JsonObject item = request.deepCopy();
            item.addProperty("customer_account_text", s(site(r, s(request, "site_id")), "account_no"));
            JsonObject target = first("sites", o -> i(o, "id") == i(request, "transfer_customer_account_id"));
            item.addProperty("transfer_customer_account_text", target == null ? null : s(target, "account_no"));
            item.add("bank_account_no", r.customer.get("bank_account_no"));
            item.addProperty("transfer_in", i(request, "transfer_customer_account_id") == i(site, "id"));
            items.add(item);
        }
        return pageBean(items, r.page());
    }

    private JsonElement newBalanceRequest(Req r) {
        JsonObject site = site(r);
        String type = s(r.body, "request_type");
        double amount = Double.parseDouble(String.valueOf(s(r.body, "amount")).replace(",", ""));
        double available = -d(site, "account_balance") - requestsOf(site).stream()
                .filter(o -> "pending".equals(s(o, "status")) && i(o, "site_id") == i(site, "id")).mapToDouble(o -> d(o, "amount")).sum();
        if (!"refund".equals(type) && !"transfer".equals(type)) {
            throw new Fail(400, "Unknown request type");
        }
        if (amount <= 0 || amount > round(available)) {
            throw new Fail(400, "The amount must be more than 0 and at most the available credit of $" + round(Math.max(0, available)));
        }
        int target = "transfer".equals(type) ? i(r.body, "transfer_customer_account_id") : 0;
        if ("transfer".equals(type) && (target == i(site, "id") || first("sites", o -> i(o, "id") == target
                && i(o, "customer_id") == i(r.customer, "id")) == null)) {
            throw new Fail(400, "Please choose an account to transfer to");
        }
        if ("refund".equals(type)) {
            r.customer.addProperty("free_refund_times", Math.max(0, i(r.customer, "free_refund_times") - 1));
        }
        JsonObject request = new JsonObject();
        request.addProperty("id", nextId++);
        request.add("site_id", site.get("id"));
        request.add("customer_account_id", site.get("id"));
        request.addProperty("transfer_customer_account_id", target);
        request.addProperty("bank_account_id", 1);
        request.addProperty("amount", String.format("%.2f", amount));
        request.addProperty("request_type", type);
        request.addProperty("status", "pending");
        request.addProperty("created_at", LocalDate.now().toString());
        request.addProperty("note", "");
        db.getAsJsonArray("balance_requests").add(request);
        return request;
    }

    private JsonElement payment(Req r) {
        JsonObject site = site(r);
        if (!s(r.customer, "id").equals(s(r.body, "customer_id"))) {
            throw new Fail(403, "This account is not yours");
        }
        double amount;
        try {
            amount = Double.parseDouble(s(r.body, "amount"));
        } catch (RuntimeException e) {
            amount = 0;
        }
        String card = String.valueOf(s(r.body, "card_number")).replace(" ", "");
        if (amount <= 0) {
            throw new Fail(400, "Please enter a valid amount");
        }
        if (!card.matches("\\d{13,19}") || !String.valueOf(s(r.body, "cnv")).matches("\\d{3,4}")) {
            throw new Fail(400, "Please check the card details");
        }
        LocalDate expiry = LocalDate.of(2000 + i(r.body, "year") % 100, Math.min(12, Math.max(1, i(r.body, "month"))), 1).plusMonths(1);
        if (expiry.isBefore(LocalDate.now())) {
            throw new Fail(400, "The card has expired");
        }
        site.addProperty("account_balance", round(d(site, "account_balance") - amount));
        JsonObject invoice = first("invoices", o -> i(o, "site_id") == i(site, "id") && s(o, "invoice_id").equals(s(r.body, "inv_reference")));
        if (invoice != null && amount >= d(invoice, "amount")) {
            invoice.addProperty("status", "paid");
        }
        JsonObject receipt = new JsonObject();
        receipt.add("site_id", site.get("id"));
        receipt.addProperty("rcpt_date", LocalDate.now().toString());
        receipt.addProperty("rcpt_amount", String.format("%.2f", amount));
        receipt.addProperty("pay_error", false);
        receipt.add("pay_error_desc", JsonNull.INSTANCE);
        db.getAsJsonArray("receipts").add(receipt);
        return receipt;
    }

    // --- Usage ---

    private JsonElement lastUsageDate(Req r) {
        List<JsonObject> days = days(site(r));
        if (days.isEmpty()) {
            throw new Fail(404, "No usage yet");
        }
        JsonObject out = new JsonObject();
        out.addProperty("latest_date", s(days.get(days.size() - 1), "date") + "T00:00:00");
        return out;
    }

    /** Usage of a date's day, Monday-Sunday week or calendar month, or of a bill period (invoice, then prev/next). */
    private JsonElement smartMeterBill(Req r) {
        JsonObject site = site(r);
        List<JsonObject> all = days(site);
        String from, to;
        JsonObject out = new JsonObject();
        if (r.p("date") != null) {
            LocalDate date = LocalDate.parse(r.p("date"));
            LocalDate start = "week".equals(r.p("type")) ? date.with(DayOfWeek.MONDAY) : "month".equals(r.p("type")) ? date.withDayOfMonth(1) : date;
            LocalDate end = "week".equals(r.p("type")) ? start.plusDays(6) : "month".equals(r.p("type")) ? date.withDayOfMonth(date.lengthOfMonth()) : start;
            from = start.toString();
            to = end.toString();
            out.addProperty("bill_period", from.equals(to) ? from : from + " - " + to);
        } else {
            List<JsonObject> invoices = invoices(site);
            int index = invoices.size() - 1;
            for (int k = 0; k < invoices.size(); k++) {
                if (s(invoices.get(k), "id").equals(r.p("invoice_id"))) {
                    index = k + ("prev".equals(r.p("position")) ? -1 : "next".equals(r.p("position")) ? 1 : 0);
                }
            }
            if (index < 0 || index >= invoices.size()) {
                throw new Fail(404, "No bill for this period");
            }
            JsonObject invoice = invoices.get(index);
            from = s(invoice, "start");
            to = s(invoice, "end");
            out.addProperty("bill_period", period(invoice));
            out.add("invoice_id", invoice.get("id"));
        }
        List<JsonObject> days = between(all, "date", from, to);
        out.addProperty("has_prev", !all.isEmpty() && s(all.get(0), "date").compareTo(from) < 0);
        out.addProperty("has_next", !all.isEmpty() && s(all.get(all.size() - 1), "date").compareTo(to) > 0);
        JsonObject meter = new JsonObject();
        for (String key : new String[]{"from_grid", "to_grid"}) {
            JsonArray points = new JsonArray();
            days.forEach(o -> {
                JsonObject point = new JsonObject();
                point.add("value", o.get(key));
                points.add(point);
            });
            meter.add(key, points);
        }
        // A month's days are titled dd/MM, the form the app's month chart reads.
        meter.add("titles", json(days.stream().map(o -> "month".equals(r.p("type"))
                ? LocalDate.parse(s(o, "date")).format(DateTimeFormatter.ofPattern("dd/MM")) : s(o, "date")).collect(Collectors.toList())));
        meter.addProperty("total_buy_electric", sum(days, "from_grid"));
        meter.addProperty("total_sell_electric", sum(days, "to_grid"));
        meter.addProperty("billing_start_at", from);
        meter.addProperty("billing_end_at", to);
        meter.addProperty("smart_meter_note", days.isEmpty() ? "No smart meter data for this period" : null);
        out.add("smart_meter_data", meter);
        return out;
    }

    /** Usage and cost per bill period, newest first. */
    private JsonElement usages(Req r) {
        JsonObject site = site(r);
        List<JsonObject> all = days(site);
        List<JsonObject> usages = new ArrayList<>();
        for (JsonObject invoice : invoices(site)) {
            List<JsonObject> days = between(all, "date", s(invoice, "start"), s(invoice, "end"));
            long length = ChronoUnit.DAYS.between(LocalDate.parse(s(invoice, "start")), LocalDate.parse(s(invoice, "end"))) + 1;
            double total = sum(days, "from_grid");
            JsonObject usage = new JsonObject();
            usage.add("amount", invoice.get("amount"));
            usage.addProperty("billing_period", period(invoice));
            usage.addProperty("period", s(invoice, "start") + " - " + s(invoice, "end"));
            usage.addProperty("days", length);
            usage.addProperty("total_usage", total);
            usage.addProperty("total_usage_format", String.valueOf(total));
            usage.addProperty("total_cost", s(invoice, "amount"));
            usage.addProperty("avg_daily_usage", String.valueOf(round(total / length)));
            usage.addProperty("avg_daily_cost", String.valueOf(round(d(invoice, "amount") / length)));
            usage.addProperty("unit", "kWh");
            usages.add(0, usage);
        }
        return paged(usages, r.page(), "usages");
    }

    private List<JsonObject> records(JsonObject site) {
        List<JsonObject> records = all("trading", o -> i(o, "site_id") == i(site, "id"));
        records.sort(Comparator.comparing((JsonObject o) -> s(o, "start_time")).reversed());
        return records;
    }

    private List<JsonObject> settled(JsonObject site, JsonObject invoice) {
        return between(records(site), "start_time", s(invoice, "start"), s(invoice, "end")).stream()
                .filter(o -> b(o, "valid") && !b(o, "upcoming")).collect(Collectors.toList());
    }

    /** Bills, newest first, each with the battery trading settled in its period. */
    private JsonElement invoices(Req r) {
        JsonObject site = site(r);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject invoice : invoices(site)) {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"amount", "id", "invoice_id", "pdf_path", "status"}) {
                item.add(key, invoice.get(key));
            }
            item.addProperty("billing_period", period(invoice));
            JsonArray trading = new JsonArray();
            List<JsonObject> settled = settled(site, invoice);
            if (!settled.isEmpty()) {
                JsonObject summary = new JsonObject();
                summary.addProperty("title", "Battery trading");
                summary.addProperty("total_profit", sum(settled, "profit"));
                summary.addProperty("id", s(invoice, "id"));
                trading.add(summary);
            }
            item.add("trading", trading);
            items.add(0, item);
        }
        return paged(items, r.page(), "invoices");
    }

    private JsonElement receipts(Req r) {
        JsonObject site = site(r);
        List<JsonObject> receipts = all("receipts", o -> i(o, "site_id") == i(site, "id"));
        receipts.sort(Comparator.comparing((JsonObject o) -> s(o, "rcpt_date")).reversed());
        JsonObject out = new JsonObject();
        out.add("receipts", json(receipts));
        return out;
    }

    private JsonElement tradingSummary(Req r) {
        JsonObject invoice = first("invoices", o -> s(o, "id").equals(r.p("id")));
        if (invoice == null) {
            throw new Fail(404, "Bill not found");
        }
        List<JsonObject> settled = settled(site(r, s(invoice, "site_id")), invoice);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject record : settled) {
            JsonObject item = new JsonObject();
            boolean buy = "E".equals(s(record, "trade_type"));
            item.add("earnings", record.get("profit"));
            item.addProperty("electricity", String.valueOf(d(record, buy ? "charge_quantity" : "discharge_quantity")));
            item.add("start_time", record.get("start_time"));
            item.add("end_time", record.get("end_time"));
            item.add("from", record.get("initiator"));
            item.add("price", record.get("spot_price"));
            item.addProperty("type", buy ? "buy" : "sell");
            items.add(item);
        }
        List<JsonObject> sells = settled.stream().filter(o -> "B".equals(s(o, "trade_type"))).collect(Collectors.toList());
        List<JsonObject> buys = settled.stream().filter(o -> "E".equals(s(o, "trade_type"))).collect(Collectors.toList());
        JsonObject out = paged(items, r.page(), "vpp_transactions");
        out.add("id", invoice.get("id"));
        out.addProperty("total_discharge_amount", sum(sells, "profit"));
        out.addProperty("discharge_quan", sum(sells, "discharge_quantity"));
        out.addProperty("total_charge_amount", sum(buys, "profit"));
        out.addProperty("charge_quan", sum(buys, "charge_quantity"));
        out.addProperty("trade_type", sells.size() >= buys.size() ? "sell" : "buy");
        return out;
    }

    private JsonElement meterReading(Req r) {
        JsonObject site = site(r, r.p("service_account_id"));
        JsonObject reading = new JsonObject();
        reading.add("site_id", site.get("id"));
        reading.addProperty("channel_type", r.p("channel_type"));
        reading.addProperty("photos", r.params.getOrDefault("photos[]", List.of()).size());
        reading.add("read_values", json(r.params.getOrDefault("read_values[]", List.of())));
        if (reading.get("photos").getAsInt() == 0) {
            throw new Fail(400, "Please add a photo of the meter");
        }
        reading.addProperty("submitted_at", LocalDateTime.now().format(TIME));
        db.getAsJsonArray("meter_readings").add(reading);
        return null;
    }

    /** The multipart fields go to the params like form fields; a file part is named by its file name. */
    private static void parseMultipart(Req r) {
        String boundary = "--" + r.contentType.substring(r.contentType.indexOf("boundary=") + 9);
        for (String part : new String(r.raw, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher field = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
            if (split > 0 && field.find()) {
                String value = field.group(3) != null ? field.group(3) : part.substring(split + 4, part.length() - 2);
                r.params.computeIfAbsent(field.group(1), k -> new ArrayList<>()).add(new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    // --- Solar ---

    private JsonElement solarSystem(Req r) {
        JsonObject site = site(r);
        if (!site.has("solar")) {
            throw new Fail(404, "No solar system at this site");
        }
        List<JsonObject> days = days(site);
        String latest = days.isEmpty() ? LocalDate.now().toString() : s(days.get(days.size() - 1), "date");
        LocalDate last = LocalDate.parse(latest);
        List<JsonObject> day = between(days, "date", latest, latest);
        List<JsonObject> week = between(days, "date", last.minusDays(6).toString(), latest);
        List<JsonObject> month = between(days, "date", last.withDayOfMonth(1).toString(), latest);
        JsonObject out = site.getAsJsonObject("solar").deepCopy();
        out.addProperty("day_generation", String.valueOf(sum(day, "pv")));
        out.addProperty("week_generation", String.valueOf(sum(week, "pv")));
        out.addProperty("month_generation", String.valueOf(sum(month, "pv")));
        out.addProperty("day_grid_consumption", String.valueOf(sum(day, "from_grid")));
        out.addProperty("week_grid_consumption", String.valueOf(sum(week, "from_grid")));
        out.addProperty("month_grid_consumption", String.valueOf(sum(month, "from_grid")));
        List<String> sns = new Gson().fromJson(site.get("trading_sn_list"), List.class);
        out.addProperty("sn", r.p("sn") != null && sns.contains(r.p("sn")) ? r.p("sn") : sns.isEmpty() ? null : sns.get(0));
        JsonArray snList = new JsonArray();
        for (String sn : sns) {
            JsonObject item = new JsonObject();
            item.addProperty("sn", sn);
            item.add("type", out.get("device_type"));
            snList.add(item);
        }
        out.add("sn_list", snList);
        double generated = sum(days, "pv");
        JsonObject co2 = new JsonObject();
        co2.add("reduction", json(Map.of("unit", "kg", "value", round(generated * 0.79))));
        co2.add("trees_planted", json(Map.of("unit", "trees", "value", round(generated * 0.79 / 21.8))));
        out.add("co2", co2);
        return out;
    }

    /** Generation and consumption by day (one date), by day of a month, by month of a year, or by year. */
    private JsonElement solarChart(Req r) {
        JsonObject site = site(r);
        String type = r.p("type");
        // The app sends dd/MM/yyyy (day, total), MM/yyyy (month) or yyyy (year).
        String[] date = r.p("date").split("/");
        List<String> parts = new ArrayList<>(List.of(date));
        Collections.reverse(parts);
        String iso = String.join("-", parts);
        int key = "total".equals(type) ? 4 : "year".equals(type) ? 7 : 10;
        String prefix = "total".equals(type) ? "" : iso;
        Map<String, List<JsonObject>> groups = new TreeMap<>(days(site).stream()
                .filter(o -> s(o, "date").startsWith(prefix)).collect(Collectors.groupingBy(o -> s(o, "date").substring(0, key))));
        List<JsonObject> days = groups.values().stream().flatMap(List::stream).collect(Collectors.toList());
        JsonObject out = new JsonObject();
        // Titled as ChartStyles labels them: MM/dd a day of a month, yyyy/MM a month of a year, yyyy a year.
        List<String> titles = groups.keySet().stream().map(k -> k.length() == 10 ? k.substring(5, 7) + "/" + k.substring(8) : k.replace('-', '/'))
                .collect(Collectors.toList());
        List<JsonObject> slots = new ArrayList<>();
        for (List<JsonObject> group : groups.values()) {
            JsonObject slot = new JsonObject();
            for (String k : new String[]{"pv", "load", "to_grid", "from_grid"}) {
                slot.addProperty(k, sum(group, k));
            }
            slots.add(slot);
        }
        if ("day".equals(type) && !days.isEmpty()) {
            // A day is drawn hourly in W: generation follows the sun from 6 to 18 h, the load is even.
            titles.clear();
            slots.clear();
            JsonObject day = days.get(0);
            for (int h = 0; h < 24; h++) {
                double pv = h < 6 || h >= 18 ? 0 : d(day, "pv") * Math.PI / 24 * Math.sin(Math.PI * (h + 0.5 - 6) / 12) * 1000;
                double load = d(day, "load") / 24 * 1000, direct = Math.min(pv, load);
                JsonObject slot = new JsonObject();
                slot.addProperty("pv", round(pv));
                slot.addProperty("load", round(load));
                slot.addProperty("to_grid", round(pv - direct));
                slot.addProperty("from_grid", round(load - direct));
                slots.add(slot);
                titles.add(String.format("%02d:00", h));
            }
        }
        String[][] series = {{"pv_t", "pv"}, {"consumption", "load"}, {"power_to_grid", "to_grid"}, {"power_from_grid", "from_grid"},
                {"e_out", "to_grid"}, {"e_input", "from_grid"}};
        for (String[] serie : series) {
            out.add(serie[0], json(slots.stream().map(g -> String.valueOf(d(g, serie[1]))).collect(Collectors.toList())));
        }
        // What the site used of its own generation.
        List<String> direct = slots.stream().map(g -> String.valueOf(round(d(g, "pv") - d(g, "to_grid")))).collect(Collectors.toList());
        out.add("consumed_direct", json(direct));
        out.add("pv_load", json(direct));
        out.add("titles", json(titles));
        double pv = sum(days, "pv"), load = sum(days, "load");
        out.addProperty("total_generation", String.valueOf(pv));
        out.addProperty("total_consumption", String.valueOf(load));
        out.addProperty("is_stored", b(site.getAsJsonObject("solar"), "is_stored"));
        // One share a slot: its generation and the part used on site; its load and the part not from the grid.
        JsonArray pvShares = new JsonArray(), loadShares = new JsonArray();
        for (JsonObject g : slots) {
            pvShares.add(share(d(g, "pv"), d(g, "pv") - d(g, "to_grid")));
            loadShares.add(share(d(g, "load"), d(g, "load") - d(g, "from_grid")));
        }
        out.add("pv_t_percentage", pvShares);
        out.add("e_load_percentage", loadShares);
        return out;
    }

    private static JsonObject share(double whole, double part) {
        JsonObject share = new JsonObject();
        share.addProperty("precent", whole == 0 ? "0" : String.valueOf(Math.round(part * 100 / whole)));
        share.addProperty("total", round(whole));
        return share;
    }

    // --- Trading ---

    /** Trading actions filtered by page type (history, upcoming, invalid), initiator, direction and devices. */
    private JsonElement tradingActions(Req r) {
        JsonObject site = site(r);
        String page = String.valueOf(r.p("transaction_type"));
        String from = r.p("filter_type");
        String charge = r.p("charge_type");
        List<String> sns = r.params.getOrDefault("sn[]", List.of());
        List<JsonObject> found = records(site).stream()
                .filter(o -> "UPCOMING".equals(page) ? b(o, "upcoming") : "INVALID".equals(page) ? !b(o, "valid") : !b(o, "upcoming") && b(o, "valid"))
                .filter(o -> from == null || from.isEmpty() || from.equals(s(o, "initiator")))
                .filter(o -> charge == null || charge.isEmpty() || s(o, "trade_type").equals("charge".equals(charge) ? "E" : "B"))
                .filter(o -> sns.isEmpty() || sns.contains(s(o, "sn")))
                .collect(Collectors.toList());
        JsonObject out = paged(found, r.page(), "transactions");
        out.add("id", site.get("id"));
        return out;
    }

    private List<JsonObject> prices(String region) {
        List<JsonObject> points = new ArrayList<>();
        JsonArray times = db.getAsJsonArray("price_times");
        for (JsonObject series : all("prices", o -> s(o, "region").equals(region))) {
            JsonArray values = series.getAsJsonArray("values");
            for (int day = 0; day < values.size(); day++) {
                for (int k = 0; k < times.size(); k++) {
                    JsonObject point = new JsonObject();
                    point.addProperty("date", LocalDate.parse(s(series, "start")).plusDays(day).toString());
                    point.add("time", times.get(k));
                    point.add("value", values.get(day).getAsJsonArray().get(k));
                    points.add(point);
                }
            }
        }
        return points;
    }

    private boolean dispatchPending(JsonObject site) {
        return records(site).stream().anyMatch(o -> b(o, "upcoming") && "owner".equals(s(o, "initiator")));
    }

    /** Prices of the date (price chart) and of its Monday-Sunday week (candles), battery state and devices. */
    private JsonElement trading(Req r) {
        JsonObject site = site(r);
        List<JsonObject> prices = prices(s(site, "region_id"));
        List<JsonObject> day = between(prices, "date", r.p("date"), r.p("date"));
        JsonObject out = new JsonObject();
        out.add("one_day_price_history", json(day));
        JsonObject chartDay = new JsonObject();
        JsonArray display = new JsonArray();
        day.forEach(o -> display.add(json(Map.of("date", s(o, "time"), "price_text", "$" + s(o, "value") + "/MWh"))));
        chartDay.add("display_data", display);
        chartDay.add("price_data", values(day, "value"));
        List<Integer> hours = new ArrayList<>(), slots = new ArrayList<>();
        for (JsonObject o : day) {
            hours.add(Integer.parseInt(s(o, "time").substring(0, 2)));
            slots.add(slots.size() + 1); // x positions from 1: the app's axis starts there and labels x with titles[x - 1]
        }
        chartDay.add("title_data", json(slots));
        chartDay.add("titles", json(hours));
        out.add("chart_day_data", chartDay);
        LocalDate monday = LocalDate.parse(r.p("date")).with(DayOfWeek.MONDAY);
        Map<String, List<JsonObject>> week = new TreeMap<>(between(prices, "date", monday.toString(), monday.plusDays(6).toString())
                .stream().collect(Collectors.groupingBy(o -> s(o, "date"))));
        JsonArray candles = new JsonArray(), candleText = new JsonArray(), averages = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : week.entrySet()) {
            List<JsonObject> values = e.getValue();
            double open = d(values.get(0), "value"), close = d(values.get(values.size() - 1), "value");
            double high = values.stream().mapToDouble(o -> d(o, "value")).max().orElse(0);
            double low = values.stream().mapToDouble(o -> d(o, "value")).min().orElse(0);
            candles.add(json(Map.of("open", open, "close", close, "highest", high, "lowest", low)));
            candleText.add(json(Map.of("open", "" + open, "close", "" + close, "highest", "" + high, "lowest", "" + low, "display_data", e.getKey())));
            averages.add(round(sum(values, "value") / values.size()));
        }
        List<Integer> indexes = new ArrayList<>(), days = new ArrayList<>();
        for (String d : week.keySet()) {
            indexes.add(indexes.size() + 1);
            days.add(LocalDate.parse(d).getDayOfMonth());
        }
        JsonObject chartWeek = new JsonObject();
        chartWeek.add("titles", json(days));
        chartWeek.add("week_title_data", json(indexes));
        chartWeek.add("week_price_data", candles);
        chartWeek.add("week_display_data", candleText);
        out.add("chart_week_data", chartWeek);
        JsonObject history = new JsonObject();
        history.add("data_prices_arr", averages);
        history.add("data_time_arr", json(new ArrayList<>(week.keySet())));
        history.addProperty("start_date", week.isEmpty() ? null : week.keySet().iterator().next());
        history.addProperty("end_date", week.isEmpty() ? null : ((TreeMap<String, ?>) week).lastKey());
        history.addProperty("week_period", week.isEmpty() ? null : history.get("start_date").getAsString() + " - " + history.get("end_date").getAsString());
        out.add("one_week_price_history", history);
        JsonObject solar = site.has("solar") ? site.getAsJsonObject("solar") : new JsonObject();
        for (String key : new String[]{"rechargeable_capacity", "soc", "usable_capacity"}) {
            out.add(key, solar.get(key));
        }
        out.add("regionid", site.get("region_id"));
        out.add("terms_and_use", db.get("terms_and_use"));
        out.add("sn_list", site.get("trading_sn_list"));
        out.addProperty("active", b(site, "show_trading"));
        out.addProperty("can_dispatch", b(site, "show_trading") && !dispatchPending(site));
        return out;
    }

    /** The latest price of the region and the site's upcoming dispatches. */
    private JsonElement prices(Req r) {
        JsonObject site = site(r);
        List<JsonObject> prices = prices(r.p("region_id"));
        JsonObject out = new JsonObject();
        if (!prices.isEmpty()) {
            JsonObject latest = prices.get(prices.size() - 1);
            out.add("five_price", json(Map.of("price", s(latest, "value"), "time", s(latest, "date") + " " + s(latest, "time"))));
        }
        List<JsonObject> upcoming = records(site).stream().filter(o -> b(o, "upcoming")).collect(Collectors.toList());
        Collections.reverse(upcoming);
        // The half hours of the next three hours (site time) that no upcoming dispatch takes can be sold.
        LocalDateTime now = LocalDateTime.now(java.time.ZoneId.of(s(site, "time_zone")));
        LocalDateTime slot = now.truncatedTo(ChronoUnit.HOURS).plusMinutes(now.getMinute() < 30 ? 30 : 60);
        JsonArray periods = new JsonArray();
        for (int k = 0; k < 6; k++, slot = slot.plusMinutes(30)) {
            LocalDateTime from = slot, to = slot.plusMinutes(30);
            if (upcoming.stream().noneMatch(o -> LocalDateTime.parse(s(o, "start_time"), TIME).isBefore(to)
                    && from.isBefore(LocalDateTime.parse(s(o, "end_time"), TIME)))) {
                periods.add(json(Map.of("start_time", from.format(TIME), "end_time", to.format(TIME),
                        "time_text", from.format(TIME) + " - " + to.format(TIME).substring(11))));
            }
        }
        out.add("period_collection", periods);
        if (!upcoming.isEmpty()) {
            JsonObject next = upcoming.get(0);
            out.add("p_p_start_time", next.get("start_time"));
            out.add("p_p_end_time", next.get("end_time"));
            out.addProperty("p_p_status", i(next, "status_val") == 2 ? "dispatching" : "scheduled");
            out.addProperty("periods_text", s(next, "start_time") + " - " + s(next, "end_time").substring(11));
        }
        return out;
    }

    private JsonElement scheduleDispatch(Req r) {
        JsonObject site = site(r);
        LocalDateTime start = LocalDateTime.parse(r.p("start_at"), TIME), end = LocalDateTime.parse(r.p("end_at"), TIME);
        String type = r.p("dispatch_type");
        if (!b(site, "show_trading")) {
            throw new Fail(400, "Trading is not available at this site");
        }
        if (!"charge".equals(type) && !"discharge".equals(type)) {
            throw new Fail(400, "Unknown dispatch type");
        }
        if (!start.isBefore(end)) {
            throw new Fail(400, "The end time must be after the start time");
        }
        boolean overlaps = records(site).stream().anyMatch(o -> b(o, "upcoming")
                && LocalDateTime.parse(s(o, "start_time"), TIME).isBefore(end) && start.isBefore(LocalDateTime.parse(s(o, "end_time"), TIME)));
        if (overlaps) {
            throw new Fail(400, "Another dispatch is already scheduled in this time");
        }
        JsonObject record = new JsonObject();
        record.add("site_id", site.get("id"));
        record.add("sn", site.getAsJsonArray("trading_sn_list").get(0));
        record.addProperty("event_id", String.valueOf(nextId++));
        record.addProperty("initiator", "owner");
        record.addProperty("start_time", start.format(TIME));
        record.addProperty("end_time", end.format(TIME));
        record.addProperty("status", "Scheduled");
        record.addProperty("status_val", 1);
        record.addProperty("trade_type", "charge".equals(type) ? "E" : "B");
        record.addProperty("upcoming", true);
        record.addProperty("valid", true);
        record.addProperty("quality_method", "A");
        db.getAsJsonArray("trading").add(record);
        JsonObject out = new JsonObject();
        out.addProperty("event_id", Integer.parseInt(s(record, "event_id")));
        return out;
    }

    private JsonObject upcoming(JsonObject site, Predicate<JsonObject> test) {
        return records(site).stream().filter(o -> b(o, "upcoming") && test.test(o)).findFirst().orElse(null);
    }

    /** An owner's scheduled (not yet running) dispatch can be closed directly. */
    private JsonElement canClose(Req r) {
        JsonObject record = upcoming(site(r), o -> s(o, "start_time").equals(r.p("start_at")) && s(o, "end_time").equals(r.p("end_at")));
        JsonObject out = new JsonObject();
        out.addProperty("result", record != null && "owner".equalsIgnoreCase(r.p("from"))
                && "owner".equals(s(record, "initiator")) && i(record, "status_val") == 1);
        return out;
    }

    /** Cancels an upcoming dispatch: it moves to the invalid list. */
    private JsonElement cancelDispatch(Req r) {
        JsonObject record = upcoming(site(r), o -> s(o, "event_id").equals(r.p("event_id")));
        if (record == null) {
            throw new Fail(400, "This dispatch can no longer be changed");
        }
        record.addProperty("upcoming", false);
        record.addProperty("valid", false);
        record.addProperty("status", "Cancelled");
        record.addProperty("status_val", 5);
        record.addProperty("quality_method", "E");
        record.addProperty("invalid_reason", "Cancelled by " + s(r.customer, "email"));
        JsonObject out = new JsonObject();
        out.addProperty("event_id", Integer.parseInt(s(record, "event_id")));
        return out;
    }

    // --- Notifications ---

    private JsonElement setting(Req r, String key, Object value) {
        JsonObject settings = r.customer.getAsJsonObject("notifications");
        settings.add(key, json(value));
        return null;
    }

    private JsonElement priceReminder(Req r) {
        JsonObject settings = r.customer.getAsJsonObject("notifications");
        if (r.p("max_amount") != null) {
            int max = Integer.parseInt(r.p("max_amount"));
            if (max < i(settings, "min_price_setting")) {
                throw new Fail(400, "The price must be at least " + i(settings, "min_price_setting"));
            }
            settings.addProperty("max_price_setting", max);
        }
        return setting(r, "price_status", "1".equals(r.p("status")));
    }
}
