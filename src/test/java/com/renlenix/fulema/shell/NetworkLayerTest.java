/*
 * Sends real ApiService calls through HttpManager to the test server and records which
 * BaseObserver callback each answer reaches: success, a code error, a token error or a network
 * error. call subscribes a Probe on SchedulersUtil's schedulers and returns only after onNetEnd
 * has been recorded, so every list is complete when checked. The tests read the first entry, which
 * is the outcome callback.
 */
package com.renlenix.fulema.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renlenix.fulema.common.model.VersionModel;
import com.renlenix.fulema.network.ApiService;
import com.renlenix.fulema.network.BaseModel;
import com.renlenix.fulema.network.BaseObserver;
import com.renlenix.fulema.network.HttpManager;
import com.renlenix.fulema.network.SchedulersUtil;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import org.junit.Test;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/** The network layer (HttpManager, BaseObserver) against the stand-in: each outcome reaches its callback. */
public class NetworkLayerTest extends ShellBase {
    /** Records which callback each answer reached. */
    static class Probe<T> extends BaseObserver<T> {
        /**
         * Entries are kept in callback order, so index 0 is the outcome and "end" follows it.
         */
        final List<String> got = new ArrayList<>();
        /**
         * Set only by onSuccess; it stays null for every other outcome.
         */
        T data;

        @Override
        public void onSuccess(BaseModel<T> model) {
            data = model.getData();
            got.add("success " + model.getMsg());
        }

        @Override
        public void onCodeError(int code, String msg) {
            got.add(code + " " + msg);
        }

        @Override
        public void onTokenError(String msg) {
            got.add("token " + msg);
        }

        @Override
        public void onNetError(Throwable e) {
            // Records only whether the error is an IOException, which separates a refused
            // connection from other failures.
            got.add("net " + (e instanceof IOException));
        }

        @Override
        public void onNetEnd() {
            got.add("end");
        }
    }

    @SuppressWarnings("unchecked")
    static <T> Probe<T> call(Observable<BaseModel<T>> o) {
        Probe<T> p = new Probe<>();
        o.compose(SchedulersUtil.netSchedulers()).subscribe(p);
        waitFor(() -> p.got.contains("end"));
        return p;
    }

    static ApiService api() {
        return HttpManager.getInstance().ApiService();
    }

    @Test
    public void versionCheckAnswersNewerVersionElseCodeError() {
        // Version "1" is older than the server's, so the server answers with version 2 and a
        // download path under its own base URL.
        Probe<VersionModel> p = call(api().checkVersion("1", "1"));
        assertEquals("success 请求成功", p.got.get(0));
        assertEquals(2, p.data.getVersion_code());
        assertEquals(2, p.data.getType());
        assertEquals(server.url() + "files/fulema-1.1.apk", p.data.getUrl());
        // A client already at version "2" gets code 0 through onCodeError, not a success.
        assertEquals("0 已是最新版本", call(api().checkVersion("2", "1")).got.get(0));
    }

    @Test
    public void tokenActsAsUserAndBadTokenReachesOnTokenError() {
        login();
        assertEquals("success 验证码已发送", call(api().getPhoneCode("13900000001")).got.get(0));
        // Swapping the token for an unknown one makes the same call fail through onTokenError,
        // which also clears is_login.
        SPUtil1.putMember("ACCESS_TOKEN", "stale");
        assertEquals("token 登录已失效，请重新登录", call(api().getPhoneCode("13900000001")).got.get(0));
        assertFalse((Boolean) SPUtil1.getMember("is_login", false));
    }

    @Test
    public void closedPortReachesOnNetError() throws IOException {
        int port;
        // Port 0 asks the OS for a free port; closing the socket when the try block ends leaves
        // nothing listening on it.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        System.setProperty("fulema.base.url", "http://127.0.0.1:" + port + "/");
        // A refused connection surfaces as an IOException in onNetError.
        assertTrue(call(api().checkVersion("1", "1")).got.contains("net true"));
    }
}
