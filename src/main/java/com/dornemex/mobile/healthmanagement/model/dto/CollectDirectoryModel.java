/*
 * Fixed collection entry: its inspection id and name are constants that override whatever the
 * parent stores.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

public class CollectDirectoryModel extends InspectionDirectoryModel {

    private static String collectionId = "collectionInspectionId";

    @Override
    public String getInspectionId() {
        return collectionId;
    }

    @Override
    public String getName() {
        return "收藏";
    }

}
