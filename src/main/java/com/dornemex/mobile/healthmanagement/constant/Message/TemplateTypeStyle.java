/*
 * Integer codes choosing how a template message is drawn: as a card (1) or as a business card (2).
 */
package com.dornemex.mobile.healthmanagement.constant.Message;

public class TemplateTypeStyle {

    /**
     * 卡片样式
     */
    public static final int CARD_STYLE = 1;

    /**
     * 名片样式
     */
    public static final int BUSINESS_CARD_STYLE = 2;

}
