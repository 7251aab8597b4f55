/*
 * Holds one goods category as a mutable record on top of ModuleRecord: public fields, each with a
 * getter that returns it and a setter that overwrites it. Nothing here computes or checks a value.
 * State can change through the setters or by writing the public fields directly, and both paths
 * touch the same field.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

public class TmsGoods extends ModuleRecord{
	
	/**
	 * 货品基础参数
	 */
	
	public Integer deleteFlag;
	public String goodsCode;//种类代码
	public String goodsDesc;//种类描述
	public Integer goodsId; //种类主键
	public String goodsName;//种类名称
	public Integer goodsSort; //种类排序
	public String goodsUnit;//单位名称
 
	public Integer getDeleteFlag() {
		return deleteFlag;
	}
	public String getGoodsCode() {
		return goodsCode;
	}
	public String getGoodsDesc() {
		return goodsDesc;
	}
	public Integer getGoodsId() {
		return goodsId;
	}
	public String getGoodsName() {
		return goodsName;
	}
	public Integer getGoodsSort() {
		return goodsSort;
	}
	public String getGoodsUnit() {
		return goodsUnit;
	}
	public void setDeleteFlag(Integer deleteFlag) {
		this.deleteFlag = deleteFlag;
	}
	public void setGoodsCode(String goodsCode) {
		this.goodsCode = goodsCode;
	}
	public void setGoodsDesc(String goodsDesc) {
		this.goodsDesc = goodsDesc;
	}
	public void setGoodsId(Integer goodsId) {
		this.goodsId = goodsId;
	}
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}
	public void setGoodsSort(Integer goodsSort) {
		this.goodsSort = goodsSort;
	}
	public void setGoodsUnit(String goodsUnit) {
		this.goodsUnit = goodsUnit;
	}
	
	

}
