/*
 * Contract for receiving an Android activity result: request code, result code and returned
 * Intent.
 */
package com.dornemex.mobile.healthmanagement.webapi.impl;

import android.content.Intent;

public interface IOnActivityResult {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
