/*
 * Holds the same order, service, freight, goods type and route bundle as PlanListBean_big, but
 * with lower-case field names; Lombok's @Getter adds the getters, and the public fields can also
 * be assigned directly.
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
public class PlanListBean_small extends ModuleRecord {

    public TmsOrderService service; // 服务信息
    public TmsOrderFreight freight; // 运费
    public TmsOrderType orderType; // 货物明细
    public TmsOrder tmsOrder;
    public TmsOrderRoute route;

}
