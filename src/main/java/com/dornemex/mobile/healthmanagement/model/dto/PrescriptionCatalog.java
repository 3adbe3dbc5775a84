/*
 * The two prescription catalogs, Western and Chinese medicine, each with a display name and code.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

public enum PrescriptionCatalog {
    WM("西药", "WM"),
    CM("中药", "CM");

    public String name;
    public String code;

    PrescriptionCatalog(String headName, String headCode) {
        this.name = headName;
        this.code = headCode;
    }
}
