/*
 * Fills a doctor's profile and QR-code screen from two inputs, a DoctorInfo and a QrcodeViewModel,
 * and turns clicks on its segments and toolbar into calls on that view model. setDoctorInfo and
 * setViewModel store an input, OR a bit into mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits and writes only the views that depend on them. The view model
 * is observed as local field 0, so its change notices arrive through onFieldChange and mark either
 * all of it or only showMode dirty. The static inflate and bind helpers build instances, and bind
 * rejects a root view whose tag does not name this layout.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.viewmodel.QrcodeViewModel;
import com.dornemex.mobile.healthmanagement.model.dataBinding.ImageDataBindingView;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.widget.AvatarImageView;
import com.dornemex.mobile.healthmanagement.widget.toolbar.NavigationToolbar;

public class ActivityDoctorQrcodeBinding extends ViewDataBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression are found by id and put in slots 14 to
        // 19 of the bindings array; the tagged views fill slots 0 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qrcode_icon_dept, 14);
        sViewsWithIds.put(R.id.qrcode_icon_hospital, 15);
        sViewsWithIds.put(R.id.qrcode_img_bottom, 16);
        sViewsWithIds.put(R.id.qrcode_img_layout, 17);
        sViewsWithIds.put(R.id.qrcode_img_squarelayout, 18);
        sViewsWithIds.put(R.id.qrcode_layout_text, 19);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout llRootMain;
    @NonNull
    public final ImageView qrcodeIconDept;
    @NonNull
    public final ImageView qrcodeIconHospital;
    @NonNull
    public final ImageDataBindingView qrcodeImgAirpay;
    @NonNull
    public final ImageView qrcodeImgBottom;
    @NonNull
    public final AvatarImageView qrcodeImgHead;
    @NonNull
    public final android.support.constraint.ConstraintLayout qrcodeImgLayout;
    @NonNull
    public final com.dornemex.mobile.healthmanagement.widget.SquareRelativeLayout qrcodeImgSquarelayout;
    @NonNull
    public final ImageDataBindingView qrcodeImgWechat;
    @NonNull
    public final android.widget.LinearLayout qrcodeLayoutText;
    @NonNull
    public final TextView qrcodeSegmentAirpay;
    @NonNull
    public final ImageView qrcodeSegmentBg;
    @NonNull
    public final android.support.constraint.ConstraintLayout qrcodeSegmentLayout;
    @NonNull
    public final TextView qrcodeSegmentWechat;
    @NonNull
    public final TextView qrcodeTvDept;
    @NonNull
    public final TextView qrcodeTvHospital;
    @NonNull
    public final TextView qrcodeTvKeyword;
    @NonNull
    public final TextView qrcodeTvName;
    @NonNull
    public final TextView qrcodeTvReplyHint;
    @NonNull
    public final NavigationToolbar toolbar;
    // variables
    @Nullable
    private DoctorInfo mDoctorInfo;
    @Nullable
    private QrcodeViewModel mViewModel;
    /**
     * Dirty bits: 0x1 view model replaced, 0x2 doctorInfo replaced, 0x4 showMode changed, 0x8 full
     * rebind. Masks in executeBindings combine them: 0xa is doctorInfo or full, 0xd is view model,
     * showMode or full, and 0xf is any of them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    public ActivityDoctorQrcodeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; only the view model, id 0, is registered.
        super(bindingComponent, root, 1);
        // Twenty slots in total, one for each tagged or id-mapped view.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.llRootMain = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the binding tag the layout put on this view; the same is done for every tagged
        // view below.
        this.llRootMain.setTag(null);
        this.qrcodeIconDept = (ImageView) bindings[14];
        this.qrcodeIconHospital = (ImageView) bindings[15];
        this.qrcodeImgAirpay = (ImageDataBindingView) bindings[11];
        this.qrcodeImgAirpay.setTag(null);
        this.qrcodeImgBottom = (ImageView) bindings[16];
        this.qrcodeImgHead = (AvatarImageView) bindings[2];
        this.qrcodeImgHead.setTag(null);
        this.qrcodeImgLayout = (android.support.constraint.ConstraintLayout) bindings[17];
        this.qrcodeImgSquarelayout = (com.dornemex.mobile.healthmanagement.widget.SquareRelativeLayout) bindings[18];
        this.qrcodeImgWechat = (ImageDataBindingView) bindings[10];
        this.qrcodeImgWechat.setTag(null);
        this.qrcodeLayoutText = (android.widget.LinearLayout) bindings[19];
        this.qrcodeSegmentAirpay = (TextView) bindings[9];
        this.qrcodeSegmentAirpay.setTag(null);
        this.qrcodeSegmentBg = (ImageView) bindings[6];
        this.qrcodeSegmentBg.setTag(null);
        this.qrcodeSegmentLayout = (android.support.constraint.ConstraintLayout) bindings[7];
        this.qrcodeSegmentLayout.setTag(null);
        this.qrcodeSegmentWechat = (TextView) bindings[8];
        this.qrcodeSegmentWechat.setTag(null);
        this.qrcodeTvDept = (TextView) bindings[4];
        this.qrcodeTvDept.setTag(null);
        this.qrcodeTvHospital = (TextView) bindings[5];
        this.qrcodeTvHospital.setTag(null);
        this.qrcodeTvKeyword = (TextView) bindings[13];
        this.qrcodeTvKeyword.setTag(null);
        this.qrcodeTvName = (TextView) bindings[3];
        this.qrcodeTvName.setTag(null);
        this.qrcodeTvReplyHint = (TextView) bindings[12];
        this.qrcodeTvReplyHint.setTag(null);
        this.toolbar = (NavigationToolbar) bindings[1];
        this.toolbar.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback86 = new OnClickListener(this, 3);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 toolbar
        // right click, 2 qrcodeSegmentWechat, 3 qrcodeSegmentAirpay.
        mCallback84 = new OnClickListener(this, 1);
        mCallback85 = new OnClickListener(this, 2);
        // Sets 0x8 so the first executeBindings writes every view, including the one-time listener
        // block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, which loses no work because 0x8 is inside every mask
                // that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken; a value of the wrong type fails the cast instead.
        boolean variableSet = true;
        // 122: doctorInfo
        if (122 == variableId) {
            setDoctorInfo((DoctorInfo) variable);
        }
        // 446: viewModel
        else if (446 == variableId) {
            setViewModel((QrcodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDoctorInfo(@Nullable DoctorInfo DoctorInfo) {
        // No observer is registered on DoctorInfo, so later changes inside the same object are not
        // seen; only calling setDoctorInfo again refreshes the views.
        this.mDoctorInfo = DoctorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Nullable
    public DoctorInfo getDoctorInfo() {
        return mDoctorInfo;
    }

    public void setViewModel(@Nullable QrcodeViewModel ViewModel) {
        // Drops the listener on any previous view model and observes the new one, so its notices
        // reach onFieldChange as local field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(446);
        super.requestRebind();
    }
    @Nullable
    public QrcodeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((QrcodeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(QrcodeViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 392: showMode
        else if (fieldId == 392) {
            synchronized(this) {
                    // Bit 0x4 drives the same view-model block as 0x1, since both sit inside masks
                    // 0xd and 0xf.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other properties return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter running during binding sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoctorInfo doctorInfo = mDoctorInfo;
        QrcodeViewModel viewModel = mViewModel;
        java.lang.String doctorInfoDoctorAvatar = null;
        java.lang.String doctorInfoHospitalName = null;
        java.lang.String doctorInfoKeywordReply = null;
        java.lang.String doctorInfoGender = null;
        java.lang.String doctorInfoDoctorName = null;
        java.lang.String doctorInfoAlipayQrUrl = null;
        java.lang.String doctorInfoJobTitle = null;
        java.lang.String doctorInfoWeiXinQrUrl = null;
        java.lang.String doctorInfoDeptName = null;
        java.lang.String doctorInfoQrUrl = null;
        java.lang.String replyHint = null;
        int keywordVisibility = 0;
        boolean hasQrUrl = false;
        boolean deptNameEmpty = false;
        boolean hasWeiXinQrUrl = false;
        boolean doctorNameEmpty = false;
        boolean jobTitleEmpty = false;
        float segmentScaleX = 0;
        boolean weixinMode = false;
        boolean airpayMode = false;

        // Nothing is computed when no input bit is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // DoctorInfo fields are read only when doctorInfo was replaced or a full rebind is
            // due.
            if ((dirtyFlags & 0xaL) != 0) {

                // A null doctorInfo leaves every string null; TextUtils.isEmpty counts null as
                // empty, so the fallback texts below are used.
                if (doctorInfo != null) {
                    doctorInfoDeptName = doctorInfo.getDeptName();
                    doctorInfoQrUrl = doctorInfo.getQrUrl();
                    doctorInfoDoctorName = doctorInfo.getDoctorName();
                    doctorInfoHospitalName = doctorInfo.getHospitalName();
                    doctorInfoAlipayQrUrl = doctorInfo.getAlipayQrUrl();
                    doctorInfoJobTitle = doctorInfo.getJobTitle();
                    doctorInfoWeiXinQrUrl = doctorInfo.getWeiXinQrUrl();
                    doctorInfoGender = doctorInfo.getGender();
                    doctorInfoDoctorAvatar = doctorInfo.getDoctorAvatar();
                }

                deptNameEmpty = TextUtils.isEmpty(doctorInfoDeptName);
                boolean qrUrlEmpty = TextUtils.isEmpty(doctorInfoQrUrl);
                doctorNameEmpty = TextUtils.isEmpty(doctorInfoDoctorName);
                jobTitleEmpty = TextUtils.isEmpty(doctorInfoJobTitle);
                boolean weiXinQrUrlEmpty = TextUtils.isEmpty(doctorInfoWeiXinQrUrl);
                if((dirtyFlags & 0xaL) != 0) {
                    if(deptNameEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // A present name sets 0x100, which the block that builds doctorNameQrcode checks.
                if((dirtyFlags & 0xaL) != 0) {
                    if(doctorNameEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(jobTitleEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // hasQrUrl is taken from qrUrl before doctorInfoQrUrl is overwritten further down,
                // so hasBothQrUrls tests the generic url itself.
                hasQrUrl = !qrUrlEmpty;
                hasWeiXinQrUrl = !weiXinQrUrlEmpty;
                if((dirtyFlags & 0xaL) != 0) {
                    if(hasQrUrl) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(hasWeiXinQrUrl) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }

            // The keyword reply is read whenever any input is dirty, because the reply hint
            // depends on both doctorInfo and showMode.
            if (doctorInfo != null) {
                doctorInfoKeywordReply = doctorInfo.getKeywordReply();
            }

            // A null view model gives showMode 0, so neither mode is selected and the segment
            // background gets scaleX -1.
            int viewModelShowMode = 0;
            if (viewModel != null) {
                viewModelShowMode = viewModel.getShowMode();
            }

            boolean keywordReplyEmpty = TextUtils.isEmpty(doctorInfoKeywordReply);
            // show mode 2: alipay
            airpayMode = viewModelShowMode == 2;
            if((dirtyFlags & 0xaL) != 0) {
                if(keywordReplyEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(airpayMode) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // The keyword view is GONE only when the reply is empty and doctorInfo-dependent work
            // is being done.
            keywordVisibility = ((dirtyFlags & 0xaL) != 0 && keywordReplyEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);

            boolean hasKeywordReply = !keywordReplyEmpty;
            // Chooses one of two prefixes by mode; the next step appends a suffix only when a
            // keyword reply exists.
            java.lang.String scanHint = airpayMode ? "\u652f\u4ed8\u5b9d\u626b\u4e00\u626b\uff0c" : "\u5fae\u4fe1\u626b\u4e00\u626b\uff0c";
            if((dirtyFlags & 0xfL) != 0) {
                if(hasKeywordReply) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            replyHint = scanHint + (hasKeywordReply ? "\u56de\u590d" : "");

            // Segment selection and mirroring are recomputed only for view model, showMode or full
            // rebind bits.
            if ((dirtyFlags & 0xdL) != 0) {
                // show mode 1: wechat
                weixinMode = viewModelShowMode == 1;
                if((dirtyFlags & 0xdL) != 0) {
                    if(weixinMode) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // mirrors the segment background toward the selected side
                segmentScaleX = weixinMode ? 1.0f : -1.0f;
            }
        }

        java.lang.String doctorNameQrcode = null;
        // With a name present, the name plus a fixed suffix is built here; with no name it stays
        // null and the toolbar falls back to a fixed title.
        if ((dirtyFlags & 0x100L) != 0) {
            doctorNameQrcode = doctorInfoDoctorName + "\u7684\u4e8c\u7ef4\u7801";
        }

        java.lang.String deptAndJobTitle = null;
        boolean hasBothQrUrls = false;
        if ((dirtyFlags & 0xaL) != 0) {
            // prefer the WeChat QR code url when present
            if (hasWeiXinQrUrl) {
                // qrcodeImgWechat shows the weiXin url when present, else the generic one: qrUrl
                // "a" with weiXinQrUrl "b" gives "b", and with weiXinQrUrl empty gives "a".
                doctorInfoQrUrl = doctorInfoWeiXinQrUrl;
            }
            // Empty job title or department is replaced by a fixed fallback text.
            java.lang.String jobTitleText = jobTitleEmpty ? "\u804c\u79f0\u672a\u77e5" : doctorInfoJobTitle;
            java.lang.String deptNameText = deptNameEmpty ? "\u79d1\u5ba4\u672a\u77e5" : doctorInfoDeptName;
            hasBothQrUrls = hasQrUrl && hasWeiXinQrUrl;
            if((dirtyFlags & 0xaL) != 0) {
                if(hasBothQrUrls) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Example: empty department and job title "X" give the department fallback, then "/",
            // then "X".
            deptAndJobTitle = deptNameText + "/" + jobTitleText;
        }
        else {
            // When doctorInfo is not dirty this null is never applied, since the image url is only
            // set under mask 0xa.
            doctorInfoQrUrl = null;
        }

        java.lang.String toolbarTitle = null;
        if ((dirtyFlags & 0xaL) != 0) {
            toolbarTitle = doctorNameEmpty ? "\u6211\u7684\u4e8c\u7ef4\u7801" : doctorNameQrcode;
        }

        boolean hasAlipayQrUrl = false;
        // Bit 0x2000 is set only when both qrUrl and weiXinQrUrl exist, so the alipay url is
        // checked only in that case.
        if ((dirtyFlags & 0x2000L) != 0) {
            hasAlipayQrUrl = !TextUtils.isEmpty(doctorInfoAlipayQrUrl);
        }

        int segmentVisibility = 0;
        if ((dirtyFlags & 0xaL) != 0) {
            // segment is shown only when all QR code urls are available
            hasAlipayQrUrl = hasBothQrUrls && hasAlipayQrUrl;
            if((dirtyFlags & 0xaL) != 0) {
                if(hasAlipayQrUrl) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            segmentVisibility = hasAlipayQrUrl ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            this.qrcodeImgAirpay.setImageUrl(doctorInfoAlipayQrUrl);
            this.qrcodeImgHead.setGender(doctorInfoGender);
            this.qrcodeImgHead.setAvatar(doctorInfoDoctorAvatar);
            this.qrcodeImgWechat.setImageUrl(doctorInfoQrUrl);
            this.qrcodeSegmentBg.setVisibility(segmentVisibility);
            this.qrcodeSegmentLayout.setVisibility(segmentVisibility);
            TextViewBindingAdapter.setText(this.qrcodeTvDept, deptAndJobTitle);
            TextViewBindingAdapter.setText(this.qrcodeTvHospital, doctorInfoHospitalName);
            TextViewBindingAdapter.setText(this.qrcodeTvKeyword, doctorInfoKeywordReply);
            this.qrcodeTvKeyword.setVisibility(keywordVisibility);
            TextViewBindingAdapter.setText(this.qrcodeTvName, doctorInfoDoctorName);
            this.toolbar.setToolbarTitle(toolbarTitle);
        }
        // Bit 0x8 comes only from invalidateAll, so listeners and setDoctor(true) are applied at
        // construction and on each later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.qrcodeImgHead.setDoctor(true);
            this.qrcodeSegmentAirpay.setOnClickListener(mCallback86);
            this.qrcodeSegmentWechat.setOnClickListener(mCallback85);
            this.toolbar.setOnRightClick(mCallback84);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.qrcodeSegmentAirpay.setSelected(airpayMode);
            this.qrcodeSegmentWechat.setSelected(weixinMode);
            // setScaleX exists only from API level 11.
            if (getBuildSdkInt() >= 11) {

                // Scale 1 or -1 mirrors the background toward the selected segment.
                this.qrcodeSegmentBg.setScaleX(segmentScaleX);
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The reply hint is written on any dirty input because it mixes doctorInfo and
            // showMode.
            TextViewBindingAdapter.setText(this.qrcodeTvReplyHint, replyHint);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time; with no view model set, clicks do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                QrcodeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.shareDoctor();
                }
                break;

            }
            case 2: {
                QrcodeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Selects mode 1; if the view model announces showMode, onChangeViewModel sets
                    // 0x4 and the segments are rebound.
                    viewModel.setShowMode(1);
                }
                break;

            }
            case 3: {
                QrcodeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Selects mode 2, reached the same way through the showMode notice.
                    viewModel.setShowMode(2);
                }
                break;

            }
        }
    }
    @NonNull
    public static ActivityDoctorQrcodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDoctorQrcodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil so the binding is created and tied to the root.
        return (ActivityDoctorQrcodeBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_doctor_qrcode, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDoctorQrcodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDoctorQrcodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly.
        return bind(inflater.inflate(R.layout.activity_doctor_qrcode, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDoctorQrcodeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDoctorQrcodeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws before a binding is built.
        if (!"layout/activity_doctor_qrcode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full bind.
        return new ActivityDoctorQrcodeBinding(bindingComponent, view);
    }
}
