/*
 * Passes each EditTextBindingView text change, as a String, to the shared Listener. The call
 * carries the source id fixed at construction, so one receiver can serve several fields.
 */
package android.databinding.generated.callback;
public final class OnTextChangeListener implements com.dornemex.mobile.healthmanagement.widget.EditTextBindingView.OnTextChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnTextChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onChange(java.lang.String callbackArg_0) {
        // The text is forwarded unchanged, and the listener must be non-null since it is called
        // without a check.
        mListener._internalCallbackOnChange(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnChange(int sourceId , java.lang.String callbackArg_0);
    }
}
