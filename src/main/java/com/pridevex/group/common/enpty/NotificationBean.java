/*
 * Holds one message-centre entry with an id, title, content, read flag, push time, type fields,
 * user id, order id and card code. Unlike AccountBean, GroupInfoBean and Identity, its getters and
 * setters pass null straight through, and toString prints every field.
 */
package com.pridevex.group.common.enpty;

/**
 * 消息中心实体
 */
public class NotificationBean {

    public static final long serialVersionUID = -2261359024387585150L;

    public int id;
    public String title;
    public String content;
    /**
     * The accessors are isRead() and setRead(), which give a boolean property named read; the
     * primitive defaults to false.
     */
    public boolean isRead;
    public String time;//推送时间
    public String notificaType;//消息类型
    /**
     * Exposed through getCustomeId and setCustomeId, so bean tools see a property named customeId,
     * not custome.
     */
    public String custome;//用户id
    public String notificaTypeBig;
    public String orderId;
    public String cardCode;

    public String getCardCode() {
        return cardCode;
    }

    /**
     * The parameter is named cardNo, but the method sets cardCode.
     */
    public void setCardCode(String cardNo) {
        this.cardCode = cardNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getNotificaTypeBig() {
        return notificaTypeBig;
    }

    public void setNotificaTypeBig(String notificaTypeBig) {
        this.notificaTypeBig = notificaTypeBig;
    }

    public String getNotificaType() {
        return notificaType;
    }

    public void setNotificaType(String notificaType) {
        this.notificaType = notificaType;
    }

    public String getCustomeId() {
        return custome;
    }

    public void setCustomeId(String customeId) {
        this.custome = customeId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // Only id, content, isRead and time are wrapped in single quotes, and a null field prints
        // as null, so a fresh instance shows id='0' and title=null.
        return "NotificationBean{" +
                "id='" + id + '\'' +
                ", title=" + title +
                ", content='" + content + '\'' +
                ", isRead='" + isRead + '\'' +
                ", time='" + time + '\'' +
                ", notificaType=" + notificaType +
                ", customeId=" + custome +
                ", notificaTypeBig=" + notificaTypeBig +
                ", orderId=" + orderId +
                ", cardCode=" + cardCode +
                '}';
    }
}
