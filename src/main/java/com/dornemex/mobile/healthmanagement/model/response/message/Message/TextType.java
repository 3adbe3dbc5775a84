/*
 * Copies the text content and its display settings, size, color and bgcolor, from a MessageBody
 * text entry, all as Strings. Only content has a setter, so code can replace the text while the
 * copied styling stays.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.Message;

import com.dornemex.mobile.healthmanagement.doctor.proto.MessageBody;

/**
 *  文本消息类型
 */

public class TextType {

    /**
     * 文本内容
     */
    private String content;

    /**
     * 字号
     */
    private String size;

    /**
     * 字体颜色
     */
    private String color;

    /**
     * 背景色
     */
    private String bgcolor;

    public TextType(){

    }

    public TextType(MessageBody.Msg.TextType textType){
        content = textType.getContent();
        size = textType.getSize();
        color = textType.getColor();
        bgcolor = textType.getBgcolor();
    }

    public String getContent() {
        return content;
    }

    /**
     * Replaces only the text; size and colors keep their copied values.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public String getSize() {
        return size;
    }

    public String getColor() {
        return color;
    }

    public String getBgcolor() {
        return bgcolor;
    }
}
