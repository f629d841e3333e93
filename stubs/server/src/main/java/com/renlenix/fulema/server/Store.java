// Stand-in for the app's backend: its in-memory state (tables seeded from seed.json, SMS codes, login tokens, stored files,
// a placeholder picture for each image the seed names without a file).
package com.renlenix.fulema.server;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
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
        byte[] ph = placeholder();
        for (String p : images(m, new TreeSet<>())) files.putIfAbsent(p, ph);
    }

    /** The img/... paths among the values, nested rows and lists included. */
    static Set<String> images(Object v, Set<String> out) {
        if (v instanceof Map) for (Object x : ((Map<?, ?>) v).values()) images(x, out);
        else if (v instanceof List) for (Object x : (List<?>) v) images(x, out);
        else if (v instanceof String && ((String) v).startsWith("img/")) out.add((String) v);
        return out;
    }

    /** The picture served for the seed's images that have no file of their own: a grey square on white, 64×64. */
    static byte[] placeholder() throws IOException {
        BufferedImage i = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) i.setRGB(x, y, x >= 8 && x < 56 && y >= 8 && y < 56 ? 0xB0B0B0 : 0xFFFFFF);
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ImageIO.write(i, "png", b);
        return b.toByteArray();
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
