/*
 * Keeps the signed-in user's session and profile in the app's default SharedPreferences, behind
 * one lazily created shared instance. Each value has a getter that returns a fixed default when
 * the key was never written, and a setter that saves with commit(), which writes synchronously on
 * the calling thread. The identity, account and work-menu entries are stored as JSON text and
 * parsed back through Convert on every read. setWorkingData also posts event 800 on the default
 * EventBus so listeners can reload the work list. clearUserInfo resets a chosen subset of keys at
 * logout.
 */
package com.pridevex.group.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.reflect.TypeToken;
import com.pridevex.group.common.enpty.Identity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.enpty.WorkIconBean;
import com.pridevex.group.common.https.util.Convert;

import app.util.AppHelper;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.List;

public class PreManager {

    /**
     * Shared instance, created on the first call to instance() and reused afterwards.
     */
    public static PreManager preManager;
    /**
     * Backing store for every getter and setter here; all keys live in the app's default
     * preference file.
     */
    public SharedPreferences mShare;

    public PreManager(Context context) {
        mShare = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Synchronized so two threads cannot both see null and build two instances. Only the context
     * from the first call is used; contexts passed on later calls are ignored.
     */
    public static synchronized PreManager instance(Context context) {

        if (preManager == null) {
            preManager = new PreManager(context);
        }

        return preManager;

    }

    /**
     * True if the gxy flag is set or the gyt flag is not set. On a fresh install both flags are
     * unset, so this returns true. It returns false only when gxyPlatform is false and gytPlatform
     * is true.
     */
    public boolean isGxyPlatform() {
        return mShare.getBoolean("gxyPlatform", false)||!isGytPlatform();
    }

    public void setGxyPlatform(boolean gxyPlatform) {
        mShare.edit().putBoolean("gxyPlatform", gxyPlatform).commit();
    }

    public boolean isGytPlatform() {
        return mShare.getBoolean("gytPlatform", false);
    }

    public void setGytPlatform(boolean gytPlatform) {
        mShare.edit().putBoolean("gytPlatform", gytPlatform).commit();
    }

    public String getAccess_token() {
        return mShare.getString("access_token", "");
    }

    public void setAccess_token(String access_token) {
        mShare.edit().putString("access_token", access_token).commit();
    }

    public boolean getLoginType() {
        return mShare.getBoolean("logintype", false);
    }

    public void setLoginType(boolean logintype) {
        mShare.edit().putBoolean("logintype", logintype).commit();
    }

    public String getNextSecret() {
        return mShare.getString("nextsecret", "");
    }

    public void setnextSecret(String nextsecret) {
        mShare.edit().putString("nextsecret", nextsecret).commit();
    }

    public boolean getIsVerifyIdentity() {
        return mShare.getBoolean("verifyidentity", false);
    }

    public void setIsVerifyIdentity(boolean isverifyidentity) {
        mShare.edit().putBoolean("verifyidentity", isverifyidentity).commit();
    }

    public boolean getIsVerifyDriving() {
        return mShare.getBoolean("verifyDriving", false);
    }

    public void setIsVerifyDriving(boolean isverifydriving) {
        mShare.edit().putBoolean("verifyDriving", isverifydriving).commit();
    }

    public String getUserTel() {
        return mShare.getString("usertel", "");
    }

    public void setUserTel(String usertel) {
        mShare.edit().putString("usertel", usertel).commit();
    }

    public String getUserImage() {
        return mShare.getString("userImage", "");
    }

    public void setUserImage(String userImage) {
        mShare.edit().putString("userImage", userImage).commit();
    }

    public String getUserName() {
        return mShare.getString("userName", "");
    }

    public void setUserName(String userName) {
        mShare.edit().putString("userName", userName).commit();
    }

    public int getUserId() {
        return mShare.getInt("userId", 0);
    }

    public void setUserId(int userId) {
        mShare.edit().putInt("userId", userId).commit();
    }

    public String getServiceTel() {
        return mShare.getString("servicetel", "");
    }

    public void setServiceTel(String servicetel) {
        mShare.edit().putString("servicetel", servicetel).commit();
    }

    public String getRoleName() {
        return mShare.getString("roleName", "");
    }

    public void setRoleName(String rolename) {
        mShare.edit().putString("roleName", rolename).commit();
    }

    /**
     * Defaults to 1, not 0, when no driver status has been saved.
     */
    public int getDriverStatue() {
        return mShare.getInt("driverstatue", 1);
    }

    public void setDriverStatue(int driverstatue) {
        mShare.edit().putInt("driverstatue", driverstatue).commit();
    }

    public String getLicense() {
        return mShare.getString("userlicense", "");
    }

    public void setLicense(String userlicense) {
        mShare.edit().putString("userlicense", userlicense).commit();
    }

    public String getIdNumber() {
        return mShare.getString("idnumber", "");
    }

    public void setIdNumber(String idNumber) {
        mShare.edit().putString("idnumber", idNumber).commit();
    }

    public String getIdName() {
        return mShare.getString("idname", "");
    }

    public void setIdName(String idName) {
        mShare.edit().putString("idname", idName).commit();
    }

    public int getIdentityId() {
        return mShare.getInt("identityId", 0);
    }

    public void setIdentityId(int identityId) {
        mShare.edit().putInt("identityId", identityId).commit();
    }

    public String getAliasName() {
        return mShare.getString("aliasName", "");
    }

    public void setAliasName(String aliasName) {
        mShare.edit().putString("aliasName", aliasName).commit();
    }

    /**
     * Defaults to 10 when never written. clearUserInfo writes 0, so after logout this returns 0,
     * not 10.
     */
    public int getSignStatus() {
        return mShare.getInt("accountsignStatus", 10);
    }

    public void setSignStatus(int signStatus) {
        mShare.edit().putInt("accountsignStatus", signStatus).commit();
    }

    public int getDriverSignStatus() {
        return mShare.getInt("driverSignStatus", 0);
    }

    public void setDriverSignStatus(int signStatus) {
        mShare.edit().putInt("driverSignStatus", signStatus).commit();
    }

    public void setIdSignStatus(int idSignStatus) {
        mShare.edit().putInt("idSignStatus", idSignStatus).commit();
    }

    /**
     * Defaults to -3 when never written. clearUserInfo stores 0, so "never set" (-3) and "cleared"
     * (0) can be told apart.
     */
    public int getIdSignStatus() {
        return mShare.getInt("idSignStatus", -3);
    }

    public void setIdEntity(String idEntity) {
        mShare.edit().putString("identitybean", idEntity).commit();
    }

    /**
     * Parses the JSON saved by setIdEntity on every call, so changes to the returned object are
     * not saved back. After clearUserInfo the stored text is "", which is the same as never set.
     */
    public Identity getIdEntity() {
        String idstr = mShare.getString("identitybean", "");
        return Convert.fromJson(idstr, Identity.class);
    }

    public void setVaccount(String vaccount) {
        mShare.edit().putString("vAccount", vaccount).commit();
    }

    /**
     * Deserialized against the raw SelfHashMap class, so the <String,Object> type is unchecked.
     * The map built on the line below is replaced by the parse result.
     */
    public SelfHashMap<String,Object> getVaccount() {
        SelfHashMap<String,Object> vaccount = new SelfHashMap<>();
        String vAccount = mShare.getString("vAccount", "");
        vaccount = Convert.fromJson(vAccount, SelfHashMap.class);
        return vaccount;
    }

    public void setVAccountId(int vAccountId) {
        mShare.edit().putInt("vAccountId", vAccountId).commit();
    }

    public int getVAccountId() {
        return mShare.getInt("vAccountId", 0);
    }

    public void setAccountId(int accountId) {
        mShare.edit().putInt("accountId", accountId).commit();
    }

    public int getAccountId() {
        return mShare.getInt("accountId", 0);
    }

    public void setPayeeId(int payeeId) {
        mShare.edit().putInt("payeeId", payeeId).commit();
    }

    public int getPayeeId() {
        return mShare.getInt("payeeId", 0);
    }

    public void setLngAmount(String lngAmount) {
        mShare.edit().putString("lngAmount", lngAmount).commit();
    }

    /**
     * The amount is kept as text with a default of "0", and clearUserInfo writes "0" too, so
     * callers never get an empty string from this key.
     */
    public String getLngAmount() {
        return mShare.getString("lngAmount", "0");
    }

    public String getNickName() {
        return mShare.getString("nickName", "");
    }

    public void setNickName(String nickName) {
        mShare.edit().putString("nickName", nickName).commit();
    }

    /**
     * 获取当前登录身份在工作列表中有没有这个位置
     *
     * @param sequence 传入序号
     * @return 工作列表中存在该序号时返回true
     */
    public boolean getHaveWorkingId(int sequence) {
        // Scans the second level of the saved work menu for a sub-menu whose id equals sequence.
        // The scan continues after a match. If the stored list parses to null, the result is
        // false. For example, groups with sub-menu ids {3,5} and {8} give true for 8 and false for
        // 4.
        boolean found = false;
        List<WorkIconBean> datas = getWorkingData();
        if (null != datas) {
            for (int i = 0; i < datas.size(); i++) {
                List<WorkIconBean.SubMenusBean> subMenus = datas.get(i).getSubMenus();
                for (WorkIconBean.SubMenusBean children : subMenus) {
                    if(children.getId()==sequence){
                        found=true;
                    }
                }
            }
        }
        return found;
    }

    public String getLoginName() {
        return mShare.getString("loginname", "");
    }

    public void setLoginName(String loginname) {
        mShare.edit().putString("loginname", loginname).commit();
    }

    public String getDriverName() {
        return mShare.getString("driverName", "");
    }

    public void setDriverName(String driverName) {
        mShare.edit().putString("driverName", driverName).commit();
    }

    public int getDriverId() {
        return mShare.getInt("driverid", 0);
    }

    public void setDriverId(int driverId) {
        mShare.edit().putInt("driverid", driverId).commit();
    }

    public void setWorkingData(List<WorkIconBean> workIconBeans) {
        // Commits before the event is posted. Because commit() is synchronous, a listener reacting
        // to event 800 that calls getWorkingData already reads the new list.
        mShare.edit().putString("workIconBeans", Convert.toJson(workIconBeans)).commit();
        //发送修改了工作项列表
        AppHelper.postEventMsg(800, EventBus.getDefault());
    }

    public List<WorkIconBean> getWorkingData() {
        // The anonymous TypeToken subclass keeps the full List<WorkIconBean> type at runtime, so
        // elements are built as WorkIconBean rather than generic maps.
        Type type = new TypeToken<List<WorkIconBean>>() {}.getType();
        List<WorkIconBean> workIcons = Convert.fromJson(mShare.getString("workIconBeans", ""), type);
        return workIcons;
    }
    public void setGroupId(int groupId) {
        mShare.edit().putInt("groupId", groupId).commit();
    }

    public int getGroupId() {
        return mShare.getInt("groupId", 0);
    }

    public void setGroupName(String groupName) {
        mShare.edit().putString("groupName", groupName).commit();
    }

    public String getGroupName() {
        return mShare.getString("groupName", "");
    }

    public void setIsOpenVibrator(boolean isOpenVibrator) {
        mShare.edit().putBoolean("is_open_vibrator",isOpenVibrator).commit();
    }

    /**
     * Vibration defaults to on (true) until the user turns it off. clearUserInfo leaves this
     * setting alone.
     */
    public boolean getIsOpenVibrator() {
        return mShare.getBoolean("is_open_vibrator",true);
    }

    public void setLocalUserInfo(String userInfo) {
        mShare.edit().putString("localUserInfo",userInfo).commit();
    }

    /**
     * Works the same way as getVaccount but reads the localUserInfo key. clearUserInfo blanks that
     * key to "".
     */
    public SelfHashMap<String,Object> getLocalUserInfo() {
        SelfHashMap<String,Object> vaccount = new SelfHashMap<>();
        String vAccount = mShare.getString("localUserInfo", "");
        vaccount = Convert.fromJson(vAccount, SelfHashMap.class);
        return vaccount;
    }

    /**
     * Resets only the keys listed below. Login name, phone, driver fields, work menu, group,
     * payee, vAccount data and the vibrator setting keep their values. Each setter commits on its
     * own, so this makes about twenty synchronous writes.
     */
    public void clearUserInfo() {
        setAccess_token("");
        setIsVerifyIdentity(false);
        setIsVerifyDriving(false);
        setUserImage("");
        setUserName("");
        setNickName("");
        // With both platform flags false, isGxyPlatform returns true after logout.
        setGxyPlatform(false);
        setGytPlatform(false);
        setUserId(0);
        setIdNumber("");
        setIdName("");
        setAccountId(0);
        setSignStatus(0);
        setSignStatus(0);
        setDriverSignStatus(0);
        // Writes 0 here, not the -3 that getIdSignStatus returns for a key that was never written.
        setIdSignStatus(0);
        setIdEntity("");
        setLngAmount("0");
        setLocalUserInfo("");
    }


}
