package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * For the dispatch and waybill tests: what the app only reads (platform plans, which come from the
 * platform) or what earlier jobs would have made (plans, drivers with their trucks, waybills at a
 * given step), put straight into the running stand-in's store. Names and ids are new per call.
 */
public final class DispatchRecords {
    private static final AtomicInteger SEQ = new AtomicInteger(90000 + (int) (System.nanoTime() % 9000));

    private DispatchRecords() {
    }

    /** A new id, unique in this run. */
    public static int next() {
        return SEQ.incrementAndGet();
    }

    /** Stores a record of the kind from its json; returns its license. */
    public static String create(String kind, String json) {
        return BackendServer.start().store.create(kind, JsonParser.parseString(json).getAsJsonObject(), null).license;
    }

    /** The record as a list row shows it (its maps capitalised, with its license), as json. */
    public static String row(String license) {
        Store store = BackendServer.start().store;
        return Store.view(store.get(license).bean, store.mainOf(store.get(license).kind)).toString();
    }

    /** The stored value at a dotted path of the record (waybill.billStatus), or null. */
    public static String at(String license, String path) {
        Store.Rec r = BackendServer.start().store.get(license);
        return r == null || Store.at(r.bean, path) == null ? null : Store.at(r.bean, path).getAsString();
    }

    /** The newest record of the kind whose value at the path is the given one; its bean. */
    public static JsonObject find(String kind, String path, String value) {
        for (Store.Rec r : BackendServer.start().store.all(java.util.List.of(kind))) {
            if (Store.at(r.bean, path) != null && Store.at(r.bean, path).getAsString().equals(value)) {
                return r.bean;
            }
        }
        return null;
    }

    /** A driver with his truck (as the master-data screens bind them). */
    public static void driver(String name, String plate) {
        int id = next();
        create("manCar", "{'driver':{'driverName':'" + name + "'},'truck':{'truckId':" + id + ",'truckPlateNum':'" + plate
                + "'},'carrier':{'carrierId':" + id + ",'userName':'" + name + "','tel':'139" + id + "00'},"
                + "'carrierInfo':{'carrierId':" + id + ",'truckId':" + id + ",'bindingType':1}}");
    }

    /** A self plan of 300 t, paid through the platform (payType 2), none sent yet. */
    public static String selfPlan(String name) {
        return create("plan", "{'tmsOrder':{'name':'" + name + "','goodsName':'动力煤','totalStock':300,'totalSendnums':0,"
                + "'orderTansport':1},'freight':{'payType':2,'unitPrice':80,'payUnitPrice':78,'infoPrice':5,'goodsUnit':1,"
                + "'freightRule':3,'preAmount':0},'route':{'routeName':'" + name + "线','loadingAddress':'石家庄市长安区中山东路1号',"
                + "'unloadAddress':'保定市竞秀区朝阳北大街2号','routeMiles':150},'service':{},'orderLogistics':{'carrierStatus':1}}");
    }

    /** A platform plan of 500 t on a sale contract of its own, none sent yet. */
    public static String platformPlan(String code) {
        return platformPlan(code, 2, 12);
    }

    /** A platform plan of 500 t on a contract of its own of the type (1 purchase, 2 sale) with the buyer, none sent yet. */
    public static String platformPlan(String code, int contractType, int purchaseId) {
        int id = next();
        return create("gytPlan", "{'orderPlan':{'id':" + id + ",'orderCode':'" + code + "','orderStatus':2,'orderTansportId':1,"
                + "'totalStock':500,'totalLoading':0,'totalSendnums':0,'availableNum':500,'priceDifference':10,'infoPrice':20,"
                + "'qrCode':'GytPlan-" + code + "'},'contract':{'contractId':" + id + ",'contractType':" + contractType + ",'saleId':11,"
                + "'saleName':'冀中能源股份有限公司','purchaseId':" + purchaseId + ",'purchaseName':'河北钢铁集团有限公司'},"
                + "'orderRoute':{'routeName':'" + code + "线','routeMiles':118,'loadingAddress':'唐山市路南区港口路8号',"
                + "'unloadAddress':'天津市滨海新区港城大道9号'},'orderGoods':{'goodsName':'动力煤','goodsUnit':'吨'},"
                + "'orderFreight':{'goodsUnitPrice':85,'roundingAmount':0},'orderPayeer':{},"
                + "'logistics':{'logisticsName':'蓝海达物流有限公司'},'sysGroup':{'groupId':1}}");
    }

    /** A self waybill at the given step, loaded and (from status 30) unloaded, with its pound pictures. */
    public static String selfWaybill(String code, int billStatus) {
        String unloaded = billStatus >= 30 || billStatus == -5 ? ",'unloadNums':31.8,'unloadPoundImg':'https://files.example/files/banner2.png'" : "";
        String loaded = billStatus >= 20 || billStatus == -5 ? ",'loadNums':32,'loadPoundImg':'https://files.example/files/banner1.png'" : "";
        return create("waybill", "{'waybill':{'billCode':'" + code + "','billStatus':" + billStatus + ",'freightPayType':2,"
                + "'truckCode':'冀A" + code.substring(code.length() - 5) + "','driverName':'王大力','preloadNums':32,'weightType':3,"
                + "'goodsPrice':78,'goodName':'动力煤','routeName':'" + code + "线','loadAddress':'石家庄','unloadAddress':'保定',"
                + "'signDesc':'磅单不符'" + loaded + unloaded + "},'tmsOrder':{'orderTansport':1},'freight':{},'freightException':{}}");
    }

    /** A platform waybill of a new contract at the given step (loaded from status 2, unloaded from 3). */
    public static String platformWaybill(String code, int billStatus) {
        return platformWaybill(code, billStatus, next());
    }

    /** A platform waybill of the given contract at the given step (loaded from status 2, unloaded from 3). */
    public static String platformWaybill(String code, int billStatus, int contractId) {
        String unloaded = billStatus >= 3 ? ",'unloadNums':31.2,'unloadPoundImg':'https://files.example/files/banner2.png'" : "";
        String loaded = billStatus >= 2 ? ",'loadNums':31.5,'loadPoundImg':'https://files.example/files/banner1.png'" : "";
        return create("gytWaybill", "{'waybill':{'billCode':'" + code + "','billStatus':" + billStatus + ",'contractId':" + contractId
                + ",'truckCode':'冀B" + code.substring(code.length() - 5) + "','driverName':'李长江','preloadNums':32,"
                + "'goodsName':'动力煤','routeName':'" + code + "线','goodsPrice':75,'signDesc':'磅单不符'" + loaded + unloaded + "},"
                + "'contract':{'saleName':'冀中能源股份有限公司','purchaseName':'河北钢铁集团有限公司'},'orderPlan':{'orderCode':'P" + code + "'},"
                + "'orderRoute':{'routeName':'" + code + "线'},'orderGoods':{'goodsUnit':'吨'},'orderFreight':{},'logistics':{}}");
    }
}
