/*
 * A scrolling list of phrase templates where the user can tick up to maxSelectCount entries. The
 * constructor sets up a linear layout and a QuickMultiAdapter that renders each
 * PhraseTempleteModel through PhraseSelectProvider. It also installs a loading listener that
 * passes load-more requests on to the OnItemSelectListener. The selection lives in selectModel,
 * which every view holder reads while binding and changes on click. Each accepted click redraws
 * the whole list and reports the clicked item. refreshList swaps in new data and ends the
 * load-more spinner, so a caller answers onLoadMore by calling it.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.phrase.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.response.phrase.PhraseTempleteModel;
import com.dornemex.mobile.healthmanagement.widget.icontextview.IconFontTextView;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhraseSelectListView extends XRecyclerView {

    QuickMultiAdapter adapter;
    /**
     * Starts at 0, and with 0 the click guard rejects every new selection, so callers set it
     * before the list is used.
     */
    private int maxSelectCount;
    /**
     * Keyed by reply template id, so two items with the same id share one checked state.
     * refreshList never clears it, so selections survive a data replacement.
     */
    private Map<String, PhraseTempleteModel> selectModel = new HashMap<>();
    private OnItemSelectListener listener;

    public PhraseSelectListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickMultiAdapter();
        adapter.registerProvider(PhraseTempleteModel.class, new PhraseSelectProvider());
        setAdapter(adapter);
        setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                if (listener != null) {
                    listener.onLoadMore();
                }
            }
        });
        setPullRefreshEnabled(false);
        setLoadingMoreEnabled(true);
    }

    /**
     * Replaces the adapter's data and stops the load-more indicator started by onLoadMore.
     */
    public void refreshList(List<PhraseTempleteModel> list) {
        adapter.refreshList(list);
        loadMoreComplete();
    }

    public int getMaxSelectCount() {
        return maxSelectCount;
    }

    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    public interface OnItemSelectListener {
        public void onLoadMore();

        public void onSelect(PhraseTempleteModel currentModel);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    class PhraseSelectProvider extends IQuickItemProvider {
        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_phrase_select, parent, false);
            return new PhraseSelectViewHolder(view);
        }
    }

    class PhraseSelectViewHolder extends QuickMultiViewHolder<PhraseTempleteModel> {

        @BindView(R.id.item_phrase_select_check)
        IconFontTextView checkBox;
        @BindView(R.id.item_phrase_select_position)
        TextView tvPosition;
        @BindView(R.id.item_phrase_select_text)
        TextView tvContent;

        public PhraseSelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setValue(final PhraseTempleteModel item, int dataSourcePosition) {

            // The checked look comes only from selectModel, not from the holder, so recycled rows
            // always show their own item's state.
            boolean isSelectItem = selectModel.containsKey(item.getReplyTempleteId());
            checkBox.setText(isSelectItem ? getResources().getString(R.string.icon_choice_sel) : getResources().getString(R.string.icon_choice_unsel));
            checkBox.setTextColor(isSelectItem ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.cl_dedede));

            // Numbering is 1-based: the item at data position 0 is shown as "1.".
            tvPosition.setText((dataSourcePosition + 1) + ".");
            tvContent.setText(item.getQuickContent());
            // The click listener is replaced on every bind, so it always acts on the item
            // currently shown in this row.
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ignore new selections once the limit is reached; deselecting is always allowed
                    if (!selectModel.containsKey(item.getReplyTempleteId()) &&
                            selectModel.size() >= maxSelectCount) {
                        // For example, with maxSelectCount 3 and three ids selected, clicking a
                        // fourth row returns here. Clicking one of the three falls through and
                        // removes it.
                        return;
                    }
                    if (selectModel.containsKey(item.getReplyTempleteId())) {
                        selectModel.remove(item.getReplyTempleteId());
                    } else {
                        selectModel.put(item.getReplyTempleteId(), item);
                    }
                    // Every row is rebound so that its icon and colour are redrawn from the
                    // updated map.
                    adapter.notifyDataSetChanged();
                    if (listener != null) {
                        // Fires for both selecting and deselecting. A click rejected by the limit
                        // never reaches this point.
                        listener.onSelect(item);
                    }
                }
            });

        }
    }
}
