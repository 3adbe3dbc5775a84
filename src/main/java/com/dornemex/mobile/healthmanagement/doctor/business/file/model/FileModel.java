/*
 * List item model that holds a file name and a file path as package-visible fields.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.file.model;

import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.io.File;

public class FileModel implements QuickItemModel.ItemModel {

    String fileName;
    String filePath;


    public FileModel(File file){

    }
}
