/*
 * Relays a DoctorSelectListView item click and its DoctorInfo to the shared Listener. It adds the
 * source id fixed at construction, so one receiver handling several bound views can tell which one
 * fired.
 */
package android.databinding.generated.callback;
public final class OnItemClickListener1234 implements com.dornemex.mobile.healthmanagement.doctor.business.common.widget.DoctorSelectListView.OnItemClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnItemClickListener1234(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onItemClick(com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo callbackArg_0) {
        mListener._internalCallbackOnItemClick1234(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnItemClick1234(int sourceId , com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo callbackArg_0);
    }
}
