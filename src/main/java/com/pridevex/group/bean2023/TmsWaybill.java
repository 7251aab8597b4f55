/*
 * Holds one record of 90 values, each in a public field of type String, Integer or Double, with a
 * plain getter and setter per field that only reads or writes that field. No method computes,
 * checks or links values, so calls may come in any order and no accessor depends on another. The
 * boxed and String fields default to null until something assigns them, either directly or through
 * a setter. Many fields come in parallel groups, one for the load side and one for the unload
 * side, with matching names and types.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

/**
 * Declares no constructor, so it gets the implicit no-argument one. Because the fields are public,
 * they can be read and written directly as well as through the accessors, and either way gives the
 * same result since the accessors add no logic.
 */
public class TmsWaybill extends ModuleRecord {
    /**
     * billId and billCode are stored separately, and setting one never updates the other, so a
     * caller that changes one must keep the pair matching itself. The same holds for contractId
     * and contractCode, settlementId and settlementCode, freightSettleId and freightSettleCode,
     * and each user id and name pair below.
     */
    public String billCode;
    public Integer billId;
    /**
     * billStatus is an Integer with no range check, so any int or null is accepted. Compare it
     * with equals or after unboxing, not with ==. Integer.valueOf caches only -128 to 127, so two
     * separate Integer values of 200 can be different objects, and == between them returns false.
     */
    public Integer billStatus;
    public Integer billTruck;
    public Integer consignorId;
    public String containerCode;
    public String contractCode;
    public Integer contractId;
    public Integer costId;
    /**
     * All time fields, such as createTime, loadTime and signTime, are plain Strings with no
     * parsing or format check. Comparing or sorting them compares characters, which matches time
     * order only if every value uses one fixed-width layout; for example "9:05" sorts after
     * "10:00".
     */
    public String createTime;
    public Integer creatorGroup;
    public Integer creatorId;
    public String creatorName;
    /**
     * deficitNum, deficitRise and the other quantity and price fields are Double, which is binary
     * floating point. Sums can show rounding: 0.1 + 0.2 gives 0.30000000000000004, so totals built
     * from these fields may need rounding before display or an equality test.
     */
    public Double deficitNum;
    public Double deficitRise;
    /**
     * deleteFlag, includeTax, isfreightSettle, issample and issettlement are Integer rather than
     * Boolean, so nothing limits them to two values. Unboxing one that was never set, as in int f
     * = getDeleteFlag(), throws NullPointerException.
     */
    public Integer deleteFlag;
    public String driverName;
    /**
     * driverTel is a String, so leading zeros or a plus sign are kept as written, and no format is
     * checked.
     */
    public String driverTel;
    public Integer driverUser;
    /**
     * endMileage and startMileage are independent Integers, and nothing checks that the end is not
     * below the start. A difference computed from an end of 1200 and a start of 1350 comes out as
     * -150.
     */
    public Integer endMileage;
    public String freightSettleCode;
    public Integer freightSettleId;
    public Integer goodId;
    public String goodName;
    public Double goodsPrice;
    public Double goodsUnitPrice;
    public Integer includeTax;
    /**
     * The lowercase "is" in isfreightSettle, issample and issettlement stays inside the accessor
     * names, giving getIsfreightSettle rather than isFreightSettle. Any JavaBeans-style mapping of
     * these accessors therefore sees properties named isfreightSettle, issample and issettlement.
     */
    public Integer isfreightSettle;
    public Integer issample;
    public Integer issettlement;
    /**
     * The load group, loadAddress through loadUserId, is mirrored field for field by the unload
     * group further down, with matching names and types. Keep the two groups in step when adding,
     * renaming or retyping a field on either side.
     */
    public String loadAddress;
    public Integer loadDateId;
    public String loadEnterTime;
    public String loadExitTime;
    /**
     * loadGross, loadTare and loadNums are set separately, and no method derives one from the
     * others. After a new gross or tare is set, loadNums keeps its old value until it is set too.
     */
    public Double loadGross;
    public Integer loadGroupId;
    public Double loadMaterialPrice;
    public Double loadNums;
    public String loadPound;
    /**
     * The digit in loadPound1Time is part of the field name and of both accessor names, so every
     * reference by name must use that exact spelling.
     */
    public String loadPound1Time;
    public String loadPoundImg;
    public Double loadTare;
    public String loadTime;
    public String loadUser;
    public Integer loadUserId;
    public Integer logisticsId;
    /**
     * lossNums with lossPrice, and overflowNums with overflowPrice, form two parallel Double
     * pairs. No code here fills one pair from the other or from lossType.
     */
    public Double lossNums;
    public Double lossPrice;
    public Integer lossType;
    public Integer orderId;
    public Double overflowNums;
    public Double overflowPrice;
    /**
     * paymentBank and paymentWay hold bare Integer codes. No lookup or check against a list of
     * allowed values happens in this class.
     */
    public Integer paymentBank;
    public Integer paymentWay;
    public Double preloadNums;
    public String routeName;
    public Integer sampleId;
    public Double serviceFee;
    /**
     * settleAmount and serviceFee are independent of the price and quantity fields, so setting
     * goodsPrice or loadNums does not recompute them.
     */
    public Double settleAmount;
    public String settlementCode;
    public Integer settlementId;
    public String signDesc;
    public String signTime;
    public Integer signType;
    public String signUser;
    public Integer signUserId;
    public Integer startMileage;
    public String truckCode;
    public Double truckPrice;
    public String unloadAddress;
    public Integer unloadDateId;
    public String unloadEnterTime;
    public String unloadExitTime;
    public Double unloadGross;
    public Integer unloadGroupId;
    public Double unloadMaterialPrice;
    public Double unloadNums;
    public String unloadPound;
    public String unloadPound1Time;
    public String unloadPoundImg;
    public Double unloadTare;
    public String unloadTime;
    public String unloadUser;
    public Integer unloadUserId;
    public Integer updateId;
    public String updateName;
    public String updateTime;
    public String waybillDesc;
    public Integer waybillSource;
    public Integer weightType;

    /**
     * Each getter returns the field itself, with no default, copy or conversion, so an unset field
     * comes back as null. String, Integer and Double are immutable, so callers cannot change the
     * record through a returned value.
     */
    public String getBillCode() {
        return this.billCode;
    }

    public Integer getBillId() {
        return this.billId;
    }

    public Integer getBillStatus() {
        return this.billStatus;
    }

    public Integer getBillTruck() {
        return this.billTruck;
    }

    public Integer getConsignorId() {
        return this.consignorId;
    }

    public String getContainerCode() {
        return this.containerCode;
    }

    public String getContractCode() {
        return this.contractCode;
    }

    public Integer getContractId() {
        return this.contractId;
    }

    public Integer getCostId() {
        return this.costId;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public Integer getCreatorGroup() {
        return this.creatorGroup;
    }

    public Integer getCreatorId() {
        return this.creatorId;
    }

    public String getCreatorName() {
        return this.creatorName;
    }

    public Double getDeficitNum() {
        return this.deficitNum;
    }

    public Double getDeficitRise() {
        return this.deficitRise;
    }

    public Integer getDeleteFlag() {
        return this.deleteFlag;
    }

    public String getDriverName() {
        return this.driverName;
    }

    public String getDriverTel() {
        return this.driverTel;
    }

    /**
     * driverUser is an Integer kept apart from the driverName and driverTel Strings. Reading one
     * says nothing about whether the others were set.
     */
    public Integer getDriverUser() {
        return this.driverUser;
    }

    public Integer getEndMileage() {
        return this.endMileage;
    }

    public String getFreightSettleCode() {
        return this.freightSettleCode;
    }

    public Integer getFreightSettleId() {
        return this.freightSettleId;
    }

    public Integer getGoodId() {
        return this.goodId;
    }

    public String getGoodName() {
        return this.goodName;
    }

    public Double getGoodsPrice() {
        return this.goodsPrice;
    }

    public Double getGoodsUnitPrice() {
        return this.goodsUnitPrice;
    }

    public Integer getIncludeTax() {
        return this.includeTax;
    }

    public Integer getIsfreightSettle() {
        return this.isfreightSettle;
    }

    public Integer getIssample() {
        return this.issample;
    }

    public Integer getIssettlement() {
        return this.issettlement;
    }

    public String getLoadAddress() {
        return this.loadAddress;
    }

    public Integer getLoadDateId() {
        return this.loadDateId;
    }

    public String getLoadEnterTime() {
        return this.loadEnterTime;
    }

    public String getLoadExitTime() {
        return this.loadExitTime;
    }

    public Double getLoadGross() {
        return this.loadGross;
    }

    public Integer getLoadGroupId() {
        return this.loadGroupId;
    }

    public Double getLoadMaterialPrice() {
        return this.loadMaterialPrice;
    }

    public Double getLoadNums() {
        return this.loadNums;
    }

    public String getLoadPound() {
        return this.loadPound;
    }

    public String getLoadPound1Time() {
        return this.loadPound1Time;
    }

    public String getLoadPoundImg() {
        return this.loadPoundImg;
    }

    public Double getLoadTare() {
        return this.loadTare;
    }

    public String getLoadTime() {
        return this.loadTime;
    }

    public String getLoadUser() {
        return this.loadUser;
    }

    public Integer getLoadUserId() {
        return this.loadUserId;
    }

    public Integer getLogisticsId() {
        return this.logisticsId;
    }

    public Double getLossNums() {
        return this.lossNums;
    }

    public Double getLossPrice() {
        return this.lossPrice;
    }

    public Integer getLossType() {
        return this.lossType;
    }

    public Integer getOrderId() {
        return this.orderId;
    }

    public Double getOverflowNums() {
        return this.overflowNums;
    }

    public Double getOverflowPrice() {
        return this.overflowPrice;
    }

    public Integer getPaymentBank() {
        return this.paymentBank;
    }

    public Integer getPaymentWay() {
        return this.paymentWay;
    }

    public Double getPreloadNums() {
        return this.preloadNums;
    }

    public String getRouteName() {
        return this.routeName;
    }

    public Integer getSampleId() {
        return this.sampleId;
    }

    public Double getServiceFee() {
        return this.serviceFee;
    }

    public Double getSettleAmount() {
        return this.settleAmount;
    }

    public String getSettlementCode() {
        return this.settlementCode;
    }

    public Integer getSettlementId() {
        return this.settlementId;
    }

    public String getSignDesc() {
        return this.signDesc;
    }

    public String getSignTime() {
        return this.signTime;
    }

    public Integer getSignType() {
        return this.signType;
    }

    public String getSignUser() {
        return this.signUser;
    }

    public Integer getSignUserId() {
        return this.signUserId;
    }

    public Integer getStartMileage() {
        return this.startMileage;
    }

    public String getTruckCode() {
        return this.truckCode;
    }

    public Double getTruckPrice() {
        return this.truckPrice;
    }

    public String getUnloadAddress() {
        return this.unloadAddress;
    }

    public Integer getUnloadDateId() {
        return this.unloadDateId;
    }

    public String getUnloadEnterTime() {
        return this.unloadEnterTime;
    }

    public String getUnloadExitTime() {
        return this.unloadExitTime;
    }

    public Double getUnloadGross() {
        return this.unloadGross;
    }

    public Integer getUnloadGroupId() {
        return this.unloadGroupId;
    }

    public Double getUnloadMaterialPrice() {
        return this.unloadMaterialPrice;
    }

    public Double getUnloadNums() {
        return this.unloadNums;
    }

    public String getUnloadPound() {
        return this.unloadPound;
    }

    public String getUnloadPound1Time() {
        return this.unloadPound1Time;
    }

    public String getUnloadPoundImg() {
        return this.unloadPoundImg;
    }

    public Double getUnloadTare() {
        return this.unloadTare;
    }

    public String getUnloadTime() {
        return this.unloadTime;
    }

    public String getUnloadUser() {
        return this.unloadUser;
    }

    public Integer getUnloadUserId() {
        return this.unloadUserId;
    }

    public Integer getUpdateId() {
        return this.updateId;
    }

    public String getUpdateName() {
        return this.updateName;
    }

    /**
     * Returns the stored text as is. Nothing here fills it when another field changes, so calling
     * any other setter leaves updateTime as it was.
     */
    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getWaybillDesc() {
        return this.waybillDesc;
    }

    public Integer getWaybillSource() {
        return this.waybillSource;
    }

    public Integer getWeightType() {
        return this.weightType;
    }

    /**
     * Each setter stores its argument as given, with no validation, trimming or conversion.
     * Passing null clears the field, and calling a setter twice keeps only the second value.
     */
    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public void setBillId(Integer billId) {
        this.billId = billId;
    }

    public void setBillStatus(Integer billStatus) {
        this.billStatus = billStatus;
    }

    public void setBillTruck(Integer billTruck) {
        this.billTruck = billTruck;
    }

    public void setConsignorId(Integer consignorId) {
        this.consignorId = consignorId;
    }

    public void setContainerCode(String containerCode) {
        this.containerCode = containerCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public void setCostId(Integer costId) {
        this.costId = costId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreatorGroup(Integer creatorGroup) {
        this.creatorGroup = creatorGroup;
    }

    public void setCreatorId(Integer creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setDeficitNum(Double deficitNum) {
        this.deficitNum = deficitNum;
    }

    public void setDeficitRise(Double deficitRise) {
        this.deficitRise = deficitRise;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverTel(String driverTel) {
        this.driverTel = driverTel;
    }

    public void setDriverUser(Integer driverUser) {
        this.driverUser = driverUser;
    }

    /**
     * Accepts any value, including one below startMileage. The order of the setEndMileage and
     * setStartMileage calls does not matter, because neither reads the other field.
     */
    public void setEndMileage(Integer endMileage) {
        this.endMileage = endMileage;
    }

    public void setFreightSettleCode(String freightSettleCode) {
        this.freightSettleCode = freightSettleCode;
    }

    public void setFreightSettleId(Integer freightSettleId) {
        this.freightSettleId = freightSettleId;
    }

    public void setGoodId(Integer goodId) {
        this.goodId = goodId;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setGoodsPrice(Double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsUnitPrice(Double goodsUnitPrice) {
        this.goodsUnitPrice = goodsUnitPrice;
    }

    public void setIncludeTax(Integer includeTax) {
        this.includeTax = includeTax;
    }

    public void setIsfreightSettle(Integer isfreightSettle) {
        this.isfreightSettle = isfreightSettle;
    }

    public void setIssample(Integer issample) {
        this.issample = issample;
    }

    public void setIssettlement(Integer issettlement) {
        this.issettlement = issettlement;
    }

    public void setLoadAddress(String loadAddress) {
        this.loadAddress = loadAddress;
    }

    public void setLoadDateId(Integer loadDateId) {
        this.loadDateId = loadDateId;
    }

    public void setLoadEnterTime(String loadEnterTime) {
        this.loadEnterTime = loadEnterTime;
    }

    public void setLoadExitTime(String loadExitTime) {
        this.loadExitTime = loadExitTime;
    }

    /**
     * Changes only loadGross; loadNums, loadTare and every price field keep their values.
     */
    public void setLoadGross(Double loadGross) {
        this.loadGross = loadGross;
    }

    public void setLoadGroupId(Integer loadGroupId) {
        this.loadGroupId = loadGroupId;
    }

    public void setLoadMaterialPrice(Double loadMaterialPrice) {
        this.loadMaterialPrice = loadMaterialPrice;
    }

    public void setLoadNums(Double loadNums) {
        this.loadNums = loadNums;
    }

    public void setLoadPound(String loadPound) {
        this.loadPound = loadPound;
    }

    public void setLoadPound1Time(String loadPound1Time) {
        this.loadPound1Time = loadPound1Time;
    }

    public void setLoadPoundImg(String loadPoundImg) {
        this.loadPoundImg = loadPoundImg;
    }

    public void setLoadTare(Double loadTare) {
        this.loadTare = loadTare;
    }

    public void setLoadTime(String loadTime) {
        this.loadTime = loadTime;
    }

    public void setLoadUser(String loadUser) {
        this.loadUser = loadUser;
    }

    public void setLoadUserId(Integer loadUserId) {
        this.loadUserId = loadUserId;
    }

    public void setLogisticsId(Integer logisticsId) {
        this.logisticsId = logisticsId;
    }

    public void setLossNums(Double lossNums) {
        this.lossNums = lossNums;
    }

    public void setLossPrice(Double lossPrice) {
        this.lossPrice = lossPrice;
    }

    public void setLossType(Integer lossType) {
        this.lossType = lossType;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setOverflowNums(Double overflowNums) {
        this.overflowNums = overflowNums;
    }

    public void setOverflowPrice(Double overflowPrice) {
        this.overflowPrice = overflowPrice;
    }

    public void setPaymentBank(Integer paymentBank) {
        this.paymentBank = paymentBank;
    }

    public void setPaymentWay(Integer paymentWay) {
        this.paymentWay = paymentWay;
    }

    public void setPreloadNums(Double preloadNums) {
        this.preloadNums = preloadNums;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setSampleId(Integer sampleId) {
        this.sampleId = sampleId;
    }

    public void setServiceFee(Double serviceFee) {
        this.serviceFee = serviceFee;
    }

    /**
     * Negative values and null are accepted as well, since nothing here checks the sign or
     * presence of the amount.
     */
    public void setSettleAmount(Double settleAmount) {
        this.settleAmount = settleAmount;
    }

    public void setSettlementCode(String settlementCode) {
        this.settlementCode = settlementCode;
    }

    public void setSettlementId(Integer settlementId) {
        this.settlementId = settlementId;
    }

    public void setSignDesc(String signDesc) {
        this.signDesc = signDesc;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setSignType(Integer signType) {
        this.signType = signType;
    }

    public void setSignUser(String signUser) {
        this.signUser = signUser;
    }

    public void setSignUserId(Integer signUserId) {
        this.signUserId = signUserId;
    }

    public void setStartMileage(Integer startMileage) {
        this.startMileage = startMileage;
    }

    public void setTruckCode(String truckCode) {
        this.truckCode = truckCode;
    }

    public void setTruckPrice(Double truckPrice) {
        this.truckPrice = truckPrice;
    }

    public void setUnloadAddress(String unloadAddress) {
        this.unloadAddress = unloadAddress;
    }

    public void setUnloadDateId(Integer unloadDateId) {
        this.unloadDateId = unloadDateId;
    }

    public void setUnloadEnterTime(String unloadEnterTime) {
        this.unloadEnterTime = unloadEnterTime;
    }

    public void setUnloadExitTime(String unloadExitTime) {
        this.unloadExitTime = unloadExitTime;
    }

    /**
     * Like setLoadGross on the load side, it touches no other field, so unloadNums is not
     * refreshed from unloadGross and unloadTare.
     */
    public void setUnloadGross(Double unloadGross) {
        this.unloadGross = unloadGross;
    }

    public void setUnloadGroupId(Integer unloadGroupId) {
        this.unloadGroupId = unloadGroupId;
    }

    public void setUnloadMaterialPrice(Double unloadMaterialPrice) {
        this.unloadMaterialPrice = unloadMaterialPrice;
    }

    public void setUnloadNums(Double unloadNums) {
        this.unloadNums = unloadNums;
    }

    public void setUnloadPound(String unloadPound) {
        this.unloadPound = unloadPound;
    }

    public void setUnloadPound1Time(String unloadPound1Time) {
        this.unloadPound1Time = unloadPound1Time;
    }

    public void setUnloadPoundImg(String unloadPoundImg) {
        this.unloadPoundImg = unloadPoundImg;
    }

    public void setUnloadTare(Double unloadTare) {
        this.unloadTare = unloadTare;
    }

    public void setUnloadTime(String unloadTime) {
        this.unloadTime = unloadTime;
    }

    public void setUnloadUser(String unloadUser) {
        this.unloadUser = unloadUser;
    }

    public void setUnloadUserId(Integer unloadUserId) {
        this.unloadUserId = unloadUserId;
    }

    public void setUpdateId(Integer updateId) {
        this.updateId = updateId;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }

    /**
     * The caller must supply the time text itself, because no clock is read here.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWaybillDesc(String waybillDesc) {
        this.waybillDesc = waybillDesc;
    }

    public void setWaybillSource(Integer waybillSource) {
        this.waybillSource = waybillSource;
    }

    public void setWeightType(Integer weightType) {
        this.weightType = weightType;
    }
}
