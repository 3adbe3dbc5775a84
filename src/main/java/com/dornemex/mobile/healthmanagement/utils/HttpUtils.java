/*
 * Parses the query string of a URL into a parameter map: TruncateUrlPage isolates the text after
 * "?", and URLRequest splits it on "&" and "=".
 */
package com.dornemex.mobile.healthmanagement.utils;

import java.util.HashMap;
import java.util.Map;

public class HttpUtils {
    public static Map<String,String> URLRequest(String URL)
    {
        Map<String,String> mapRequest = new HashMap<String,String>();

        String[] arrSplit;

        String strUrlParam = TruncateUrlPage(URL);
        if(strUrlParam == null)
        {
            return mapRequest;
        }
        //每个键值为一组
        arrSplit = strUrlParam.split("[&]");
        for(String strSplit:arrSplit)
        {
            String[] arrSplitEqual = null;
            // Example: "a=1&b=null&c" gives a="1", b=null and c="". For "x=a=b" only "a" is kept
            // as the value of x, and "=v" stores v under an empty key.
            arrSplitEqual= strSplit.split("[=]");

            //解析出键值
            if(arrSplitEqual.length > 1)
            {  if("null".equals(arrSplitEqual[1])){
                mapRequest.put(arrSplitEqual[0], null);
            }else{
                //正确解析
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);

            }

            }
            else
            {
                if(!arrSplitEqual[0].isEmpty()){
                    //只有参数没有值，值记为空串
                    mapRequest.put(arrSplitEqual[0], "");    }
            }
        }
        return mapRequest;
    }
    //去掉URL中的路径，留下请求参数部分
    private static String TruncateUrlPage(String strURL)
    {
        String strAllParam=null;
        String[] arrSplit=null;

        // With no "?" the whole string counts as the query, so "x=1" parses like "page?x=1". Input
        // of one character or less returns null, which yields an empty map.
        strURL=strURL.trim();

        arrSplit=strURL.split("[?]");
        if(strURL.length()>1)
        {
            if(arrSplit.length>1)
            {
                if(arrSplit[1]!=null)
                {
                    strAllParam=arrSplit[1];
                }
            }
            else{
                //最後的?也截取
                strAllParam = arrSplit[0];
            }
        }

        return strAllParam;
    }
}
