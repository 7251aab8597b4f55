package com.pridevex.group.newbean

/**
 * Every field is nullable with a default, so omitted arguments get empty or zero values, but an
 * explicit null still passes through.
 */
data class StatementBean(
    val GoodsName: String? = "",//商品列表
    val billAmt: Double? = 0.0,//总盈额
    val caseGrant: Double? = 0.0,//现金油费
    val count: Int? = 0,//中奖数量
    val driverTel: String? = "",//申请联系方式
    val feeAmt: Double? = 0.0,//收款（商家支付费用)
    val grossProfit: Double? = 0.0,//毛利率
    val lossAmt: Double? = 0.0,//总亏额
    val nameCode: String? = "",//拣货码
    val netProfit: Double? = 0.0,//净利
    val staffSalary: Double? = 0.0//员工工资
)
