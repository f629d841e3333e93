package com.renlenix.fulema.utils.sputils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlenix.fulema.FlmApplication;

import java.util.List;

/**
 * Three stores: "member" holds the logged-in user (cleared on logout or a token error), "config"
 * the app's settings (put/get, objects), "local" cached server answers. A value is read back
 * with the type of the default given. Objects and lists are kept as JSON behind their class name.
 */
public class SPUtil1 {
    private static final Gson GSON = new Gson();

    private static SharedPreferences sp(String name) {
        return FlmApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static void save(String name, String key, Object value) {
        SharedPreferences.Editor editor = sp(name).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    private static Object read(String name, String key, Object def) {
        SharedPreferences sp = sp(name);
        if (def instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) def);
        } else if (def instanceof Integer) {
            return sp.getInt(key, (Integer) def);
        } else if (def instanceof Long) {
            return sp.getLong(key, (Long) def);
        } else if (def instanceof Float) {
            return sp.getFloat(key, (Float) def);
        }
        return sp.getString(key, (String) def);
    }

    public static void put(String key, Object value) {
        save("config", key, value);
    }

    public static Object get(String key, Object def) {
        return read("config", key, def);
    }

    public static void putMember(String key, Object value) {
        save("member", key, value);
    }

    public static Object getMember(String key, Object def) {
        return read("member", key, def);
    }

    public static void setMemberObject(Object member) {
        save("member", "member", GSON.toJson(member));
    }

    public static void putLocal(String key, String value) {
        save("local", key, value);
    }

    public static Object getLocal(String key, Object def) {
        return read("local", key, def);
    }

    public static void putObject(String key, Object value) {
        save("config", key, value.getClass().getName() + "\n" + GSON.toJson(value));
    }

    /**
     * The stored object, or null when none is stored.
     */
    public static Object getObject(String key) {
        String s = sp("config").getString(key, null);
        if (s == null) {
            return null;
        }
        int i = s.indexOf('\n');
        try {
            return GSON.fromJson(s.substring(i + 1), Class.forName(s.substring(0, i)));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static <T> void putLocalList(String key, List<T> list) {
        String type = list.isEmpty() ? "" : list.get(0).getClass().getName();
        save("local", key, type + "\n" + GSON.toJson(list));
    }

    /**
     * The stored list (empty if an empty one was stored), or null when none is stored.
     */
    public static <T> List<T> getLocalList(String key) {
        String s = sp("local").getString(key, null);
        if (s == null) {
            return null;
        }
        int i = s.indexOf('\n');
        try {
            Class<?> type = i == 0 ? Object.class : Class.forName(s.substring(0, i));
            return GSON.fromJson(s.substring(i + 1), TypeToken.getParameterized(List.class, type).getType());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Logs the user out: forgets everything in the member store.
     */
    public static void clearMember() {
        sp("member").edit().clear().apply();
    }

    public static void clearAll() {
        clearMember();
        sp("config").edit().clear().apply();
        sp("local").edit().clear().apply();
    }
}
