/*
 * Bundles an order with its service, freight, goods type and route; Lombok's @Getter generates a
 * getter per field, so the capitalised names yield getService(), getFreight(), getOrderType(),
 * getTmsOrder() and getRoute().
 */
package com.pridevex.group.bean2023.plan;

import com.pridevex.group.bean2023.TmsOrder;
import com.pridevex.group.bean2023.TmsOrderFreight;
import com.pridevex.group.bean2023.TmsOrderRoute;
import com.pridevex.group.bean2023.TmsOrderService;
import com.pridevex.group.bean2023.TmsOrderType;

import app.base.ModuleRecord;

import lombok.Getter;

@Getter
public class PlanListBean_big extends ModuleRecord {

    public TmsOrderService Service; // 服务信息
    public TmsOrderFreight Freight; // 运费
    public TmsOrderType OrderType; // 货物明细
    public TmsOrder TmsOrder;
    public TmsOrderRoute Route;

}
