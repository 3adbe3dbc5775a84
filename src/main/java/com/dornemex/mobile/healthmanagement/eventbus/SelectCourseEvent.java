/*
 * Turns a code string into a content type name once, at construction; getType returns that stored
 * name.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

import android.text.TextUtils;

public class SelectCourseEvent {
    private String type;

    public SelectCourseEvent(String type) {
        // Maps "0" to ARTICLE, "1" to VIDEO and "2" to VOICE. Null, empty or any other code, such
        // as "3", gives an empty string, so getType never returns null.
        if(TextUtils.isEmpty(type)){
            this.type = "";
        }else{
            switch (type){
                case "0":
                    this.type = "ARTICLE";
                    break;
                case "1":
                    this.type = "VIDEO";
                    break;
                case "2":
                    this.type = "VOICE";
                    break;
                default:
                    this.type = "";
            }
        }
    }

    public String getType() {
        return type;
    }
}
