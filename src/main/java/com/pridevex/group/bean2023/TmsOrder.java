/*
 * Models one dispatch order as a mutable record that extends ModuleRecord and is marked
 * Serializable: public fields, each paired with a getter that returns it and a setter that
 * overwrites it. Most links to other records are plain Integer ids, but two are held as objects, a
 * Contract and a List of OrderLogistics, both resolved from this package since neither is
 * imported. No method derives, validates or synchronises any value, so contractId and the contract
 * object are set separately and nothing keeps them in step.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

import java.io.Serializable;
import java.util.List;

/**
 * 调度订单
 */
public class TmsOrder extends ModuleRecord implements Serializable{

	/**
	 * The class is Serializable and declares no serialVersionUID, so Java derives one from the
	 * class structure; adding, removing or retyping any field changes it, and streams written
	 * earlier then fail to read back with InvalidClassException.
	 */
	public Integer account;
	public Integer balanceId;
	public String code;//编号
	public String comment;//订单备注
	public Integer consignorId;//委托方id
	public String consignorName;//委托方名称
	public String contacts;
	/**
	 * Serializing an order also writes this object and every element of orderLogistics, so
	 * Contract, OrderLogistics and the List implementation must be serializable or
	 * ObjectOutputStream throws NotSerializableException; null references are written as null.
	 */
	public Contract contract;
	public Integer contractId;
	/**
	 * Boxed flag whose values are not defined here; a test like contractOrder == 1 unboxes it and
	 * throws NullPointerException when it is null.
	 */
	public Integer contractOrder;//是否关联合同
	public String createTime;// 创建时间';
	public Integer creatorGroupId;// 创建者工作组id';
	public Integer creatorId;// 创建者id';
	public String creatorName;// 创建者名称';
	public Integer deleteFlag;// '删除标志';
	public String desc;//订单描述
	public Integer dispatchId;//调度id
	public Integer goodsId;//货品Id
	public String goodsName;//货品名称
	public Integer logisticsId;//物流id
	public String name;//订单名称
	/**
	 * Integer ids compared with == test identity, and two Integer objects holding 1000 can be
	 * distinct, so orderId == other.orderId can be false for equal ids; equals compares the
	 * values.
	 */
	public Integer orderId;//订单id
	/**
	 * getOrderLogistics returns this same List and setOrderLogistics stores the caller's List, so
	 * edits through either reference change the order's contents; it stays null until set, so
	 * check before iterating.
	 */
	public List<OrderLogistics> orderLogistics;//订单关联物流
	public Integer pid;
	public String pname;
	public Integer privateOrder;//是否私有订单
	public String qrcode;//二维码地址
	public Integer routeId;//路由id
	public Integer salerId;
	public Integer serviceId;//服务方商家id
	public String signComment;//签收备注
	public Integer signType;
	public Integer signUserId;//签收人id
	public String signUserName;//签收人名称
	public String signUserTime;//签收时间
	public Integer source;//订单来源
	/**
	 * Bare Integer code; no status transition is enforced here, so setStatus accepts any value,
	 * null included.
	 */
	public Integer status;//订单状态
	/**
	 * getTansport and setTansport use this name as written; renaming the field means renaming
	 * both.
	 */
	public Integer tansport;//运输方式
	public String tel;
	/**
	 * Stored as given; nothing here derives it from orderLogistics or any other field, so it
	 * changes only through setTotalLoading or a direct write.
	 */
	public Double totalLoading;//总装载量
	/**
	 * Double arithmetic is binary floating point: 0.1 + 0.2 yields 0.30000000000000004, so totals
	 * built from such values can differ in the last digits.
	 */
	public Double totalStock;//总备货
	public Integer type;//订单类型
	public String updateDesc;//最后一次修改情况
	/**
	 * None of the setters touches updateTime, updateDesc or updateUserName as a side effect, so
	 * they change only when a caller sets them after an edit.
	 */
	public String updateTime;//更新时间
	public String updateUserName;//最后一次修改人姓名

	public Integer getAccount() {
		return account;
	}

	public Integer getBalanceId() {
		return balanceId;
	}

	public String getCode() {
		return code;
	}

	public String getComment() {
		return comment;
	}

	public Integer getConsignorId() {
		return consignorId;
	}

	public String getConsignorName() {
		return consignorName;
	}

	public String getContacts() {
		return contacts;
	}

	public Contract getContract() {
		return contract;
	}

	public Integer getContractId() {
		return contractId;
	}

	public Integer getContractOrder() {
		return contractOrder;
	}

	public String getCreateTime() {
		return createTime;
	}

	public Integer getCreatorGroupId() {
		return creatorGroupId;
	}

	public Integer getCreatorId() {
		return creatorId;
	}

	public String getCreatorName() {
		return creatorName;
	}

	public Integer getDeleteFlag() {
		return deleteFlag;
	}

	public String getDesc() {
		return desc;
	}

	public Integer getDispatchId() {
		return dispatchId;
	}

	public Integer getGoodsId() {
		return goodsId;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public Integer getLogisticsId() {
		return logisticsId;
	}

	public String getName() {
		return name;
	}

	public Integer getOrderId() {
		return orderId;
	}

	public List<OrderLogistics> getOrderLogistics() {
		return orderLogistics;
	}

	public Integer getPid() {
		return pid;
	}

	public String getPname() {
		return pname;
	}

	public Integer getPrivateOrder() {
		return privateOrder;
	}

	public String getQrcode() {
		return qrcode;
	}

	public Integer getRouteId() {
		return routeId;
	}

	public Integer getSalerId() {
		return salerId;
	}

	public Integer getServiceId() {
		return serviceId;
	}

	public String getSignComment() {
		return signComment;
	}

	public Integer getSignType() {
		return signType;
	}

	public Integer getSignUserId() {
		return signUserId;
	}

	public String getSignUserName() {
		return signUserName;
	}

	public String getSignUserTime() {
		return signUserTime;
	}

	public Integer getSource() {
		return source;
	}

	public Integer getStatus() {
		return status;
	}

	public Integer getTansport() {
		return tansport;
	}

	public String getTel() {
		return tel;
	}

	public Double getTotalLoading() {
		return totalLoading;
	}

	public Double getTotalStock() {
		return totalStock;
	}

	public Integer getType() {
		return type;
	}

	public String getUpdateDesc() {
		return updateDesc;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public String getUpdateUserName() {
		return updateUserName;
	}

	public void setAccount(Integer account) {
		this.account = account;
	}

	public void setBalanceId(Integer balanceId) {
		this.balanceId = balanceId;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setConsignorId(Integer consignorId) {
		this.consignorId = consignorId;
	}

	public void setConsignorName(String consignorName) {
		this.consignorName = consignorName;
	}

	public void setContacts(String contacts) {
		this.contacts = contacts;
	}

	public void setContract(Contract contract) {
		this.contract = contract;
	}

	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	public void setContractOrder(Integer contractOrder) {
		this.contractOrder = contractOrder;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCreatorGroupId(Integer creatorGroupId) {
		this.creatorGroupId = creatorGroupId;
	}

	public void setCreatorId(Integer creatorId) {
		this.creatorId = creatorId;
	}

	public void setCreatorName(String creatorName) {
		this.creatorName = creatorName;
	}

	public void setDeleteFlag(Integer deleteFlag) {
		this.deleteFlag = deleteFlag;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setDispatchId(Integer dispatchId) {
		this.dispatchId = dispatchId;
	}

	public void setGoodsId(Integer goodsId) {
		this.goodsId = goodsId;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public void setLogisticsId(Integer logisticsId) {
		this.logisticsId = logisticsId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

	public void setOrderLogistics(List<OrderLogistics> orderLogistics) {
		this.orderLogistics = orderLogistics;
	}

	public void setPid(Integer pid) {
		this.pid = pid;
	}

	public void setPname(String pname) {
		this.pname = pname;
	}

	public void setPrivateOrder(Integer privateOrder) {
		this.privateOrder = privateOrder;
	}

	public void setQrcode(String qrcode) {
		this.qrcode = qrcode;
	}

	public void setRouteId(Integer routeId) {
		this.routeId = routeId;
	}

	public void setSalerId(Integer salerId) {
		this.salerId = salerId;
	}

	public void setServiceId(Integer serviceId) {
		this.serviceId = serviceId;
	}

	public void setSignComment(String signComment) {
		this.signComment = signComment;
	}

	public void setSignType(Integer signType) {
		this.signType = signType;
	}

	public void setSignUserId(Integer signUserId) {
		this.signUserId = signUserId;
	}

	public void setSignUserName(String signUserName) {
		this.signUserName = signUserName;
	}

	public void setSignUserTime(String signUserTime) {
		this.signUserTime = signUserTime;
	}

	public void setSource(Integer source) {
		this.source = source;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setTansport(Integer tansport) {
		this.tansport = tansport;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setTotalLoading(Double totalLoading) {
		this.totalLoading = totalLoading;
	}

	public void setTotalStock(Double totalStock) {
		this.totalStock = totalStock;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setUpdateDesc(String updateDesc) {
		this.updateDesc = updateDesc;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setUpdateUserName(String updateUserName) {
		this.updateUserName = updateUserName;
	}
}
