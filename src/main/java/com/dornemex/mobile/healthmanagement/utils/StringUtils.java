package com.dornemex.mobile.healthmanagement.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    public static boolean isEmpty(String str) {
        // Null, "" and any casing of "null" with surrounding spaces, such as " NULL ", count as
        // empty. A string of only spaces does not count as empty, because only the "null" check
        // trims.
        return str == null || "".equals(str) || "null".equals(str.trim().toLowerCase());
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static int indexOf(String str, char c, int begin) {
        if (isEmpty(str)) {
            // Anything isEmpty rejects gives -1, so the literal "null" reports no match even when
            // searching for 'n'.
            return -1;
        } else {
            return str.indexOf(c, begin);
        }
    }

    /**
     * 传递文件大小
     * @param fileLenth 文件大小
     */
    public static String getDataSize(long fileLenth) {
        String strSize = "";
        // The pattern always prints two decimals: 1536 bytes → 1.5 → "1.50KB".
        DecimalFormat kFormat = new DecimalFormat("###.00");
        // Thresholds are tested smallest first, so each branch divides by the largest unit that
        // keeps the shown value under 1024.
        if (fileLenth < 1024) {
            strSize = fileLenth + "bytes";
        } else if (fileLenth < 1024 * 1024) {
            strSize = kFormat.format((float) fileLenth / 1024) + "KB";
        } else if (fileLenth < 1024 * 1024 * 1024) {
            strSize = kFormat.format((float) fileLenth / 1024 / 1024) + "MB";
        } else if (fileLenth < 1024L * 1024 * 1024 * 1024) {
            strSize = kFormat.format((float) fileLenth / 1024 / 1024 / 1024) + "GB";
        } else {
            // Sizes of 1024 GB and above fall through to this literal "error" text.
            strSize = "error";
        }
        return strSize;

    }

    /**
     * 获取文件的域名
     */
    public static String getHostName(String url) {
        String preStr = "";
        int index = url.indexOf("://");
        if (index != -1) {
            index += 3;
            preStr = url.substring(0, index);
            url = url.substring(index);
        }
        index = url.indexOf("/");
        if (index != -1) {
            // The index moves past the slash so that the substring keeps it.
            index += 1;
            url = url.substring(0, index);
        }

        return preStr + url;
    }


    public static String getFileName(String text) {

        // The first run of word characters followed by a dot and one of the listed extensions is
        // returned: "see report.pdf now" → "report.pdf". An empty string comes back when nothing
        // matches.
        Pattern pattern = Pattern.compile("[\\w]+[\\.](" + "avi|mpeg|3gp|mp3|mp4|wav|jpeg|gif|jpg|png|apk|exe|pdf|rar|zip|docx|doc|amr" + ")");
        Matcher matcher = pattern.matcher(text);
        if (matcher.find()) {
            return matcher.group();
        }
        return "";
    }

    public static String unicode2String(String unicodeStr) {
        StringBuffer sb = new StringBuffer();
        String str[] = unicodeStr.split("\\\\u");  //转换出每一个代码点
        for (int i = 1; i < str.length; i++) {
            // Each piece must be pure hex, or parseInt throws NumberFormatException.
            sb.append((char) Integer.parseInt(str[i], 16));   //追加成string
        }
        return sb.toString();
    }

    /**
     * 判断是否是纯数字
     */
    public static boolean isNumeric(String str) {
        // The * quantifier also accepts the empty string, so isNumeric("") is true. Signs, decimal
        // points or spaces make the result false.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) { //判断是否是纯数字
            return false;
        }
        return true;
    }

    //复制到剪贴板
    public static void copyTxt(Context context, String txt) {
        // The copied text doubles as the clip's label.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        //创建ClipData对象
        ClipData clipData = ClipData.newPlainText(txt, txt);
        //添加ClipData对象到剪切板中
        clipboard.setPrimaryClip(clipData);
    }


    public static String toLowerCaseFirstOne(String s) {
        char[] cs = {s.charAt(0)};
        String firstChar = new String(cs);
        // 65..90 are ASCII 'A'..'Z'. A string not starting with one comes back unchanged, and an
        // empty string throws.
        if (cs[0] >= 65 && cs[0] <= 90) {
            // replaceFirst reads firstChar as a regex, and an uppercase ASCII letter is a literal
            // there, so only the leading character changes.
            return s.replaceFirst(firstChar, firstChar.toLowerCase());
        }
        return s;
    }

    /**
     * 去除html标签
     */
    public static String clearHtmlTag(String htmlStr) {
        if (TextUtils.isEmpty(htmlStr)) {
            return "";
        }
        try {
            String regEx_style = "<style[^>]*?>[\\s\\S]*?<\\/style>"; //定义style的正则表达式
            String regEx_html = "<[^>]+>"; //定义HTML标签的正则表达式

            Pattern p_script = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
            Matcher m_script = p_script.matcher(htmlStr);
            // Style blocks go before the generic tag pass so that their CSS body is not left
            // behind as text once the surrounding tags are gone.
            htmlStr = m_script.replaceAll(""); //过滤style标签

            Pattern p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
            Matcher m_html = p_html.matcher(htmlStr);
            htmlStr = m_html.replaceAll(""); //过滤html标签

            String items = htmlStr.replace(" ", "");
            // Removes all whitespace, including spaces between words, along with the curly quotes,
            // full-width spaces and &nbsp; below.
            htmlStr = items.replaceAll("\\s*|\t|\r|\n", "");
            items = htmlStr.replace("“", "");
            htmlStr = items.replace("”", "");
            items = htmlStr.replaceAll("　", "");
            htmlStr = items.replaceAll("&nbsp;", "");
            return htmlStr.trim();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This is reached only after an exception, and it returns the input with whatever
        // replacements had already been applied.
        return htmlStr;
    }
}
