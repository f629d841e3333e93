package com.renlenix.fulema.zz_survey;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.fulema.AppTestBase;
import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Throwaway layout survey: screenshots + checks. Not to be committed. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class SurveyScratch extends AppTestBase {
    static File DIR = new File("/tmp/survey");
    final StringBuilder rep = new StringBuilder();
    final Set<String> seen = new HashSet<>();
    int n;

    void login() {
        server.store().tokens.put("t1", "1");
        SPUtil1.putMember("ACCESS_TOKEN", "t1");
        SPUtil1.putMember("uid", "1");
        SPUtil1.putMember("phone", "13800000001");
        SPUtil1.putMember("is_login", true);
    }

    static void settle() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(40));
            try { Thread.sleep(25); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    public static void tap(View v) {
        ReflectionHelpers.setStaticField(AbsActivity.class, "lastClickTime", 0L);
        allowNextStart();
        v.performClick();
        settle();
    }

    void shot(Activity a, String name) {
        settle();
        settle();
        View root = a.getWindow().getDecorView();
        String nm = String.format("%02d_%s", n++, name);
        try {
            Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(b));
            try (FileOutputStream out = new FileOutputStream(new File(DIR, nm + ".png"))) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Throwable t) {
            rep.append(nm).append(" SHOT FAIL ").append(t).append('\n');
        }
        rep.append("== ").append(nm).append(' ').append(a.getClass().getSimpleName()).append(" root ").append(root.getWidth()).append('x').append(root.getHeight()).append('\n');
        List<TextView> texts = new ArrayList<>();
        H = root.getHeight();
        check(root, root, texts, nm);
        for (int i = 0; i < texts.size(); i++)
            for (int j = i + 1; j < texts.size(); j++) {
                Rect r1 = rect(texts.get(i)), r2 = rect(texts.get(j));
                if (Rect.intersects(r1, r2) && !anc(texts.get(i), texts.get(j)) && !anc(texts.get(j), texts.get(i)))
                    rep.append("  OVERLAP ").append(desc(texts.get(i))).append(" / ").append(desc(texts.get(j))).append('\n');
            }
        flush();
    }

    static boolean anc(View a, View b) {
        for (Object p = b.getParent(); p instanceof View; p = ((View) p).getParent()) if (p == a) return true;
        return false;
    }

    static Rect rect(View v) {
        int[] l = new int[2];
        v.getLocationInWindow(l);
        return new Rect(l[0], l[1], l[0] + v.getWidth(), l[1] + v.getHeight());
    }

    static String desc(View v) {
        String id = "";
        try { if (v.getId() != View.NO_ID) id = v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { }
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        if (t.length() > 30) t = t.substring(0, 30) + "'";
        return v.getClass().getSimpleName() + "#" + id + t + " " + rect(v).toShortString();
    }

    static boolean scrollable(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent())
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof RecyclerView || p.getClass().getSimpleName().contains("Pager")) return true;
        return false;
    }

    int H;

    void check(View root, View v, List<TextView> texts, String nm) {
        if (!v.isShown()) return;
        boolean scr = scrollable(v);
        Rect vis = new Rect();
        boolean visible = v.getGlobalVisibleRect(vis);
        Rect r = rect(v);
        if (!scr && !(v instanceof ViewGroup && !(v instanceof RecyclerView)) && r.height() > 0 && r.bottom > H + 2 && r.top < H && !(v instanceof TextView && ((TextView) v).getText().toString().matches("下拉可以刷新|上拉加载更多")))
            rep.append("  CUT ").append(desc(v)).append('\n');
        if (v instanceof RecyclerView && !scr && visible && vis.height() < 300 && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > 0 && ((RecyclerView) v).getLayoutManager() != null && ((RecyclerView) v).getLayoutManager().canScrollVertically())
            rep.append("  SQUEEZED ").append(desc(v)).append('\n');
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            int c = rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
            rep.append("  rv ").append(desc(v)).append(" items=").append(c).append(" vis=").append(visible ? vis.toShortString() : "no").append(scr ? " (in scroll)" : "").append('\n');
            if (c > 0 && (v.getHeight() == 0 || v.getWidth() == 0)) rep.append("  ZERO-RV ").append(desc(v)).append(" items=").append(c).append('\n');
            else if (c > 0 && !visible && !scr) rep.append("  HIDDEN-RV ").append(desc(v)).append(" items=").append(c).append('\n');
            else if (c > 0 && visible && vis.height() < 40 && !scr) rep.append("  TINY-RV ").append(desc(v)).append(" items=").append(c).append('\n');
        } else if (v.getClass().getSimpleName().contains("Pager") && (v.getHeight() == 0 || v.getWidth() == 0)) {
            rep.append("  ZERO-PAGER ").append(desc(v)).append('\n');
        } else if (v instanceof ImageView && v.getId() != View.NO_ID && (v.getHeight() == 0 || v.getWidth() == 0)) {
            rep.append("  ZERO-IMG ").append(desc(v)).append('\n');
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            if (v.getHeight() == 0 || v.getWidth() == 0) rep.append("  ZERO-TEXT ").append(desc(v)).append('\n');
            else if (!visible && !scr && !((TextView) v).getText().toString().matches("下拉可以刷新|上拉加载更多")) rep.append("  OFF-TEXT ").append(desc(v)).append('\n');
            else if (visible) texts.add((TextView) v);
        } else if (v.hasOnClickListeners() && !(v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0) && (v.getHeight() == 0 || v.getWidth() == 0)) {
            rep.append("  ZERO-CLICK ").append(desc(v)).append('\n');
        }
        if (v instanceof ViewGroup && !(v instanceof RecyclerView && scr))
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) check(root, ((ViewGroup) v).getChildAt(i), texts, nm);
    }

    void flush() {
        try (FileWriter w = new FileWriter(new File(DIR, "report.txt"), true)) {
            w.write(rep.toString());
        } catch (Exception e) { throw new RuntimeException(e); }
        rep.setLength(0);
    }

    Activity open(Intent i) {
        try {
            Class<? extends Activity> c = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(c, i).setup().get();
        } catch (Throwable t) {
            rep.append("OPEN FAIL ").append(i).append(' ').append(t).append('\n');
            flush();
            return null;
        }
    }

    Activity openShot(Intent i, String name) {
        Activity a = open(i);
        if (a != null) shot(a, name + "_" + a.getClass().getSimpleName());
        return a;
    }

    public static Intent next(Activity a) {
        Intent i;
        do i = shadowOf(a).getNextStartedActivity(); while (i != null && i.getComponent() == null);
        return i;
    }

    public static View row(RecyclerView rv, int pos) {
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        if (h != null) return h.itemView;
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getLeft() + rv.getMeasuredWidth(), rv.getTop() + rv.getMeasuredHeight());
        h = rv.findViewHolderForAdapterPosition(pos);
        return h == null ? null : h.itemView;
    }

    static void lists(View v, List<RecyclerView> out) {
        if (!v.isShown()) return;
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > 0) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
    }

    /** Taps row 0 of each filled list and screenshots the screen started. */
    void crawl(Activity a, String name) {
        List<RecyclerView> rvs = new ArrayList<>();
        lists(a.getWindow().getDecorView(), rvs);
        for (RecyclerView rv : rvs) {
            try {
                View r = row(rv, 0);
                if (r == null) continue;
                tap(r);
                Intent i = next(a);
                if (i == null) continue;
                String key = i.getComponent().getClassName();
                if (!seen.add(key)) continue;
                openShot(i, name + "-" + desc(rv).replaceAll("[^A-Za-z0-9_]+", "").replaceAll("RecyclerView", ""));
            } catch (Throwable t) {
                rep.append("CRAWL FAIL ").append(name).append(' ').append(desc(rv)).append(' ').append(t).append('\n');
                flush();
            }
        }
    }

    MainActivity main() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shows(m, "精选服务"));
        return m;
    }

    void tabs(MainActivity m, String p, boolean crawl) {
        shot(m, p + "home");
        if (crawl) crawl(m, p + "home");
        int[] ids = {R.id.ll_stores, R.id.ll_shop, R.id.ll_mine};
        String[] nm = {"stores", "cart", "mine"};
        for (int k = 0; k < 3; k++) {
            tap(m.findViewById(ids[k]));
            shot(m, p + nm[k]);
            Intent i = next(m);
            if (i != null) openShot(i, p + nm[k] + "-started");
            if (crawl) crawl(m, p + nm[k]);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void small() {
        DIR = new File("/tmp/survey/small");
        DIR.mkdirs();
        login();
        MainActivity m = main();
        tabs(m, "in_", true);
        verticalsBody();
    }

    void focusBody() {
        login();
        main();
        String[][] extra = {
                {"com.renlenix.fulema.activity.home.self.SelfCarActivity", "type", "18", "business_id", "104"},
                {"com.renlenix.fulema.activity.home.activity.CommentStoresDetailActivity", "type", "4", "business_id", "108"},
                {"com.renlenix.fulema.activity.mine.activity.fubi.FuBiActivity"},
                {"com.renlenix.fulema.activity.mine.activity.voucher.VoucherActivity"},
                {"com.renlenix.fulema.activity.mine.activity.card.MyCardActivity"},
        };
        for (String[] e : extra) {
            Intent i = new Intent().setClassName("com.renlenix.fulema", e[0]);
            for (int k = 1; k + 1 < e.length; k += 2) i.putExtra(e[k], e[k + 1]);
            Activity a = openShot(i, "f");
            if (a != null) crawl(a, "f" + a.getClass().getSimpleName());
        }
        com.renlenix.fulema.activity.substitute.model.StartEndMsgModel m = new com.renlenix.fulema.activity.substitute.model.StartEndMsgModel();
        m.setStartAddress("北国商城");
        m.setStartAddressDetail("河北省石家庄市长安区中山东路188号");
        m.setStart_lat("38.0457");
        m.setStart_lng("114.513");
        m.setEndAddress("石家庄站");
        m.setEndAddressDetail("石家庄市桥西区站前街1号");
        m.setEnd_lat("38.0106");
        m.setEnd_lng("114.4853");
        openShot(new Intent().setClassName("com.renlenix.fulema", "com.renlenix.fulema.activity.substitute.activity.order.PushOrderActivity").putExtra("data", m), "f");
    }

    @Test
    public void focus() {
        DIR = new File("/tmp/survey/focus");
        DIR.mkdirs();
        focusBody();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void focusSmall() {
        DIR = new File("/tmp/survey/focus_small");
        DIR.mkdirs();
        focusBody();
    }

    @Test
    public void loggedOut() {
        DIR = new File("/tmp/survey");
        DIR.mkdirs();
        tabs(main(), "out_", false);
    }

    @Test
    public void loggedIn() {
        DIR = new File("/tmp/survey");
        DIR.mkdirs();
        login();
        MainActivity m = main();
        tabs(m, "in_", true);
    }

    @Test
    public void verticals() {
        DIR = new File("/tmp/survey");
        DIR.mkdirs();
        login();
        verticalsBody();
    }

    void verticalsBody() {
        MainActivity m = main();
        RecyclerView grid = m.findViewById(R.id.rcy_function);
        int count = grid.getAdapter().getItemCount();
        for (int p = 0; p < count; p++) {
            try {
                tap(m.findViewById(R.id.ll_home));
                View r = row(grid, p);
                tap(r);
                Intent i = next(m);
                if (i == null) { shot(m, "tile" + p + "_main"); continue; }
                Activity a = openShot(i, "tile" + p);
                if (a != null) crawl(a, "tile" + p);
            } catch (Throwable t) {
                rep.append("TILE FAIL ").append(p).append(' ').append(t).append('\n');
                flush();
            }
        }
        String[][] extra = {
                {"com.renlenix.fulema.activity.ditch.DitchActivity"},
                {"com.renlenix.fulema.activity.mine.activity.order.MyOrderActivity", "status", "0"},
                {"com.renlenix.fulema.activity.home.self.SelfCarActivity", "type", "18", "business_id", "104"},
        };
        for (String[] e : extra) {
            Intent i = new Intent().setClassName("com.renlenix.fulema", e[0]);
            for (int k = 1; k + 1 < e.length; k += 2) i.putExtra(e[k], e[k + 1]);
            Activity a = openShot(i, "x");
            if (a != null) crawl(a, "x" + a.getClass().getSimpleName());
        }
    }
}
