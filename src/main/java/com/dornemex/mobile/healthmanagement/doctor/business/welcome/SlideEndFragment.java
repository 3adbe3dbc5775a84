/*
 * Welcome slide fragment that inflates a layout chosen by the caller and forwards clicks on its
 * btn_welcome_go button to a listener. Both values travel in the fragment arguments: newInstance
 * sets them and onCreate reads them back, so they are available again when the fragment is
 * recreated. The listener is stored in the Bundle as a Serializable.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.welcome;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.R;

import java.io.Serializable;

public class SlideEndFragment extends Fragment {

    private static final String ARG_LAYOUT_RES_ID = "layoutResId";
    private static final String ARG_CLICK_DELEGATE = "onClickMainListener";

    private int layoutResId;

    private View btnMain;

    private OnClickMainListener onClickMainListener;

    public static SlideEndFragment newInstance(int layoutResId, OnClickMainListener onClickMainListener) {
        SlideEndFragment fragment = new SlideEndFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_LAYOUT_RES_ID, layoutResId);
        // Any subclass passed here must be serializable, together with everything it references,
        // because it goes into the Bundle as a Serializable.
        args.putSerializable(ARG_CLICK_DELEGATE, onClickMainListener);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this argument layoutResId keeps its default 0.
        if (getArguments() != null && getArguments().containsKey(ARG_LAYOUT_RES_ID)) {
            layoutResId = getArguments().getInt(ARG_LAYOUT_RES_ID);
        }

        if (getArguments() != null && getArguments().containsKey(ARG_CLICK_DELEGATE)) {
            onClickMainListener = (OnClickMainListener)getArguments().getSerializable(ARG_CLICK_DELEGATE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(layoutResId, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The inflated layout must contain btn_welcome_go; if it does not, findViewById returns
        // null and the next call throws.
        btnMain = view.findViewById(R.id.btn_welcome_go);
        btnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no listener was passed, clicks are ignored.
                if (onClickMainListener != null) {
                    onClickMainListener.onClick(v);
                }
            }
        });
    }

    /**
     * Concrete no-op base that callers subclass to override onClick; it implements Serializable so
     * it can be carried in the arguments Bundle.
     */
    public static class OnClickMainListener implements Serializable {
        public void onClick(View v) {

        }
    }
}
