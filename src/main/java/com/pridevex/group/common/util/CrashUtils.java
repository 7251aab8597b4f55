/*
 * Records app exceptions and sends them to two logging endpoints. A crash goes to
 * upload(Throwable), which only appends a report to crash.log under Constant.CARSH_DIR. On the
 * next launch, upload(Context) reads that file's first line and calls uploadTxtFile, which renames
 * the file to "1", posts it, deletes it on success and links the returned value to a log entry
 * through upDataPath. Caught exceptions go to upload(Throwable, String, String): short reports are
 * posted directly by upDataPath, while longer ones are written to crash.log and sent as a file.
 * The static mContext, terminal_info and dev carry state between these calls.
 */
package com.pridevex.group.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 说明：异常日志捕捉上传(可换组件)
 */
public class CrashUtils {
    /**
     * upDataPath casts this to Activity, so whatever the upload methods last stored here (or
     * Constant.mContext) must be an Activity, or the cast throws.
     */
    public static Context mContext;
    public static String mFileName = "crash.log";
    /**
     * Sent as terminalInfo by every upDataPath call; holds either the first line read back from a
     * stored log or the summary most recently built by getMobileInfo.
     */
    public static String terminal_info = "";
    /**
     * Starts as "002" and is replaced by the terminalType of each caught-exception report, and
     * later upDataPath calls in the process reuse it as devInfo.
     */
    public static String dev = "002";

    //启动检查是否有未上传的日志
    public static void upload(Context context) {
        Log.e("upload", "程序启动检查是否有未上传的日志!");
        mContext = context;
        try {
            // A "1" file exists only when an earlier upload renamed crash.log and no success
            // callback deleted it, so it is picked up before crash.log to retry that upload.
            File file = new File(Constant.CARSH_DIR, "1");
            if (!file.exists()) {
                file = new File(Constant.CARSH_DIR, mFileName);
            }
            if (file.exists()) {
                FileInputStream fis = new FileInputStream(file);
                InputStreamReader inputStreamReader = new InputStreamReader(fis);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                // Only the first line is read; for a file begun by upload(Throwable) it is the
                // device summary written at the report's start, and for an empty file readLine
                // returns null, which is passed on as content.
                terminal_info = bufferedReader.readLine();
                Log.e("upload", "upload: terminal_info===" + terminal_info);
                //开始上传标识
                uploadTxtFile(context, terminal_info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //上传大文件、大异常(错误、崩溃使用同一个接口)
    public static void uploadTxtFile(Context context, String content) {
        LogUtils.e("大异常文件上传==文件");
        File file = new File(Constant.CARSH_DIR, mFileName);
        File pending = new File(Constant.CARSH_DIR, "1");
        if (file.exists() || pending.exists()) {
            // The log is renamed to "1" before it is sent, so crashes written during the upload go
            // into a new crash.log instead of the file being sent. A "1" left by an earlier
            // upload is sent first and crash.log stays for the next attempt.
            PostRequest<QueryMsg<Object>> upload = new PostRequest<QueryMsg<Object>>("https://api.example/user/v1/applog/uploadAppLogging").params("file", pending.exists() ? pending : ReName(file, "1"));
            upload.execute(new PortLoadCallback<QueryMsg<Object>>(context, false) {
                @Override
                public void onSuccess(Response<QueryMsg<Object>> response, String map) {
                    File file = new File(Constant.CARSH_DIR, "1");
                    //删除已上传的1号文件
                    file.delete();
                    // The returned data is turned into a string and passed as logPath, tying the
                    // uploaded file to a saved log entry; with null data no entry is made.
                    if (response.body().getData() != null) {
                        //2.接口地址添加
                        upDataPath(content, response.body().getData().toString());
                    }
                }

                // Failure and error leave "1" on disk, so the next upload(Context) finds it and
                // sends it again.
                @Override
                public void onFail(int errorCode, String msg) {
                }

                @Override
                public void onError(String msg) {
                }
            });
        }
    }

    /*
    重命名日志文件
     */
    public static File ReName(File file, String name) {
        // Returns the renamed file only when the rename succeeds; if the file is missing or
        // renameTo fails it returns the original, so the caller uploads crash.log under its own
        // name.
        File ReName = file;
        if (file.exists()) {
            File renamePath = new File(file.getParent() + File.separator + name);
            boolean b = file.renameTo(renamePath);
            if (b) {
                // The delete acts on the old path, which a successful rename has already vacated,
                // so it normally logs false and never removes the renamed file.
                boolean delete = file.delete();
                LogUtils.e("日志文件删除===" + delete);
                ReName = renamePath;
            }
        }
        return ReName;
    }

    //群组异常处理主体
    public static void upload(Throwable ex, String deptId, String terminalType) {
        //日志存储代码
        Log.i("upload", "saveExceptionToFile: 这是日志处理的开始");
        dev = terminalType;
        mContext = Constant.mContext;
        try {
            File file = new File(Constant.CARSH_DIR, mFileName);
            // Creates the directory and file only when the directory is missing; if the directory
            // exists but crash.log does not, the FileWriter below creates it.
            if (!file.exists() && !file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            Long timestamp = System.currentTimeMillis();
            String time = "时间:" + (new SimpleDateFormat("yyyy-MM-dd HH-mm-ss")).format(new Date(timestamp));
            String mobileInfo = getMobileInfo(mContext, 1);
            String exceptionStr = Log.getStackTraceString(ex);
            String reason = "异常原因:" + deptId;
            String content = time + "\nCatch异常!!!\n" + mobileInfo + "\n" + reason + "\n" + exceptionStr;
            Log.e("upload", "upload: 当前字符串长度为:" + content.length());
            // For example, a 3001-character report is appended to crash.log and the file is sent,
            // while one of exactly 3000 goes inline as logCode.
            if (content.length() > 3 * 1000) {
                //错误大于3000字符
                //1.调用文件上传接口
                FileWriter writer = new FileWriter(Constant.CARSH_DIR + mFileName, true);
                writer.write(content);
                writer.close();
                // Because of the rename, the upload carries this report together with anything
                // crash.log already held; if a "1" file is pending, that one goes instead and this
                // report waits in crash.log.
                uploadTxtFile(mContext, content);

            } else {
                //2.接口地址添加
                upDataPath(content, "");
            }
        } catch (Exception e) {
            // Failures while building or sending are swallowed, so reporting never throws back to
            // the caller.
            e.printStackTrace();
        }


    }

    //崩溃日志写入文件
    public static void upload(Throwable ex) {
        // Nothing is sent here; the report waits on disk until upload(Context) runs on a later
        // launch.
        LogUtils.e("saveExceptionToFile: 这是日志处理的开始");
        mContext = Constant.mContext;
        try {
            File file = new File(Constant.CARSH_DIR, mFileName);
            if (!file.exists() && !file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            String crashFile = Constant.CARSH_DIR + mFileName;
            // Append mode lets several crashes before the next launch collect in one file.
            FileWriter writer = new FileWriter(crashFile, true);
            String mobileInfo = getMobileInfo(mContext, 2);
            String exceptionStr = Log.getStackTraceString(ex);
            // getMobileInfo has just rebuilt terminal_info with flag 2, so the report's first line
            // is the crash summary that upload(Context) reads back.
            String content = terminal_info + "\n" + TimeUtil.getNowStr() + "\nERROR:崩溃!!!\n" + mobileInfo + "\n" + exceptionStr;
            Log.i("upload", "upload: content===" + content);
            writer.write(content);
            writer.close();
            Log.i("upload", "upload: 日志存储完成");
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 记录常规异常(通用)
     *
     * @param logPath 日志文件地址，无文件时传空串
     */
    public static void upDataPath(String content, String logPath) {
        LogUtils.e("小异常文件上传==" + content);
        HttpParams params = new HttpParams();
        // terminalType is fixed at "4" here; the caller's terminalType travels separately as
        // devInfo.
        params.put("terminalType", "4");
        //终端信息
        params.put("terminalInfo", terminal_info);
        //用户类型
        params.put("userType", Constant.CLIENT_TYPE);
        //异常描述
        params.put("logDesc", "");
        //小程序编号
        params.put("devInfo", dev);
        params.put("logCode", content);
        params.put("logPath", logPath);
        PostRequest<QueryMsg<Object>> request = new PostRequest<QueryMsg<Object>>("https://api.example/user/v1/applog/saveAppLogging").params(params);
        request.execute(new PortLoadCallback<QueryMsg<Object>>((Activity) mContext, true) {
            @Override
            public void onSuccess(Response<QueryMsg<Object>> response, String map) {
            }

            @Override
            public void onFail(int errorCode, String msg) {
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * Returns app version, OS release, manufacturer and model as four newline-ended lines, and
     * replaces terminal_info with a one-line summary whose prefix depends on flag: 1 marks a
     * caught exception, any other value a crash; if the package lookup fails it returns an empty
     * string and leaves terminal_info unchanged.
     */
    public static String getMobileInfo(Context context, int flag) {
        StringBuilder mobileInfo = new StringBuilder();
        try {
            PackageManager pm = context.getPackageManager(); // 获得包管理器
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                mobileInfo.append("App版本:" + pi.versionName + "\n");

                mobileInfo.append("系统版本:" + android.os.Build.VERSION.RELEASE + "\n");

                mobileInfo.append("手机品牌:" + Build.MANUFACTURER + "\n");

                mobileInfo.append("手机型号:" + Build.MODEL + "\n");

                //终端参数
                if (flag == 1) {
                    terminal_info = "";
                    terminal_info = terminal_info + "Android_Catch异常,App版本:" + pi.versionName + ",系统版本:" + android.os.Build.VERSION.RELEASE
                            + ",手机品牌:" + Build.MANUFACTURER + ",手机型号:" + Build.MODEL;
                } else {
                    terminal_info = "";
                    terminal_info = terminal_info + "Android_ERROR:崩溃,App版本:" + pi.versionName + ",系统版本:" + android.os.Build.VERSION.RELEASE
                            + ",手机品牌:" + Build.MANUFACTURER + ",手机型号:" + Build.MODEL;
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return mobileInfo.toString();
    }

}
