/*
 * Lists the current store's accounts in a refreshable list, with a search box that filters by
 * mobile number or name, and lets each row freeze or unfreeze an account. Filter state lives in
 * name, mobile and isSearch. Every path that changes it (search key, search icon, back arrow, back
 * key) then calls initData, which sends the store uuid and both filters to API.getStoreAccountList
 * and fills the adapter. initData also runs on resume, on pull-to-refresh and on the status
 * layout's retry. onViewCreated binds the views before initView and doAction attach listeners and
 * create the adapter that initData fills.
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
import butterknife.ButterKnife;

import com.alsalor.business.API;
import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.config.CommonCallback;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.management.adapter.AccountAdapter;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.model.home.DoLoginModel;
import com.ralnolor.library.model.mine.AccountResponse;
import com.ralnolor.library.uikit.StatusLayout;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.ToastUtil;
import com.ralnolor.library.utils.VerifyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 账户管理
 */
public class AccountManagerActivity extends BaseActivity {
    @BindView(R.id.account_titleBar)
    TitleBar titleBar;
    @BindView(R.id.create_account_tv)
    TextView tvAccount;
    @BindView(R.id.account_rv)
    RecyclerView recyclerView;
    @BindView(R.id.account_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.account_status)
    StatusLayout status;
    @BindView(R.id.accountSearchEt)
    EditText accountSearchEt;
    @BindView(R.id.accountSearchIv)
    ImageView accountSearchIv;

    /**
     * Created in doAction. initData's success callback writes into it, so doAction has to run
     * before the first initData.
     */
    private AccountAdapter adapter;

    /**
     * Filters sent with every list request. After a search at most one of name and mobile is
     * non-empty, and both are empty when not searching.
     */
    private String name = "";
    private String mobile = "";

    /**
     * Decides whether back, from the title bar or the key, clears the filters and reloads or
     * closes the screen.
     */
    private boolean isSearch;

    public static void startActionActivity(Context context) {
        Intent intent = new Intent(context, AccountManagerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        initView();
        doAction();
        initData();
    }

    private void initView() {
        titleBar.setOnLeftClickListener(new TitleBar.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                // While searching, the back arrow clears both filters and reloads the full list.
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
                // A search action is handled whether or not it comes with a key event. Other
                // actions fall through and return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank or whitespace-only input shows a toast and still consumes the action,
                    // leaving the filters and the list as they were.
                    if (TextUtils.isEmpty(accountSearchEt.getText().toString().trim())) {
                        ToastUtil.showShort(mActivity, "请输入搜索内容");

                        return true;
                    }

                    // Input that passes the mobile check goes into mobile and anything else goes
                    // into name.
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
                    return true;
                }
                return false;
            }
        });

        // The icon applies the same rules as the keyboard search action, so both paths set the
        // filters identically and should be changed together.
        accountSearchIv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (TextUtils.isEmpty(accountSearchEt.getText().toString().trim())) {
                    ToastUtil.showShort(mActivity, "请输入搜索内容");

                    return;
                }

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
        });

        tvAccount.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // No result is read back. The list is refetched by onResume when this screen
                // returns to the foreground.
                CreateAccountActivity.startActionActivity(mActivity);
            }
        });
    }

    private void doAction() {
        adapter = new AccountAdapter(mActivity, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);

        adapter.setItemOnClickListener(new AccountAdapter.ItemOnClickListener() {
            @Override
            public void onSelectClick(String uuid, boolean unFreeze) {
                showWaitDialog();
                if (unFreeze) {
                    API.unFreezeStoreAccount(uuid, new CommonCallback<DoLoginModel>() {
                        @Override
                        public void onSuccess(DoLoginModel response) {
                            dismissWaitDialog();
                        }

                        @Override
                        public void onFailure(String code, String message) {
                            dismissWaitDialog();
                            // The toast joins message and code with no separator. For example,
                            // message "error" and code "500" show "error500".
                            ToastUtil.showShort(mActivity, message + code);
                        }
                    });
                } else {
                    API.freezeStoreAccount(uuid, new CommonCallback<DoLoginModel>() {
                        @Override
                        public void onSuccess(DoLoginModel response) {
                            dismissWaitDialog();
                        }

                        @Override
                        public void onFailure(String code, String message) {
                            dismissWaitDialog();
                            ToastUtil.showShort(mActivity, message + code);

                        }
                    });
                }
            }
        });

        status.setRetryListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                initData();
            }
        });

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    /**
     * Shows the wait dialog and requests the store's accounts with the current filters. On success
     * a non-empty list replaces the adapter's models and shows content. An empty list only shows
     * the empty state and leaves the adapter's models as they were. Role names are set only when
     * the map is non-empty. Both outcomes end the refresh indicator.
     */
    private void initData() {
        showWaitDialog();
        API.getStoreAccountList(UserCentenerUtils.getStoreUuid(mActivity), name, mobile, new CommonCallback<AccountResponse>() {
            @Override
            public void onSuccess(AccountResponse response) {
                dismissWaitDialog();
                if (ObjectUtils.isNotEmpty(response.getListStoreAccount())) {
                    status.showContent();
                    adapter.setModels(response.getListStoreAccount());
                } else {
                    status.showEmpty();
                }

                if (ObjectUtils.isNotEmpty(response.getMapRoleName())) {
                    adapter.setRoleModels(response.getMapRoleName());
                }
                // This runs in both branches, so the list redraws even when only role names
                // changed.
                adapter.notifyDataSetChanged();
                refresh.finishRefresh();
            }

            @Override
            public void onFailure(String code, String message) {
                dismissWaitDialog();
                // The error state's retry button calls initData again with the same filters.
                status.showError();
                refresh.finishRefresh();
                ToastUtil.showShort(mActivity, message + code);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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

        return super.onKeyDown(keyCode, event);
    }
}
