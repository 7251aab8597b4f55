/*
 * Holds one carrier-to-truck binding record: the ids it links, the binding and unbinding details,
 * and the nested Truck and Logistics objects. Accessors read and write the public fields directly,
 * with no validation, so any field may be null until it is assigned.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

import java.io.Serializable;

/**
 * Desc : 承运关联
 */
public class CarrierInfo extends ModuleRecord implements Serializable {
	
	/**
	 * 数据编号
	 */
	public Integer infoId;
	/**
	 * 运输商编号
	 */
	public Integer carrierId;
	/**
	 * 车辆编号
	 */
	public Integer truckId;
	/**
	 * 组别ID
	 */
	public Integer groupId;
	/**
	 * 车队ID
	 */
	public Integer teamId;
	/**
	 * 角色Id
	 */
	public Integer roleId;
	/**
	 * 绑定备注
	 */
	public String bindingDesc;
	/**
	 * 绑定状态
	 */
	public Integer bindingStatus;
	/**
	 * 绑定时间
	 */
	public String bindingTime;
	/**
	 * 绑定类型
	 */
	public Integer bindingType;
	/**
	 * 绑定用户ID
	 */
	public Integer bindingUserId;
	/**
	 * 绑定用户名字
	 */
	public String bindingUserName;
	/**
	 * 标记是否删除
	 */
	public Integer deleteFlag;
	/**
	 * 备注
	 */
	public String infoDesc;
	/**
	 * 解绑备注
	 */
	public String unbindingDesc;
	/**
	 * 解绑时间
	 */
	public String unbindingrTime;
	/**
	 * 解绑用户
	 */
	public Integer unbindingUserId;
	/**
	 * 解绑用户名字
	 */
	public String unbindingUserName;
	/**
	 * 关联车辆
	 */
	public Truck truck;
	/**
	 * 物流
	 */
	public Logistics logistics;
	
	
	public String getBindingDesc() {
		return bindingDesc;
	}
	
	/**
	 * bindingStatus and bindingType are raw Integers whose codes are not interpreted in this
	 * class.
	 */
	public Integer getBindingStatus() {
		return bindingStatus;
	}
	
	/**
	 * Times are kept as strings, so nothing here parses or checks their format.
	 */
	public String getBindingTime() {
		return bindingTime;
	}
	
	public Integer getBindingType() {
		return bindingType;
	}
	
	public Integer getBindingUserId() {
		return bindingUserId;
	}
	
	public String getBindingUserName() {
		return bindingUserName;
	}
	
	/**
	 * Only the carrier's number is stored, not a Carrier object, and nothing checks that a carrier
	 * with this id exists.
	 */
	public Integer getCarrierId() {
		return carrierId;
	}
	
	public Integer getDeleteFlag() {
		return deleteFlag;
	}
	
	public Integer getGroupId() {
		return groupId;
	}
	
	/**
	 * infoDesc, bindingDesc and unbindingDesc are three separate text fields; setting one leaves
	 * the others unchanged.
	 */
	public String getInfoDesc() {
		return infoDesc;
	}
	
	public Integer getInfoId() {
		return infoId;
	}
	
	public Logistics getLogistics() {
		return logistics;
	}
	
	/**
	 * roleId, groupId and teamId are kept as bare ids, with no objects resolved from them.
	 */
	public Integer getRoleId() {
		return roleId;
	}
	
	public Integer getTeamId() {
		return teamId;
	}
	
	/**
	 * The nested Truck and truckId are set independently; setting one leaves the other as it was.
	 */
	public Truck getTruck() {
		return truck;
	}
	
	public Integer getTruckId() {
		return truckId;
	}
	
	public String getUnbindingDesc() {
		return unbindingDesc;
	}
	
	public Integer getUnbindingUserId() {
		return unbindingUserId;
	}
	
	public String getUnbindingUserName() {
		return unbindingUserName;
	}
	
	/**
	 * The accessor names follow the field's unbindingrTime spelling, so a serializer that matches
	 * by property name sees that spelling.
	 */
	public String getUnbindingrTime() {
		return unbindingrTime;
	}
	
	public void setBindingDesc(String bindingDesc) {
		this.bindingDesc = bindingDesc;
	}
	
	public void setBindingStatus(Integer bindingStatus) {
		this.bindingStatus = bindingStatus;
	}
	
	public void setBindingTime(String bindingTime) {
		this.bindingTime = bindingTime;
	}
	
	public void setBindingType(Integer bindingType) {
		this.bindingType = bindingType;
	}
	
	public void setBindingUserId(Integer bindingUserId) {
		this.bindingUserId = bindingUserId;
	}
	
	public void setBindingUserName(String bindingUserName) {
		this.bindingUserName = bindingUserName;
	}
	
	public void setCarrierId(Integer carrierId) {
		this.carrierId = carrierId;
	}
	
	public void setDeleteFlag(Integer deleteFlag) {
		this.deleteFlag = deleteFlag;
	}
	
	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}
	
	public void setInfoDesc(String infoDesc) {
		this.infoDesc = infoDesc;
	}
	
	public void setInfoId(Integer infoId) {
		this.infoId = infoId;
	}
	
	public void setLogistics(Logistics logistics) {
		this.logistics = logistics;
	}
	
	public void setRoleId(Integer roleId) {
		this.roleId = roleId;
	}
	
	public void setTeamId(Integer teamId) {
		this.teamId = teamId;
	}
	
	/**
	 * Stores the reference passed in, so later changes to that Truck show through this record.
	 */
	public void setTruck(Truck truck) {
		this.truck = truck;
	}
	
	public void setTruckId(Integer truckId) {
		this.truckId = truckId;
	}
	
	public void setUnbindingDesc(String unbindingDesc) {
		this.unbindingDesc = unbindingDesc;
	}
	
	public void setUnbindingUserId(Integer unbindingUserId) {
		this.unbindingUserId = unbindingUserId;
	}
	
	public void setUnbindingUserName(String unbindingUserName) {
		this.unbindingUserName = unbindingUserName;
	}
	
	public void setUnbindingrTime(String unbindingrTime) {
		this.unbindingrTime = unbindingrTime;
	}
}
