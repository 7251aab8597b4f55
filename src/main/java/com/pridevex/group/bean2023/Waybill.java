/*
 * Holds one waybill as a flat record: identifiers, goods and pricing, load-side and unload-side
 * weighings, settlement links, signing and audit data, and an attached TmsOrder object. Every
 * field is public and also has a plain getter and setter. Code that reads fields directly
 * therefore sees the same value as code that goes through the accessors. No method here validates,
 * converts or derives anything, so net weights, differences, amounts and flags hold exactly what a
 * caller last stored, and any of them may be null. Times are kept as strings and codes as Integer,
 * with no format or range enforced.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field declared here, including tmsOrder, so a
 * non-null order must itself be serializable or writing throws NotSerializableException. No
 * serialVersionUID is declared, so the JVM computes one from this class's shape; adding, removing
 * or retyping a field changes it and stops older serialized copies from reading back.
 */
public class Waybill extends ModuleRecord implements Serializable {
    /**
     * Like every Integer and Double field here, this is boxed and starts as null; unboxing it into
     * an int or double without a null check throws NullPointerException.
     */
    public Integer billId;//运单Id
    public Integer orderId;//订单ID
    public String billCode;//运单编号
    /**
     * Raw status code with no value set or range enforced here; any Integer, including null, is
     * accepted by the setter.
     */
    public Integer billStatus;//运单状态
    public Integer weightType;//称重类型
    /**
     * Kept as Integer rather than boolean, so besides whatever codes callers use it has a third
     * state, null, that readers must handle.
     */
    public Integer issample;//是否过磅
    public Integer creatorId;//创建者ID
    public Integer creatorGroup;//分厂id
    public String creatorName;//创建者名字
    /**
     * Free-text timestamp. Comparing or sorting these compares strings, which only orders
     * correctly when every writer uses the same zero-padded layout.
     */
    public String createTime;//创建日期
    public Integer goodId;//商品ID
    public String goodName;//商品名字
    public String goodsUnit; //商品计量单位
    public Double goodsUnitPrice; //商品单价
    public Integer waybillSource;//业务类型
    /**
     * Independent of the price fields: changing it does not touch goodsPrice, goodsUnitPrice or
     * settleAmount.
     */
    public Integer includeTax;//是否含税
    public Double goodsPrice;//结算价
    public Double serviceFee;//服务费
    /**
     * The loss and overflow prices are stored beside the loss and overflow quantities below but
     * never multiplied here; any resulting charge has to be computed and stored by the caller.
     */
    public Double lossPrice;//亏吨单价
    public Double overflowPrice;//超吨单价
    /**
     * Not derived from the load and unload weights; setting those leaves this value as it was.
     */
    public Double lossNums;//亏吨
    public Double overflowNums;//超吨
    /**
     * Gross, tare and net are three separate fields. For example, setting loadGross to 40.0 and
     * loadTare to 15.0 leaves loadNums unchanged, still null if never set, rather than 25.0.
     */
    public Double loadGross;//装卸重(装货_毛重)
    public Double loadTare;//装卸重(装货_皮重)
    public Double loadNums;//装卸重(装货_净重)
    public Double unloadGross;//同上(卸货_毛重)
    public Double unloadTare;//同上(卸货_皮重)
    /**
     * The unload net weight is stored, not computed from unloadGross minus unloadTare, and nothing
     * checks that the three unload values agree.
     */
    public Double unloadNums;//同上(卸货_净重)
    public Double preloadNums;//预装量
    /**
     * deficitNum and deficitRise carry the same label but are separate fields; updating one never
     * updates the other, so callers must pick one and keep it consistent.
     */
    public Double deficitNum;//装卸差
    /**
     * Stored as given; changing weights or prices afterwards does not recompute it.
     */
    public Double settleAmount;//结算金额
    public String truckCode;//车牌
    public String driverName;
    public String driverTel;
    public Integer driverUser;
    public String loadAddress;
    public String contractCode;//合同编号

    public Integer logisticsId;//物流公司id
    public String routeName;//物流公司线路
    public Integer sampleId;//样品id
    public String containerCode;//罐车编号
    public String signUser;//签收人名字
    public Integer signUserId;
    public String signDesc;//备注
    /**
     * The per-truck rate and the loading and unloading fees are separate stored values, with no
     * total kept or computed in this class.
     */
    public Double truckPrice;//装货单价(运价)
    public Double loadMaterialPrice;//装货费
    /**
     * Separate from issettlement and from the settlement ids and codes; nothing keeps this marker
     * in step with them.
     */
    public Integer isfreightSettle;//是否标记在运费结算单中
    public Integer signType;//签收方式
    public Double unloadMaterialPrice;//卸货费
    public Double deficitRise;//装卸差
    public Integer lossType;//亏吨单的重量计算方式
    public Integer paymentWay;//付款方式
    public Integer paymentBank;//银行账户
    /**
     * Image references are stored as opaque strings, with no path or format checked.
     */
    public String loadPoundImg;//装货磅单
    public String unloadPoundImg;//卸货磅单
    public String loadPound;//装货磅单磅号
    public String unloadPound;//卸货磅单磅号
    public Integer billTruck;//运输公司id
    public Integer updateId;
    public String updateName;
    public String updateTime;
    /**
     * The weighing and gate times are independent strings, so an exit time earlier than an entry
     * time is not rejected here.
     */
    public String loadPound1Time;//装毛时间
    public String unloadPound1Time;//卸毛时间
    public String loadEnterTime;//入场时间
    public String loadExitTime;//出场时间
    public String unloadEnterTime;//入场时间
    public String unloadExitTime;//出场时间
    /**
     * Setting this changes nothing else in the object; the record keeps all its data whatever the
     * flag holds.
     */
    public Integer deleteFlag;//逻辑删除
    public String loadTime;
    public String loadUser;
    public String unloadUser;
    public Integer unloadUserId;
    public Integer loadUserId;
    /**
     * Stored separately from loadTime and unloadTime strings, so the id and the text time can
     * disagree.
     */
    public Integer loadDateId;
    public Integer unloadDateId;
    public String unloadTime;
    public String unloadAddress;
    public String waybillDesc;
    /**
     * This code and id pair is distinct from freightSettleCode and freightSettleId below; each
     * code is held apart from its id, so a code can point to one settlement while the id points to
     * another.
     */
    public String settlementCode;   // 运费结算编号（车辆用）
    public Integer settlementId;
    public String freightSettleCode; // 运费结算编号
    public Integer freightSettleId;
    public Integer contractId;// 合同管理id
    public Integer loadGroupId;
    public Integer unloadGroupId;
    public Integer consignorId;//货主Id
    /**
     * Start and end mileage are plain Integers; no check that the end is not below the start.
     */
    public Integer endMileage;//收货里程
    public Integer startMileage;//发货里程
    /**
     * Unrelated in this class to isfreightSettle; the two flags are set and read independently.
     */
    public Integer issettlement;
    /**
     * Holds a reference to the order object, not a copy. This field and orderId are set
     * separately, so the attached order's id may differ from orderId.
     */
    public TmsOrder tmsOrder;


    /**
     * The getters return the field as stored. Strings and boxed numbers are immutable, so handing
     * them out cannot let callers alter this record.
     */
    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    /**
     * The accessors for signTime come before its field; Java allows a field to be declared
     * anywhere in the class body, and the field behaves like the others.
     */
    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    /**
     * Same rules as the other time strings: free text, null by default, no format checked.
     */
    public String signTime;

    public Integer getBillId() {
        return billId;
    }

    public void setBillId(Integer billId) {
        this.billId = billId;
    }

    /**
     * Returns the stored code or null; no mapping to a named status happens here.
     */
    public Integer getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(Integer billStatus) {
        this.billStatus = billStatus;
    }

    public Integer getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Integer creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getGoodId() {
        return goodId;
    }

    public void setGoodId(Integer goodId) {
        this.goodId = goodId;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public Double getLoadGross() {
        return loadGross;
    }

    public void setLoadGross(Double loadGross) {
        this.loadGross = loadGross;
    }

    public Double getLoadTare() {
        return loadTare;
    }

    public void setLoadTare(Double loadTare) {
        this.loadTare = loadTare;
    }

    /**
     * Returns the last stored net value, not loadGross minus loadTare.
     */
    public Double getLoadNums() {
        return loadNums;
    }

    public void setLoadNums(Double loadNums) {
        this.loadNums = loadNums;
    }

    public Double getUnloadGross() {
        return unloadGross;
    }

    public void setUnloadGross(Double unloadGross) {
        this.unloadGross = unloadGross;
    }

    public Double getUnloadTare() {
        return unloadTare;
    }

    public void setUnloadTare(Double unloadTare) {
        this.unloadTare = unloadTare;
    }

    public Double getUnloadNums() {
        return unloadNums;
    }

    public void setUnloadNums(Double unloadNums) {
        this.unloadNums = unloadNums;
    }

    /**
     * Returns deficitNum only, never deficitRise, even when one of them is null and the other set.
     */
    public Double getDeficitNum() {
        return deficitNum;
    }

    public void setDeficitNum(Double deficitNum) {
        this.deficitNum = deficitNum;
    }

    /**
     * Returns the amount stored by the last setter call; reading it does not recompute from
     * weights and prices.
     */
    public Double getSettleAmount() {
        return settleAmount;
    }

    public void setSettleAmount(Double settleAmount) {
        this.settleAmount = settleAmount;
    }

    public String getTruckCode() {
        return truckCode;
    }

    public void setTruckCode(String truckCode) {
        this.truckCode = truckCode;
    }

    public Integer getLogisticsId() {
        return logisticsId;
    }

    public void setLogisticsId(Integer logisticsId) {
        this.logisticsId = logisticsId;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public Integer getSampleId() {
        return sampleId;
    }

    public void setSampleId(Integer sampleId) {
        this.sampleId = sampleId;
    }

    public String getContainerCode() {
        return containerCode;
    }

    public void setContainerCode(String containerCode) {
        this.containerCode = containerCode;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverTel() {
        return driverTel;
    }

    public void setDriverTel(String driverTel) {
        this.driverTel = driverTel;
    }


    public String getSignUser() {
        return signUser;
    }


    public void setSignUser(String signUser) {
        this.signUser = signUser;
    }

    public String getSignDesc() {
        return signDesc;
    }

    public void setSignDesc(String signDesc) {
        this.signDesc = signDesc;
    }

    /**
     * Rate and fee getters return stored values that may be null, so arithmetic on them must guard
     * against unboxing a null.
     */
    public Double getTruckPrice() {
        return truckPrice;
    }

    public void setTruckPrice(Double truckPrice) {
        this.truckPrice = truckPrice;
    }

    public Double getLoadMaterialPrice() {
        return loadMaterialPrice;
    }

    public void setLoadMaterialPrice(Double loadMaterialPrice) {
        this.loadMaterialPrice = loadMaterialPrice;
    }

    public Double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(Double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public Double getUnloadMaterialPrice() {
        return unloadMaterialPrice;
    }

    public void setUnloadMaterialPrice(Double unloadMaterialPrice) {
        this.unloadMaterialPrice = unloadMaterialPrice;
    }

    /**
     * A null return means no value was ever stored, which callers must keep apart from any
     * explicit code.
     */
    public Integer getIsfreightSettle() {
        return isfreightSettle;
    }

    public void setIsfreightSettle(Integer isfreightSettle) {
        this.isfreightSettle = isfreightSettle;
    }

    public Integer getSignType() {
        return signType;
    }

    public void setSignType(Integer signType) {
        this.signType = signType;
    }

    public Double getDeficitRise() {
        return deficitRise;
    }

    public void setDeficitRise(Double deficitRise) {
        this.deficitRise = deficitRise;
    }

    /**
     * The loss-calculation mode is only stored; no method here switches behaviour on it.
     */
    public Integer getLossType() {
        return lossType;
    }

    public void setLossType(Integer lossType) {
        this.lossType = lossType;
    }


    public Integer getWeightType() {
        return weightType;
    }

    public void setWeightType(Integer weightType) {
        this.weightType = weightType;
    }

    public Integer getPaymentWay() {
        return paymentWay;
    }

    public void setPaymentWay(Integer paymentWay) {
        this.paymentWay = paymentWay;
    }


    public Double getPreloadNums() {
        return preloadNums;
    }

    public void setPreloadNums(Double preloadNums) {
        this.preloadNums = preloadNums;
    }

    public Integer getPaymentBank() {
        return paymentBank;
    }

    public void setPaymentBank(Integer paymentBank) {
        this.paymentBank = paymentBank;
    }


    public String getSettlementCode() {
        return settlementCode;
    }

    public void setSettlementCode(String settlementCode) {
        this.settlementCode = settlementCode;
    }

    public String getLoadPoundImg() {
        return loadPoundImg;
    }

    public void setLoadPoundImg(String loadPoundImg) {
        this.loadPoundImg = loadPoundImg;
    }

    public String getUnloadPoundImg() {
        return unloadPoundImg;
    }

    public void setUnloadPoundImg(String unloadPoundImg) {
        this.unloadPoundImg = unloadPoundImg;
    }

    public String getLoadPound() {
        return loadPound;
    }

    public void setLoadPound(String loadPound) {
        this.loadPound = loadPound;
    }

    public String getUnloadPound() {
        return unloadPound;
    }

    public void setUnloadPound(String unloadPound) {
        this.unloadPound = unloadPound;
    }

    public Integer getUpdateId() {
        return updateId;
    }

    public void setUpdateId(Integer updateId) {
        this.updateId = updateId;
    }

    public String getUpdateName() {
        return updateName;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


    public String getLoadPound1Time() {
        return loadPound1Time;
    }

    public void setLoadPound1Time(String loadPound1Time) {
        this.loadPound1Time = loadPound1Time;
    }


    public String getUnloadPound1Time() {
        return unloadPound1Time;
    }

    public void setUnloadPound1Time(String unloadPound1Time) {
        this.unloadPound1Time = unloadPound1Time;
    }


    public String getLoadEnterTime() {
        return loadEnterTime;
    }

    public void setLoadEnterTime(String loadEnterTime) {
        this.loadEnterTime = loadEnterTime;
    }

    public String getUnloadEnterTime() {
        return unloadEnterTime;
    }

    public void setUnloadEnterTime(String unloadEnterTime) {
        this.unloadEnterTime = unloadEnterTime;
    }

    public String getLoadExitTime() {
        return loadExitTime;
    }

    public void setLoadExitTime(String loadExitTime) {
        this.loadExitTime = loadExitTime;
    }

    public String getUnloadExitTime() {
        return unloadExitTime;
    }

    public void setUnloadExitTime(String unloadExitTime) {
        this.unloadExitTime = unloadExitTime;
    }

    /**
     * May return null for a record whose flag was never set, so a check written against one
     * specific code will not match it.
     */
    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getLoadTime() {
        return loadTime;
    }

    public void setLoadTime(String loadTime) {
        this.loadTime = loadTime;
    }

    public String getLoadUser() {
        return loadUser;
    }

    public void setLoadUser(String loadUser) {
        this.loadUser = loadUser;
    }

    public String getUnloadUser() {
        return unloadUser;
    }

    public void setUnloadUser(String unloadUser) {
        this.unloadUser = unloadUser;
    }

    public Integer getSignUserId() {
        return signUserId;
    }

    public void setSignUserId(Integer signUserId) {
        this.signUserId = signUserId;
    }

    public Integer getUnloadUserId() {
        return unloadUserId;
    }

    public void setUnloadUserId(Integer unloadUserId) {
        this.unloadUserId = unloadUserId;
    }


    public Integer getLoadUserId() {
        return loadUserId;
    }

    public void setLoadUserId(Integer loadUserId) {
        this.loadUserId = loadUserId;
    }

    public Integer getIssample() {
        return issample;
    }

    public void setIssample(Integer issample) {
        this.issample = issample;
    }


    /**
     * The date id is returned as stored; it is not derived from loadTime.
     */
    public Integer getLoadDateId() {
        return loadDateId;
    }

    public void setLoadDateId(Integer loadDateId) {
        this.loadDateId = loadDateId;
    }

    public Integer getUnloadDateId() {
        return unloadDateId;
    }

    public void setUnloadDateId(Integer unloadDateId) {
        this.unloadDateId = unloadDateId;
    }


    public String getLoadAddress() {
        return loadAddress;
    }

    public void setLoadAddress(String loadAddress) {
        this.loadAddress = loadAddress;
    }


    public String getUnloadTime() {
        return unloadTime;
    }

    public void setUnloadTime(String unloadTime) {
        this.unloadTime = unloadTime;
    }

    public String getUnloadAddress() {
        return unloadAddress;
    }

    public void setUnloadAddress(String unloadAddress) {
        this.unloadAddress = unloadAddress;
    }

    public String getWaybillDesc() {
        return waybillDesc;
    }

    public void setWaybillDesc(String waybillDesc) {
        this.waybillDesc = waybillDesc;
    }


    public Integer getBillTruck() {
        return billTruck;
    }

    public void setBillTruck(Integer billTruck) {
        this.billTruck = billTruck;
    }


    public Integer getDriverUser() {
        return driverUser;
    }

    public void setDriverUser(Integer driverUser) {
        this.driverUser = driverUser;
    }

    public String getFreightSettleCode() {
        return freightSettleCode;
    }

    public void setFreightSettleCode(String freightSettleCode) {
        this.freightSettleCode = freightSettleCode;
    }

    public Integer getContractId() {
        return contractId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    /**
     * The id and freightSettleCode are independent, so clearing one through its setter leaves the
     * other set.
     */
    public Integer getFreightSettleId() {
        return freightSettleId;
    }

    public void setFreightSettleId(Integer freightSettleId) {
        this.freightSettleId = freightSettleId;
    }

    public Integer getSettlementId() {
        return settlementId;
    }

    public void setSettlementId(Integer settlementId) {
        this.settlementId = settlementId;
    }

    public Integer getCreatorGroup() {
        return creatorGroup;
    }

    public void setCreatorGroup(Integer creatorGroup) {
        this.creatorGroup = creatorGroup;
    }

    public Integer getWaybillSource() {
        return waybillSource;
    }

    public void setWaybillSource(Integer waybillSource) {
        this.waybillSource = waybillSource;
    }

    /**
     * Returns the raw tax flag; prices are not adjusted when it is read.
     */
    public Integer getIncludeTax() {
        return includeTax;
    }

    public void setIncludeTax(Integer includeTax) {
        this.includeTax = includeTax;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public Double getGoodsUnitPrice() {
        return goodsUnitPrice;
    }

    public void setGoodsUnitPrice(Double goodsUnitPrice) {
        this.goodsUnitPrice = goodsUnitPrice;
    }

    public Double getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(Double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public Double getLossPrice() {
        return lossPrice;
    }

    public void setLossPrice(Double lossPrice) {
        this.lossPrice = lossPrice;
    }

    public Double getOverflowPrice() {
        return overflowPrice;
    }

    public void setOverflowPrice(Double overflowPrice) {
        this.overflowPrice = overflowPrice;
    }

    /**
     * Returns the stored loss quantity; it is not derived from unloadNums and loadNums.
     */
    public Double getLossNums() {
        return lossNums;
    }

    public void setLossNums(Double lossNums) {
        this.lossNums = lossNums;
    }

    public Double getOverflowNums() {
        return overflowNums;
    }

    public void setOverflowNums(Double overflowNums) {
        this.overflowNums = overflowNums;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }


    public Integer getConsignorId() {
        return consignorId;
    }

    public void setConsignorId(Integer consignorId) {
        this.consignorId = consignorId;
    }

    /**
     * Returns the stored end mileage; any distance must be computed by the caller as endMileage
     * minus startMileage after null checks.
     */
    public Integer getEndMileage() {
        return endMileage;
    }

    public void setEndMileage(Integer endMileage) {
        this.endMileage = endMileage;
    }

    public Integer getStartMileage() {
        return startMileage;
    }

    public void setStartMileage(Integer startMileage) {
        this.startMileage = startMileage;
    }


    /**
     * Returns this flag alone; it is not combined with isfreightSettle or the settlement ids.
     */
    public Integer getIssettlement() {
        return issettlement;
    }

    public void setIssettlement(Integer issettlement) {
        this.issettlement = issettlement;
    }


    /**
     * Returns the same TmsOrder instance that was stored, or null, so changes made to it are
     * visible through this waybill.
     */
    public TmsOrder getTmsOrder() {
        return tmsOrder;
    }

    /**
     * Stores the given reference as is, without copying it or updating orderId from it.
     */
    public void setTmsOrder(TmsOrder tmsOrder) {
        this.tmsOrder = tmsOrder;
    }

    public Integer getLoadGroupId() {
        return loadGroupId;
    }

    public void setLoadGroupId(Integer loadGroupId) {
        this.loadGroupId = loadGroupId;
    }

    public Integer getUnloadGroupId() {
        return unloadGroupId;
    }

    /**
     * Like the other setters, accepts any value including null, without validation.
     */
    public void setUnloadGroupId(Integer unloadGroupId) {
        this.unloadGroupId = unloadGroupId;
    }

}
