/*
 * Rendering model for a template message, converted from the protobuf
 * MessageBody.Msg.TemplateType. generateTemplateType copies the background color and style as they
 * are. Title, subtitle, description and each body item's key, symbol and value are turned into
 * TemplateContent by generateTemplateContent. Body items become Template rows in their original
 * order.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.template;

import com.dornemex.mobile.healthmanagement.doctor.proto.MessageBody;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class TemplateType {
    private String bgcolor;                    //背景色
    private TemplateContent title;             //标题
    private TemplateContent subtitle;          //副标题
    private TemplateContent desc;              //描述
    /**
     * Null, not empty, when the source had no body items.
     */
    private List<Template> template;          //模板正文
    private int style;                        // 模板样式

    public String getBgcolor() {
        return bgcolor;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }

    public TemplateContent getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(TemplateContent subtitle) {
        this.subtitle = subtitle;
    }

    public List<Template> getTemplate() {
        return template;
    }

    public void setTemplate(List<Template> template) {
        this.template = template;
    }

    public TemplateContent getDesc() {
        return desc;
    }

    public void setDesc(TemplateContent desc) {
        this.desc = desc;
    }

    public TemplateContent getTitle() {
        return title;
    }

    public void setTitle(TemplateContent title) {
        this.title = title;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getStyle() {
        return style;
    }

    /**
     * PB 的 TemplateType 转换自定义类Template
     *
     * @param data PB
     */
    public static TemplateType generateTemplateType(MessageBody.Msg.TemplateType data) {
        // A null title or subtitle leaves the matching field null in the result.
        MessageBody.Msg.Text title = data.getTitle();
        MessageBody.Msg.Text subtitle = data.getSubtitle();
        List<MessageBody.Msg.TemplateItem> templateList = data.getTemplateList();
        TemplateContent temTitle = null;
        TemplateContent temSubtitle = null;
        // Stays null unless the source list has items, so getTemplate returns null for a template
        // with no body.
        List<Template> styleList = null;

        if (title != null) {
            temTitle = generateTemplateContent(title);
        }

        if (subtitle != null) {
            temSubtitle = generateTemplateContent(subtitle);
        }

        if (ListUtils.isNotEmpty(templateList)) {
            styleList = new ArrayList<>();
            for (MessageBody.Msg.TemplateItem tem : templateList) {
                // Null items are skipped, so this list can be shorter than the source. For
                // example, four items with one null give three rows.
                if (tem == null) continue;
                MessageBody.Msg.Text key = tem.getKey();
                MessageBody.Msg.Text symbol = tem.getSymbol();
                MessageBody.Msg.Text value = tem.getValue();

                // The three parts are converted independently, so a Template may hold a value with
                // a null key or symbol.
                TemplateContent temKey = null;
                TemplateContent temSymbol = null;
                TemplateContent temValue = null;

                if (key != null) {
                    temKey = generateTemplateContent(key);
                }

                if (symbol != null) {
                    temSymbol = generateTemplateContent(symbol);
                }

                if (value != null) {
                    temValue = generateTemplateContent(value);
                }

                Template temp = new Template();
                temp.setKey(temKey);
                temp.setSymbol(temSymbol);
                temp.setValue(temValue);

                styleList.add(temp);
            }
        }

        TemplateType tmplType = new TemplateType();
        tmplType.setTitle(temTitle);
        tmplType.setBgcolor(data.getBgcolor());
        tmplType.setSubtitle(temSubtitle);
        tmplType.setTemplate(styleList);
        // No null check is done here, because generateTemplateContent already returns null for a
        // null Text.
        TemplateContent desc = generateTemplateContent(data.getDesc());
        tmplType.setDesc(desc);
        tmplType.setStyle(data.getStyle());
        return tmplType;
    }

    /**
     * PB 的 Text 转换自定义类 TemplateContent
     *
     * @param text PB
     */
    public static TemplateContent generateTemplateContent(MessageBody.Msg.Text text) {
        // Returns null for null input. Otherwise it returns a new object copying size, content and
        // color unchanged.
        TemplateContent content = null;
        if (text != null) {
            content = new TemplateContent();
            content.setSize(text.getSize());
            content.setContent(text.getContent());
            content.setColor(text.getColor());
        }
        return content;
    }
}
