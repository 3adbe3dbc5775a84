/*
 * Callback contract that receives the list of image paths a photo pick produces.
 */
package com.dornemex.mobile.healthmanagement.component.photoComponent;

import java.io.Serializable;
import java.util.List;

public interface PhotoCallBack extends Serializable {

    void callBack(List<String> imgPaths);
}
