/*
 * Holds one contract-goods record as public boxed fields, each paired with a getter that returns
 * the field and a setter that overwrites it. No method derives, checks or links any value, so
 * quantities, prices and amounts stay exactly as last set, whether through a setter or by writing
 * the public field directly. Every field starts null and may be set back to null, so callers must
 * handle null before unboxing. The class extends ModuleRecord and adds no constructor.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

/**
 * tms_contract_goods
 */
public class TmsContractGoods extends ModuleRecord {

    /**
     * contract_goods_id
     **/
    public Integer contractGoodsId;
    /**
     * contract_id
     **/
    public Integer contractId;
    /**
     * scheme_id
     **/
    public Integer schemeId;
    /**
     * goods_id
     **/
    public Integer goodsId;
    /**
     * good_freight_id
     **/
    public Integer goodFreightId;
    /**
     * goods_material
     **/
    public String goodsMaterial;
    /**
     * goods_name
     **/
    public String goodsName;
    /**
     * goods_carrier_type
     **/
    public Integer goodsCarrierType;
    /**
     * goods_nums
     **/
    public Double goodsNums;
    /**
     * send_nums
     **/
    public Double sendNums;
    /**
     * 已收车数量，车辆核验数量
     **/
    public Double receiveNums;
    /**
     * 已安排运输数量
     **/
    public Double balanceNums;
    /**
     * goods_price
     **/
    public Double goodsPrice;
    /**
     * change_price
     **/
    public Double changePrice;
    /**
     * 变更数量
     **/
    public Double changeNums;
    /**
     * 生效时间
     **/
    public String changeEffectTime;
    /**
     * 调价后剩余数量
     **/
    public Double goodsBalanceNums;
    /**
     * 货物运输金额
     **/
    public Double goodsBalanceAmount;
    /**
     * 当前合同的总运费
     **/
    public Double goodsAmount;
    /**
     * 税点
     **/
    public Double goodsTaxRate;
    /**
     * godos_istax
     **/
    public Integer godosIstax;
    /**
     * delete_flag
     **/
    public Integer deleteFlag;
    /**
     * create_time
     **/
    public String createTime;
    /**
     * create_user_id
     **/
    public Integer createUserId;
    /**
     * create_user_name
     **/
    public String createUserName;

    /**
     * @return contract_goods_id
     */
    public Integer getContractGoodsId() {
        // Returns the boxed id as stored; compare ids with equals rather than ==, because two
        // Integer objects holding the same value outside -128 to 127 may be distinct references.
        return contractGoodsId;
    }

    /**
     * @return contract_id
     */
    public Integer getContractId() {
        return contractId;
    }

    /**
     * @return scheme_id
     */
    public Integer getSchemeId() {
        return schemeId;
    }

    /**
     * @return goods_id
     */
    public Integer getGoodsId() {
        // Returns the stored reference, which is null until setGoodsId or a direct field write
        // supplies a value.
        return goodsId;
    }

    /**
     * @return good_freight_id
     */
    public Integer getGoodFreightId() {
        return goodFreightId;
    }

    /**
     * @return goods_material
     */
    public String getGoodsMaterial() {
        return goodsMaterial;
    }

    /**
     * @return goods_name
     */
    public String getGoodsName() {
        return goodsName;
    }

    /**
     * @return goods_carrier_type
     */
    public Integer getGoodsCarrierType() {
        return goodsCarrierType;
    }

    /**
     * @return goods_nums
     */
    public Double getGoodsNums() {
        // Returns the quantity as a Double that may be null; assigning it to a double, as in
        // double n = getGoodsNums(), throws NullPointerException when nothing was set.
        return goodsNums;
    }

    /**
     * @return send_nums
     */
    public Double getSendNums() {
        // Nothing here keeps sendNums, receiveNums and balanceNums within goodsNums; with
        // goodsNums 10.0 a caller can still store sendNums 12.0, so any such bound must be checked
        // where the values are written.
        return sendNums;
    }

    /**
     * 已收车数量，车辆核验数量
     **/
    public Double getReceiveNums() {
        return receiveNums;
    }

    /**
     * 已安排运输数量
     **/
    public Double getBalanceNums() {
        return balanceNums;
    }

    /**
     * @return goods_price
     */
    public Double getGoodsPrice() {
        // The price is returned as stored and is not multiplied into goodsAmount; setting
        // goodsNums 10.0 and goodsPrice 5.0 leaves goodsAmount null, not 50.0, until
        // setGoodsAmount is called.
        return goodsPrice;
    }

    /**
     * @return change_price
     */
    public Double getChangePrice() {
        // changePrice, changeNums and changeEffectTime are independent fields; setting one does
        // not fill or clear the others, and the effect time is a plain String whose format nothing
        // checks.
        return changePrice;
    }

    /**
     * 变更数量
     **/
    public Double getChangeNums() {
        return changeNums;
    }

    /**
     * 生效时间
     **/
    public String getChangeEffectTime() {
        return changeEffectTime;
    }

    /**
     * 调价后剩余数量
     **/
    public Double getGoodsBalanceNums() {
        // Returned as stored; it is not computed from goodsNums minus any sent or received
        // quantity.
        return goodsBalanceNums;
    }

    /**
     * 货物运输金额
     **/
    public Double getGoodsBalanceAmount() {
        return goodsBalanceAmount;
    }

    /**
     * 当前合同的总运费
     **/
    public Double getGoodsAmount() {
        return goodsAmount;
    }

    /**
     * 税点
     **/
    public Double getGoodsTaxRate() {
        // The rate is held as a bare Double and the class fixes no scale, so whether 13.0 or 0.13
        // is meant must be agreed with the code that reads it.
        return goodsTaxRate;
    }

    /**
     * @return godos_istax
     */
    public Integer getGodosIstax() {
        // Returns the Integer flag unchanged; the class defines no allowed values for it or for
        // deleteFlag.
        return godosIstax;
    }

    /**
     * @return delete_flag
     */
    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    /**
     * @return create_time
     */
    public String getCreateTime() {
        // The timestamp is a String, so no parsing happens here; sorting such strings matches time
        // order only when every value uses one fixed-width, largest-unit-first format.
        return createTime;
    }

    /**
     * @return create_user_id
     */
    public Integer getCreateUserId() {
        // createUserId and createUserName are set by separate calls, so nothing keeps the name
        // matching the id.
        return createUserId;
    }

    /**
     * @return create_user_name
     */
    public String getCreateUserName() {
        return createUserName;
    }

    /**
     * @param contractGoodsId
     */
    public void setContractGoodsId(Integer contractGoodsId) {
        this.contractGoodsId = contractGoodsId;
    }

    /**
     * @param contractId
     */
    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    /**
     * @param schemeId
     */
    public void setSchemeId(Integer schemeId) {
        this.schemeId = schemeId;
    }

    /**
     * @param goodsId
     */
    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * @param goodFreightId
     */
    public void setGoodFreightId(Integer goodFreightId) {
        this.goodFreightId = goodFreightId;
    }

    /**
     * @param goodsMaterial
     */
    public void setGoodsMaterial(String goodsMaterial) {
        this.goodsMaterial = goodsMaterial;
    }

    /**
     * @param goodsName
     */
    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * @param goodsCarrierType
     */
    public void setGoodsCarrierType(Integer goodsCarrierType) {
        this.goodsCarrierType = goodsCarrierType;
    }

    /**
     * @param goodsNums
     */
    public void setGoodsNums(Double goodsNums) {
        // Stores the argument as given, including null, zero or negative values, and triggers no
        // recalculation of other fields.
        this.goodsNums = goodsNums;
    }

    /**
     * @param sendNums
     */
    public void setSendNums(Double sendNums) {
        this.sendNums = sendNums;
    }

    /**
     * 已收车数量，车辆核验数量
     **/
    public void setReceiveNums(Double receiveNums) {
        this.receiveNums = receiveNums;
    }

    /**
     * 已安排运输数量
     **/
    public void setBalanceNums(Double balanceNums) {
        this.balanceNums = balanceNums;
    }

    /**
     * @param goodsPrice
     */
    public void setGoodsPrice(Double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    /**
     * @param changePrice
     */
    public void setChangePrice(Double changePrice) {
        this.changePrice = changePrice;
    }

    /**
     * 变更数量
     **/
    public void setChangeNums(Double changeNums) {
        this.changeNums = changeNums;
    }

    /**
     * 生效时间
     **/
    public void setChangeEffectTime(String changeEffectTime) {
        this.changeEffectTime = changeEffectTime;
    }

    /**
     * 调价后剩余数量
     **/
    public void setGoodsBalanceNums(Double goodsBalanceNums) {
        this.goodsBalanceNums = goodsBalanceNums;
    }

    /**
     * 货物运输金额
     **/
    public void setGoodsBalanceAmount(Double goodsBalanceAmount) {
        this.goodsBalanceAmount = goodsBalanceAmount;
    }

    /**
     * 当前合同的总运费
     **/
    public void setGoodsAmount(Double goodsAmount) {
        // Overwrites the total directly; it is not recomputed when goodsNums or goodsPrice change
        // later.
        this.goodsAmount = goodsAmount;
    }

    /**
     * 税点
     **/
    public void setGoodsTaxRate(Double goodsTaxRate) {
        this.goodsTaxRate = goodsTaxRate;
    }

    /**
     * @param godosIstax
     */
    public void setGodosIstax(Integer godosIstax) {
        this.godosIstax = godosIstax;
    }

    /**
     * @param deleteFlag
     */
    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    /**
     * @param createTime
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * @param createUserId
     */
    public void setCreateUserId(Integer createUserId) {
        this.createUserId = createUserId;
    }

    /**
     * @param createUserName
     */
    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

}
