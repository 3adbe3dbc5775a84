/*
 * Renders an incoming consultation-info chat message from its TemplateType: a title, an optional
 * description and subtitle, a tip text, and key/symbol/value lines created as TextViews at bind
 * time. Optional parts with empty content are hidden with GONE rather than left blank. Tapping the
 * template area opens the URL from the message's behavior through UrlNavigation, and that URL is
 * read when the tap happens.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.component.navigation.UrlNavigation;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.message.template.Template;
import com.dornemex.mobile.healthmanagement.model.response.message.template.TemplateType;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

import java.util.HashMap;
import java.util.List;

public class PatientConsultInfoViewHolder extends BasePatientViewHolder {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_lookmore)
    TextView tv_lookmore;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.llt_template)
    LinearLayout llt_template;
    /**
     * This is the whole template block, and it is the view that receives the click listener
     * opening the behavior URL.
     */
    @BindView(R.id.view_chatting_template)
    View ll_chatting_template;

    public PatientConsultInfoViewHolder(ViewGroup parent) {
        super(parent, R.layout.include_recy_msg_receiver_consult_info);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setValue(MessageTable item, int position) {
        super.setValue(item, position);
        TemplateType templateType = item.getTemplateType();
        if (templateType != null) {

            // A null title writes an empty string, so a reused row does not show the previous
            // message's title.
            if (templateType.getTitle() != null) {
                tv_title.setText(templateType.getTitle().getContent());
            } else {
                tv_title.setText("");
            }

            if (templateType.getDesc() != null && !StringUtils.isEmpty(templateType.getDesc().getContent())) {
                tv_content.setVisibility(View.VISIBLE);
                tv_content.setText(templateType.getDesc().getContent());
            } else {
                tv_content.setVisibility(View.GONE);
            }

            // The tip is overwritten only when one is present; otherwise the view keeps whatever
            // text it already held.
            if (item.getBehavior() != null
                    && !StringUtils.isEmpty(item.getBehavior().getTip())) {
                tv_lookmore.setText(item.getBehavior().getTip());
            }

            if (templateType.getSubtitle() != null && !StringUtils.isEmpty(templateType.getSubtitle().getContent())) {
                tv_subtitle.setVisibility(View.VISIBLE);
                // Subtitle content is parsed as HTML markup, so tags in it are rendered rather
                // than shown as text.
                tv_subtitle.setText(Html.fromHtml(templateType.getSubtitle().getContent()));
            } else {
                tv_subtitle.setVisibility(View.GONE);
            }

            List<Template> templates = templateType.getTemplate();
            if (templates != null) {
                // Old lines are removed before new ones are added, because the holder is reused
                // across messages. A null list skips both steps and the container is then hidden
                // below.
                llt_template.removeAllViews();
                for (Template template : templates) {
                    // A template whose line cannot be built comes back as null and is left out.
                    View view = initTempTextView(template);
                    if (view != null) {
                        llt_template.addView(view);
                    }
                }
            }
            // Visibility is judged on the template list itself, not on how many lines were
            // actually added.
            llt_template.setVisibility(ListUtils.isNotEmpty(templates) ? View.VISIBLE : View.GONE);
        }

        ll_chatting_template.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL starts out empty, so a missing behavior or an empty URL makes the tap do
                // nothing.
                String url = "";
                if (item.getBehavior() != null) {
                    url = item.getBehavior().getUrl();
                }
                if (StringUtils.isNotEmpty(url)) {
                    UrlNavigation mUrlNavigation = new UrlNavigation(itemView.getContext());
                    mUrlNavigation.switchKingdeeDoctorPage(url, "", new HashMap<>());
                }
            }
        });

    }


    /**
     * Builds one black line as key + symbol + value. For example, key "Age", symbol ":" and value
     * "30" give "Age:30". An empty value shows 暂无 instead. Any exception, such as a null key,
     * symbol or value object, returns null so the caller skips that template.
     */
    private View initTempTextView(Template template) {
        try {
            TextView tempView = new TextView(itemView.getContext());
            tempView.setTextColor(Color.parseColor("#ff000000"));
            String key = StringUtils.isEmpty(template.getKey().getContent()) ? "" : template.getKey().getContent();
            String symbol = StringUtils.isEmpty(template.getSymbol().getContent()) ? "" : template.getSymbol().getContent();
            String value = StringUtils.isEmpty(template.getValue().getContent()) ? "暂无" : template.getValue().getContent();
            tempView.setText(key + symbol + value);
            return tempView;
        } catch (Exception e) {
            return null;
        }
    }
}
