/*
 * Shows the store's service accounts and lets the user search them, freeze or unfreeze an account,
 * delete one, open one for editing or start creating a new one. The name and mobile filters and
 * the isSearch flag are shared by the search handlers, both back handlers and initData, which
 * reloads the list using whatever filters are current. Every reload path goes through initData:
 * resume, search, clearing a search, pull-to-refresh, retry and a successful delete. Because
 * onResume reloads, the list is fetched again whenever the screen returns to the foreground, for
 * example after the create or edit screen closes.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.adapter.ServantAdapter;
import com.alsalor.business.utils.ObjectUtils;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.model.mine.AccountResponse;
import com.ralnolor.library.model.mine.StoreAccountModel;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.ToastUtil;
import com.ralnolor.library.utils.VerifyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * @desc 服务者管理
 */

public class ServantManager extends BaseActivity {
    /**
     * Set by ServantManager_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.accountSearchEt)
    EditText accountSearchEt;
    @BindView(R.id.account_titleBar)
    TitleBar titleBar;
    @BindView(R.id.accountSearchIv)
    ImageView accountSearchIv;
    @BindView(R.id.create_account_tv)
    TextView tvAccount;
    @BindView(R.id.account_rv)
    RecyclerView recyclerView;
    @BindView(R.id.account_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.account_status)
    StatusLayout status;

    /**
     * Created in initView; the success path of initData writes rows and role names into it, so the
     * list must be set up before the first load finishes.
     */
    private ServantAdapter adapter;
    /**
     * Empty strings are the cleared state. Each search empties both before filling one, so after a
     * search at most one of them is non-empty.
     */
    private String name = "", mobile = "";
    /**
     * True while the list is filtered. Back, from the title bar or the back key, then clears the
     * filters and reloads instead of closing the screen.
     */
    private boolean isSearch;

    public static void startActionActivity(Context context) {
        context.startActivity(new Intent(context, ServantManager.class));
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the list is fetched again after returning
        // from CreateServantActivity.
        initData();
    }

    private void initView() {
        titleBar.setTitle("服务者管理");
        titleBar.setOnLeftClickListener(new TitleBar.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                // The first back after a search restores the unfiltered list; a second back closes
                // the screen.
                if (isSearch) {
                    mobile = "";
                    name = "";
                    isSearch = false;
                    initData();
                } else {
                    finish();
                }

            }
        });

        accountSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The query runs only for the IME search action, when no KeyEvent is delivered or
                // on the key-down event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        // Empty or whitespace-only input only shows a toast; returning true
                        // consumes the action, so nothing else handles it.
                        if (TextUtils.isEmpty(accountSearchEt.getText().toString().trim())) {
                            ToastUtil.showShort(mActivity, "请输入搜索内容");
                            return true;
                        }
                        // A new search replaces both filters; back clears them and reloads.
                        name = "";
                        mobile = "";
                        isSearch = true;
                        // Input accepted by VerifyUtils.isMobile becomes the mobile filter and
                        // anything else becomes the name filter; for example "Li" gives name "Li"
                        // and mobile "".
                        if (VerifyUtils.isMobile(accountSearchEt.getText().toString().trim())) {
                            mobile = accountSearchEt.getText().toString().trim();
                        } else {
                            name = accountSearchEt.getText().toString().trim();
                        }
                        initData();
                    }
                }
                // Returned after a search too, so the editor's default handling still runs.
                return false;
            }
        });

        // Tapping the search icon runs the same checks and filter choice as the keyboard search
        // action.
        accountSearchIv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (TextUtils.isEmpty(accountSearchEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "请输入搜索内容");
                } else {
                    // A new search replaces both filters; back clears them and reloads.
                    name = "";
                    mobile = "";
                    isSearch = true;
                    if (VerifyUtils.isMobile(accountSearchEt.getText().toString().trim())) {
                        mobile = accountSearchEt.getText().toString().trim();
                    } else {
                        name = accountSearchEt.getText().toString().trim();
                    }
                    initData();
                }
            }
        });

        tvAccount.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Passes null, whereas onRoot passes the tapped account's model.
                CreateServantActivity.startActionActivity(mActivity, null);
            }
        });
        adapter = new ServantAdapter(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        adapter.setItemOnClickListener(new ServantAdapter.ItemOnClickListener() {
            @Override
            public void onSelectClick(String uuid, boolean activate) {
                // activate is the switch's new state: turning it on unfreezes the account and
                // turning it off freezes it.
                showWaitDialog();
                if (activate) {
                    // On success only the dialog is dismissed and the list is not reloaded, so the
                    // row keeps the switch state the user set.
                    API.unFreezeStoreAccount(uuid, new CommonCallback<DoLoginModel>() {
                        @Override
                        public void onSuccess(DoLoginModel response) {
                            dismissWaitDialog();
                        }

                        @Override
                        public void onFailure(String code, String msg) {
                            dismissWaitDialog();
                            // The message and code are joined with no separator; for example msg
                            // "失败" and code "500" show "失败500".
                            ToastUtil.showShort(mActivity, msg + code);
                        }
                    });
                } else {
                    API.freezeStoreAccount(uuid, new CommonCallback<DoLoginModel>() {
                        @Override
                        public void onSuccess(DoLoginModel response) {
                            dismissWaitDialog();
                        }

                        @Override
                        public void onFailure(String code, String msg) {
                            dismissWaitDialog();
                            ToastUtil.showShort(mActivity, msg + code);
                        }
                    });
                }

            }

            @Override
            public void onDel(String uuid) {
                showWaitDialog();
                API.deleteStoreAccount(uuid, new CommonCallback<DoLoginModel>() {
                    @Override
                    public void onSuccess(DoLoginModel response) {
                        dismissWaitDialog();
                        // autoRefresh calls the refresh listener set below, which reloads through
                        // initData with the current filters.
                        refresh.autoRefresh();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        dismissWaitDialog();
                        ToastUtil.showShort(mActivity, msg + code);
                    }
                });

            }

            @Override
            public void onRoot(StoreAccountModel model) {
                // Opens the same screen as the create button, but with this account's model.
                CreateServantActivity.startActionActivity(mActivity, model);
            }
        });
        // The retry control on the error view reloads using the current filters.
        status.setRetryListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                initData();
            }
        });
        // Pull-to-refresh reloads; initData calls finishRefresh on both success and failure, so
        // the header always stops.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    /**
     * Shows the wait dialog, fetches the list with the current name and mobile filters, and then
     * switches the status layout to content, empty or error.
     */
    private void initData() {
        showWaitDialog();
        API.getStoreServiceList(name, mobile, new CommonCallback<AccountResponse>() {
            @Override
            public void onSuccess(AccountResponse response) {
                dismissWaitDialog();
                // Rows are replaced only when the list is non-empty; an empty result shows the
                // empty view instead.
                if (ObjectUtils.isNotEmpty(response.getListStoreAccount())) {
                    status.showContent();
                    adapter.setModels(response.getListStoreAccount());
                } else {
                    status.showEmpty();
                }
                // The role-name map is applied only when it is non-empty. A single
                // notifyDataSetChanged afterwards redraws both rows and role names.
                if (ObjectUtils.isNotEmpty(response.getMapRoleName())) {
                    adapter.setRoleModels(response.getMapRoleName());
                }
                adapter.notifyDataSetChanged();
                refresh.finishRefresh();
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissWaitDialog();
                status.showError();
                refresh.finishRefresh();
                ToastUtil.showShort(mActivity, msg + code);
            }
        });
    }

    /**
     * Back while searching clears the filters, reloads and returns false. Otherwise the screen
     * finishes and the key is reported as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下的如果是BACK
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isSearch) {
                mobile = "";
                name = "";
                isSearch = false;
                initData();
                return false;
            } else {
                finish();
                return true;
            }
        }
        // Keys other than a back key-down get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        // Inflates activity_account for this screen.
        return R.layout.activity_account;
    }
}
