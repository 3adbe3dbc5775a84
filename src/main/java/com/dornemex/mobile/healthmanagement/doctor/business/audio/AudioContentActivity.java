/*
 * Lets the user fill in an audio course's title, description, cover picture, free or paid price
 * and course types, then save it as a draft or apply to publish. VOICE_ID in the bundle picks the
 * mode: with an id the form is loaded through AudioContentPresenter and sent back as an
 * UpdateProductReq. Without one, a SaveProductReq carries the audio's URL and duration. Types are
 * picked in a bottom popup whose checks go into temporary lists, and only its confirm button
 * copies them into the committed lists. The cover goes through the presenter's static
 * voiceThumbnail, which onGetContent writes and both send paths read.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audio;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.base.adapter.QuickAdapter;
import com.dornemex.mobile.healthmanagement.component.photoComponent.PhotoCallBack;
import com.dornemex.mobile.healthmanagement.component.photoComponent.PhotoComponent;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.audio.presenter.AudioContentPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.audio.presenter.SelTypePresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.audio.view.IAudioContentView;
import com.dornemex.mobile.healthmanagement.doctor.business.audio.view.ITypeView;
import com.dornemex.mobile.healthmanagement.eventbus.CommonEvent;
import com.dornemex.mobile.healthmanagement.model.request.voice.SaveProductReq;
import com.dornemex.mobile.healthmanagement.model.request.voice.UpdateProductReq;
import com.dornemex.mobile.healthmanagement.model.response.voice.VoiceCourseType;
import com.dornemex.mobile.healthmanagement.model.response.voice.VoiceDetailInfo;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.decoration.DividerItemDecoration;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 课程内容编辑界面
 */

public class AudioContentActivity extends BaseBackToolBarActivity implements IAudioContentView, ITypeView {

    @BindView(R.id.img_voice_pic)
    ImageView picVoiceImg;
    @BindView(R.id.edt_voice_price)
    EditText voicePriceEdt;
    @BindView(R.id.icon_free)
    IconFontTextView freeIcon;
    @BindView(R.id.icon_nofree)
    IconFontTextView noFreeIcon;
    @BindView(R.id.edt_voice_content)
    EditText voiceContentEdt;
    @BindView(R.id.edt_voice_title)
    EditText voiceTitleEdt;
    @BindView(R.id.tv_sel_type)
    TextView selTxt;
    /**
     * Audio URL, duration text and edit id come from the launching bundle. resourceUrl and
     * duration are sent only when creating, and a null voiceId means creating.
     */
    private String resourceUrl;
    private String duration;
    private String voiceId;
    private AudioContentPresenter audioContentPresenter;
    private PopupWindow popupWindow;
    private LinearLayoutManager recyclerViewLayoutManager;
    private RecyclerView selTypeListRecycle;
    private RelativeLayout closeMaskRl;
    private TextView selBtn;
    private TextView selTypeTxt;
    /**
     * checkFree and checkPay always set these as a pair, so isFree is false exactly when isNoFree
     * is true. The form starts as free.
     */
    private Boolean isFree = true;
    private Boolean isNoFree = false;
    /**
     * Guards initHospitalList so the divider is added once, even though the list is set up on
     * every opening of the popup.
     */
    private boolean isDividerAdded = false;

    private SelTypePresenter selTypePresenter;
    /**
     * Committed type ids and names, sent with save and publish and shown in selTxt. The temp lists
     * hold the popup's in-progress checks: confirm copies temp into committed, and every dismissal
     * copies committed back into temp, so unconfirmed checks are dropped.
     */
    public List<String> selectedVoiceTypeIdList = new ArrayList<>();
    private List<String> tempSelectedVoiceTypeIdList = new ArrayList<>();
    private List<String> selectedVoiceTypeNameList = new ArrayList<>();
    private List<String> tempSelectedVoiceTypeNameList = new ArrayList<>();
    /**
     * Business types written into the request: a draft save or an application to publish.
     */
    public static final String SAVE_DRAFT = "SAVE_DRAFT";
    public static final String APPLY_PUB = "APPLY_PUB";
    public static final String VOICE_ID = "VOICE_ID";//编辑专属id
    public static final String BUNDLEURL = "BUNDLEURL";//音频的网络路径
    public static final String BUNDLE_TIME = "duration";//音频时长

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Missing keys give null, and a null VOICE_ID sends every later step down the create path.
        resourceUrl = extras.getString(BUNDLEURL);
        duration = extras.getString(BUNDLE_TIME);
        voiceId = extras.getString(VOICE_ID);
    }

    @Override
    protected void initViewsAndEvents() {
        audioContentPresenter = new AudioContentPresenter(this, this);
        selTypePresenter = new SelTypePresenter(this, this);
        // Editing asks the presenter for the stored voice by its id. Creating asks for a cover
        // with null, where save passes a pending request instead.
        if (voiceId != null) {
            audioContentPresenter.getEditVoicePageInfo(voiceId);
        } else {
            audioContentPresenter.loadCoverInfo(null);
        }
        //初始化售价为不可输入状态
        voicePriceEdt.setEnabled(false);
        //初始化选择栏
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_sel_type_list, null);
        // The popup is built once here and reused by every selectCatelogy call. It fills the
        // screen width, and its height follows its content.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        selTypeListRecycle = (RecyclerView) view.findViewById(R.id.pop_list_recycler);
        closeMaskRl = (RelativeLayout) view.findViewById(R.id.rl_close_mask);
        selTypeTxt = (TextView) view.findViewById(R.id.tv_pop_sel_type);
        selBtn = (TextView) view.findViewById(R.id.btn_sel);
        // Confirm replaces the committed lists with the temp checks and shows them; for example,
        // names a and b appear as "[a, b]" through List.toString. The dismiss listener set in
        // selectCatelogy then copies committed back to temp, leaving both equal.
        selBtn.setOnClickListener(v -> {
            selectedVoiceTypeIdList.clear();
            for (int i = 0; i < tempSelectedVoiceTypeIdList.size(); i++) {
                selectedVoiceTypeIdList.add(tempSelectedVoiceTypeIdList.get(i));
            }
            selectedVoiceTypeNameList.clear();
            for (int i = 0; i < tempSelectedVoiceTypeNameList.size(); i++) {
                selectedVoiceTypeNameList.add(tempSelectedVoiceTypeNameList.get(i));
            }
            selTxt.setText(selectedVoiceTypeNameList.toString());
            selTxt.setTextColor(getResources().getColor(R.color.colorPrimary));
            popupWindow.dismiss();
        });

        // Tapping the mask closes without confirming. It dismisses the popup, restores the temp
        // lists from the committed ones, and refreshes the popup's summary and button.
        closeMaskRl.setOnClickListener(v -> {
            popupWindow.dismiss();
            tempSelectedVoiceTypeNameList.clear();
            for (int i = 0; i < selectedVoiceTypeNameList.size(); i++) {
                tempSelectedVoiceTypeNameList.add(selectedVoiceTypeNameList.get(i));
            }
            tempSelectedVoiceTypeIdList.clear();
            for (int i = 0; i < selectedVoiceTypeIdList.size(); i++) {
                tempSelectedVoiceTypeIdList.add(selectedVoiceTypeIdList.get(i));
            }
            refreshSelType();
        });
    }

    @Override
    protected String getToolbarTitle() {
        return "音频内容";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_audio_content;
    }

    @OnClick(R.id.ivw_back)
    void back() {
        // Only a new upload asks first, and it finishes only on confirm.
        // Editing leaves at once.
        if (voiceId == null) {
            DialogUtil.showConfirmTips(mContext, getString(R.string.dialog_voice_unupload), (view, which) -> {
                if (which == TipContentDialog.CONFIRM) {
                    this.finish();
                }
            });
        } else {
            this.finish();
        }
    }

    /**
     * Free clears any typed price and locks the field, so a later switch to paid starts with an
     * empty field.
     */
    @OnClick(R.id.rl_voice_free)
    void checkFree() {
        isFree = true;
        isNoFree = false;
        voicePriceEdt.setText("");
        freeIcon.setTextColor(getResources().getColor(R.color.colorPrimary));
        noFreeIcon.setTextColor(getResources().getColor(R.color.cl_d0d3d9));
        voicePriceEdt.setEnabled(false);
    }

    /**
     * Paid keeps whatever text is already in the price field. onGetContent relies on this by
     * writing the price before it calls this method.
     */
    @OnClick(R.id.ll_voie_nofree)
    void checkPay() {
        isFree = false;
        isNoFree = true;
        freeIcon.setTextColor(getResources().getColor(R.color.cl_d0d3d9));
        noFreeIcon.setTextColor(getResources().getColor(R.color.colorPrimary));
        voicePriceEdt.setEnabled(true);
    }

    /**
     * Prepares the list, asks the presenter for the types, dims the window to half opacity, and
     * shows the popup at the bottom of the fl_voice_detail view.
     */
    @OnClick(R.id.rl_voice_catelogy)
    void selectCatelogy() {
        initHospitalList();
        selTypePresenter.getVoiceTypeList();
        View rootView = findViewById(R.id.fl_voice_detail);
        setBackgroundAlpha(0.5f);
        // A background drawable plus focus is the usual PopupWindow setup for closing on an
        // outside touch or the back key. Each close reaches the dismiss listener below.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        // Every dismissal (confirm, mask or outside touch) restores full opacity and resets the
        // temp lists to the committed ones, which throws away unconfirmed checks.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                tempSelectedVoiceTypeNameList.clear();
                for (int i = 0; i < selectedVoiceTypeNameList.size(); i++) {
                    tempSelectedVoiceTypeNameList.add(selectedVoiceTypeNameList.get(i));
                }
                tempSelectedVoiceTypeIdList.clear();
                for (int i = 0; i < selectedVoiceTypeIdList.size(); i++) {
                    tempSelectedVoiceTypeIdList.add(selectedVoiceTypeIdList.get(i));
                }
                refreshSelType();
            }
        });
    }

    /**
     * Runs on every opening of the popup: it installs a new LinearLayoutManager sized to the
     * screen width by 220dp. The divider is added only the first time, since each
     * addItemDecoration call would stack one more divider.
     */
    private void initHospitalList() {
        selTypeListRecycle.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewLayoutManager = (LinearLayoutManager) selTypeListRecycle.getLayoutManager();
        recyclerViewLayoutManager.setMeasuredDimension(UIUtils.getScreenWidth(), UIUtils.dp2px(220));
        if (!isDividerAdded) {
            selTypeListRecycle.addItemDecoration(new DividerItemDecoration(this, 1));
            isDividerAdded = true;
        }
        selTypeListRecycle.setHasFixedSize(true);
    }

    /**
     * True means a paid price must be rejected: empty text, text that is not a number, zero or a
     * negative value. For example, "" gives true, "abc" true, "0" true, "-1" true and "9.9" false.
     */
    private boolean isPriceInvalid(String price) {
        if (TextUtils.isEmpty(price)) {
            return true;
        }
        try {
            return Double.parseDouble(price) <= 0.00;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    @OnClick(R.id.ll_voice_pic)
    void addPic() {
        // Opens the photo picker with the camera offered. Only the first returned path is uploaded
        // through the presenter; an empty or null result does nothing.
        new PhotoComponent.Builder(this)
                .selectMode(0)
                .showCamera(true)
                .setPhotoCallBack(new PhotoCallBack() {
                    @Override
                    public void callBack(List<String> data) {
                        if (data != null && data.size() > 0) {
                            String url = data.get(0);
                            audioContentPresenter.uploadProductPic(url);
                        }
                    }
                })
                .create().open();
    }

    @OnClick(R.id.ll_save_druft)
    void save() {
        // The price is checked only in paid mode. Since isFree is false exactly when isNoFree is
        // true, passing this check means the Double.parseDouble calls below get a positive number
        // and do not throw.
        if (isNoFree == true && isPriceInvalid(voicePriceEdt.getText().toString())) {
            showToast(getString(R.string.toast_price_hint));
            return;
        }
        // Editing sends no resourceUrl or duration; the voice id names the stored voice instead.
        if (voiceId != null) {
            UpdateProductReq updateProductReq = new UpdateProductReq();
            updateProductReq.setBusinessType(SAVE_DRAFT);
            updateProductReq.setDescription(voiceContentEdt.getText().toString());
            updateProductReq.setPrice(isFree == false ? Double.parseDouble(voicePriceEdt.getText().toString()) : 0.00);
            updateProductReq.setSelectedVoiceTypeIdList(selectedVoiceTypeIdList);
            updateProductReq.setThumbnail(AudioContentPresenter.voiceThumbnail);
            updateProductReq.setTitle(voiceTitleEdt.getText().toString());
            updateProductReq.setVoiceId(voiceId);
            audioContentPresenter.updateVoiceProductInfo(updateProductReq);
        } else {
            SaveProductReq saveProductReq = new SaveProductReq();
            saveProductReq.setBusinessType(SAVE_DRAFT);
            saveProductReq.setDescription(voiceContentEdt.getText().toString());
            saveProductReq.setPrice(isFree == false ? Double.parseDouble(voicePriceEdt.getText().toString()) : 0.00);
            saveProductReq.setResourceUrl(resourceUrl);
            saveProductReq.setSelectedVoiceTypeIdList(selectedVoiceTypeIdList);
            saveProductReq.setThumbnail(AudioContentPresenter.voiceThumbnail);
            saveProductReq.setTitle(voiceTitleEdt.getText().toString());
            saveProductReq.setDuration(duration);
            //封面为空时先获取封面再保存
            if (TextUtils.isEmpty(saveProductReq.getThumbnail())) {
                audioContentPresenter.loadCoverInfo(saveProductReq);
            } else {
                audioContentPresenter.saveVoiceProductInfo(saveProductReq);
            }
        }
    }

    /**
     * Uses the same price rule as save, but publishing also needs a cover already in
     * voiceThumbnail. Unlike save, it never fetches a cover first.
     */
    @OnClick(R.id.btn_publish)
    void publish() {
        if (isNoFree == true && isPriceInvalid(voicePriceEdt.getText().toString())) {
            showToast(getString(R.string.toast_price_hint));
            return;
        }
        if (TextUtils.isEmpty(AudioContentPresenter.voiceThumbnail)) {
            showToast("请选择封面图片");
            return;
        }
        if (voiceId != null) {
            UpdateProductReq updateProductReq = new UpdateProductReq();
            updateProductReq.setBusinessType(APPLY_PUB);
            updateProductReq.setDescription(voiceContentEdt.getText().toString());
            updateProductReq.setPrice(isFree == false ? Double.parseDouble(voicePriceEdt.getText().toString()) : 0.00);
            updateProductReq.setSelectedVoiceTypeIdList(selectedVoiceTypeIdList);
            updateProductReq.setThumbnail(AudioContentPresenter.voiceThumbnail);
            updateProductReq.setTitle(voiceTitleEdt.getText().toString());
            updateProductReq.setVoiceId(voiceId);
            audioContentPresenter.updateVoiceProductInfo(updateProductReq);
        } else {
            SaveProductReq requestBody = new SaveProductReq();
            requestBody.setBusinessType(APPLY_PUB);
            requestBody.setDescription(voiceContentEdt.getText().toString());
            requestBody.setPrice(isFree == false ? Double.parseDouble(voicePriceEdt.getText().toString()) : 0.00);
            requestBody.setResourceUrl(resourceUrl);
            requestBody.setSelectedVoiceTypeIdList(selectedVoiceTypeIdList);
            requestBody.setThumbnail(AudioContentPresenter.voiceThumbnail);
            requestBody.setTitle(voiceTitleEdt.getText().toString());
            requestBody.setDuration(duration);
            audioContentPresenter.saveVoiceProductInfo(requestBody);
        }
    }

    /**
     * Loads the cover from a URL or path string with Glide. An empty path leaves the current image
     * as it is, and a failed load shows the placeholder icon.
     */
    @Override
    public void setPic(String path) {
        if (!TextUtils.isEmpty(path)) {
            RequestOptions myOptions = new RequestOptions()
                    .placeholder(R.mipmap.ic_my_man_small)
                    .error(R.mipmap.ic_my_man_small);

            Glide.with(this)
                    .load(path)
                    .apply(myOptions)
                    .into(picVoiceImg);
        }
    }

    /**
     * Same as setPic, except the path is wrapped in a File so the image is read from local
     * storage.
     */
    @Override
    public void setLocalAvatar(String path) {
        if (!TextUtils.isEmpty(path)) {
            RequestOptions myOptions = new RequestOptions()
                    .placeholder(R.mipmap.ic_my_man_small)
                    .error(R.mipmap.ic_my_man_small);

            Glide.with(this)
                    .load(new File(path))
                    .apply(myOptions)
                    .into(picVoiceImg);
        }

    }

    /**
     * Fills the form from a stored voice. Writing voiceThumbnail lets publish pass its cover check
     * without a new pick. Types are replaced only when the response holds at least one; otherwise
     * the earlier selection stays.
     */
    @Override
    public void onGetContent(VoiceDetailInfo voiceDetailInfo) {
        if (voiceDetailInfo != null) {
            AudioContentPresenter.voiceThumbnail = voiceDetailInfo.getThumbnail();
            setPic(voiceDetailInfo.getThumbnail());
            voiceTitleEdt.setText(voiceDetailInfo.getTitle());
            voiceContentEdt.setText(voiceDetailInfo.getDescription());
            //编辑专属，获取编辑之前的所选类别
            if (voiceDetailInfo.getSelectedVoiceTypes() != null && voiceDetailInfo.getSelectedVoiceTypes().size() > 0) {
                selectedVoiceTypeIdList.clear();
                for (int i = 0; i < voiceDetailInfo.getSelectedVoiceTypes().size(); i++) {
                    selectedVoiceTypeIdList.add(voiceDetailInfo.getSelectedVoiceTypes().get(i).getVoiceTypeId());
                }
                selectedVoiceTypeNameList.clear();
                for (int i = 0; i < voiceDetailInfo.getSelectedVoiceTypes().size(); i++) {
                    selectedVoiceTypeNameList.add(voiceDetailInfo.getSelectedVoiceTypes().get(i).getName());
                }
                selTxt.setText(selectedVoiceTypeNameList.toString());
                selTxt.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
            // The price text is written before checkPay, which keeps it, whereas checkFree would
            // clear it. For example, price 12.5 shows "12.5" in paid mode, and price 0 selects
            // free.
            if (voiceDetailInfo.getPrice() > 0.00) {
                voicePriceEdt.setText("" + voiceDetailInfo.getPrice());
                checkPay();
            } else {
                checkFree();
            }
        }
    }

    /**
     * 设置窗口透明度
     */
    private void setBackgroundAlpha(float bgAlpha) {
        // The cast needs mContext to be this Activity. A value of 0.5 dims the whole window behind
        // the popup, and 1 restores it.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * Puts the type list adapter into the popup's RecyclerView whenever the presenter supplies
     * one.
     */
    @Override
    public void setListAdapter(QuickAdapter<VoiceCourseType> adapter) {
        selTypeListRecycle.setAdapter(adapter);
    }

    /**
     * A check adds the type's id and name to the temp lists, and an uncheck removes the first
     * equal entry from each list. Nothing is committed until the confirm button is pressed.
     */
    @Override
    public void onItemClick(Object data, Boolean isCheck) {
        VoiceCourseType type = (VoiceCourseType) data;
        if (isCheck) {
            tempSelectedVoiceTypeIdList.add(type.getVoiceTypeId());
            tempSelectedVoiceTypeNameList.add(type.getName());
            selBtn.setEnabled(true);
        } else {
            tempSelectedVoiceTypeIdList.remove(type.getVoiceTypeId());
            tempSelectedVoiceTypeNameList.remove(type.getName());
        }
        refreshSelType();
    }

    /**
     * An empty temp selection disables confirm and clears the summary. Otherwise the names are
     * joined with commas, so a and b give "已选择 [a,b]".
     */
    private void refreshSelType() {
        if (tempSelectedVoiceTypeNameList.size() == 0) {
            selBtn.setEnabled(false);
            selTypeTxt.setText("");
        } else {
            selBtn.setEnabled(true);
            selTypeTxt.setText(String.format("已选择 [%s]", TextUtils.join(",", tempSelectedVoiceTypeNameList)));
        }
    }

    /**
     * The refresh event is posted on the default EventBus before finish, so a subscriber still
     * gets it as this screen closes. onSaveDruftSuccess follows the same order.
     */
    @Override
    public void onApplyPubSuccess() {
        showToast("发布成功");
        //发送事件，通知刷新当前列表
        CommonEvent<String> event = new CommonEvent<>();
        event.setMsg("REFRESH_VOICE_LIST");
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void onSaveDruftSuccess() {
        showToast("保存成功");
        //发送事件，通知刷新当前列表
        CommonEvent<String> event = new CommonEvent<>();
        event.setMsg("REFRESH_VOICE_LIST");
        EventBus.getDefault().post(event);
        finish();
    }

    /**
     * The system back key goes through the same confirmation as the toolbar back button.
     */
    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Returns the committed list itself, not a copy, so any change a caller makes alters what save
     * and publish send.
     */
    @Override
    public List<String> getSelectedVoiceTypeIdList() {
        return selectedVoiceTypeIdList;
    }
}
