/*
 * Passes a ConsultationRejectGridView item click, whose payload is a String, to the shared
 * Listener. The call carries the source id fixed at construction, so one receiver can serve
 * several views.
 */
package android.databinding.generated.callback;
public final class OnItemClickListener1234567 implements com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget.ConsultationRejectGridView.OnItemClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnItemClickListener1234567(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onItemClick(java.lang.String callbackArg_0) {
        // The string is forwarded unchanged, so a null value reaches the listener as null.
        mListener._internalCallbackOnItemClick1234567(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnItemClick1234567(int sourceId , java.lang.String callbackArg_0);
    }
}
