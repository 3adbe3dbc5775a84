/*
 * Forwards a DepartmentChildListView item click and its DepartmentTable row to the shared
 * Listener. The call adds the source id given at construction, so one receiver can tell the views
 * apart.
 */
package android.databinding.generated.callback;
public final class OnItemClickListener123 implements com.dornemex.mobile.healthmanagement.doctor.business.department.view.DepartmentChildListView.OnItemClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnItemClickListener123(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onItemClick(com.dornemex.mobile.greendao.DepartmentTable callbackArg_0) {
        // mListener is called without a null check, so a non-null listener is required.
        mListener._internalCallbackOnItemClick123(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnItemClick123(int sourceId , com.dornemex.mobile.greendao.DepartmentTable callbackArg_0);
    }
}
