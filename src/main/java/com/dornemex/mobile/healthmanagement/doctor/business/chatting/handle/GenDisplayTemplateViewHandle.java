/*
 * Fills one template message card in the chat: an icon, a list of key/symbol/value lines, and a
 * description, and opens a page when the card is tapped. The constructor binds the views,
 * setPresenter supplies the presenter whose cloud user id the tap uses, and setValue then reads a
 * MessageTable into the views. Each template line and the description go through initStyleHtml,
 * which wraps text in a font tag carrying optional colour and size, and the result is passed to
 * the project's Html.fromHtml. The handle can be reused, because setValue clears the content
 * container before adding lines.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.handle;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.component.navigation.UrlNavigation;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.ChattingPresenter;
import com.dornemex.mobile.healthmanagement.model.response.message.template.Template;
import com.dornemex.mobile.healthmanagement.model.response.message.template.TemplateContent;
import com.dornemex.mobile.healthmanagement.utils.HttpUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.rtx.Html;

import java.util.HashMap;
import java.util.List;

public class GenDisplayTemplateViewHandle {
    @BindView(R.id.view_g_tmp)
    View view_g_tmp;
    @BindView(R.id.ivw_icon)
    ImageView ivw_icon;
    @BindView(R.id.llt_content)
    LinearLayout llt_content;
    @BindView(R.id.tvw_desc)
    TextView tvw_desc;
    private Context mContext;
    /**
     * Must be set through setPresenter before the card is tapped, since the click handler reads
     * the cloud user id from it.
     */
    ChattingPresenter chattingPresenter;

    public GenDisplayTemplateViewHandle(View view) {
        this.mContext = view.getContext();
        // Binding in the constructor means the view fields are ready as soon as the handle exists.
        ButterKnife.bind(this, view);
    }

    public void setPresenter(ChattingPresenter presenter) {
        this.chattingPresenter = presenter;
    }

    public void setValue(MessageTable messageTable, int position) {
        // getTemplateType is dereferenced without a check, so the message must carry a template
        // type.
        List<Template> content = messageTable.getTemplateType().getTemplate();
        String icon = "";
        if (messageTable.getBehavior() != null && !StringUtils.isEmpty(messageTable.getBehavior().getUrl())) {
            // The icon address is the templateImg entry of the map HttpUtils.URLRequest returns
            // for the behavior URL; it is only looked up when a behavior with a non-empty URL is
            // present.
            icon = HttpUtils.URLRequest(messageTable.getBehavior().getUrl()).get("templateImg");
        }
        Glide.with(mContext).load(icon).into(ivw_icon);
        initContent(content);
        // API level 24 and above uses the two-argument fromHtml with flags 0; older levels use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            // A missing behavior passes null to initStyleHtml, which adds nothing for null input.
            tvw_desc.setText(Html.fromHtml(initStyleHtml(messageTable.getBehavior() != null ? messageTable.getBehavior().getBehaviorDesc() : null), 0));
        } else {
            tvw_desc.setText(Html.fromHtml(initStyleHtml(messageTable.getBehavior() != null ? messageTable.getBehavior().getBehaviorDesc() : null)));
        }
        view_g_tmp.setOnClickListener(v -> {
            // The URL is checked again when tapped because the listener reads messageTable at
            // click time.
            if (messageTable.getBehavior() != null && !StringUtils.isEmpty(messageTable.getBehavior().getUrl())) {
                new UrlNavigation(mContext).switchKingdeeDoctorPage(messageTable.getBehavior().getUrl(), chattingPresenter.getCloudUserId(), new HashMap<>());
            }
        });
    }

    private void initContent(List<Template> templates) {
        // Clearing first stops lines from an earlier setValue call from building up when the
        // handle is reused.
        llt_content.removeAllViews();
        if (templates != null) {
            for (Template template : templates
            ) {
                TextView content = initTextView(template);
                llt_content.addView(content);
            }
        }
    }

    private TextView initTextView(Template template) {
        TextView tvw = new TextView(mContext);
        tvw.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        tvw.setEllipsize(TextUtils.TruncateAt.END);
        // One line with END ellipsizing keeps a long template line to a single truncated row.
        tvw.setLines(1);
        tvw.setTextColor(mContext.getResources().getColor(R.color.cl_555555));
        TemplateContent key = template.getKey();
        TemplateContent symbol = template.getSymbol();
        TemplateContent value = template.getValue();

        // A part that is null or has empty content adds nothing, so a template with only a key and
        // value shows just those two.
        String text = initStyleHtml(key) + initStyleHtml(symbol) + initStyleHtml(value);

        tvw.setText(Html.fromHtml(text + "", 0));

        return tvw;
    }

    /**
     * For content "Hi", colour "#ff0000" and size "14px", this builds "<font color='#ff0000'
     * style='font-size:14px'  >Hi</font>"; with no colour or size it builds "<font   >Hi</font>",
     * and for null or empty content it returns an empty string.
     */
    private String initStyleHtml(TemplateContent p) {
        StringBuilder sb = new StringBuilder();
        if (p != null && !StringUtils.isEmpty(p.getContent())) {
            String shade = "";
            String style = "";
            if (!StringUtils.isEmpty(p.getColor()))
                shade = "color=" + "'" + p.getColor() + "'" + "";
            if (!StringUtils.isEmpty(p.getSize()))
                style = "style=" + "'" + "font-size:" + p.getSize() + "'" + " ";
            sb.append("<font ");
            sb.append(shade + " ");
            sb.append(style + " " + ">");
            sb.append(p.getContent());
            sb.append("</font>");
        }
        return sb.toString();
    }
}
