/*
 * One body row of a message template, built from a key, a separator symbol and a value. Each part
 * is a TemplateContent, and TemplateType.generateTemplateType leaves a part null when its source
 * text is missing.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.template;

/**
 * 消息模板正文节点
 */
public class Template {
    private TemplateContent key;           //key文本
    private TemplateContent symbol;        //符号（如 :）
    private TemplateContent value;         //Value文本

    public TemplateContent getKey() {
        return key;
    }

    public void setKey(TemplateContent key) {
        this.key = key;
    }

    public TemplateContent getSymbol() {
        return symbol;
    }

    public void setSymbol(TemplateContent symbol) {
        this.symbol = symbol;
    }

    public TemplateContent getValue() {
        return value;
    }

    public void setValue(TemplateContent value) {
        this.value = value;
    }
}
