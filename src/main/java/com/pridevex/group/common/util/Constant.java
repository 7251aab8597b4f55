/*
 * Holds the app's shared constants and a few mutable globals. These are the server response codes
 * the client checks, the FROMID_ values grouped by screen or workflow, activity request codes, and
 * storage paths under the external storage root. Other fields are static values that other classes
 * set and read at run time, such as the context, server address, last location and version
 * strings. There is no logic here; CrashUtils, for one, reads CARSH_DIR, CLIENT_TYPE and mContext
 * from it.
 */
package com.pridevex.group.common.util;

import android.content.Context;
import android.os.Environment;

/**
 * 说明：常用的常量
 */
public class Constant {

    /**
     * API请求错误码。
     */
    //集团管理员被禁用
    public static final int TOKEN_CODE_201 = 201;
    //车主被禁用
    public static final int TOKEN_CODE_202 = 202;
    //加盟商被禁用
    public static final int TOKEN_CODE_400 = 400;
    //未登录
    public static final int TOKEN_CODE_500 = 500;
    //无对应权限
    public static final int TOKEN_CODE_550 = 550;
    //账号过期
    public static final int TOKEN_CODE_605 = 605;
    //token为空
    public static final int TOKEN_CODE_606 = 606;
    //无效token
    public static final int TOKEN_CODE_607 = 607;
    //用户其他设备登录
    public static final int TOKEN_CODE_610 = 610;
    //durid用户名环境变量漏洞
    public static final int TOKEN_CODE_620 = 620;
    //durid密码环境变量漏洞
    public static final int TOKEN_CODE_630 = 630;
    //服务器维护
    public static final int TOKEN_CODE_650 = 650;
    //账号被禁用
    public static final int TOKEN_CODE_700 = 700;
    //账号失效
    public static final int TOKEN_CODE_701 = 701;
    //上传未成功
    public static final int TOKEN_CODE_711 = 711;
    /**
     * Like the other TOKEN_CODE_ fields, each name repeats its value, so a changed value needs a
     * new name or the name will mislead every reader.
     */
    public static final int TOKEN_CODE_730 = 730;
    //表示push成功，但新的车主/车辆/司机 没有提交审核，小程序端返回
    public static final int TOKEN_User_Power_Success = 731;
    //租户id为空
    public static final int TOKEN_CODE_800 = 800;
    //商品销售量溢出
    public static final int TOKEN_CODE_900 = 900;
    //通用
    public static final int TOKEN_CODE_99 = -99;
    //全程跟踪分段GPS置空
    public static final int TOKEN_CODE_996 = -996;
    //调度安排车主所在省市错误
    public static final int TOKEN_CODE_998 = -998;
    //通用
    public static final int TOKEN_CODE_999 = -999;
    /**
     * The names drop the sign of some codes: TOKEN_CODE_99, _996, _998 and _999 hold -99, -996,
     * -998 and -999, so comparing a response code with 999 will not match TOKEN_CODE_999;
     * TOKEN_CODE_10010 is positive.
     */
    public static final int TOKEN_CODE_10010 = 10010;
    //上传其他异常错误码(常量无实意,用于判断)
    public static final int OTHER_ID_CODE_333 = 333;
    //调度安排,删除订单项签收完成后下发的token
    public static final int TOKEN_REMOVE_ORDERITEM = 6000;
    //全程跟踪签收,删除订单项
    public static final int TOKEN_REMOVE_GytORDERITEM = 6001;

    //刷新用户信息
    public static final int REFRESH_USER_INFO = 2008;
    //二维码扫描框的请求码
    public static final int SCAN_QR = 2223;
    /**
     * FROMID_ values are plain int literals with no shared base, so each must be copied exactly;
     * nothing in this class checks that they differ from one another.
     */
    public static final int FROMID_Collect_Add = 1200131;//添加汇款收款方
    public static final int FROMID_Collect_List_new = 1080215;
    /**
     * PHOTO 拍照跳转 别的地方也用得到 以及 相册 百度
     */
    public static final int PHOTO_CAMERA = 1000;
    /**
     * PHOTO_CAMERA (1000) and PHOTO_ALBUM (100) differ, as do REFRESH_USER_INFO (2008) and SCAN_QR
     * (2223), so a result handler can tell which screen returned; each fits in the 16 bits a
     * FragmentActivity allows for a request code.
     */
    public static final int PHOTO_ALBUM = 100;
    //微信appid
    public static final String WECHAT_APPID = "YOUR_WECHAT_APPID";
    public static final String EncodeParam = "ENCODEPARAM";
    /**
     * Sent as the userType parameter by CrashUtils.upDataPath; it is a string, so it goes out as
     * the text "3".
     */
    public static final String CLIENT_TYPE = "3";
    /**
     * Static and assigned outside this class; CrashUtils copies it when recording an exception, so
     * it must be set before any report is made, and it keeps the referenced Context alive as long
     * as the class stays loaded.
     */
    public static Context mContext;
    public static PreManager mPreManager;
    //APP请求ip
    public static String ip;
    /**
     * Evaluated once, when the class is first loaded; PICTURE_DIR and CARSH_DIR copy it at that
     * moment, so assigning PRO_PATH later moves neither of them.
     */
    public static String PRO_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/OilGroup";
    public static final String PICTURE_DIR = PRO_PATH + "/pictures/";
    /**
     * The trailing slash matters: CrashUtils builds CARSH_DIR + mFileName by plain concatenation,
     * giving ".../OilGroup/crash/crash.log"; without it the name would fuse into
     * ".../crashcrash.log".
     */
    public static final String CARSH_DIR = PRO_PATH + "/crash/";
    //经纬度上送
    public static double upLat;
    /**
     * Both coordinates start at 0.0 and stay there until other code stores a position, so 0.0, 0.0
     * is what readers see before any update.
     */
    public static double upLon;
    //闪存中的版本号
    public static String appVersion;
    /**
     * These version and download strings start empty rather than null, so readers can call string
     * methods on them before any server value is stored.
     */
    public static String APP_DOWN_URL = "";
    public static String APP_SERVER_VSESION = "";

    public static String VERSION_NAME = "";

    /////////计划界面请求码
    //查询车主计划
    public static final int FROMID_Plan_List = 1060314;
    //生成订单
    public static final int FROMID_Plan_Send = 1020521;
    //立即分配
    public static final int FROMID_Plan_FastSend = 1020122;
    //查询车主车辆
    public static final int FROMID_CAR_UNBIND = 1010250;
    //车主所有权添加
    public static final int FROMID_Owner_Add = 1190121;
    //车主所有权列表
    public static final int FROMID_Owner_List = 1190113;
    //车主所有权编辑
    public static final int FROMID_Owner_Edit = 1190152;
    //二维码
    public static final int FROMID_Qr_Show = 1060358;
    //创建计划
    public static final int FROMID_Creat_Plan = 1060339;
    //编辑计划
    public static final int FROMID_Edit_Plan = 1060340;
    //修改计划状态
    public static final int FROMID_Edit_PlanStatus = 1060357;
    //修改业务员
    public static final int FROMID_Edit_PlanSalesMan = 1061131;
    //编辑车主
    public static final int FROMID_GYT_edit = 3020136;
    //调度业务员编辑
    public static final int FROMID_Edit_GytPlanStatus = 3020158;
    //读取静态二维码
    public static final int FROMID_Gyt_Qr_Show = 3020143;
    //集团查询
    public static final int FROMID_Group_identity = 1010145;
    //创建地址
    public static final int FROMID_Creat_Address = 1160122;
    //添加账单
    public static final int FROMID_Creat_OrderCost = 1020221;
    //更新账单
    public static final int FROMID_Cost_order_edit = 1400311;
    //车主计划打入成本
    public static final int FROMID_Creat_OrderCost_Com = 1490231;
    //其他账单的打入成本
    public static final int FROMID_Creat_OrderCost_Etc = 1490331;
    //进入许可证打入成本
    public static final int FROMID_Creat_OrderCost_Lng = 1490431;
    //其他账单
    public static final int FROMID_Creat_OrderCost_Other = 1490531;
    //柱折校验打入成本
    public static final int FROMID_Creat_OrderCost_Check = 1490751;
    //地址列表
    public static final int FROMID_LIST_Address = 1160111;
    //上传成本账单
    public static final int FROMID_Cost_order = 1021411;
    public static final int FROMID_Cost_Away = 1020334;
    public static final int FROMID_Cost_car = 1021511;
    public static final int FROMID_Cost_car_edit = 1020312;
    //编辑车主账单
    public static final int FROMID_Edit_CarCost = 1020353;
    //地址详情
    public static final int FROMID_Edit_Address = 1160153;
    //创建路线
    public static final int FROMID_Creat_Route = 1170111;
    //管理路线
    public static final int FROMID_List_Route = 1170112;
    //编辑路线
    public static final int FROMID_Edit_Route = 1170153;
    //路线绑定地址
    public static final int FROMID_Bind_Group = 1010142;
    //调度权限列表
    public static final int FROMID_Bind_List = 1010911;
    //首页账单列表
    public static final int FROMID_LIST_CAR = 1010711;
    //首页车主列表
    public static final int FROMID_LIST_Driver = 1010811;
    //个人车辆
    public static final int FROMID_Person_car = 1010143;
    /**
     * Some FROMID_ constants share a value: FROMID_CAR_ADD and FROMID_CAR_EDIT are both 1010147,
     * so code comparing against one also matches the other, and a switch cannot list both as case
     * labels.
     */
    public static final int FROMID_Circle_Pic = 1010433;
    //创建群
    public static final int FROMID_Creat_Motorcade = 1430131;
    //查看群
    public static final int FROMID_Captain_List = 1430112;
    //给群添加车辆
    public static final int FROMID_CAR_ADD = 1010147;
    //编辑车辆
    public static final int FROMID_CAR_EDIT = 1010147;
    //首页的忘记密码
    public static final int FROMID_User_Search = 1050415;
    //首页的账号管理新增
    public static final int FROMID_User_Add = 1050424;
    //账号管理分组列表
    public static final int FROMID_User_Edit = 1050454;

    /**
     * 计划
     */
    //账期本期计划
    public static final int FROMID_Captain_BankList = 1080431;
    //购货单位查询
    public static final int FROMID_Captain_BindBankAgain = 1080431;
    //购货单位开通银校
    public static final int FROMID_Captain_BankSign = 1080233;
    //添加银校卡（车主）
    public static final int FROMID_Captain_BindBank = 1080232;
    //绑定银校（收款方）
    public static final int FROMID_Receiver_BindBankOpen = 1080231;
    //绑定银校（车主）
    public static final int FROMID_Captain_BindBankOpen = 1080231;
    //集团注销接口
    public static final int FROMID_Group_logout = 1050456;

    /**
     * 充值列表
     */
    //充值流水
    public static final int FROMID_Recharge_Record = 1290311;
    //充值油卡/水卡
    public static final int FROMID_Recharge_OilWater = 2040711;
    //账户列表
    public static final int FROMID_Finance_Account = 1370111;
    //拒绝审核
    public static final int FROMID_Finance_RejectCheck = 1370153;
    //通过审核
    public static final int FROMID_Finance_OrderCheck = 1021931;
    //审核列表
    public static final int FROMID_Finance_OrderCheckList = 1021912;
    //垫款申请
    public static final int FROMID_Finance_PrepayMent = 1022611;
    //垫付申请
    public static final int FROMID_Finance_ExpendList = 1290611;
    //调度安排冲销账链接
    public static final int FROMID_Dispatch_Water = 1180211;
    //调度安排冲销账列表
    public static final int FROMID_Dispatch_AccountList = 1180511;
    /**
     * In the section above, FROMID_Captain_BankList and FROMID_Captain_BindBankAgain are both
     * 1080431, and FROMID_Receiver_BindBankOpen and FROMID_Captain_BindBankOpen are both 1080231,
     * so each pair is indistinguishable by value.
     */
    public static final int FROMID_Cost_Pay = 1180132;
    //查看流水详情
    public static final int FROMID_Check_Water = 1080811;
    //水的创建sk
    public static final int FROMID_Finance_Water = 1290711;
    /**
     * 卡业务
     */
    //获取账户余额
    public static final int FROMID_Card_cost_record_list = 2030611;
    //生成充值信息
    public static final int FROMID_Card_charge = 2020431;
    //充值记录列表
    public static final int FROMID_Card_charge_record_list = 2020211;
    //查询银行列表
    public static final int FROMID_get_bank_list = 1360411;
    //提现接口
    public static final int FROMID_With_Drawals = 1360231;
    /**
     * 全程高亮定制化流程
     */
    public static final int FROMID_Gyt_SendCar = 3050231;
    //车主计划分配
    public static final int FROMID_Gyt_Planlist = 3020111;
    //调度所有订单
    public static final int FROMID_gyt_order_All = 3050111;
    //审核已签收订单
    public static final int FROMID_gyt_order_Sign = 3051311;
    //全程跟踪待签收
    public static final int FROMID_gyt_order_loadList = 3050812;
    //已签收列表
    public static final int FROMID_gyt_order_unLoadList = 3050912;
    //调度异常订单
    public static final int FROMID_gyt_Unusual_Order = 3051411;
    //调度审核已关闭订单
    public static final int FROMID_gyt_CloseOrder_List = 3052411;
    //审核
    public static final int FROMID_order_Gyt_signin = 3051352;
    //关闭订单
    public static final int FROMID_Gyt_Close_order = 3051053;
    public static final int FROMID_GytClose2_Order = 3051511;
    /**
     * Java names are case-sensitive, and several constants differ only by case: FROMID_Order_Load
     * is 1020812 while FROMID_order_load is 1020851, and FROMID_Close_order is 1020143 while
     * FROMID_Close_Order is 1022811, so a wrong capital letter quietly selects another value.
     */
    public static final int FROMID_order_gyt_load = 3050953;
    public static final int FROMID_order_gyt_unLoad = 3050931;
    //调度账户信息
    public static final int FROMID_Finance_GytOrderCheckList = 3051611;
    //创建发送地址
    public static final int FROMID_Goods_List = 3020212;
    /**
     * 司机计划任务定制化界面
     */
    //计划分配
    public static final int FROMID_Order_All = 1020111;
    //计划撤回
    public static final int FROMID_Unusual_Recover = 1021052;
    //待上传
    public static final int FROMID_Order_Away = 1020234;
    //待装货
    public static final int FROMID_Order_Sign = 1020712;
    //待发货
    public static final int FROMID_Order_Load = 1020812;
    //已发货
    public static final int FROMID_order_load = 1020851;
    //待收货
    public static final int FROMID_Order_unLoad = 1020912;
    //已收货
    public static final int FROMID_order_unload = 1020951;
    //完成任务
    public static final int FROMID_order_signin = 1020751;
    //异常任务
    public static final int FROMID_Unusual_Order = 1021011;
    //关闭订单
    public static final int FROMID_Close_order = 1020143;
    //已关闭未审核
    public static final int FROMID_Close2_Order = 1022711;
    //已关闭账单
    public static final int FROMID_Close_Order = 1022811;

    public static final int FROMID_Freight_Water = 1340613;
}
