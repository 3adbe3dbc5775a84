/*
 * Displays an incoming lab or exam report message as a card with a title, a time, a type label and
 * an icon. Tapping the card opens the report's URL in the X5 web view with a token. All of this
 * happens only when the message has non-empty content; otherwise the card's views are left
 * untouched.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.constant.Message.ReportKind;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.ReportType;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

public class PatientReportViewHolder extends BasePatientViewHolder
{

    @BindView(R.id.ll_reciver_healthyrecord)
    LinearLayout ll_reciver_healthyrecord;
    @BindView(R.id.ll_reciver_healthyrecord_name)
    TextView ll_reciver_healthyrecord_name;
    @BindView(R.id.ll_reciver_healthyrecord_date)
    TextView ll_reciver_healthyrecord_date;
    @BindView(R.id.tv_reciver_healthyrecord_type)
    TextView tv_reciver_healthyrecord_type;
    @BindView(R.id.ll_reciver_healthyrecord_icon)
    ImageView ll_reciver_healthyrecord_icon;

    public PatientReportViewHolder(ViewGroup parent)
    {
        super(parent, R.layout.include_recy_msg_receiver_healthyrecord);
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void setValue(MessageTable item, int position)
    {
        super.setValue(item, position);
        final Context context = itemView.getContext();
        // Report data is read only for messages with content. Empty messages set neither text nor
        // a click listener.
        if (StringUtils.isNotEmpty(item.getMsgContent()))
        {
            ReportType reportType = item.getReportType();
            ll_reciver_healthyrecord_name.setText(reportType.getTitle());
            ll_reciver_healthyrecord_date.setText(reportType.getTime());
            // Kind JIANYAN_BAOGAO gets the 检验报告 label and the check icon. Every other kind,
            // including any unrecognised one, falls through to 检查报告 and the inspect icon.
            if (reportType.getKind() == ReportKind.JIANYAN_BAOGAO)
            {
                tv_reciver_healthyrecord_type.setText("检验报告");
                ll_reciver_healthyrecord_icon.setImageResource(R.mipmap.icon_mes_check);
            } else
            {
                tv_reciver_healthyrecord_type.setText("检查报告");
                ll_reciver_healthyrecord_icon.setImageResource(R.mipmap.icon_mes_inspect);
            }
            ll_reciver_healthyrecord.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    //点击的跳转
                    NavigationComponent navigationComponent = new NavigationComponent(context);
                    // A missing behavior leaves the URL empty, and the empty string is still
                    // passed on to the web navigation.
                    String x5Url = "";
                    if (item.getBehavior() != null){
                        x5Url = item.getBehavior().getUrl();
                    }
                    navigationComponent.goX5WebActivityWithToken(x5Url);
                }
            });
        }
    }
}
