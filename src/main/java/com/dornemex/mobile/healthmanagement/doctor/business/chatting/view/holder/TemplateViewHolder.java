/*
 * Shows a template card made of a title, an optional HTML subtitle, a description and a list of
 * key-symbol-value lines. Tapping the card opens the message's behaviour URL. setValue fills or
 * clears each text view from the TemplateType and builds one TextView per template entry through
 * initTempTextView.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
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

public class TemplateViewHolder extends BaseChattingHolder {

    @BindView(R.id.tv_title)
    TextView tv_title; // 标题
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle; //副标题
    @BindView(R.id.tv_content)
    TextView tv_content; //描述
    @BindView(R.id.llt_template)
    LinearLayout llt_template; //详情描述占位
    @BindView(R.id.view_chatting_template)
    View ll_chatting_template;

    public TemplateViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_msg_template, parent, false));
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setValue(final MessageTable item, int position) {
        setSysTime(item, getAdapter().getAllData(), position);

        TemplateType templateType = item.getTemplateType();
        if (templateType != null) {
            if (templateType.getTitle() != null) {
                tv_title.setText(templateType.getTitle().getContent()); // 标题
            } else {
                tv_title.setText("");
            }

            if (templateType.getDesc() != null) {
                tv_content.setText(templateType.getDesc().getContent()); // 描述
            } else {
                tv_content.setText("");
            }

            // The subtitle is hidden when it is missing or empty; otherwise it is parsed as HTML
            // rather than shown as plain text.
            if (templateType.getSubtitle() != null && !StringUtils.isEmpty(templateType.getSubtitle().getContent())) { //副标题
                tv_subtitle.setVisibility(View.VISIBLE);
                tv_subtitle.setText(Html.fromHtml(templateType.getSubtitle().getContent()));
            } else {
                tv_subtitle.setVisibility(View.GONE);
            }

            List<Template> templateList = templateType.getTemplate();
            if (templateList != null) {
                // Old rows are removed before new ones are added; otherwise a rebound holder would
                // stack up entries from each message it showed.
                llt_template.removeAllViews();
                for (Template one : templateList) {
                    View templateView = initTempTextView(one);
                    // Entries that fail to build come back null and are skipped, so one bad entry
                    // does not drop the rest.
                    if (templateView != null) {
                        llt_template.addView(templateView);
                    }
                }
            }

            // The container is shown only when ListUtils.isNotEmpty reports entries in the list.
            llt_template.setVisibility(ListUtils.isNotEmpty(templateList) ? View.VISIBLE : View.GONE);
        } else {
            // Without a template part, all texts are blanked and the row container is hidden.
            tv_subtitle.setText("");
            tv_title.setText("");
            tv_content.setText("");
            llt_template.setVisibility(View.GONE);
        }


        // The listener is set on every bind, so it reads the current item's behaviour.
        ll_chatting_template.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = item.getBehavior() != null ? item.getBehavior().getUrl() : "";
                // Navigation happens only for a non-empty URL, with an empty second argument and
                // an empty map. A missing behaviour counts as an empty URL.
                if (StringUtils.isNotEmpty(url)) {
                    UrlNavigation urlNavigation = new UrlNavigation(itemView.getContext());
                    urlNavigation.switchKingdeeDoctorPage(url, "", new HashMap<>());
                }
            }
        });
    }

    /**
     * Joins key, symbol and value into one line and uses 暂无 for an empty value: key "Weight",
     * symbol ":" and an empty value give "Weight:暂无".
     */
    private View initTempTextView(Template template) {
        try {
            TextView item = new TextView(itemView.getContext());
            item.setTextColor(Color.parseColor("#ff000000"));
            item.setText((StringUtils.isEmpty(template.getKey().getContent()) ? "" : template.getKey().getContent()) +
                    (StringUtils.isEmpty(template.getSymbol().getContent()) ? "" : template.getSymbol().getContent()) +
                    (StringUtils.isEmpty(template.getValue().getContent()) ? "暂无" : template.getValue().getContent()));
            return item;
        } catch (Exception e) {
            return null;
        }
    }
}
