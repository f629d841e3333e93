/*
 * Drives the profile editor and the address book through their child screens and checks what the
 * server stores. Child screens opened for a result are built by hand with forResult and launch.
 * Their result is then fed back to the parent with receiveResult, because Robolectric does not run
 * the child activity on its own. pickPlace repeats that round trip for the map picker, which is
 * used by both the add and the edit address screens. Store rows are fetched once as maps and
 * polled later, so the checks depend on the store updating those same map objects.
 */
package com.renlenix.fulema.mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.NumberPicker;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.MainActivity;
import com.renlenix.fulema.activity.mine.activity.address.AddAddressActivity;
import com.renlenix.fulema.activity.mine.activity.address.AddressListActivity;
import com.renlenix.fulema.activity.mine.activity.address.EditAddressActivity;
import com.renlenix.fulema.activity.mine.activity.address.SelectAddressPositionActivity;
import com.renlenix.fulema.activity.mine.activity.personal.EditNickNameActivity;
import com.renlenix.fulema.activity.mine.activity.personal.PersonalActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

/** Profile and addresses. */
public class PersonalJobsTest extends MineBase {
    @Test
    public void s2_editProfileNameAndHead() throws Exception {
        signIn("1");
        MainActivity a = mineTab();
        waitFor(() -> shows(a, "张三(uid:1)"));
        // Tapping ll_mine again, now that the Mine tab is showing, is expected to open
        // PersonalActivity.
        click(a.findViewById(R.id.ll_mine));
        PersonalActivity p = launched(a, PersonalActivity.class);
        assertTrue(shows(p, "张三") && shows(p, "男"));
        click(p.findViewById(R.id.ll_nike_name));
        Intent ei = forResult(p, EditNickNameActivity.class);
        EditNickNameActivity e = launch(EditNickNameActivity.class, ei);
        // An empty nickname must be refused before any result is set.
        type(e, R.id.edt_name, "");
        click(e.findViewById(R.id.tv_save));
        assertEquals("请输入修改昵称", toast());
        type(e, R.id.edt_name, "张小三");
        click(e.findViewById(R.id.tv_save));
        // Hands the nickname screen's result code and intent back to the profile screen, as the
        // framework would on return.
        shadowOf(p).receiveResult(ei, shadowOf(e).getResultCode(), shadowOf(e).getResultIntent());
        // External storage and permissions are set up before the head dialog opens, so the photo
        // path is not stopped by storage or permission checks.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(p.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        click(p.findViewById(R.id.rl_head));
        click(inDialog().findViewById(R.id.dialog_tv_photo));
        Intent pick = shadowOf(p).getNextStartedActivityForResult().intent;
        File f = File.createTempFile("head", ".png");
        // A three-byte temp file is returned as the picked image with RESULT_OK, and its Uri is
        // what the screen uploads.
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        shadowOf(p).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // Reads the private head_img field by reflection. It must start with the server URL once
        // the upload answered.
        waitFor(() -> ((String) org.robolectric.util.ReflectionHelpers.getField(p, "head_img")).startsWith(server.url()));
        click(p.findViewById(R.id.ll_sex));
        views(inDialog(), NumberPicker.class).get(0).setValue(1);
        clickText(inDialog(), "确定");
        click(p.findViewById(R.id.ll_yaer));
        clickText(inDialog(), "确定");
        click(p.findViewById(R.id.tv_confirm));
        Map<String, Object> u = server.store().row("users", "id", 1);
        // Polls the map fetched above, so this passes only when the store updates that same row
        // object in place.
        waitFor(() -> "张小三".equals(u.get("nickname")));
        // The head URL is the server URL followed by the path of the first stored upload.
        assertEquals(server.url() + server.store().rows("uploads").get(0).get("path"), u.get("headimgurl"));
        assertEquals("2", u.get("gender"));
        // The birthday picked with the dialog's default is stored as exactly ten digits.
        assertTrue(((String) u.get("birthday")).matches("\\d{10}"));
        waitToast("修改成功");
        assertTrue(p.isFinishing());
        waitFor(() -> shows(a, "张小三(uid:1)"));
    }

    @Test
    public void s2_emptyNicknameIsRefused() {
        signIn("1");
        PersonalActivity p = launch(PersonalActivity.class, new Intent());
        click(p.findViewById(R.id.tv_confirm));
        // A profile screen started directly, with an empty nickname field, refuses to save.
        assertEquals("请输入昵称", toast());
    }

    @Test
    public void s3_addEditDeleteAddress() {
        signIn("1");
        MainActivity a = mineTab();
        clickRow(a.getWindow().getDecorView(), R.id.rcy_service, "收货地址", 0);
        // Built with a controller instead of launched, so the test can pause and resume the list
        // later and make it reload.
        ActivityController<AddressListActivity> lc = Robolectric.buildActivity(AddressListActivity.class, shadowOf(a).getNextStartedActivity()).setup();
        AddressListActivity l = lc.get();
        waitFor(() -> rows(l, R.id.rcy_address) == 2);
        click(l.findViewById(R.id.tv_add));
        AddAddressActivity add = launched(l, AddAddressActivity.class);
        type(add, R.id.edt_name, "王小二");
        type(add, R.id.edt_phone, "13900000009");
        pickPlace(add);
        click(add.findViewById(R.id.tv_save));
        waitFor(add::isFinishing);
        Map<String, Object> n = server.store().row("addresses", "username", "王小二");
        assertEquals("河北省", n.get("province"));
        // The new address is expected to be stored with status 1.
        assertEquals(1L, n.get("status"));
        // Pausing and resuming makes the list fetch again, taking it from 2 rows to 3.
        lc.pause().resume();
        waitFor(() -> rows(l, R.id.rcy_address) == 3);
        // The row text joins name and phone with two spaces, and adapter_tv_edit picks that row's
        // edit button.
        clickRow(l.getWindow().getDecorView(), R.id.rcy_address, "王小二  13900000009", R.id.adapter_tv_edit);
        EditAddressActivity ed = launched(l, EditAddressActivity.class);
        type(ed, R.id.edt_name, "王二");
        pickPlace(ed);
        click(ed.findViewById(R.id.tv_save));
        // n is the row fetched before the edit, so this waits for the store to change the same
        // map's username.
        waitFor(() -> "王二".equals(n.get("username")));
        lc.pause().resume();
        clickRow(l.getWindow().getDecorView(), R.id.rcy_address, "王二  13900000009", R.id.adapter_tv_delete);
        confirm();
        waitFor(() -> rows(l, R.id.rcy_address) == 2);
        // After the delete, the old row map must no longer be among the stored addresses.
        assertFalse(server.store().rows("addresses").contains(n));
    }

    /** Picks the nearest place on the map page the screen opens from its ll_address. */
    static void pickPlace(Activity from) {
        click(from.findViewById(R.id.ll_address));
        Intent si = forResult(from, SelectAddressPositionActivity.class);
        SelectAddressPositionActivity sp = launch(SelectAddressPositionActivity.class, si);
        // Waits for at least one nearby place before confirming, since confirm returns the
        // selected place.
        waitFor(() -> rows(sp, R.id.rcy_address) > 0);
        click(sp.findViewById(R.id.tv_confirm));
        shadowOf(from).receiveResult(si, shadowOf(sp).getResultCode(), shadowOf(sp).getResultIntent());
    }

    @Test
    public void s3_addressChecks() {
        signIn("1");
        AddAddressActivity add = launch(AddAddressActivity.class, new Intent());
        // Each pair gives the field filled before tapping save and the toast expected. Because the
        // same screen is reused, the fields build up: name, then the short phone "139000", then
        // the full phone, then the address text. Each step then fails on the next missing check.
        String[][] steps = {{"", "请输入姓名"}, {"edt_name", "请输入手机号码"}, {"edt_phone", add.getString(R.string.right_phone)},
                {"phone", "请选择所在的地区"}, {"tv_address", "请输入详细地址"}};
        for (String[] s : steps) {
            if (s[0].equals("edt_name")) type(add, R.id.edt_name, "王小二");
            if (s[0].equals("edt_phone")) type(add, R.id.edt_phone, "139000");
            if (s[0].equals("phone")) type(add, R.id.edt_phone, "13900000009");
            if (s[0].equals("tv_address")) type(add, R.id.tv_address, "河北省石家庄市长安区");
            click(add.findViewById(R.id.tv_save));
            assertEquals(s[1], toast());
        }
    }
}
