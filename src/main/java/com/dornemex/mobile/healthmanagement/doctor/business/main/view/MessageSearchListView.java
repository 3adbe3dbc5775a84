/*
 * Shows search results as one vertical list of mixed rows: patients, session contents, session
 * records, label dividers and "more" dividers. A QuickMultiAdapter picks each row's layout through
 * the provider registered for the item's model class. Callers push rows with refreshList and the
 * highlight text with setKeyWord. Every non-divider view holder reads the shared keyWord field
 * each time it binds, so changing the word and rebinding updates the highlighting. Row clicks go
 * to the single OnMessageSearchEventListener, which is read at click time, so it can be set or
 * replaced after rows are already bound.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.main.model.PatientSearchModel;
import com.dornemex.mobile.healthmanagement.doctor.business.main.model.SessionSearchContentModel;
import com.dornemex.mobile.healthmanagement.doctor.business.main.model.SessionSearchRecordModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyMsgSearchPatientBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyMsgSearchSessionContentBinding;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ItemRecyMsgSearchSessionRecordBinding;
import com.dornemex.mobile.healthmanagement.model.dto.DivideModel;
import com.dornemex.mobile.healthmanagement.model.dto.DivideMoreModel;
import com.dornemex.mobile.healthmanagement.widget.list.IQuickItemProvider;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiAdapter;
import com.dornemex.mobile.healthmanagement.widget.list.QuickMultiViewHolder;

import java.util.List;

public class MessageSearchListView extends RecyclerView {
    /**
     * Starts as an empty string rather than null, so rows bound before any setKeyWord call still
     * hand a non-null value to their bindings.
     */
    private String keyWord = "";
    private QuickMultiAdapter adapter;
    private OnMessageSearchEventListener onMessageSearchEventListener;


    public MessageSearchListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuickMultiAdapter();
        // Each registration pairs a model class with the provider that builds its row; a new kind
        // of search result needs a pair added here.
        adapter.registerProvider(PatientSearchModel.class, new PatientProvider());
        adapter.registerProvider(SessionSearchContentModel.class, new SessionSearchContentProvider());
        adapter.registerProvider(SessionSearchRecordModel.class, new SessionSearchRecordProvider());
        adapter.registerProvider(DivideModel.class, new LabelDivideProvider());
        adapter.registerProvider(DivideMoreModel.class, new MoreDivideProvider());
        setAdapter(adapter);
    }


    /**
     * 设置搜索关键字,并刷新view
     *
     * @param keyWord
     */
    public void setKeyWord(String keyWord) {
        // notifyDataSetChanged makes the adapter rebind its rows without new data, which is enough
        // because the holders read keyWord in setValue; without it, visible rows keep the old
        // highlight until they scroll out and are rebound.
        this.keyWord = keyWord;
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the rows only and leaves keyWord as it is, so a new search text must also be passed
     * through setKeyWord.
     */
    public void refreshList(List<QuickItemModel.ItemModel> list) {
        adapter.refreshList(list);
    }


    /**
     * The listener may be null; each click handler checks it at click time, so clicks are dropped
     * while none is set.
     */
    public void setOnMessageSearchEventListener(OnMessageSearchEventListener onMessageSearchEventListener) {
        this.onMessageSearchEventListener = onMessageSearchEventListener;
    }

    /**
     * 患者模型
     */
    public class PatientProvider extends IQuickItemProvider {
        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            // Inflated through data binding so PatientViewHolder can set the layout's keyWord and
            // patient variables; attachToRoot is false because RecyclerView attaches rows itself.
            ItemRecyMsgSearchPatientBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_recy_msg_search_patient, parent, false);
            return new PatientViewHolder(binding);
        }
    }

    /**
     * 搜索内容模型
     */
    public class SessionSearchContentProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            ItemRecyMsgSearchSessionContentBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_recy_msg_search_session_content,
                    parent,
                    false);
            return new SessionSearchContentViewHolder(binding);
        }
    }

    private class SessionSearchRecordProvider extends IQuickItemProvider {
        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            ItemRecyMsgSearchSessionRecordBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_recy_msg_search_session_record, parent, false);
            return new SessionSearchRecordViewHolder(binding);
        }
    }


    private class LabelDivideProvider extends IQuickItemProvider {

        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            // Divider rows skip data binding and use plain inflation, since they only show a name.
            return new DivideViewHolder(parent);
        }
    }

    private class MoreDivideProvider extends IQuickItemProvider {
        @Override
        public QuickMultiViewHolder createViewHolder(ViewGroup parent) {
            return new DivideMoreViewHolder(parent);
        }
    }

    /**
     * Each method matches one clickable row type; divider rows never call it.
     */
    public interface OnMessageSearchEventListener {
        /**
         * 点击通讯录项
         *
         * @param cloudUserId
         */
        void onClickPatient(String cloudUserId);


        /**
         * 点击搜索会话内容项
         *
         * @param sessionSearchContentModel
         */
        void onClickSessionContent(SessionSearchContentModel sessionSearchContentModel);

        /**
         * 点击搜索会话项
         *
         * @param sessionSearchRecordModel
         */
        void onClickSessionRecord(SessionSearchRecordModel sessionSearchRecordModel);
    }

    private class DivideViewHolder extends QuickMultiViewHolder<DivideModel> {
        public DivideViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_msg_search_divide_label, parent, false));
        }

        @Override
        public void setValue(DivideModel value, int position) {
            // The TextView is looked up on every bind, so the divider layout must contain this id
            // or setText fails on a null view.
            TextView textView = (TextView) itemView.findViewById(R.id.item_recy_msg_search_divide_label);
            textView.setText(value.getName());
        }
    }

    private class SessionSearchRecordViewHolder extends QuickMultiViewHolder<SessionSearchRecordModel> {
        ItemRecyMsgSearchSessionRecordBinding binding;

        public SessionSearchRecordViewHolder(ItemRecyMsgSearchSessionRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void setValue(final SessionSearchRecordModel value, int position) {
            // Both binding variables are set on every bind because the holder is reused for
            // different rows and may hold an older keyword.
            binding.setKeyWord(keyWord);
            binding.setSession(value);
            // Setting the listener again replaces the one from the previous bind; the lambda
            // captures this bind's value, so a recycled holder reports the item it currently
            // shows.
            itemView.setOnClickListener(v -> {
                if (onMessageSearchEventListener != null) {
                    onMessageSearchEventListener.onClickSessionRecord(value);
                }
            });
        }
    }

    private class PatientViewHolder extends QuickMultiViewHolder<PatientSearchModel> {
        private ItemRecyMsgSearchPatientBinding binding;

        public PatientViewHolder(ItemRecyMsgSearchPatientBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void setValue(final PatientSearchModel value, int position) {
            binding.setKeyWord(keyWord);
            binding.setPatient(value);
            itemView.setOnClickListener(v -> {
                if (onMessageSearchEventListener != null) {
                    // Only the patient's cloud user id is passed on, not the whole model.
                    onMessageSearchEventListener.onClickPatient(value.getCloudUserId());
                }
            });
        }
    }

    private class SessionSearchContentViewHolder extends QuickMultiViewHolder<SessionSearchContentModel> {
        ItemRecyMsgSearchSessionContentBinding binding;

        public SessionSearchContentViewHolder(ItemRecyMsgSearchSessionContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void setValue(final SessionSearchContentModel value, int position) {
            binding.setKeyWord(keyWord);
            binding.setSession(value);
            itemView.setOnClickListener(v -> {
                if (onMessageSearchEventListener != null) {
                    onMessageSearchEventListener.onClickSessionContent(value);
                }
            });
        }
    }

    private class DivideMoreViewHolder extends QuickMultiViewHolder<DivideMoreModel> {

        public DivideMoreViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recy_msg_search_divide_more, parent, false));
        }

        @Override
        public void setValue(DivideMoreModel value, int position) {
            TextView textView = (TextView) itemView.findViewById(R.id.item_recy_msg_search_divide_more_text);
            textView.setText(value.getName());
            // The click target is the text view, not the whole row; the callback comes from the
            // model itself, so each "more" divider carries its own action, and a null callback
            // makes the tap do nothing.
            textView.setOnClickListener(v -> {
                if (value.getOnClickMoreListener() != null) {
                    value.getOnClickMoreListener().onClickMore();
                }
            });
        }
    }


}
