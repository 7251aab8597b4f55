/*
 * Serializable holder for three strings, goodsName, priceType and sendCarNum, with plain getters
 * and setters; nothing here checks or converts them.
 */
package app.table.payment;

import java.io.Serializable;

public class MergerCellsBean implements Serializable {
    public String goodsName;
    public String priceType;
    public String sendCarNum;

    /**
     * Values are stored as given, nulls included.
     */
    public MergerCellsBean(String goodsName, String priceType, String sendCarNum) {
        this.goodsName = goodsName;
        this.priceType = priceType;
        this.sendCarNum = sendCarNum;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getSendCarNum() {
        return sendCarNum;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setSendCarNum(String sendCarNum) {
        this.sendCarNum = sendCarNum;
    }

    /**
     * Each value is quoted, and a null prints as null: goodsName coal, priceType null and
     * sendCarNum 3 give MergerCellsBean{goodsName='coal', priceType='null', sendCarNum='3'}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MergerCellsBean{");
        builder.append("goodsName='").append(goodsName).append('\'');
        builder.append(", priceType='").append(priceType).append('\'');
        builder.append(", sendCarNum='").append(sendCarNum).append('\'');
        builder.append('}');
        return builder.toString();
    }
}
