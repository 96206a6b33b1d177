// Stand-in for the app's back-end HTTP server (the real one can't be had): a small JDK HttpServer over an in-memory
// record store seeded from seed.json; routes.json maps every app/... path the app calls to a generic action.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Route options (routes.json): action (list, get, group, count, save, delete, state, me, readAll, login,
 * clearSession, generateSequence), c = collection, open = no session needed, id/key = id param and the field it
 * names, filter {param: "f" equal | "~f1,f2" contains | "^f" starts with | ">=f" | "<=f" | "=f" equal even when
 * empty | ">f" greater (numbers) | "in:f" | "-" ignored | {value: {f: template}} cases by the param's value} (params without a spec filter on a same-named field, contains for *name),
 * where {f: value | "in:a,b"}, mine {f: account field}, defaults {param: template}, map {param: f}, drop, required, touch (state: related records, see touch()),
 * set / stamp (new records) / replace {f: [regex, text, …]} (save: f so tidied) / others / check {f: template} (checkText: a text, or {f: text}; checkIf f: only records whose f is set, not 0), totals {f: "param.field+param"} (sum over a JSON list param, plus plain params), round [f] (reply copies hold f as a whole number), unique, join [{field, count|exists|lookup|list: c (c.f: nested in f too),
 * where, pick}], alias {key: f}, sort, sortLists {list field: sort}, number, wrap (pageKey: with the page number), pick, flat, count, log {c, set} (or a list of them), reply, base64 ("param?other=value": only then), urlDecode (before base64) (params sent URL-encoded), skipEmpty (an empty param leaves its field as it is), fileLists, keepFiles, jsonParams (params whose values are JSON: stored parsed), itemMap, itemPick, idLists, nameLists.
 * where and case values also ">=t" "<=t" "^t" ">n" "!=t"; a join with keep: true leaves a field the record holds; a lookup join with sum: true sums pick over its hits, with pick "*" adds
 * all the hit's fields, with each: true takes only hits meeting the row's each label; variants {param: {value: options}} (options used when the param has that value),
 * swap {param: {value: {field: other}}} (with that value the route's options name the other field), calc, having, chain (see group).
 * Templates: $now $today $yesterday $today-N $week $month $year $rand6 $me.f $rec.f $flip.param $lookup.c[:key].param.f $seq.table.column (its next number) $param; "$a|$b|text" = first non-empty, and
 * templates inside text are expanded ("PZ$rand6").
 */
public class StandInServer {

    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final List<String> PAGE = Arrays.asList("page", "currentPage", "pageNumber");
    private static final List<String> SIZE = Arrays.asList("pageSize", "page_size");

    private final Map<String, List<Map<String, Object>>> store;
    private final Map<String, Map<String, Object>> routes;
    private final Map<String, String> sessions = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Random random = new Random();
    private HttpServer http;
    private long nextId = 100001;

    private StandInServer() {
        store = load("/server/seed.json", new TypeToken<Map<String, List<Map<String, Object>>>>() { });
        // each module's rows: seed-<module>.json beside seed.json, appended to their collections
        try {
            File[] more = new File(StandInServer.class.getResource("/server/").toURI())
                    .listFiles((d, n) -> n.startsWith("seed-") && n.endsWith(".json"));
            Arrays.sort(more);
            long now = System.currentTimeMillis();    // one instant for all seeds: rows of the same "$now-N" sort alike
            for (File f : more) {
                Map<String, List<Map<String, Object>>> rows = load("/server/" + f.getName(),
                        new TypeToken<Map<String, List<Map<String, Object>>>>() { });
                rows.forEach((c, list) -> store.computeIfAbsent(c, k -> new ArrayList<>()).addAll(list));
                for (List<Map<String, Object>> list : rows.values()) for (Map<String, Object> rec : list) daysAgo(rec, now);
            }
        } catch (java.net.URISyntaxException e) {
            throw new RuntimeException(e);
        }
        routes = load("/server/routes.json", new TypeToken<Map<String, Map<String, Object>>>() { });
    }

    /** Starts on a free port of 127.0.0.1 with a fresh copy of the seed. */
    public static StandInServer start() {
        return start(0);
    }

    public static StandInServer start(int port) {
        StandInServer s = new StandInServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The live records of a collection (tests read what was stored). */
    public synchronized List<Map<String, Object>> records(String collection) {
        return store.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    /** Seed values "$today-N" / "$now-N" (N days back; nested too; "$today-0 14:00" too) become dates, so seeded rows fall in the screens' date ranges. */
    @SuppressWarnings("unchecked")
    private static void daysAgo(Map<String, Object> rec, long now) {
        for (Map.Entry<String, Object> e : rec.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Map) daysAgo((Map<String, Object>) v, now);
            if (v instanceof List) for (Object o : (List<Object>) v) if (o instanceof Map) daysAgo((Map<String, Object>) o, now);
            Matcher m = Pattern.compile("\\$(today|now)-(\\d+)").matcher(v instanceof String ? (String) v : "");
            if (m.find()) e.setValue(m.replaceFirst(new SimpleDateFormat(m.group(1).equals("now") ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd")
                    .format(new Date(now - Long.parseLong(m.group(2)) * 86400000L))));
        }
    }

    private static <T> T load(String resource, TypeToken<T> type) {
        try (InputStream in = StandInServer.class.getResourceAsStream(resource)) {
            return GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), type.getType());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** One request: params, uploaded files (field → urls), the session's account, the route. */
    private static class Req {
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, List<String>> uploads = new LinkedHashMap<>();
        Map<String, Object> route;
        Map<String, Object> me;
        String cookie;

        Object opt(String name) {
            return route.get(name);
        }

        String opt(String name, String def) {
            return route.containsKey(name) ? str(route.get(name)) : def;
        }

        boolean is(String name) {
            return Boolean.TRUE.equals(route.get(name));
        }
    }

    private static class Fail extends RuntimeException {
        Fail(String text) {
            super(text);
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        int status = 200;
        String file = path.substring(path.lastIndexOf('/') + 1);    // kept files answer under any folder the app names
        if (files.containsKey(file)) {
            out = files.get(file);
        } else {
            int i = path.indexOf("app/");
            Req r = new Req();
            r.route = routes.get(i < 0 ? path : path.substring(i));
            Map<String, Object> reply;
            if (r.route == null) {
                status = 404;
                reply = envelope(false, "no route: " + path, null);
            } else {
                try {
                    parseQuery(ex.getRequestURI().getRawQuery(), r.params);
                    byte[] body = readAll(ex.getRequestBody());
                    String ct = ex.getRequestHeaders().getFirst("Content-Type");
                    if (ct != null && ct.startsWith("multipart/")) parseMultipart(body, ct, r);
                    else parseQuery(new String(body, StandardCharsets.UTF_8), r.params);
                    r.cookie = ex.getRequestHeaders().getFirst("Cookie");
                    r.me = r.cookie == null ? null : find("accounts", "id", sessions.get(r.cookie));
                    if (r.me == null && !r.is("open")) throw new Fail("账号已过期，请重新登录");
                    for (Map.Entry<String, Object> e : map(r.opt("defaults")).entrySet())
                        if (r.params.getOrDefault(e.getKey(), "").isEmpty()) r.params.put(e.getKey(), str(template(e.getValue(), r, null)));
                    for (String d : list(r.opt("urlDecode"))) if (r.params.containsKey(d)) r.params.put(d, URLDecoder.decode(r.params.get(d), "UTF-8"));
                    for (String b : list(r.opt("base64"))) {
                        String[] when = b.split("[?=]");    // "param?other=value": only when the other param has that value
                        b = when[0];
                        String v = r.params.getOrDefault(b, "").replaceAll("[\\[\\]\\s]", "");
                        if (v.isEmpty() || when.length == 3 && !when[2].equals(r.params.get(when[1]))) continue;
                        r.params.remove(b);
                        for (String img : v.split(",")) keep(r, b, b + ".jpg", Base64.getMimeDecoder().decode(img));
                    }
                    reply = act(r);
                } catch (Fail f) {
                    reply = envelope(false, f.getMessage(), null);
                } catch (RuntimeException e) {
                    status = 500;
                    reply = envelope(false, String.valueOf(e), null);
                }
            }
            out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        }
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Map<String, Object> act(Req r) {
        for (Map.Entry<String, Object> v : map(r.opt("variants")).entrySet()) {    // {param: {value: options}}
            Map<String, Object> o = map(map(v.getValue()).get(r.params.getOrDefault(v.getKey(), "")));
            if (!o.isEmpty()) (r.route = new LinkedHashMap<>(r.route)).putAll(o);
        }
        for (Map.Entry<String, Object> v : map(r.opt("swap")).entrySet())    // {param: {value: {field: other}}}: the route's options name the other field
            for (Map.Entry<String, Object> f : map(map(v.getValue()).get(r.params.getOrDefault(v.getKey(), ""))).entrySet())
                r.route = GSON.fromJson(GSON.toJson(r.route).replaceAll("\\b" + f.getKey() + "\\b", str(f.getValue())), new TypeToken<Map<String, Object>>() { }.getType());
        String action = str(r.opt("action"));
        switch (action) {
            case "list":
            case "group": {
                List<Map<String, Object>> rows = page(r, chain(r, sort(r, having(r, calc(r, joined(r, action.equals("list") ? query(r, false) : group(r)))))));
                if (r.opt("wrap") == null) return ok(rows);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put(str(r.opt("wrap")), rows);
                if (r.opt("pageKey") != null) {    // the wrapped reply also names the page it holds
                    long n = 1;
                    for (String k : PAGE) if (r.params.getOrDefault(k, "").matches("\\d+")) n = Long.parseLong(r.params.get(k));
                    data.put(str(r.opt("pageKey")), n);
                }
                return ok(data);
            }
            case "get": {
                required(r);
                List<Map<String, Object>> found = sort(r, query(r, true));
                if (found.isEmpty()) throw new Fail(r.opt("missingText", "数据不存在"));
                apply(r, found.get(0), map(r.opt("set")));
                log(r, found.get(0));
                Map<String, Object> rec = joined(r, found.subList(0, 1)).get(0);
                if (!r.is("flat")) return ok(r.opt("pick") != null ? rec.get(str(r.opt("pick"))) : rec);
                Map<String, Object> reply = ok(null);
                reply.putAll(rec);
                return reply;
            }
            case "count": {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put(r.opt("as", "count"), query(r, false).size());
                return ok(data);
            }
            case "save":
                return save(r);
            case "delete":
                records(str(r.opt("c"))).removeAll(target(r));
                return ok(null);
            case "state":
            case "me":
            case "readAll": {
                List<Map<String, Object>> targets = action.equals("readAll") ? query(r, false) : action.equals("me") ? Collections.singletonList(r.me) : target(r);
                required(r);
                for (Map<String, Object> rec : targets)
                    for (Map.Entry<String, Object> e : map(r.opt("check")).entrySet()) {
                        if (r.opt("checkIf") != null && Arrays.asList("", "0").contains(str(rec.get(str(r.opt("checkIf")))))) continue;
                        String want = str(template(e.getValue(), r, rec));
                        if (want.isEmpty() || !want.equals(str(rec.get(e.getKey())))) throw new Fail(r.opt("checkText") instanceof Map ? str(map(r.opt("checkText")).get(e.getKey())) : r.opt("checkText", "校验失败"));
                    }
                for (Map<String, Object> rec : targets) {
                    List<String> field = list(r.opt("field"));
                    if (!field.isEmpty()) rec.put(r.params.getOrDefault(field.get(0), ""), r.uploads.containsKey(field.get(1)) ? r.uploads.remove(field.get(1)).get(0) : r.params.getOrDefault(field.get(1), ""));
                    if (r.is("update")) copyParams(r, rec);
                    else putFiles(r, rec);
                    apply(r, rec, map(r.opt("set")));
                    log(r, rec);
                    touch(r, rec, r.opt("touch"));
                }
                if (r.opt("others") != null)
                    for (Map<String, Object> rec : mine(r, records(str(r.opt("c")))))
                        if (!targets.contains(rec)) apply(r, rec, map(r.opt("others")));
                return ok((action.equals("me") || "record".equals(r.opt("reply"))) && !targets.isEmpty() ? clean(targets.get(0)) : null);
            }
            case "login": {
                Map<String, Object> acc = null;
                for (Map<String, Object> a : records("accounts"))
                    if (str(a.get("user_account")).equals(r.params.get(r.opt("accountParam", "account"))) && str(a.get("app_area")).equals(r.params.get("app_area"))) acc = a;
                if (acc == null || !str(acc.get("password")).equals(r.params.get(r.opt("passwordParam", "password")))) throw new Fail("账号或密码错误");
                required(r);
                if (r.is("session") && r.cookie != null) sessions.put(r.cookie, str(acc.get("id")));
                r.me = acc;
                log(r, acc);
                return ok(r.is("session") ? clean(acc) : null);
            }
            case "clearSession":
                sessions.remove(r.cookie);
                return ok(null);
            case "generateSequence": {
                required(r);
                Map<String, Object> reply = ok(sequence(r.params.get("table_name"), r.params.get("sequence_column")));
                reply.put("scan_success", true);
                return reply;
            }
            default:
                throw new Fail("unknown action " + action);
        }
    }

    /** The next number of a table's column: its prefix, today (yyyyMMdd) and a running count of four digits. */
    private String sequence(String table, String column) {
        Map<String, Object> seq = null;
        for (Map<String, Object> s : records("sequences"))
            if (str(s.get("table_name")).equals(table) && str(s.get("sequence_column")).equals(column)) seq = s;
        if (seq == null) {
            seq = new LinkedHashMap<>();
            seq.put("table_name", table);
            seq.put("sequence_column", column);
            records("sequences").add(seq);
        }
        long value = seq.get("value") == null ? 1 : ((Number) seq.get("value")).longValue() + 1;
        seq.put("value", value);
        return str(seq.get("prefix")) + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", value);
    }

    private Map<String, Object> save(Req r) {
        String c = str(r.opt("c"));
        String idValue = r.params.getOrDefault(r.opt("id", "id"), "");
        Map<String, Object> rec = find(c, r.opt("key", "id"), idValue);
        if (rec == null && r.is("mustExist")) throw new Fail("数据不存在");
        required(r);
        Map<String, Object> next = rec == null ? new LinkedHashMap<>() : new LinkedHashMap<>(rec);
        copyParams(r, next);
        for (Map.Entry<String, Object> k : map(r.opt("keepFiles")).entrySet()) {    // {field: [text, param]}: a list sent to a stored record keeps the record's files whose names hold text, unless param is sent
            Object had = rec == null ? null : rec.get(k.getKey());
            if (!(had instanceof List) || next.get(k.getKey()) == had || !r.params.getOrDefault(list(k.getValue()).get(1), "").isEmpty()) continue;
            List<Object> now = new ArrayList<>((List<?>) next.get(k.getKey()));
            for (Object f : (List<?>) had) if (str(f).contains(list(k.getValue()).get(0)) && !now.contains(f)) now.add(f);
            next.put(k.getKey(), now);
        }
        for (Map.Entry<String, Object> t : map(r.opt("totals")).entrySet()) {
            double sum = 0;
            for (String term : str(t.getValue()).split("\\+")) {
                String[] pf = term.split("\\.");
                if (pf.length == 1) sum += num(r.params.get(pf[0]));    // a plain param: its number
                else for (Object line : r.params.getOrDefault(pf[0], "").isEmpty() ? Collections.emptyList() : (List<?>) GSON.fromJson(r.params.get(pf[0]), List.class))
                    sum += num(map(line).get(pf[1]));
            }
            next.put(t.getKey(), whole(Math.round(sum * 1000) / 1000.0));
        }
        if (rec == null) {
            next.put(r.opt("key", "id"), String.valueOf(nextId++));
            for (Map.Entry<String, Object> e : map(r.opt("mine")).entrySet()) next.put(e.getKey(), r.me == null ? null : r.me.get(str(e.getValue())));
            apply(r, next, map(r.opt("stamp")));
        }
        apply(r, next, map(r.opt("set")));
        for (Map.Entry<String, Object> t : map(r.opt("replace")).entrySet())    // {f: [regex, text, regex, text, …]}: the stored value so tidied, in turn
            for (int i = 0; next.get(t.getKey()) != null && i + 1 < list(t.getValue()).size(); i += 2)
                next.put(t.getKey(), str(next.get(t.getKey())).replaceAll(list(t.getValue()).get(i), list(t.getValue()).get(i + 1)));
        List<String> unique = list(r.opt("unique"));
        if (!unique.isEmpty())
            for (Map<String, Object> other : records(c)) {
                boolean same = other != rec;
                for (String f : unique) same &= str(other.get(f)).equals(str(next.get(f)));
                if (same) throw new Fail(r.opt("uniqueText", "数据已存在"));
            }
        if (rec == null) {
            records(c).add(rec = next);
        } else {
            rec.clear();
            rec.putAll(next);
        }
        log(r, rec);
        if (r.opt("count") == null) return ok("none".equals(r.opt("reply")) ? null : clean(rec));
        int n = 0;
        for (Map<String, Object> o : records(c)) if (str(o.get(str(r.opt("count")))).equals(str(rec.get(str(r.opt("count")))))) n++;
        return ok(n);
    }

    /** Records of the route's collection matching the request's params, where and mine. */
    private List<Map<String, Object>> query(Req r, boolean byId) {
        List<Map<String, Object>> all = records(str(r.opt("c")));
        Map<String, Object> spec = new LinkedHashMap<>(map(r.opt("filter")));
        String id = r.opt("id", "id");
        if (byId && !spec.containsKey(id) && (r.route.containsKey("id") || r.params.containsKey(id))) spec.put(id, "=" + r.opt("key", "id"));
        Map<String, String> params = new LinkedHashMap<>(r.params);
        for (Map.Entry<String, Object> e : spec.entrySet())
            if (str(e.getValue()).startsWith("=")) params.putIfAbsent(e.getKey(), "");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : mine(r, all)) {
            boolean keep = true;
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (spec.get(e.getKey()) instanceof Map) {
                    for (Map.Entry<String, Object> w : map(map(spec.get(e.getKey())).get(e.getValue())).entrySet()) keep &= cond(r, rec, w.getKey(), w.getValue());
                    continue;
                }
                String sp = spec.containsKey(e.getKey()) ? str(spec.get(e.getKey())) : auto(e.getKey(), all);
                if (sp != null && !sp.equals("-") && (!e.getValue().isEmpty() || sp.startsWith("="))) keep &= match(rec, sp, e.getValue());
            }
            for (Map.Entry<String, Object> w : map(r.opt("where")).entrySet()) keep &= cond(r, rec, w.getKey(), w.getValue());
            if (keep) out.add(rec);
        }
        return out;
    }

    /** A where / case value: "in:a,b", ">=t", "<=t", "^t" (starts with), ">n" (number), "!=t", else equal; t a template. */
    private boolean cond(Req r, Map<String, Object> rec, String f, Object t) {
        Matcher m = Pattern.compile("(in:|>=|<=|!=|\\^|>)(.*)").matcher(str(t));
        String op = m.matches() ? m.group(1) : "", v = str(template(m.matches() ? m.group(2) : t, r, rec));
        return op.isEmpty() ? str(rec.get(f)).equals(v) : op.equals("!=") ? !str(rec.get(f)).equals(v) : match(rec, op + f, v);
    }

    private static String auto(String param, List<Map<String, Object>> all) {
        if (PAGE.contains(param) || SIZE.contains(param)) return null;
        for (Map<String, Object> rec : all)
            if (rec.containsKey(param)) return param.toLowerCase().endsWith("name") ? "~" + param : param;
        return null;
    }

    private static boolean match(Map<String, Object> rec, String sp, String v) {
        if (sp.startsWith("=")) return str(rec.get(sp.substring(1))).equals(v);
        if (sp.startsWith("^")) return str(rec.get(sp.substring(1))).startsWith(v);
        if (sp.startsWith("in:")) return Arrays.asList(v.replace("\"", "").split(",")).contains(str(rec.get(sp.substring(3))));
        if (sp.startsWith("~")) {
            for (String f : sp.substring(1).split(",")) if (str(rec.get(f)).contains(v)) return true;
            return false;
        }
        if (sp.startsWith("#>=") || sp.startsWith("#<=")) return sp.charAt(1) == '>' ? num(rec.get(sp.substring(3))) >= num(v) : num(rec.get(sp.substring(3))) <= num(v);
        if (sp.startsWith(">") && !sp.startsWith(">=")) return num(rec.get(sp.substring(1))) > num(v);
        if (sp.startsWith(">=") || sp.startsWith("<=")) {
            String x = str(rec.get(sp.substring(2)));
            int cmp = (x.length() > v.length() ? x.substring(0, v.length()) : x).compareTo(v);
            return !x.isEmpty() && (sp.startsWith(">=") ? cmp >= 0 : cmp <= 0);
        }
        return str(rec.get(sp)).equals(v);
    }

    private static List<Map<String, Object>> mine(Req r, List<Map<String, Object>> all) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : all) {
            boolean keep = true;
            for (Map.Entry<String, Object> e : map(r.opt("mine")).entrySet())
                keep &= r.me == null || str(rec.get(e.getKey())).equals(str(r.me.get(str(e.getValue()))));
            if (keep) out.add(rec);
        }
        return out;
    }

    /** The records named by the id param (comma-separated ids allowed; key "f1,f2": by the first field that holds it); an unknown id fails. */
    private List<Map<String, Object>> target(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : r.params.getOrDefault(r.opt("id", "id"), "").split(",")) {
            Map<String, Object> rec = null;
            for (String key : r.opt("key", "id").split(",")) if (rec == null) rec = find(str(r.opt("c")), key, id.trim());
            if (rec == null) throw new Fail(r.opt("missingText", "数据不存在"));
            out.add(rec);
        }
        return out;
    }

    /** Reply copies of the records with aliases and joined fields (count / exists / lookup / list / sum of pick of another collection). */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> joined(Req r, List<Map<String, Object>> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : list) {
            Map<String, Object> copy = clean(rec);
            for (Map.Entry<String, Object> a : map(r.opt("alias")).entrySet()) copy.put(a.getKey(), rec.get(str(a.getValue())));
            for (String f : list(r.opt("round"))) if (copy.get(f) != null) copy.put(f, Math.round(num(copy.get(f))));
            for (Map.Entry<String, Object> s : map(r.opt("sortLists")).entrySet())    // {list field: sort}: a list the record holds, sorted
                if (copy.get(s.getKey()) instanceof List) copy.put(s.getKey(), sort(str(s.getValue()), new ArrayList<>((List<Map<String, Object>>) copy.get(s.getKey()))));
            for (Object o : r.route.containsKey("join") ? (List<?>) r.opt("join") : Collections.emptyList()) {
                Map<String, Object> j = map(o);
                if (Boolean.TRUE.equals(j.get("keep")) && copy.get(str(j.get("field"))) != null) continue;    // keep: a value the record holds stays
                String kind = j.containsKey("count") ? "count" : j.containsKey("exists") ? "exists" : j.containsKey("list") ? "list" : "lookup";
                List<Map<String, Object>> hits = new ArrayList<>();
                for (Map<String, Object> other : tree(str(template(j.get(kind), r, rec)))) {
                    boolean keep = true;
                    for (Map.Entry<String, Object> w : map(j.get("where")).entrySet())
                        keep &= str(other.get(str(template(w.getKey(), r, rec)))).equals(str(template(w.getValue(), r, rec)));
                    for (Map.Entry<String, Object> l : Boolean.TRUE.equals(j.get("each")) ? map(r.opt("each")).entrySet() : Collections.<Map.Entry<String, Object>>emptySet())
                        for (Map.Entry<String, Object> w : map(map(l.getValue()).get(str(rec.get(l.getKey())))).entrySet()) keep &= cond(r, other, w.getKey(), w.getValue());
                    if (keep) hits.add(clean(other));
                }
                Map<String, Object> last = hits.isEmpty() ? null : hits.get(hits.size() - 1);
                if (Boolean.TRUE.equals(j.get("sum"))) {
                    double total = 0;
                    for (Map<String, Object> h : hits) total += num(h.get(str(j.get("pick"))));
                    copy.put(str(j.get("field")), whole(Math.round(total * 1000) / 1000.0));
                } else if ("*".equals(j.get("pick"))) {
                    if (last != null) for (Map.Entry<String, Object> e : last.entrySet()) copy.putIfAbsent(e.getKey(), e.getValue());
                } else copy.put(str(j.get("field")), kind.equals("count") ? hits.size() : kind.equals("exists") ? !hits.isEmpty() : kind.equals("list") ? hits
                        : last == null || j.get("pick") == null ? last : last.get(str(j.get("pick"))));
            }
            out.add(copy);
        }
        return out;
    }

    /** The records of c; for "c.f" also those nested in their f lists, at any depth (classes and their childs). */
    private List<Map<String, Object>> tree(String source) {
        String[] cf = source.split("\\.");
        List<Map<String, Object>> out = new ArrayList<>(records(cf[0]));
        for (int i = 0; cf.length > 1 && i < out.size(); i++)
            for (Object o : (List<?>) out.get(i).getOrDefault(cf[1], Collections.emptyList())) out.add(map(o));
        return out;
    }

    /** group: by {out: "field" or "field:len"}, sum {out: field | "*" (count) | "field=value" (count if)}, rate {out: [part, whole(, format: "%.2f%%")]}. */
    private List<Map<String, Object>> group(Req r) {
        // Also: by "field:from:to"; each {out: {label: {f: condition}}} (a record counts in every label it meets; all labels
        // show); sum specs "max:f" | "min:f" | "join:f" (names, once each) | "distinct:f" (count of values) | "days:f" (days
        // since the latest), "spec?f=condition" (only records meeting it); an "@" in out = the record's split ("field:from:to").
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        Map<String, List<String>> seen = new LinkedHashMap<>();
        List<Map<String, Object>> labels = new ArrayList<>();
        for (Map.Entry<String, Object> e : map(r.opt("each")).entrySet())
            for (String label : map(e.getValue()).keySet()) labels.add(Collections.singletonMap(e.getKey(), label));
        for (Map<String, Object> l : labels) groups.put(new LinkedHashMap<>(l).toString(), new LinkedHashMap<>(l));
        for (Map<String, Object> rec : query(r, false)) {
            Map<String, Object> key = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : map(r.opt("by")).entrySet()) key.put(e.getKey(), part(rec, str(e.getValue())));
            for (Map<String, Object> l : labels.isEmpty() ? Collections.singletonList(Collections.<String, Object>emptyMap()) : labels) {
                boolean in = true;
                for (Map.Entry<String, Object> fieldLabel : l.entrySet())
                    for (Map.Entry<String, Object> w : map(map(map(r.opt("each")).get(fieldLabel.getKey())).get(str(fieldLabel.getValue()))).entrySet())
                        in &= cond(r, rec, w.getKey(), w.getValue());
                if (!in) continue;
                Map<String, Object> g = new LinkedHashMap<>(l);
                g.putAll(key);
                String gk = g.toString();    // the group's key: its sums change g.toString() as records come in
                if (groups.containsKey(gk)) g = groups.get(gk);
                else groups.put(gk, g);
                for (Map.Entry<String, Object> e : map(r.opt("sum")).entrySet()) {
                    String k = e.getKey().replace("@", part(rec, r.opt("split", ""))), f = str(e.getValue());
                    int q = f.indexOf('?'), w = f.indexOf('=', q + 1);
                    boolean when = q < 0 || cond(r, rec, f.substring(q + 1, w), f.substring(w + 1));
                    f = q < 0 ? f : f.substring(0, q);
                    String[] op = f.split(":");
                    Object v = op.length > 1 ? rec.get(op[1]) : null, had = g.get(k);
                    int eq = f.indexOf('=');
                    if (op.length < 2) g.put(k, num(had) + (!when ? 0 : f.equals("*") ? 1 : eq > 0 ? (str(rec.get(f.substring(0, eq))).equals(f.substring(eq + 1)) ? 1 : 0) : num(rec.get(f))));
                    else if (!when || v == null || str(v).isEmpty()) g.putIfAbsent(k, op[0].equals("distinct") ? (Object) 0 : null);
                    else if (op[0].equals("join")) g.put(k, had == null ? str(v) : Arrays.asList(str(had).split(",")).contains(str(v)) ? had : had + "," + v);
                    else if (op[0].equals("distinct")) {
                        List<String> values = seen.computeIfAbsent(gk + k, x -> new ArrayList<>());
                        if (!values.contains(str(v))) values.add(str(v));
                        g.put(k, values.size());
                    } else {
                        int cmp = had == null ? 0 : v instanceof Number && had instanceof Number ? Double.compare(num(v), num(had)) : str(v).compareTo(str(had));
                        if (had == null || (op[0].equals("min") ? cmp < 0 : cmp > 0)) g.put(k, v);
                    }
                }
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : groups.values()) {
            for (Map.Entry<String, Object> e : g.entrySet())
                if (e.getValue() instanceof Double) e.setValue(whole((Double) e.getValue()));
            for (Map.Entry<String, Object> e : map(r.opt("sum")).entrySet())
                if (str(e.getValue()).startsWith("days:") && g.get(e.getKey()) != null) {
                    String last = str(g.get(e.getKey())).substring(0, 10);
                    g.put(e.getKey(), java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(last), java.time.LocalDate.now()));
                }
            for (Map.Entry<String, Object> e : map(r.opt("rate")).entrySet()) {
                double whole = num(g.get(list(e.getValue()).get(1)));
                String format = list(e.getValue()).size() > 2 ? list(e.getValue()).get(2) : "%.2f%%";
                g.put(e.getKey(), String.format(format, whole == 0 ? 0 : num(g.get(list(e.getValue()).get(0))) * 100 / whole));
            }
            out.add(g);
        }
        return out;
    }

    /** A whole number as a long (the replies show 5, not 5.0), else the number. */
    private static Object whole(double v) {
        return v == Math.rint(v) ? (Object) (long) v : (Object) v;
    }

    /** A record's value by "field", "field:len" (the first len characters) or "field:from:to" (those characters). */
    private static String part(Map<String, Object> rec, String spec) {
        String[] f = spec.split(":");
        String v = str(rec.get(f[0]));
        int from = f.length > 2 ? Integer.parseInt(f[1]) : 0, to = Integer.parseInt(f.length > 2 ? f[2] : f.length > 1 ? f[1] : "-1");
        return to < 0 || v.length() < from ? v : v.substring(from, Math.min(v.length(), to));
    }

    /** calc {out: "a-b+c" | "a/b*100"}: fields (or numbers) of a reply row, left to right, to two places. */
    private static List<Map<String, Object>> calc(Req r, List<Map<String, Object>> rows) {
        for (Map<String, Object> row : rows)
            for (Map.Entry<String, Object> e : map(r.opt("calc")).entrySet()) {
                Matcher m = Pattern.compile("([-+*/]?)([^-+*/]+)").matcher(str(e.getValue()));
                double v = 0;
                while (m.find()) {
                    double x = row.containsKey(m.group(2)) || !m.group(2).matches("[\\d.]+") ? num(row.get(m.group(2))) : Double.parseDouble(m.group(2));
                    v = m.group(1).equals("-") ? v - x : m.group(1).equals("*") ? v * x : m.group(1).equals("/") ? (x == 0 ? 0 : v / x) : v + x;
                }
                v = Math.round(v * 100) / 100.0;
                row.put(e.getKey(), whole(v));
            }
        return rows;
    }

    /** chain {out: field}: the field's change against the row before, as a percentage. */
    private static List<Map<String, Object>> chain(Req r, List<Map<String, Object>> rows) {
        for (int i = 0; i < rows.size(); i++)
            for (Map.Entry<String, Object> e : map(r.opt("chain")).entrySet()) {
                double before = i == 0 ? 0 : num(rows.get(i - 1).get(str(e.getValue()))), now = num(rows.get(i).get(str(e.getValue())));
                rows.get(i).put(e.getKey(), before == 0 ? "0.00%" : String.format("%.2f%%", (now - before) * 100 / before));
            }
        return rows;
    }

    /** having {param: spec}: reply rows matching the param (as filter specs; "#>=f" / "#<=f": at least / at most, as numbers). */
    private static List<Map<String, Object>> having(Req r, List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            boolean keep = true;
            for (Map.Entry<String, Object> h : map(r.opt("having")).entrySet())
                if (!r.params.getOrDefault(h.getKey(), "").isEmpty()) keep &= match(row, str(h.getValue()), r.params.get(h.getKey()));
            if (keep) out.add(row);
        }
        return out;
    }

    private static List<Map<String, Object>> sort(Req r, List<Map<String, Object>> list) {
        return sort(r.opt("sort", ""), list);
    }

    private static List<Map<String, Object>> sort(String sort, List<Map<String, Object>> list) {
        if (sort.isEmpty()) return list;
        int dir = sort.startsWith("-") ? -1 : 1;
        String f = sort.replaceFirst("^-", "");
        list.sort((a, b) -> dir * (a.get(f) instanceof Number && b.get(f) instanceof Number
                ? Double.compare(num(a.get(f)), num(b.get(f))) : str(a.get(f)).compareTo(str(b.get(f)))));
        return list;
    }

    /** Pages by page/currentPage/pageNumber and pageSize/page_size (10 when only a page is given); number = row number. */
    private static List<Map<String, Object>> page(Req r, List<Map<String, Object>> list) {
        String page = null, size = null;
        for (String k : PAGE) if (!r.params.getOrDefault(k, "").isEmpty()) page = r.params.get(k);
        for (String k : SIZE) if (!r.params.getOrDefault(k, "").isEmpty()) size = r.params.get(k);
        int n = Integer.MAX_VALUE, from = 0;
        if (page != null && page.matches("\\d+") && (size == null || size.matches("\\d+"))) {
            n = size == null ? 10 : Integer.parseInt(size);
            from = Math.max(0, (Integer.parseInt(page) - 1) * n);
        }
        List<Map<String, Object>> out = from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, (int) Math.min(list.size(), (long) from + n)));
        if (r.is("number")) for (int i = 0; i < out.size(); i++) out.get(i).put("number", String.valueOf(from + i + 1));
        return out;
    }

    private static void required(Req r) {
        for (String f : list(r.opt("required")))
            if (r.params.getOrDefault(f, "").trim().isEmpty() && !r.uploads.containsKey(f)) throw new Fail(f + "不能为空");
    }

    /** Params (renamed by map, minus drop and the id param) and uploaded files go into the record; "" removes a field. */
    private void copyParams(Req r, Map<String, Object> rec) {
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (list(r.opt("drop")).contains(e.getKey()) || e.getKey().equals(r.opt("id", "id"))) continue;
            String field = str(map(r.opt("map")).getOrDefault(e.getKey(), e.getKey()));
            if (map(r.opt("idLists")).containsKey(e.getKey())) rec.put(field, idList(str(map(r.opt("idLists")).get(e.getKey())), e.getValue()));
            else if (e.getValue().isEmpty()) {
                if (!r.is("skipEmpty")) rec.remove(field);
            } else if (map(r.opt("nameLists")).containsKey(e.getKey())) rec.put(field, nameList(list(map(r.opt("nameLists")).get(e.getKey())), e.getValue()));
            else rec.put(field, list(r.opt("jsonParams")).contains(e.getKey()) ? renamed(GSON.fromJson(e.getValue(), Object.class), map(r.opt("itemMap")), map(r.opt("itemPick"))) : e.getValue());
        }
        putFiles(r, rec);
    }

    /** itemMap {key: stored key}: renames the keys of the objects a jsonParams list holds; itemPick {key: [from key, regex]}:
     *  adds key, the regex's first groups found in from's value joined by ",". */
    private static Object renamed(Object json, Map<String, Object> names, Map<String, Object> picks) {
        if (json instanceof List)
            for (Object o : (List<?>) json) {
                for (Map.Entry<String, Object> n : names.entrySet())
                    if (o instanceof Map && map(o).containsKey(n.getKey())) map(o).put(str(n.getValue()), map(o).remove(n.getKey()));
                for (Map.Entry<String, Object> p : picks.entrySet()) {
                    if (!(o instanceof Map) || !map(o).containsKey(list(p.getValue()).get(0))) continue;
                    List<String> found = new ArrayList<>();
                    for (Matcher m = Pattern.compile(list(p.getValue()).get(1)).matcher(str(map(o).get(list(p.getValue()).get(0)))); m.find(); ) found.add(m.group(1));
                    map(o).put(p.getKey(), String.join(",", found));
                }
            }
        return json;
    }

    /** idLists {param: "c" | "c.listField"}: "id1,id2" stored as copies of those records (of c, or of the lists c's records hold). */
    private List<Object> idList(String source, String ids) {
        String[] cf = source.split("\\.");
        List<Object> out = new ArrayList<>();
        next:
        for (String id : ids.split(","))
            for (Map<String, Object> rec : records(cf[0]))
                for (Object o : cf.length > 1 ? (List<?>) rec.getOrDefault(cf[1], Collections.emptyList()) : Collections.singletonList(rec))
                    if (!id.trim().isEmpty() && id.trim().equals(str(map(o).get("id")))) {
                        out.add(clean(map(o)));
                        continue next;
                    }
        return out;
    }

    /** nameLists {param: [nameField, itemsField, itemNameField]}: {"name_sort[_id]": "item_sort[_id],…"} stored as a list of
     *  {nameField, sort, id, itemsField: [{itemNameField, sort, id}]}; an entry sent without an id gets a new one. */
    private List<Object> nameList(List<String> f, String json) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, Object> e : map(GSON.fromJson(json, Object.class)).entrySet()) {
            Map<String, Object> g = named(f.get(0), e.getKey());
            List<Object> items = new ArrayList<>();
            for (String item : str(e.getValue()).split(",")) items.add(named(f.get(2), item.trim()));
            g.put(f.get(1), items);
            out.add(g);
        }
        return out;
    }

    private Map<String, Object> named(String field, String s) {
        String[] p = s.split("_");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(field, p[0]);
        if (p.length > 1) m.put("sort", p[1]);
        m.put("id", p.length > 2 ? p[2] : String.valueOf(nextId++));
        return m;
    }

    private static void putFiles(Req r, Map<String, Object> rec) {
        Map<String, List<String>> byField = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : r.uploads.entrySet())
            byField.computeIfAbsent(str(map(r.opt("map")).getOrDefault(e.getKey(), e.getKey())), k -> new ArrayList<>()).addAll(e.getValue());
        for (Map.Entry<String, List<String>> e : byField.entrySet())
            rec.put(e.getKey(), e.getValue().size() > 1 || list(r.opt("fileLists")).contains(e.getKey()) ? e.getValue() : e.getValue().get(0));
    }

    private void apply(Req r, Map<String, Object> rec, Map<String, Object> set) {
        for (Map.Entry<String, Object> e : set.entrySet()) {
            Object v = template(e.getValue(), r, rec);
            if (v == null || "".equals(v)) rec.remove(e.getKey());
            else rec.put(e.getKey(), v);
        }
    }

    /** log {c, set} (or a list): adds a record to another collection for each record touched (an order's node, a login). */
    private void log(Req r, Map<String, Object> rec) {
        Object logs = r.opt("log");    // one {c, set} or a list of them
        for (Object l : logs instanceof List ? (List<?>) logs : logs == null ? Collections.emptyList() : Collections.singletonList(logs)) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("id", String.valueOf(nextId++));
            for (Map.Entry<String, Object> e : map(map(l).get("set")).entrySet()) {
                Object v = template(e.getValue(), r, rec);
                if (v != null) entry.put(e.getKey(), v);
            }
            records(str(map(l).get("c"))).add(entry);
        }
    }

    /** touch {c, where {f: template}, set, touch}: the records of c whose fields equal the templates (on the record touched) take set; a nested touch goes on from each. */
    private void touch(Req r, Map<String, Object> rec, Object spec) {
        if (spec == null) return;
        for (Map<String, Object> other : records(str(map(spec).get("c")))) {
            boolean keep = true;
            for (Map.Entry<String, Object> w : map(map(spec).get("where")).entrySet()) keep &= str(other.get(w.getKey())).equals(str(template(w.getValue(), r, rec)));
            if (!keep) continue;
            apply(r, other, map(map(spec).get("set")));
            touch(r, other, map(spec).get("touch"));
        }
    }

    private Object template(Object t, Req r, Map<String, Object> rec) {
        if (!(t instanceof String) || !((String) t).contains("$")) return t;
        for (String alt : ((String) t).split("\\|")) {
            if (!alt.matches("\\$[\\w.:]+(-\\d+)?")) {    // text, with any templates in it expanded: "PZ$rand6", "$x,$y"
                Matcher m = Pattern.compile("\\$([\\w.:]+(?:-\\d+)?)").matcher(alt);
                StringBuffer out = new StringBuffer();
                while (m.find()) m.appendReplacement(out, Matcher.quoteReplacement(str(template("$" + m.group(1), r, rec))));
                return m.appendTail(out).toString();
            }
            String s = alt.substring(1);
            Object v = s.equals("now") ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())
                    : s.equals("today") ? new SimpleDateFormat("yyyy-MM-dd").format(new Date())
                    : s.matches("yesterday|today-\\d+|week|month|year") ? day(s)
                    : s.equals("rand6") ? String.valueOf(100000 + random.nextInt(900000))
                    : s.startsWith("me.") ? (r.me == null ? null : r.me.get(s.substring(3)))
                    : s.startsWith("rec.") ? (rec == null ? null : rec.get(s.substring(4)))
                    : s.startsWith("flip.") ? ("1".equals(r.params.get(s.substring(5))) ? "0" : "1")
                    : s.startsWith("lookup.") ? lookup(s.substring(7).split("\\.", 3), r)
                    : s.startsWith("seq.") ? sequence(s.split("\\.")[1], s.split("\\.")[2])
                    : r.params.get(s);
            if (v != null && !"".equals(v)) return v;
        }
        return null;
    }

    /** $yesterday, $today-N (N days back), $week (its Monday), $month (yyyy-MM), $year. */
    private static String day(String s) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, s.equals("yesterday") ? -1 : s.startsWith("today-") ? -Integer.parseInt(s.substring(6)) : 0);
        if (s.equals("week")) c.add(Calendar.DATE, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        return new SimpleDateFormat(s.equals("month") ? "yyyy-MM" : s.equals("year") ? "yyyy" : "yyyy-MM-dd").format(c.getTime());
    }

    /** $lookup.c.param.f: field f of the record of c whose id (c:key: whose key) is the request's param. */
    private Object lookup(String[] cpf, Req r) {
        String[] ck = (cpf[0] + ":id").split(":");
        Map<String, Object> o = find(ck[0], ck[1], r.params.get(cpf[1]));
        return o == null ? null : o.get(cpf[2]);
    }

    private Map<String, Object> find(String c, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (Map<String, Object> rec : records(c)) if (value.equals(str(rec.get(key)))) return rec;
        return null;
    }

    /** A reply copy of a record: never a password or a sent code. */
    private static Map<String, Object> clean(Map<String, Object> rec) {
        Map<String, Object> copy = new LinkedHashMap<>(rec);
        copy.remove("password");
        copy.remove("sms_code");
        return copy;
    }

    private static Map<String, Object> ok(Object data) {
        return envelope(true, "操作成功", data);
    }

    private static Map<String, Object> envelope(boolean success, String text, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", success);
        m.put("text", text);
        m.put("data", data);
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return o == null ? Collections.emptyMap() : (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<String> list(Object o) {
        return o == null ? Collections.emptyList() : (List<String>) o;
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static double num(Object o) {
        try {
            return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(str(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        try {
            for (String pair : q.split("&")) {
                int eq = pair.indexOf('=');
                if (!pair.isEmpty()) into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** multipart/form-data: text parts become params, file parts are kept (files/…) and their urls listed by part name (digits cut). */
    private void parseMultipart(byte[] body, String contentType, Req r) {
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("; name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (!name.find()) continue;
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, head));
            byte[] content = part.substring(head + 4, Math.max(head + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) keep(r, name.group(1).replaceAll("\\d+$", ""), file.group(1), content);
            else r.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
        }
    }

    /** A kept file's url, or with the route's bareFiles its bare name (the app puts its file folder before it). */
    private void keep(Req r, String field, String fileName, byte[] content) {
        String key = files.containsKey(fileName) ? fileName : (nextId++) + "_" + fileName;    // a kept file sent back keeps its name
        files.put(key, content);
        r.uploads.computeIfAbsent(field, k -> new ArrayList<>()).add(r.is("bareFiles") ? key : url() + "files/" + key);
    }
}
