/*
 * Product kinds, article or voice, each holding its string code; match finds a constant by that
 * code.
 */
package com.dornemex.mobile.healthmanagement.constant;

public enum ProductType {
    ARTICLE("ARTICLE"),
    VOICE("VOICE");

    public String value;

    ProductType(String value) {
        this.value = value;
    }

    public static ProductType match(String value) {
        for (ProductType type : values()) {
            if (type.value.equals(value)) return type;
        }
        // Unlike the int-based matchers, an unknown or null code gives null here, so callers must
        // check the result.
        return null;
    }


}
