/*
 * Serializable holder that groups one order with its type, waybill, waybill status and waybill
 * route record, all as public fields set directly with no accessors or checks.
 */
package com.pridevex.group.bean2023.order;

import com.pridevex.group.bean2023.TmsOrder;
import com.pridevex.group.bean2023.TmsOrderType;
import com.pridevex.group.bean2023.TmsWaybill;
import com.pridevex.group.bean2023.TmsWaybillStatus;
import com.pridevex.group.bean2023.TmsWaybillWay;

import java.io.Serializable;

public class OrderListBean_smail implements Serializable {

    public TmsOrderType orderType;
    public TmsWaybill waybill;
    public TmsOrder tmsOrder;
    public TmsWaybillStatus waybillStatus;// 运单状态明细
    public TmsWaybillWay waybillWay;

}
