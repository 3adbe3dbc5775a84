/*
 * Popup contract: the root view to show and the view to animate.
 */
package com.dornemex.mobile.healthmanagement.widget.basepopup;

import android.view.View;

public interface BasePopup {

    View getPopupView();

    View getAnimaView();

}
