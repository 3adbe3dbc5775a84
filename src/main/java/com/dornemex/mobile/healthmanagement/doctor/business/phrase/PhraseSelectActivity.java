/*
 * Screen that lets the user pick phrase templates for one phrase group, up to a given count. The
 * extras supply the group id and the maximum. initViewsAndEvents hands both, plus the data
 * binding, to a PhraseSelectPresenter and routes the list view's select and load-more callbacks to
 * it. It then requests page 1 as its last step, so the presenter is fully configured before the
 * first load.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import butterknife.BindView;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.presenter.PhraseSelectPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.view.IPhraseSelectView;
import com.dornemex.mobile.healthmanagement.doctor.business.phrase.widget.PhraseSelectListView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityPhraseSelectBinding;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseTempleteModel;

public class PhraseSelectActivity extends BaseBackToolBarActivity implements IPhraseSelectView {

    public static final String BUNDLE_KEY_QUICKGROUPID = "bundle_key_quickGroupId";
    public static final String BUNDLE_KEY_MAX = "bundle_key_max";

    PhraseSelectPresenter presenter;
    @BindView(R.id.phrase_select_listview)
    PhraseSelectListView selectListView;
    private int maxCount;
    private String quickGroupId;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Bundle.getInt gives 0 when the max key is absent, and getString gives null for a missing
        // group id; both go to the presenter unchanged.
        maxCount = extras.getInt(BUNDLE_KEY_MAX);
        quickGroupId = extras.getString(BUNDLE_KEY_QUICKGROUPID);
    }

    @Override
    protected void initViewsAndEvents() {
        ActivityPhraseSelectBinding activityPhraseSelectBinding = DataBindingUtil.setContentView(this, R.layout.activity_phrase_select);
        presenter = new PhraseSelectPresenter(this, this);
        presenter.setMaxCount(maxCount);
        presenter.setQuickGroupId(quickGroupId);
        presenter.setBinding(activityPhraseSelectBinding);

        selectListView.setOnItemSelectListener(new PhraseSelectListView.OnItemSelectListener() {
            @Override
            public void onSelect(PhraseTempleteModel model) {
                presenter.onItemCheck(model);
            }

            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });

        // Page numbering starts at 1; later pages are requested through onLoadMore from the list
        // view.
        presenter.loadList(1);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_phrase_select;
    }

    @Override
    protected String getToolbarTitle() {
        return "选择常用语";
    }
}
