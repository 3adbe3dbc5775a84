/*
 * Adapts a ConsultationReportListView item click into a call on the shared Listener. The call
 * passes the constant source id and the clicked ConsultReportModel unchanged, so one receiver can
 * handle several views.
 */
package android.databinding.generated.callback;
public final class OnItemClickListener implements com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget.ConsultationReportListView.OnItemClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnItemClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onItemClick(com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultReportModel callbackArg_0) {
        // The listener is called without a null check, so the constructor must be given a non-null
        // one.
        mListener._internalCallbackOnItemClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnItemClick(int sourceId , com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultReportModel callbackArg_0);
    }
}
