/*
 * Connects AudioContentActivity's layout to its fields and click handlers, and undoes that on
 * unbind. bind first lets the parent binder do its part. It then looks up seven views into the
 * activity's fields and seven clickable views whose listeners call the activity's methods. The
 * clickable views are kept on InnerUnbinder so unbind can detach their listeners later. unbind
 * therefore has to follow a completed bind, since it dereferences those stored views.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audio;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity$$ViewBinder;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;

public class AudioContentActivity$$ViewBinder<T extends AudioContentActivity> extends BaseBackToolBarActivity$$ViewBinder<T>  {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The cast expects super.bind to return the object made by createUnbinder below, so the
        // parent's bindings and this class's extra click views share one unbinder.
        AudioContentActivity$$ViewBinder.InnerUnbinder unbinder = (AudioContentActivity$$ViewBinder.InnerUnbinder) super.bind(finder, target, source);

        // findRequiredView throws if the id is absent from the layout, using the quoted
        // description in its message. castView then checks that the view has the declared type, so
        // a changed id or widget type fails here at bind time rather than later.
        target.picVoiceImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_voice_pic, "field 'picVoiceImg'"), R.id.img_voice_pic, "field 'picVoiceImg'");
        target.voicePriceEdt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_voice_price, "field 'voicePriceEdt'"), R.id.edt_voice_price, "field 'voicePriceEdt'");
        target.freeIcon = (IconFontTextView) finder.castView((View) finder.findRequiredView(source, R.id.icon_free, "field 'freeIcon'"), R.id.icon_free, "field 'freeIcon'");
        target.noFreeIcon = (IconFontTextView) finder.castView((View) finder.findRequiredView(source, R.id.icon_nofree, "field 'noFreeIcon'"), R.id.icon_nofree, "field 'noFreeIcon'");
        target.voiceContentEdt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_voice_content, "field 'voiceContentEdt'"), R.id.edt_voice_content, "field 'voiceContentEdt'");
        target.voiceTitleEdt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_voice_title, "field 'voiceTitleEdt'"), R.id.edt_voice_title, "field 'voiceTitleEdt'");
        target.selTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sel_type, "field 'selTxt'"), R.id.tv_sel_type, "field 'selTxt'");

        // Each clickable view is stored on the unbinder before its listener is set, because unbind
        // has no other reference through which to reach it and clear the listener.
        unbinder.backView = (View) finder.findRequiredView(source, R.id.ivw_back, "method 'back'");
        // DebouncingOnClickListener ignores a second click that arrives before the previous one
        // has been processed, so a fast double tap runs back() only once.
        unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
        unbinder.freeView = (View) finder.findRequiredView(source, R.id.rl_voice_free, "method 'checkFree'");
        unbinder.freeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.checkFree();
            }
        });
        unbinder.payView = (View) finder.findRequiredView(source, R.id.ll_voie_nofree, "method 'checkPay'");
        unbinder.payView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.checkPay();
            }
        });
        unbinder.catelogyView = (View) finder.findRequiredView(source, R.id.rl_voice_catelogy, "method 'selectCatelogy'");
        unbinder.catelogyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectCatelogy();
            }
        });
        unbinder.picView = (View) finder.findRequiredView(source, R.id.ll_voice_pic, "method 'addPic'");
        unbinder.picView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.addPic();
            }
        });
        unbinder.saveDraftView = (View) finder.findRequiredView(source, R.id.ll_save_druft, "method 'save'");
        unbinder.saveDraftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.save();
            }
        });
        unbinder.publishView = (View) finder.findRequiredView(source, R.id.btn_publish, "method 'publish'");
        unbinder.publishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.publish();
            }
        });

        return unbinder;
    }

    /**
     * Overriding this factory lets the unbinder for this binding carry the seven click views that
     * bind fills in.
     */
    @Override
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
    /**
     * Holds the views that got click listeners in bind, one field per handler method.
     */
    protected static class InnerUnbinder<T extends AudioContentActivity> extends BaseBackToolBarActivity$$ViewBinder.InnerUnbinder<T> {
        View backView;
        View freeView;
        View payView;
        View catelogyView;
        View picView;
        View saveDraftView;
        View publishView;


        protected InnerUnbinder(T target) {
            super(target);
        }

        /**
         * Runs the parent's cleanup first, then drops the activity's view references. It also
         * detaches every listener set in bind so the views stop calling into the activity.
         */
        @Override
        protected void unbind(T target) {
            super.unbind(target);

            target.picVoiceImg = null;
            target.voicePriceEdt = null;
            target.freeIcon = null;
            target.noFreeIcon = null;
            target.voiceContentEdt = null;
            target.voiceTitleEdt = null;
            target.selTxt = null;

            backView.setOnClickListener(null);
            freeView.setOnClickListener(null);
            payView.setOnClickListener(null);
            catelogyView.setOnClickListener(null);
            picView.setOnClickListener(null);
            saveDraftView.setOnClickListener(null);
            publishView.setOnClickListener(null);


        }
    }

}
