/*
 * Forwards a FileSelectListView item click and its File to the shared Listener. The call is
 * prefixed with the source id given at construction, so one receiver can tell which bound view
 * fired.
 */
package android.databinding.generated.callback;
public final class OnItemClickListener1 implements com.dornemex.mobile.healthmanagement.doctor.business.file.view.FileSelectListView.OnItemClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnItemClickListener1(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onItemClick(java.io.File callbackArg_0) {
        mListener._internalCallbackOnItemClick1(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnItemClick1(int sourceId , java.io.File callbackArg_0);
    }
}
