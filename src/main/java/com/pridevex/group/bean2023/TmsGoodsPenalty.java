/*
 * Keeps one penalty entry as four public fields with pass-through getters and setters over
 * ModuleRecord; no value is checked or derived.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

public class TmsGoodsPenalty  extends ModuleRecord{

	/**
	 * Boxed, so an unset record reports null here, not 0; check for null before unboxing.
	 */
	public Integer deleteFlag;
	public String penaltyDesc;
	public Integer penaltyId;
	public String penaltyName;

	public Integer getDeleteFlag() {
		return deleteFlag;
	}

	public String getPenaltyDesc() {
		return penaltyDesc;
	}

	public Integer getPenaltyId() {
		return penaltyId;
	}

	public String getPenaltyName() {
		return penaltyName;
	}

	public void setDeleteFlag(Integer deleteFlag) {
		this.deleteFlag = deleteFlag;
	}

	public void setPenaltyDesc(String penaltyDesc) {
		this.penaltyDesc = penaltyDesc;
	}

	public void setPenaltyId(Integer penaltyId) {
		this.penaltyId = penaltyId;
	}

	public void setPenaltyName(String penaltyName) {
		this.penaltyName = penaltyName;
	}

}
