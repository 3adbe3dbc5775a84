/*
 * Holds one record template, with its id, name and creation time as a long; every field is
 * read-only.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import java.io.Serializable;

/**
 * 病历模板
 */
public class EmrTmpModel implements Serializable {

    private String templateId;
    private String templateName;
    private long createDate;

    public String getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public long getCreateDate() {
        return createDate;
    }
}
