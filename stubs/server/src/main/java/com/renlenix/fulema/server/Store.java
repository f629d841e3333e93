// Stand-in for the app's backend: its in-memory state (tables seeded from seed.json, SMS codes, login tokens, stored files).
package com.renlenix.fulema.server;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class Store {
    public final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<String, String> tokens = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();

    @SuppressWarnings("unchecked")
    public Store(InputStream seed) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = seed.read(buf)) > 0; ) b.write(buf, 0, n);
        Map<String, Object> m = (Map<String, Object>) Json.parse(new String(b.toByteArray(), StandardCharsets.UTF_8));
        for (Map.Entry<String, Object> e : m.entrySet()) tables.put(e.getKey(), (List<Map<String, Object>>) e.getValue());
        for (Map<String, Object> f : rows("files")) files.put(s(f.get("path")), f.containsKey("b64") ? Base64.getDecoder().decode(s(f.get("b64"))) : s(f.get("text")).getBytes(StandardCharsets.UTF_8));
    }

    public List<Map<String, Object>> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    /** The first row of the table whose field, as text, equals the value; null if none. */
    public Map<String, Object> row(String table, String field, Object value) {
        for (Map<String, Object> r : rows(table)) if (s(r.get(field)).equals(s(value))) return r;
        return null;
    }

    /** Adds the row with the next free id and returns it. */
    public Map<String, Object> insert(String table, Map<String, Object> row) {
        long id = 0;
        for (Map<String, Object> r : rows(table)) id = Math.max(id, (long) num(r.get("id")));
        row.put("id", id + 1);
        rows(table).add(row);
        return row;
    }

    /** The logged-in user of a token, or null. */
    public Map<String, Object> user(String token) {
        String uid = tokens.get(token);
        return uid == null ? null : row("users", "id", uid);
    }

    public static String s(Object o) {
        return o == null ? "" : o instanceof Double && (Double) o == Math.rint((Double) o) ? String.valueOf(((Double) o).longValue()) : String.valueOf(o);
    }

    public static double num(Object o) {
        try {
            return Double.parseDouble(s(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }
}
