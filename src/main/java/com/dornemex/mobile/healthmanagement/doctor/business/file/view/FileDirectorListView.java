/*
 * Horizontal list view in reversed order, so its first item sits at the trailing end. It has only
 * the attribute constructor, so it is built from a layout.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.file.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class FileDirectorListView extends RecyclerView {




    public FileDirectorListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context,HORIZONTAL,true));
    }
}
