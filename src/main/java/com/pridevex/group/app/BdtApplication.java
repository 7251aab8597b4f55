/*
 * Application entry point that fills shared static state and configures the app-wide OkGo HTTP
 * client before any screen runs.
 */
package com.pridevex.group.app;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.pridevex.group.common.util.AndroidCrash;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.PreManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class BdtApplication extends Application {
	
	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// This runs in attachBaseContext, before onCreate, so classes in secondary dex files can
		// be loaded once app code starts.
		MultiDex.install(this);
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		Constant.VERSION_NAME = "2.1.8";
		Constant.mContext = this;
		// Constant's static fields are filled here, so code that reads Constant.mContext or
		// mPreManager depends on onCreate having run.
		Constant.mPreManager = PreManager.instance(this);
		// 崩溃日志
		AndroidCrash.getInstance().init(this);
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.proxy(Proxy.NO_PROXY);//取消代理
		// Reads and writes may stall for up to 190 seconds each, and connects for up to 30
		// seconds.
		builder.readTimeout(190 * 1000, TimeUnit.MILLISECONDS);
		builder.writeTimeout(190 * 1000, TimeUnit.MILLISECONDS);
		builder.connectTimeout(30 * 1000, TimeUnit.MILLISECONDS);
		OkGo httpManager = OkGo.getInstance();
		httpManager.init(this);
		httpManager.setOkHttpClient(builder.build());
		// With zero retries and NO_CACHE, OkGo does not resend a failed request and serves no
		// cached answers.
		httpManager.setRetryCount(0);
		httpManager.setCacheMode(CacheMode.NO_CACHE);
	}
}
