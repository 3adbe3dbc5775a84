/*
 * Screen that lists files for a given path and lets the user delete a selection after confirming.
 * onPageInit records the starting path, loads its listing and turns multi-select off. The delete
 * button asks for confirmation, then passes the list view's map of selected files to the view
 * model, which deletes them and reloads from the starting path.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.file;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.file.view.FileSelectListView;
import com.dornemex.mobile.healthmanagement.doctor.business.file.viewmodel.FileSelectViewModel;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

@Page(layoutRes = R.layout.activity_file_select, pageTitle = "文件选择", pageType = Page.Type.MVVM)
public class FileSelectActivity extends BaseMvvmActivity {

    @PageParam
    String path;
    @PageParam(input = false, output = true)
    String outputPath;

    @MvvmViewModel
    FileSelectViewModel viewModel;
    @BindView(R.id.file_select_list)
    FileSelectListView selectListView;

    @Override
    protected void onPageInit() {
        viewModel = new FileSelectViewModel(this);
        viewModel.setInitPath(path);
        viewModel.refreshList(path);
        viewModel.setMultiSelectMode(false);
    }

    @OnClick(R.id.file_select_delete)
    void onClickDelete(){
        showConfirmTips("确认删除文件？",((dialog, which) -> {
            // Only the confirm button leads to deletion; any other button leaves the files
            // untouched.
            if (which == TipContentDialog.CONFIRM){
                viewModel.deleteSelect(selectListView.getMultiSelectMap());
            }
        }));
    }
}
