/*
 * Holds one carrier account record as plain public fields with matching getters and setters,
 * together with the linked trucks, driver and association records carried with it. Each accessor
 * reads or writes its field directly, with no check or copy. The boxed Integer fields stay null
 * until they are set.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

import java.io.Serializable;
import java.util.List;

/**
 * Desc : 承运商
 */
public class Carrier extends ModuleRecord implements Serializable {
	
	/**
	 * 数据编号
	 */
	public Integer carrierId;
	/**
	 * 账号
	 */
	public String loginName;
	/**
	 * 密码
	 */
	public String pwd;
	/**
	 * 用户ID
	 */
	public Integer accountId;
	/**
	 * 标记是否删除
	 */
	public Integer deleteFlag;
	/**
	 * 创建时间
	 */
	public String createTime;
	/**
	 * 创建用户
	 */
	public Integer createUserId;
	/**
	 * 创建用户名字
	 */
	public String createUserName;
	/**
	 * 用户名
	 */
	public String userName;
	/**
	 * 电话
	 */
	public String tel;
	/**
	 * Imei
	 */
	public String userImei;
	/**
	 * 司机ID
	 */
	public Integer driverId;
	/**
	 * 绰号
	 */
	public String nickName;
	/**
	 * 相片
	 */
	public String userImage;
	
	/**
	 * 承运车辆
	 */
	public List<Truck> truckList;
	/**
	 * 所属司机
	 */
	public Driver driver;
	/**
	 * 关联信息
	 */
	public List<CarrierInfo> infoList;
	
	
	public Integer getAccountId() {
		return accountId;
	}
	
	public Integer getCarrierId() {
		return carrierId;
	}
	
	public String getCreateTime() {
		return createTime;
	}
	
	public Integer getCreateUserId() {
		return createUserId;
	}
	
	public String getCreateUserName() {
		return createUserName;
	}
	
	/**
	 * deleteFlag is a raw Integer whose values are not interpreted here; unboxing a null value
	 * throws NullPointerException.
	 */
	public Integer getDeleteFlag() {
		return deleteFlag;
	}
	
	/**
	 * The nested Driver and the driverId field are set separately; nothing here keeps them
	 * consistent.
	 */
	public Driver getDriver() {
		return driver;
	}
	
	public Integer getDriverId() {
		return driverId;
	}
	
	/**
	 * Returns null when no associations were set, so callers that iterate it need a null check.
	 */
	public List<CarrierInfo> getInfoList() {
		return infoList;
	}
	
	public String getLoginName() {
		return loginName;
	}
	
	public String getNickName() {
		return nickName;
	}
	
	/**
	 * Returns the stored password value as it is; this class does no hashing or masking.
	 */
	public String getPwd() {
		return pwd;
	}
	
	public String getTel() {
		return tel;
	}
	
	/**
	 * Returns the list reference itself, so changes made through it alter this record's list.
	 */
	public List<Truck> getTruckList() {
		return truckList;
	}
	
	public String getUserImage() {
		return userImage;
	}
	
	public String getUserImei() {
		return userImei;
	}
	
	public String getUserName() {
		return userName;
	}
	
	public void setAccountId(Integer accountId) {
		this.accountId = accountId;
	}
	
	public void setCarrierId(Integer carrierId) {
		this.carrierId = carrierId;
	}
	
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	
	public void setCreateUserId(Integer createUserId) {
		this.createUserId = createUserId;
	}
	
	public void setCreateUserName(String createUserName) {
		this.createUserName = createUserName;
	}
	
	public void setDeleteFlag(Integer deleteFlag) {
		this.deleteFlag = deleteFlag;
	}
	
	public void setDriver(Driver driver) {
		this.driver = driver;
	}
	
	public void setDriverId(Integer driverId) {
		this.driverId = driverId;
	}
	
	public void setInfoList(List<CarrierInfo> infoList) {
		this.infoList = infoList;
	}
	
	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}
	
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	
	public void setPwd(String pwd) {
		this.pwd = pwd;
	}
	
	public void setTel(String tel) {
		this.tel = tel;
	}
	
	/**
	 * Java serialization of a Carrier also writes truckList, driver and infoList, so their
	 * contents must be serializable too.
	 */
	public void setTruckList(List<Truck> truckList) {
		this.truckList = truckList;
	}
	
	public void setUserImage(String userImage) {
		this.userImage = userImage;
	}
	
	public void setUserImei(String userImei) {
		this.userImei = userImei;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}
}
