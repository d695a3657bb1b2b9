/*
 * Lets the user pick a logistics company from a list fetched from the server, filter it by name,
 * and return the chosen company to the caller as the activity result. The fetch fills dataSource
 * with the full list. searchSource holds the rows currently shown, and every adapter is built over
 * searchSource, so a tapped position indexes the list the user sees. A search refills searchSource
 * from dataSource, and a tap ends the activity with RESULT_OK.
 */
package com.alsalor.business.management.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.management.adapter.SelectCompanyAdapter;
import com.ralnolor.library.model.home.LogisticsCompanyDto.LogisticsCompanyDTO;
import com.ralnolor.library.model.home.LogisticsCompanyRespone;
import com.ralnolor.library.utils.SoftInputUtils;
import com.ralnolor.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;

/**
 * @ClassName: SelectCompanyActivity
 * @Description:选择物流公司
 */
public class SelectCompanyActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tv_noData)
    TextView tvNoData;

    /**
     * The full list as returned by the server. It is only appended to, never filtered, so each
     * search starts from every loaded company.
     */
    ArrayList<LogisticsCompanyDTO> dataSource = new ArrayList<>();
    //搜索框存储的数据
    ArrayList<LogisticsCompanyDTO> searchSource = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_company;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

        getlogisCompanyList();
        // The ListView shows tvNoData whenever it has no adapter or an empty one. This covers a
        // failed load before any adapter is set, and a search with no match.
        listview.setEmptyView(tvNoData);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is an index into searchSource because the adapter is built over it.
                // The caller receives the extras "companyName" and "companyID".
                LogisticsCompanyDTO company = searchSource.get(position);

                Intent intent = new Intent();
                intent.putExtra("companyName", company.getCompanyName());
                intent.putExtra("companyID", company.getUuid());
                setResult(RESULT_OK, intent);
                finish();
            }
        });


        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                //隐藏软件盘
                SoftInputUtils.hideSoftKeyboard(mActivity);

                boolean consume = false;

                // The keyboard is hidden for any editor action, but only the search action
                // filters. Other actions return false, so the EditText keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    String content = etSearch.getText().toString();

                    searchSource.clear();
                    //遍历原始数据
                    for (int i = 0; i < dataSource.size(); i++) {
                        LogisticsCompanyDTO company = dataSource.get(i);
                        // This is a case-sensitive substring match. An empty query matches every
                        // name, so searching with an empty box restores the full list. For
                        // example, "Express" keeps "Fast Express" but drops "fast express".
                        if (company.getCompanyName().contains(content)) {
                            searchSource.add(company);
                        }
                    }

                    // A new adapter is built for each search rather than notifying the existing
                    // one, so the list always reflects the current searchSource.
                    listview.setAdapter(new SelectCompanyAdapter(mActivity, searchSource));
                    consume = true;
                }

                return consume;
            }
        });

    }

    /**
     * 获取物流公司列表
     */
    private void getlogisCompanyList() {

        API.getlogisCompanyList(new CommonCallback<LogisticsCompanyRespone>() {
            @Override
            public void onSuccess(LogisticsCompanyRespone data) {
                // The shown list is cleared and then refilled from dataSource, so after loading it
                // equals the full list. A null data list only shows a toast, and dataSource keeps
                // whatever it already held.
                searchSource.clear();
                if (data.getDataList() != null) {
                    Collections.addAll(dataSource, data.getDataList());
                } else {
                    ToastUtil.showShort(SelectCompanyActivity.this, "无相关物流公司数据");
                }

                searchSource.addAll(dataSource);
                listview.setAdapter(new SelectCompanyAdapter(mActivity, searchSource));
            }

            @Override
            public void onFailure(String code, String message) {
                // Only the server's message is shown. If no list was loaded before, no adapter is
                // set and the empty view stays visible.
                ToastUtil.showShort(SelectCompanyActivity.this, message);
            }
        });
    }
}
