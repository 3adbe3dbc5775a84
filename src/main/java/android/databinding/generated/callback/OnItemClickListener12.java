/*
 * Forwards a DepartmentParentListView item click and its DepartmentTable row to the shared
 * Listener, with the source id fixed at construction.
 */
package android.databinding.generated.callback;
public final class OnItemClickListener12 implements com.dornemex.mobile.healthmanagement.doctor.business.department.view.DepartmentParentListView.OnItemClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnItemClickListener12(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onItemClick(com.dornemex.mobile.greendao.DepartmentTable callbackArg_0) {
        mListener._internalCallbackOnItemClick12(mSourceId , callbackArg_0);
    }
    public interface Listener {
        /**
         * OnItemClickListener123 takes the same parameter types under another method name, so one
         * class can implement both and receive the two views' clicks in separate methods.
         */
        void _internalCallbackOnItemClick12(int sourceId , com.dornemex.mobile.greendao.DepartmentTable callbackArg_0);
    }
}
