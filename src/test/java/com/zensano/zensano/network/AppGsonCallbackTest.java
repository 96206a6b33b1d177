/*
 * Calls the app's request methods against the fake server with a recording callback, and checks
 * which hooks run and in what order. Recorder appends one event per hook to the shared events list
 * and keeps the last payload in result. Each test waits for "after", which ends every sequence
 * checked here, then compares the whole list. A success reply goes to onResponseOK, a refused one
 * to onResponseOtherCase with the server's text, and a stopped server to onError with an
 * IOException.
 */
package com.zensano.zensano.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zensano.zensano.AppTestBase;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.MemberBean;
import com.zensano.zensano.bean.ShopListByGrantBean;
import com.zensano.zensano.okhttp.OkHttpUtils;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/** The network layer: a reply reaches the callback by its success flag, a failed call reaches onError; onAfter always. */
public class AppGsonCallbackTest extends AppTestBase {
    /**
     * Hook names in call order; JUnit makes a new instance per test, so each test starts with an
     * empty list.
     */
    private final List<String> events = new ArrayList<>();
    private Object result;

    /** Records what reaches it; each use is an anonymous subclass naming its bean, as the app's callbacks are. */
    abstract class Recorder<T extends com.zensano.zensano.bean.BaseBean> extends AppGsonCallback<T> {
        Recorder() {
            // The base callback is built with a RequestModel on the application context.
            super(new RequestModel(RuntimeEnvironment.getApplication()));
        }

        @Override
        public void onResponseOK(T response, int id) {
            events.add("ok");
            result = response;
        }

        @Override
        public void onResponseOtherCase(T response, int id) {
            events.add("other");
            result = response;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            events.add("error");
            result = e;
        }

        @Override
        public void onAfter(int id) {
            events.add("after");
        }
    }

    @Test
    public void aSuccessfulReplyIsParsedIntoTheBean() {
        AppNet.getShopListByGrant(this, "", "1", new Recorder<ShopListByGrantBean>() { });
        idleUntil(() -> events.contains("after"));
        assertEquals("[ok, after]", events.toString());
        ShopListByGrantBean bean = (ShopListByGrantBean) result;
        assertTrue(bean.isSuccess());
        assertFalse(bean.getData().isEmpty());
        assertNotNull(bean.getData().get(0).getCompany());
    }

    @Test
    public void aRefusedReplyGoesToTheOtherCaseWithItsText() {
        // The wrong password makes the server refuse the login, so the reply carries its error
        // text.
        AppNet.login(this, "hualian", "wrong", "delixiarea", "JSESSIONID=test1", "1", "1.0", "b", "m", "s", "d", "", "9", "28",
                new Recorder<MemberBean>() { });
        idleUntil(() -> events.contains("after"));
        assertEquals("[other, after]", events.toString());
        assertEquals("账号或密码错误", ((MemberBean) result).getText());
    }

    @Test
    public void aConnectionThatFailsGoesToOnError() {
        // With the server stopped, the connection fails before any reply.
        server.stop();
        AppNet.getShopListByGrant(this, "", "1", new Recorder<ShopListByGrantBean>() { });
        idleUntil(() -> events.contains("after"));
        assertEquals("[error, after]", events.toString());
        assertTrue(result instanceof java.io.IOException);
    }
}
