/*
 * Two drug catalogs, each with display text and a code string.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

/**
 * 药品类别
 */
public enum DrugCatalog {
    WM("西药", "WM"),
    CM("中药", "CM");

    public String name;
    public String value;

    DrugCatalog(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
