package com.dornemex.mobile.healthmanagement.component;

/**
 * 表情符号判断: 输入内容中不允许出现表情
 */
public class EmojiComponent {

    public static boolean containsEmoji(String content) {
        if (content == null) {
            return false;
        }
        for (int i = 0; i < content.length(); ) {
            int codePoint = content.codePointAt(i);
            if (isEmoji(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)//表情、符号与旗帜
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)//杂项符号与装饰符号
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || (codePoint >= 0x2300 && codePoint <= 0x23FF)
                || codePoint == 0xFE0F || codePoint == 0x200D;//表情变体与连接符
    }
}
