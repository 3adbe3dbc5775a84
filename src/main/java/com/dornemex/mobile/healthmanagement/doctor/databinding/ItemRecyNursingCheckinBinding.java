/*
 * Binds one nursing check-in row layout to a NursingCheckInModel, turning its sign-in state,
 * business type, creation time, location images, local album image, address and district into
 * text, colours, a background, an image URL and visibility. setCheckInModel registers the model as
 * observable slot 0, so property changes arrive through onFieldChange, which sets one dirty bit
 * per property and asks for a rebind. executeBindings then takes and clears those bits under the
 * object lock, reads only the properties the bits require, and pushes the results to the views.
 * The static inflate and bind methods create instances and require the root view to carry this
 * layout's tag.
 */
package com.dornemex.mobile.healthmanagement.doctor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;

public class ItemRecyNursingCheckinBinding extends ViewDataBinding {
    /**
     * No included layouts and no id-only views are declared, so mapBindings receives null for both
     * and maps just the seven tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Row root at bindings index 0; only its tag is cleared, and no value is bound to it.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Inner container at index 1 whose background switches between shape_round_primary and
     * shape_round_gray on signCurrent.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    /**
     * Shows district when location images exist and address otherwise; its text colour follows
     * signCurrent.
     */
    @NonNull
    public final android.widget.TextView itemNursingCheckinAddress;
    /**
     * Receives the image URL chosen in executeBindings and is set to View.GONE when
     * locationImgArray is empty.
     */
    @NonNull
    public final com.dornemex.mobile.healthmanagement.model.dataBinding.ImageDataBindingView itemNursingCheckinImgs;
    /**
     * Shows createDate formatted by DateUtils.formatCheckInTime; text colour follows signCurrent.
     */
    @NonNull
    public final android.widget.TextView itemNursingCheckinTime;
    /**
     * Check-in label: "智能签到：" for AUTO_SIGN, otherwise "签到：" or "拍照签到：" depending on whether
     * location images exist.
     */
    @NonNull
    public final android.widget.TextView itemNursingCheckinType;
    /**
     * Location image count at index 6; it is shown and hidden together with
     * itemNursingCheckinImgs.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingCheckInModel mCheckInModel;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * The 1 passed to super is the number of observable slots, matching the single slot 0 used for
     * the model. mapBindings walks the inflated tree and returns the seven tagged views by index;
     * each tag is then cleared so the binding tags don't stay on the views. invalidateAll at the
     * end forces a first full bind.
     */
    public ItemRecyNursingCheckinBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.itemNursingCheckinAddress = (android.widget.TextView) bindings[4];
        this.itemNursingCheckinAddress.setTag(null);
        this.itemNursingCheckinImgs = (com.dornemex.mobile.healthmanagement.model.dataBinding.ImageDataBindingView) bindings[5];
        this.itemNursingCheckinImgs.setTag(null);
        this.itemNursingCheckinTime = (android.widget.TextView) bindings[2];
        this.itemNursingCheckinTime.setTag(null);
        this.itemNursingCheckinType = (android.widget.TextView) bindings[3];
        this.itemNursingCheckinType.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x100 instead of OR-ing it, which drops pending per-property bits; nothing is lost
     * because 0x100 is part of every mask tested in executeBindings. Bit layout: 0x1 whole model,
     * 0x2 signCurrent, 0x4 createDate, 0x8 businessType, 0x10 locationImgArray, 0x20 address, 0x40
     * district, 0x80 localAlbumImg, 0x100 full refresh; higher bits are only set on the local copy
     * inside executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means executeBindings still has work; the flags are read under the same lock
     * the setters and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 47 is the one this binding maps to checkInModel; any other id leaves state untouched
        // and returns false, so the caller can tell the variable isn't part of this layout.
        boolean variableSet = true;
        // checkInModel
        if (47 == variableId) {
            setCheckInModel((com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingCheckInModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) stops listening to the previous model and starts listening to the
     * new one as slot 0, which is why onFieldChange handles only case 0. Passing null makes
     * executeBindings fall back to defaults: signCurrent false, createDate 0 and null strings, so
     * the row shows gray styling and the "签到：" label.
     */
    public void setCheckInModel(@Nullable com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingCheckInModel CheckInModel) {
        updateRegistration(0, CheckInModel);
        this.mCheckInModel = CheckInModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding that variable 47 changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingCheckInModel getCheckInModel() {
        return mCheckInModel;
    }

    /**
     * Returning true tells the framework the change affects this binding and a rebind should be
     * scheduled; slot 0 is the only registered slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCheckInModel((com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingCheckInModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id reported by the model to its dirty bit; fieldId 0 means the whole
     * model changed and sets 0x1, which every output mask includes. For example, a createDate
     * change (id 87) sets 0x4, and among the output masks only 0x105 contains it, so only the time
     * text is refreshed. Unknown ids return false and schedule nothing.
     */
    private boolean onChangeCheckInModel(com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingCheckInModel CheckInModel, int fieldId) {
        // whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // signCurrent
        else if (fieldId == 398) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // createDate
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // businessType
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // locationImgArray
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // address
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // district
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // localAlbumImg
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change arriving mid-bind sets fresh bits
     * for the next pass instead of being lost. Output masks group the model bits feeding each
     * view: 0x103 colours and background, 0x119 type label, 0x105 time, 0x171 address text, 0x111
     * image visibility and count, 0x191 image URL. Higher bits, OR-ed into the local copy, record
     * which side of a conditional was taken, so later sections fetch a property only when its
     * result is used.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every section works on the same model even if setCheckInModel
        // runs during the bind.
        com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingCheckInModel checkInModel = mCheckInModel;
        java.lang.String checkInModelLocationImgArray = null;
        java.lang.String checkInModelBusinessType = null;
        boolean checkInModelBusinessTypeAUTOSIGN = false;
        java.lang.String checkInModelLocationImgArraySignInText = null;
        java.lang.String checkInModelTypeText = null;
        int checkInModelGetLocationImgArrayIsEmptyViewVISIBLEViewGONE = 0;
        int checkInModelSignCurrentItemNursingCheckinTypeAndroidColorWhiteItemNursingCheckinTypeAndroidColorCl878787 = 0;
        boolean checkInModelGetLocationImgArrayIsEmpty = false;
        boolean checkInModelGetLocationImgArrayIsNotEmpty = false;
        boolean checkInModelSignCurrent = false;
        android.graphics.drawable.Drawable checkInModelSignCurrentMboundView1AndroidDrawableShapeRoundPrimaryMboundView1AndroidDrawableShapeRoundGray = null;
        java.lang.String checkInModelLocalAlbumImg = null;
        boolean checkInModelLocalAlbumImgIsEmpty = false;
        java.lang.String checkInModelAddress = null;
        java.lang.String checkInModelDistrict = null;
        java.lang.String checkInModelGetLocationImgArrayIsEmptyCheckInModelAddressCheckInModelDistrict = null;
        int checkInModelSignCurrentItemNursingCheckinAddressAndroidColorWhiteItemNursingCheckinAddressAndroidColorCl878787 = 0;
        java.lang.String[] checkInModelLocationImgArraySplit = null;
        java.lang.String checkInModelGetLocationImgArraySplitChildCount = null;
        java.lang.String checkInModelLocationImgArraySplitFirst = null;
        java.lang.String checkInModelImageUrl = null;
        int checkInModelSignCurrentItemNursingCheckinTimeAndroidColorWhiteItemNursingCheckinTimeAndroidColorCl545454 = 0;
        long checkInModelCreateDate = 0;
        java.lang.String stringFormatCheckInTimeCheckInModelCreateDate = null;

        // Skips every model read when no model or full-refresh bit is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x103L) != 0) {
                    // With a null model signCurrent stays false, which selects the gray and
                    // unsigned resources below.
                    if (checkInModel != null) {
                        // read checkInModel.signCurrent
                        checkInModelSignCurrent = checkInModel.isSignCurrent();
                    }
                if((dirtyFlags & 0x103L) != 0) {
                    if(checkInModelSignCurrent) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read checkInModel.signCurrent ? @color/white : @color/cl_878787
                    checkInModelSignCurrentItemNursingCheckinAddressAndroidColorWhiteItemNursingCheckinAddressAndroidColorCl878787 = checkInModelSignCurrent ? getColorFromResource(itemNursingCheckinAddress, R.color.white) : getColorFromResource(itemNursingCheckinAddress, R.color.cl_878787);
                    // read checkInModel.signCurrent ? @drawable/shape_round_primary : @drawable/shape_round_gray
                    checkInModelSignCurrentMboundView1AndroidDrawableShapeRoundPrimaryMboundView1AndroidDrawableShapeRoundGray = checkInModelSignCurrent ? getDrawableFromResource(mboundView1, R.drawable.shape_round_primary) : getDrawableFromResource(mboundView1, R.drawable.shape_round_gray);
                    // read checkInModel.signCurrent ? @color/white : @color/cl_878787
                    checkInModelSignCurrentItemNursingCheckinTypeAndroidColorWhiteItemNursingCheckinTypeAndroidColorCl878787 = checkInModelSignCurrent ? getColorFromResource(itemNursingCheckinType, R.color.white) : getColorFromResource(itemNursingCheckinType, R.color.cl_878787);
                    // read checkInModel.signCurrent ? @color/white : @color/cl_545454
                    checkInModelSignCurrentItemNursingCheckinTimeAndroidColorWhiteItemNursingCheckinTimeAndroidColorCl545454 = checkInModelSignCurrent ? getColorFromResource(itemNursingCheckinTime, R.color.white) : getColorFromResource(itemNursingCheckinTime, R.color.cl_545454);
            }
            // The type label also depends on whether location images exist, so this section runs
            // for locationImgArray changes as well as businessType changes.
            if ((dirtyFlags & 0x119L) != 0) {


                    if (checkInModel != null) {
                        // read checkInModel.businessType
                        checkInModelBusinessType = checkInModel.getBusinessType();
                    }


                    // read "AUTO_SIGN".equals(checkInModel.businessType)
                    checkInModelBusinessTypeAUTOSIGN = "AUTO_SIGN".equals(checkInModelBusinessType);
                // 0x800000 marks the non-AUTO_SIGN side, meaning the location-based "签到：" or
                // "拍照签到：" label must be computed in the later block; 0x1000000 marks the AUTO_SIGN
                // side.
                if((dirtyFlags & 0x119L) != 0) {
                    if(checkInModelBusinessTypeAUTOSIGN) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            // A null model leaves createDate at 0, and that 0 is what reaches
            // DateUtils.formatCheckInTime.
            if ((dirtyFlags & 0x105L) != 0) {


                    if (checkInModel != null) {
                        // read checkInModel.createDate
                        checkInModelCreateDate = checkInModel.getCreateDate();
                    }


                    // read DateUtils.formatCheckInTime(checkInModel.createDate)
                    stringFormatCheckInTimeCheckInModelCreateDate = DateUtils.formatCheckInTime(checkInModelCreateDate);
            }
            // Address text, image visibility and count all hinge on whether locationImgArray is
            // empty; TextUtils.isEmpty treats null and "" alike, so a missing model counts as
            // having no images.
            if ((dirtyFlags & 0x171L) != 0) {


                    if (checkInModel != null) {
                        // read checkInModel.locationImgArray
                        checkInModelLocationImgArray = checkInModel.getLocationImgArray();
                    }


                    // read TextUtils.isEmpty(checkInModel.locationImgArray)
                    checkInModelGetLocationImgArrayIsEmpty = TextUtils.isEmpty(checkInModelLocationImgArray);
                if((dirtyFlags & 0x800000L) != 0) {
                    if(checkInModelGetLocationImgArrayIsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // 0x10000000 requests a later read of address (no images) and 0x8000000 a read of
                // district (images present); the branches are exclusive, so only one of the two
                // properties is fetched.
                if((dirtyFlags & 0x171L) != 0) {
                    if(checkInModelGetLocationImgArrayIsEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // Visibility and count need only locationImgArray, not address or district, hence
                // the narrower 0x111 mask. Example: "a.jpg,b.jpg" gives View.VISIBLE, while null
                // or "" gives View.GONE.
                if((dirtyFlags & 0x111L) != 0) {
                        checkInModelGetLocationImgArrayIsNotEmpty = !checkInModelGetLocationImgArrayIsEmpty;
                    if((dirtyFlags & 0x800L) != 0) {
                        if(checkInModelGetLocationImgArrayIsNotEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // 0x40000 requests the count string and 0x20000 the empty-string side.
                    if((dirtyFlags & 0x111L) != 0) {
                        if(checkInModelGetLocationImgArrayIsNotEmpty) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }


                        // read !TextUtils.isEmpty(checkInModel.locationImgArray) ? View.VISIBLE : View.GONE
                        checkInModelGetLocationImgArrayIsEmptyViewVISIBLEViewGONE = checkInModelGetLocationImgArrayIsNotEmpty ? View.VISIBLE : View.GONE;
                }
            }
            // The image URL depends on localAlbumImg and, when that is empty, on the first
            // location image, which is why the locationImgArray bit is part of this mask.
            if ((dirtyFlags & 0x191L) != 0) {


                    if (checkInModel != null) {
                        // read checkInModel.localAlbumImg
                        checkInModelLocalAlbumImg = checkInModel.getLocalAlbumImg();
                    }


                    // read TextUtils.isEmpty(checkInModel.localAlbumImg)
                    checkInModelLocalAlbumImgIsEmpty = TextUtils.isEmpty(checkInModelLocalAlbumImg);
                // 0x800 marks an empty localAlbumImg, meaning the first location image must be
                // resolved below; 0x1000 means the album image itself is used.
                if((dirtyFlags & 0x191L) != 0) {
                    if(checkInModelLocalAlbumImgIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800800L) != 0) {


                // Runs when the non-AUTO_SIGN label (0x800000) or the fallback image (0x800) is
                // needed, and reads locationImgArray again because those bits can be set while the
                // location section above was skipped. Example: only businessType changed (dirty
                // 0x8) to a non-AUTO_SIGN value, so 0x119 matched but 0x171 did not, and the
                // emptiness test must happen here.
                if (checkInModel != null) {
                    // read checkInModel.locationImgArray
                    checkInModelLocationImgArray = checkInModel.getLocationImgArray();
                }


                // read TextUtils.isEmpty(checkInModel.locationImgArray)
                checkInModelGetLocationImgArrayIsEmpty = TextUtils.isEmpty(checkInModelLocationImgArray);
            if((dirtyFlags & 0x800000L) != 0) {
                if(checkInModelGetLocationImgArrayIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x171L) != 0) {
                if(checkInModelGetLocationImgArrayIsEmpty) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // Only needed on the non-AUTO_SIGN side: "签到：" with no location images, "拍照签到：" when
            // they exist.
            if((dirtyFlags & 0x800000L) != 0) {
                    // read TextUtils.isEmpty(checkInModel.locationImgArray) ? "签到：" : "拍照签到："
                    checkInModelLocationImgArraySignInText = ((checkInModelGetLocationImgArrayIsEmpty) ? ("签到：") : ("拍照签到："));
            }
            // For the fallback image, 0x400 requests split[0] when images exist and 0x200 the
            // empty-string side.
            if((dirtyFlags & 0x800L) != 0) {
                    checkInModelGetLocationImgArrayIsNotEmpty = !checkInModelGetLocationImgArrayIsEmpty;
                if((dirtyFlags & 0x800L) != 0) {
                    if(checkInModelGetLocationImgArrayIsNotEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x111L) != 0) {
                    if(checkInModelGetLocationImgArrayIsNotEmpty) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
        }

        // AUTO_SIGN wins; otherwise the label from the block above applies, which is computed
        // under 0x800000, exactly the non-AUTO_SIGN case.
        if ((dirtyFlags & 0x119L) != 0) {
                // read "AUTO_SIGN".equals(checkInModel.businessType) ? "智能签到：" : (TextUtils.isEmpty(checkInModel.locationImgArray) ? "签到：" : "拍照签到：")
                checkInModelTypeText = ((checkInModelBusinessTypeAUTOSIGN) ? ("智能签到：") : (checkInModelLocationImgArraySignInText));
        }
        // Address is fetched only on the no-images side and district, further down, only when
        // images exist.
        if ((dirtyFlags & 0x10000000L) != 0) {
                if (checkInModel != null) {
                    // read checkInModel.address
                    checkInModelAddress = checkInModel.getAddress();
                }
        }
        // Splits once for either the count (0x40000) or the first image (0x400). Example:
        // "a.jpg,b.jpg,c.jpg" gives three elements, so the count text is "3" and the first image
        // "a.jpg"; String.split drops trailing empty strings, so "a.jpg," counts as 1.
        if ((dirtyFlags & 0x40400L) != 0) {
                if (checkInModelLocationImgArray != null) {
                    // read checkInModel.locationImgArray.split(",")
                    checkInModelLocationImgArraySplit = checkInModelLocationImgArray.split(",");
                }
            if ((dirtyFlags & 0x40000L) != 0) {
                    // read "" + ((checkInModelLocationImgArraySplit != null) ? checkInModelLocationImgArraySplit.length : 0)
                    checkInModelGetLocationImgArraySplitChildCount = "" + ((checkInModelLocationImgArraySplit != null) ? checkInModelLocationImgArraySplit.length : 0);
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (checkInModelLocationImgArraySplit != null) {
                    // read checkInModelLocationImgArraySplit[0]
                    checkInModelLocationImgArraySplitFirst = getFromArray(checkInModelLocationImgArraySplit, 0);
                }
            }
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
                if (checkInModel != null) {
                    // read checkInModel.district
                    checkInModelDistrict = checkInModel.getDistrict();
                }
        }
        // With an empty album image and no location images the fallback becomes ""; with images it
        // keeps split[0] from above. When the album image is set, the fallback is not used and is
        // cleared to null.
        if ((dirtyFlags & 0x800L) != 0) {
                // read !TextUtils.isEmpty(checkInModel.locationImgArray) ? checkInModelLocationImgArraySplit[0] : ""
                if (!checkInModelGetLocationImgArrayIsNotEmpty) {
                    checkInModelLocationImgArraySplitFirst = "";
                }
        }
        else {
                checkInModelLocationImgArraySplitFirst = null;
        }
        // The count text is "" when there are no location images; outside 0x111 this value is
        // never applied to a view.
        if ((dirtyFlags & 0x111L) != 0) {
                // read !TextUtils.isEmpty(checkInModel.locationImgArray) ? image count : ""
                if (!checkInModelGetLocationImgArrayIsNotEmpty) {
                    checkInModelGetLocationImgArraySplitChildCount = "";
                }
        }
        else {
                checkInModelGetLocationImgArraySplitChildCount = null;
        }
        // Example: images present shows district; locationImgArray null or empty shows address.
        if ((dirtyFlags & 0x171L) != 0) {
                // read TextUtils.isEmpty(checkInModel.locationImgArray) ? checkInModel.address : checkInModel.district
                checkInModelGetLocationImgArrayIsEmptyCheckInModelAddressCheckInModelDistrict = ((!checkInModelGetLocationImgArrayIsEmpty) ? (checkInModelDistrict) : (checkInModelAddress));
        }
        // Example: localAlbumImg "x" gives URL "x"; an empty album with images "a,b" gives "a";
        // both empty gives "".
        if ((dirtyFlags & 0x191L) != 0) {
                // read TextUtils.isEmpty(checkInModel.localAlbumImg) ? checkInModelLocationImgArraySplitFirst : checkInModel.localAlbumImg
                checkInModelImageUrl = ((checkInModelLocalAlbumImgIsEmpty) ? (checkInModelLocationImgArraySplitFirst) : (checkInModelLocalAlbumImg));
        }
        // batch finished
        if ((dirtyFlags & 0x103L) != 0) {
            // Colours and background come from the same signCurrent choice: white text on
            // shape_round_primary when true, gray text on shape_round_gray when false.
            this.itemNursingCheckinAddress.setTextColor(checkInModelSignCurrentItemNursingCheckinAddressAndroidColorWhiteItemNursingCheckinAddressAndroidColorCl878787);
            this.itemNursingCheckinTime.setTextColor(checkInModelSignCurrentItemNursingCheckinTimeAndroidColorWhiteItemNursingCheckinTimeAndroidColorCl545454);
            this.itemNursingCheckinType.setTextColor(checkInModelSignCurrentItemNursingCheckinTypeAndroidColorWhiteItemNursingCheckinTypeAndroidColorCl878787);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, checkInModelSignCurrentMboundView1AndroidDrawableShapeRoundPrimaryMboundView1AndroidDrawableShapeRoundGray);
        }
        if ((dirtyFlags & 0x171L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemNursingCheckinAddress, checkInModelGetLocationImgArrayIsEmptyCheckInModelAddressCheckInModelDistrict);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // The image view and the count text share one visibility value, so they appear and
            // disappear together.
            this.itemNursingCheckinImgs.setVisibility(checkInModelGetLocationImgArrayIsEmptyViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(checkInModelGetLocationImgArrayIsEmptyViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, checkInModelGetLocationImgArraySplitChildCount);
        }
        if ((dirtyFlags & 0x191L) != 0) {
            this.itemNursingCheckinImgs.setImageUrl(checkInModelImageUrl);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemNursingCheckinTime, stringFormatCheckInTimeCheckInModelCreateDate);
        }
        if ((dirtyFlags & 0x119L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemNursingCheckinType, checkInModelTypeText);
        }
    }

    /**
     * Inflates with no parent, using the default binding component.
     */
    @NonNull
    public static ItemRecyNursingCheckinBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyNursingCheckinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent, LayoutInflater creates no LayoutParams for the root's layout_
        // attributes; callers that need them use the overloads taking a ViewGroup.
        return bind(inflater.inflate(R.layout.item_recy_nursing_checkin, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecyNursingCheckinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and returns the binding created for it; the cast matches
     * the layout id passed here.
     */
    @NonNull
    public static ItemRecyNursingCheckinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemRecyNursingCheckinBinding)android.databinding.DataBindingUtil.<ItemRecyNursingCheckinBinding>inflate(inflater, R.layout.item_recy_nursing_checkin, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecyNursingCheckinBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyNursingCheckinBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag is placed on this layout's root at inflation; any other view is rejected with a
        // RuntimeException rather than having wrong children mapped by index.
        if (!"layout/item_recy_nursing_checkin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecyNursingCheckinBinding(bindingComponent, view);
    }
}
