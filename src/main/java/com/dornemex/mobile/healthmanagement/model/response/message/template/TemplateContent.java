/*
 * Holds a piece of template text with its size and color, all as mutable Strings; Behavior gets
 * one from TemplateType.generateTemplateContent. Size and color are stored as given, with no
 * parsing or checks.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.template;

/**
 * 模板文字：内容、字号、颜色
 */
public class TemplateContent {
    private String size;                      //字号
    private String content;                   //内容
    private String color;                     //颜色

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
