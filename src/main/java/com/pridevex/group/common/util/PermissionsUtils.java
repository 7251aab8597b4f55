/*
 * Checks which Android runtime permissions in a list the app still lacks, asks the system for only
 * those, and later sorts the system's answers into granted and denied lists for a callback.
 * requestPermission filters through havaPermissionList and sends the request with code 1.
 * onPermissionsResult reacts only to that same code, so it should be fed the activity's
 * permission-result arguments unchanged. The public constants are permission name strings for
 * building the input list.
 */
package com.pridevex.group.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionsUtils {
    //允许传感器
    public static String SENSORS = "android.permission.BODY_SENSORS";
    //允许发送短信
    public static String SEND_SMS = "android.permission.SEND_SMS";
    //允许读取电话状态
    public static String READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";
    //允许拨打电话
    public static String CALL_PHONE = "android.permission.CALL_PHONE";
    //允许读存储
    public static String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    //允许访问相机
    public static String CAMERA = "android.permission.CAMERA";
    //允许读取联系人信息
    public static String READ_CONTACTS = "android.permission.READ_CONTACTS";
    //允许读取日历
    public static String READ_CALENDAR = "android.permission.READ_CALENDAR";
    //允许读取呼叫记录
    public static String READ_CALL_LOG = "android.permission.READ_CALL_LOG";
    //允许写入呼叫记录
    public static String WRITE_CALL_LOG = "android.permission.WRITE_CALL_LOG";
    //允许读取短信
    public static String READ_SMS = "android.permission.READ_SMS";
    //允许写入日历
    public static String WRITE_CALENDAR = "android.permission.WRITE_CALENDAR";
    //允许写存储
    public static String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    //允许保持唤醒
    public static String WAKE_LOCK = "android.permission.WAKE_LOCK";
    //允许使用账户信息
    public static String GET_ACCOUNTS = "android.permission.GET_ACCOUNTS";
    //允许读取粗略地理定位信息
    public static String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    //允许读取精确地理定位信息
    public static String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    //允许获取背景地理定位信息
    public static String ACCESS_BACKGROUND_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    //允许接收MMS
    public static String RECEIVE_MMS = "android.permission.RECEIVE_MMS";
    //允许接收push消息
    public static String RECEIVE_WAP_PUSH = "android.permission.RECEIVE_WAP_PUSH";
    //允许接收sms
    public static String RECEIVE_SMS = "android.permission.RECEIVE_SMS";
    //允许增加话音信箱
    public static String ADD_VOICEMAIL = "com.android.voicemail.permission.ADD_VOICEMAIL";
    //允许使用sip
    public static String USE_SIP = "android.permission.USE_SIP";
    //允许处理拨出电话
    public static String PROCESS_OUTGOING_CALLS = "android.permission.PROCESS_OUTGOING_CALLS";
    //允许录音
    public static String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    //允许 屏幕上覆盖窗口
    public static String SYSTEM_ALERT_WINDOW = "android.permission.SYSTEM_ALERT_WINDOW";

    /**
     * Returns true at once when nothing is missing, including a null or empty list. Otherwise it
     * starts the system dialog for the missing permissions only and returns false; the user's
     * answer arrives later through the activity's permission-result callback.
     */
    public static boolean requestPermission(Activity activity, List<String> permission) {
        List<String> dasPermission = havaPermissionList(activity, permission);
        if (!dasPermission.isEmpty()) {//如果 List 不为空，就去申请权限
            //去申请权限,1 是请求权限的编号
            androidx.core.app.ActivityCompat.requestPermissions(activity, dasPermission.toArray(new String[dasPermission.size()]), 1);
        } else {
            //说明权限都已经通过，可以做你想做的事情去
            return true;
        }
        return false;
    }

    /**
     * Builds a new list of the entries not yet granted, keeping input order and any duplicates. A
     * null input gives an empty list rather than an exception.
     */
    public static List<String> havaPermissionList(Context context, List<String> permission) {
        List<String> permissionList = new ArrayList<>();
        //用于收集用户没有通过的权限
        if (permission == null)
            return permissionList;

        for (String per : permission) {
            if (ContextCompat.checkSelfPermission(context, per) != PackageManager.PERMISSION_GRANTED) { //判断是否已经赋予权限
                permissionList.add(per); //如果没有赋予权限，就将权限加入到List中
            }
        }
        return permissionList;
    }

    /**
     * Does nothing unless requestCode is 1 and grantResults is non-empty, so an empty result array
     * fires no callbacks. The permissions and grantResults arrays are paired by index.
     */
    public static void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults, PremissionsCall call) {
        boolean allGranted = true;
        if (requestCode == 1 && grantResults.length > 0) {
            ArrayList<String> errorList = new ArrayList<>();
            ArrayList<String> suceessList = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                // Only an explicit DENIED counts as a refusal; every other value goes to the
                // granted list.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {//用户拒绝了权限
                    allGranted = false;
                    errorList.add(permissions[i]);
                } else {//说明用户同意权限
                    suceessList.add(permissions[i]);
                }
            }

            // Each list callback fires only when its list is non-empty, success before error. For
            // results [GRANTED, DENIED], onSuccessPremissions gets one name, onErrorPremissions
            // gets the other, then onAllPremissionHava(false).
            if (suceessList.size() > 0) {//有权限被通过则回调
                call.onSuccessPremissions(suceessList);
            }
            if (errorList.size() > 0) {
                call.onErrorPremissions(errorList);
            }

            // Runs once for every matching result, with true only when no entry was denied.
            call.onAllPremissionHava(allGranted);
        }

    }

    /**
     * The caller implements this to receive the sorted outcome of one request.
     */
    public interface PremissionsCall {
        void onSuccessPremissions(ArrayList<String> suceessList);//通过的权限回调

        void onErrorPremissions(ArrayList<String> errorList);//错误的权限回调

        //所有权限申请通过的回调
        void onAllPremissionHava(boolean allGranted);
    }
}
