/*
 * Base OkGo callback for the app's API calls. onStart stamps each request with TOKEN, CLIENT,
 * VERSION and ip headers taken from Constant. convertResponse hands parsing to QueryVoJsonConvert,
 * using the type from the constructor or from the subclass's generic parameter. onSuccess reads
 * the server code from QueryMsg or RowListMsg bodies and routes the result to the abstract
 * onSuccess, to onFail, or to a TokenEventBus(-999) post on code -99. onError turns network
 * exceptions into readable messages for the abstract onError(String).
 */
package com.pridevex.group.common.https.Callback.base;

import android.app.Activity;
import android.content.Context;

import com.pridevex.group.common.enpty.eventbusBean.TokenEventBus;
import com.pridevex.group.common.https.Callback.QueryVoJsonConvert;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.common.util.Constant;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.HttpException;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Response;

public abstract class PortCallback<T> extends AbsCallback<T> {
    public Class<T> clazz;
    public Type type;
    public Context mContext;

    public PortCallback(Context context) {
        this.mContext = context;
    }

    public PortCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    public PortCallback(Type type) {
        this.type = type;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // Same resolution order as QueryVoJsonConvert: an explicit clazz or type first, otherwise
        // the generic superclass argument, which is cached in type for later responses.
        if (type == null) {
            if (clazz == null) {
                Type genType = getClass().getGenericSuperclass();
                // For new PortLoadCallback<QueryVoLzyResponse<Foo>>(ctx){...} this yields
                // QueryVoLzyResponse<Foo>, which then takes the parameterized path in the
                // converter.
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else {
                return new QueryVoJsonConvert<T>(this.clazz).convertResponse(response);

            }
            QueryVoJsonConvert<T> convert = new QueryVoJsonConvert<T>(type);
            return convert.convertResponse(response);
        }
        return new QueryVoJsonConvert<T>(type).convertResponse(response);
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        Throwable t = response.getException();
        if (t != null)
            t.getStackTrace();
        String msg;
        // UnknownHost and Connect failures map to "connection failed", timeouts map to "request
        // timed out" and OkGo HttpException maps to "server busy"; any other exception passes its
        // own message through.
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            msg = "网络连接失败，请连接网络！";
        } else if (t instanceof SocketTimeoutException) {
            msg = "网络请求超时";
        } else if (t instanceof HttpException) {
            msg = "服务器繁忙，请稍后重试";
        } else {
            msg = t.getMessage();
        }
        this.onError(msg);
        return;
    }

    public abstract void onError(String msg);

    public abstract void onFail(int code, String msg);

    public abstract void onSuccess(com.lzy.okgo.model.Response<T> response, String msg);

    /**
     * 每次请求加入Token
     *
     * @param request:
     */
    @Override
    public void onStart(com.lzy.okgo.request.base.Request<T, ? extends com.lzy.okgo.request.base.Request> request) {
        super.onStart(request);
        // TOKEN is sent only when a non-empty access token is stored; getAccess_token is expected
        // to return a non-null string here.
        if (!Constant.mPreManager.getAccess_token().isEmpty()) {
            request.headers("TOKEN", Constant.mPreManager.getAccess_token());
        }
        // CLIENT and VERSION go on every request, while ip is added only when it is set.
        request.headers("CLIENT", "3");
        request.headers("VERSION", Constant.VERSION_NAME);
        if (null != Constant.ip && !Constant.ip.isEmpty()) {
            request.headers("ip", Constant.ip);
        }
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<T> response) {
        // Responses that arrive while the Activity is finishing are dropped, so no success or
        // failure callback runs for a closing screen.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing())
            return;

        String msg = "";
        int code = -1;
        // 判断是否是data类型
        if (response.body() instanceof QueryMsg) {
            QueryMsg queryMsg = (QueryMsg) response.body();
            if (queryMsg.desc != null && !queryMsg.desc.isEmpty()) {
                msg = queryMsg.desc;
            }
            code = queryMsg.code;
            // Codes 1, -660 and -114 count as success. Code -99 posts TokenEventBus(-999) and
            // calls neither onSuccess nor onFail. Any other code goes to onFail with desc as the
            // message, or an empty string when desc is null or empty; for example, code 0 with
            // desc "x" gives onFail(0, "x").
            switch (code) {
                case 1:
                case -660:
                case -114:
                    onSuccess(response, msg);
                    break;
                case -99:// token无效弹框
                    EventBus.getDefault().post(new TokenEventBus(-999));
                    break;
                default:
                    onFail(code, msg);
                    break;
            }
        } else if (response.body() instanceof RowListMsg) {
            RowListMsg queryMsg = (RowListMsg) response.body();
            code = queryMsg.getCode();
            // RowListMsg bodies have no failure path: every code except -99 goes to onSuccess with
            // an empty message.
            if (code == -99) {
                EventBus.getDefault().post(new TokenEventBus(-999));
            } else {
                onSuccess(response, "");
            }
        } else {
            // Bodies of any other type skip the code checks and always count as success.
            onSuccess(response, "");
        }


    }

}
