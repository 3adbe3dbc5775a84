/*
 * Turns a RepeatValueListView item click and its RepeatValue into a call on the shared Listener.
 * The call is tagged with the source id given at construction, letting one receiver tell several
 * views apart.
 */
package android.databinding.generated.callback;
public final class OnItemClickListener123456789 implements com.dornemex.mobile.healthmanagement.doctor.business.common.view.RepeatValueListView.OnItemClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnItemClickListener123456789(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onItemClick(com.dornemex.mobile.healthmanagement.doctor.business.common.model.RepeatValue callbackArg_0) {
        // Requires a non-null listener, which is called with no check.
        mListener._internalCallbackOnItemClick123456789(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnItemClick123456789(int sourceId , com.dornemex.mobile.healthmanagement.doctor.business.common.model.RepeatValue callbackArg_0);
    }
}
