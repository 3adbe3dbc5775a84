/*
 * A task with raw BackgroundTask typing whose create returns null, so createInner turns it into an
 * empty Observable and executing it sends no request.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

import io.reactivex.Observable;

public class DrugChannelTask extends BackgroundTask {
    public DrugChannelTask(Context context) {
        super(context);
    }

    @Override
    public Observable create() {
        return null;
    }

    @Override
    public void handleResult(BaseResponse bean) {

    }

}
