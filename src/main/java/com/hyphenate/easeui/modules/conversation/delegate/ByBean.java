/*
 * Plain data holder that extends the chat SDK's message body type. It carries text content, a
 * type, order identifiers and a creation timestamp through getters and setters, with no validation
 * or derived state.
 */
package com.hyphenate.easeui.modules.conversation.delegate;

import com.hyphenate.chat.adapter.message.EMAMessageBody;

public class ByBean extends EMAMessageBody {
    private String content; // 内容
    /**
     * Stored as a free string; the class does not restrict its values.
     */
    private String type;
    private String orderId;
    private String orderType;
    private String orderNum;
    /**
     * Boxed Long, so it stays null until set; callers that unbox it must check for null first.
     */
    private Long createTime; // 时间戳

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
