/*
 * Feeds PortCallback responses by hand and records, in one list, which hook each one reaches and
 * any token event posted on the default EventBus. The Recorder subclass appends one line per hook
 * and onToken appends the events, so the list's order is the order in which the callback acted.
 * The first test routes envelope codes. The second covers transport failures and a result that
 * arrives for a finished activity.
 */
package com.pridevex.group.common.https.Callback.base;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;
import com.pridevex.group.AppDriver;
import com.pridevex.group.common.enpty.eventbusBean.TokenEventBus;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.enpty.RowListMsg;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The envelope rules every job's callback rests on (jobs.md §4.3). */
@RunWith(RobolectricTestRunner.class)
public class PortCallbackTest {
    /**
     * Shared by Recorder's hooks and onToken, so a single assertion checks both the calls and the
     * events, in order.
     */
    private final List<String> calls = new ArrayList<>();

    private class Recorder extends PortCallback<Object> {
        Recorder(Context context) {
            super(context);
        }

        @Override
        public void onError(String msg) {
            calls.add("error " + msg);
        }

        @Override
        public void onFail(int code, String msg) {
            calls.add("fail " + code + " " + msg);
        }

        @Override
        public void onSuccess(Response<Object> response, String msg) {
            calls.add("success " + msg);
        }
    }

    @Subscribe
    public void onToken(TokenEventBus event) {
        calls.add("token " + event.message);
    }

    /**
     * Builds a QueryMsg whose desc is "d" plus the code, so each recorded line shows which
     * envelope it came from.
     */
    private static QueryMsg<Object> msg(int code) {
        QueryMsg<Object> msg = new QueryMsg<>();
        msg.code = code;
        msg.desc = "d" + code;
        return msg;
    }

    /**
     * A RowListMsg carries only its code; no desc is set.
     */
    private static RowListMsg<Object> rows(int code) {
        RowListMsg<Object> rows = new RowListMsg<>();
        rows.code = code;
        return rows;
    }

    @Test
    public void routesResultsByTheEnvelopesCode() {
        new AppDriver();
        // The test object is registered so that TokenEventBus events posted by the callback land
        // in the list.
        EventBus.getDefault().register(this);
        Recorder callback = new Recorder(RuntimeEnvironment.getApplication());
        for (int code : new int[] {1, -660, -114, 0, 500, -99}) {
            callback.onSuccess(new Response<Object>(msg(code), null));
        }
        callback.onSuccess(new Response<Object>(rows(0), null));
        callback.onSuccess(new Response<Object>(rows(-99), null));
        // Traced: codes 1, -660 and -114 reach onSuccess with their desc; 0 and 500 reach onFail;
        // -99 posts a token event with message -999 and calls no hook. A RowListMsg with code 0
        // reaches onSuccess with an empty message, unlike a QueryMsg with code 0, and -99 again
        // only posts the token event.
        assertEquals(List.of("success d1", "success d-660", "success d-114", "fail 0 d0", "fail 500 d500",
                "token -999", "success ", "token -999"), calls);
    }

    @Test
    public void namesTransportErrorsAndDropsResultsForAFinishingScreen() {
        Recorder callback = new Recorder(RuntimeEnvironment.getApplication());
        // A refused connection is reported as a network connection failure.
        callback.onError(new Response<Object>(null, new ConnectException()));
        callback.onError(new Response<Object>(null, new SocketTimeoutException()));
        // An HTTP error, here a 500, is reported as the server being busy, not with its own
        // message.
        callback.onError(new Response<Object>(null, new HttpException(new okhttp3.Response.Builder().code(500).message("busy")
                .request(new okhttp3.Request.Builder().url("https://api.example/").build()).protocol(okhttp3.Protocol.HTTP_1_1).build())));
        // Any other exception is passed on with its own message.
        callback.onError(new Response<Object>(null, new IllegalStateException("bad json")));
        Activity gone = Robolectric.buildActivity(Activity.class).setup().get();
        gone.finish();
        // A success for a screen that is already finishing reaches no hook, so nothing is added
        // after the four errors.
        new Recorder(gone).onSuccess(new Response<Object>(msg(1), null));
        assertEquals(List.of("error 网络连接失败，请连接网络！", "error 网络请求超时", "error 服务器繁忙，请稍后重试",
                "error bad json"), calls);
    }
}
