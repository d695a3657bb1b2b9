/*
 * Search screen that keeps a short keyword history and forwards a search to the screen named by
 * the caller. The title bar's right button, the keyboard's search key and each history chip all
 * run search(). search() saves the trimmed keyword, posts a SearchMessageEvent on the default
 * EventBus with the code matched to the target, and the screen then closes. History lives in
 * SearchHistoryUtils storage keyed by a timestamp string; showSearchHistory reads it back newest
 * first into the FlowLayout, and the clear button empties it.
 */
package com.alsalor.business.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.interfaces.OnNoDoubleClickListener;
import com.alsalor.business.utils.ObjectUtils;
import com.alsalor.business.utils.SearchHistoryUtils;
import com.ralnolor.library.model.event.SearchMessageEvent;
import com.ralnolor.library.uikit.FlowLayout;
import com.ralnolor.library.uikit.TitleBar;
import com.ralnolor.library.utils.SoftInputUtils;
import com.ralnolor.library.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SearchActivtiy extends BaseActivity {

    @BindView(R.id.search_titleBar)
    TitleBar searchTitleBar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search_delete)
    TextView ivSearchDelete;
    @BindView(R.id.search_flow)
    FlowLayout mFlow;
    private LayoutInflater mInflater;

    /**
     * Holds only the keywords currently shown as chips, rebuilt from storage on every
     * showSearchHistory call.
     */
    ArrayList<String> mResults = new ArrayList<>();

    private static final int MSG_SEARCH = 1;
    /**
     * Caps the chips shown, not the entries stored; this code removes stored entries only for
     * duplicates or on clear.
     */
    private static final int HISTORY_MAX = 5;
    /**
     * Second-resolution timestamp used as the storage key; its fixed width makes string order
     * match time order, which showSearchHistory relies on.
     */
    private SimpleDateFormat mFormat;

    /**
     * jump should be one of the names switched on in search(); any other name still saves the
     * keyword and closes the screen but posts no event.
     */
    public static void startActionActivity(Context context, String jump) {
        Intent intent = new Intent(context, SearchActivtiy.class);
        intent.putExtra("SEARCH_JUMP", jump);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mInflater = LayoutInflater.from(this);
        initListener();
    }

    private void initListener() {
        // The formatter must exist before any save can happen, so it is created ahead of wiring
        // the listeners.
        mFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        showSearchHistory();
        ivSearchDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearsearchHistory();
            }
        });
        searchTitleBar.setOnRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onRightClick() {
                // The screen closes only when a search went through; an empty keyword keeps it
                // open with a toast.
                if (search()) finish();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (search()) finish();
                    // Returning true consumes the search key; other editor actions are left to the
                    // default handling.
                    return true;
                }
                return false;
            }
        });
    }

    // 搜索逻辑
    private boolean search() {
        //收起软键盘
        SoftInputUtils.hideSoftKeyboard(this);

        // 判断输入值
        if (ObjectUtils.isEmpty(etSearch.getText().toString().trim())) {
            ToastUtil.showShort(mActivity, "搜索关键字不能为空");
            return false;
        }

        // 保存搜索数据
        saveSearchHistory(etSearch.getText().toString().trim());
        // 执行搜索逻辑
        String target = getIntent().getStringExtra("SEARCH_JUMP");
        // Each target name maps to its own event code; the event carries the text as typed, while
        // history keeps the trimmed version.
        switch (target) {
            case "PRODUCT_MANAGER_FRAGMENT":
                EventBus.getDefault().post(new SearchMessageEvent(401, etSearch.getText().toString()));
                break;
            case "ORDER_MANAGER_FRAGMENT":
                EventBus.getDefault().post(new SearchMessageEvent(402, etSearch.getText().toString()));
                break;
            case "AFTER_MANAGER_FRAGMENT":
                EventBus.getDefault().post(new SearchMessageEvent(403, etSearch.getText().toString()));
                break;
            case "ACTIVITY_MANAGER_FRAGMENT":
                EventBus.getDefault().post(new SearchMessageEvent(404, etSearch.getText().toString()));
                break;
            case "COMMODITY_MANAGER_FRAGMENT":
                EventBus.getDefault().post(new SearchMessageEvent(405, etSearch.getText().toString()));
                break;
            case "SALES_MANAGER_FRAGMENT":
                EventBus.getDefault().post(new SearchMessageEvent(406, etSearch.getText().toString()));
                break;
            case "ENROLMEN_MANAGER_FRAGMENT":
                EventBus.getDefault().post(new SearchMessageEvent(407, etSearch.getText().toString()));
                break;
            case "ENQUIRY_MANAGER_FRAGMENT":
                EventBus.getDefault().post(new SearchMessageEvent(408, etSearch.getText().toString()));
                break;
            case "SETTMENT_MANAGER_FRAGMENT":
                EventBus.getDefault().post(new SearchMessageEvent(409, etSearch.getText().toString()));
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 保存搜索到history的Sp中
     *
     * @param searchStr
     */
    private void saveSearchHistory(String searchStr) {
        // Guards direct calls; search() already turns away blank input before calling here.
        if (searchStr == null || "".equals(searchStr)) {
            return;
        }
        Map<String, ?> showSpData = SearchHistoryUtils.getAll(this);
        // Removing every stored entry with the same keyword first moves a repeated search to the
        // newest slot instead of listing it twice.
        for (Map.Entry<String, ?> entry : showSpData.entrySet()) {
            if (searchStr.equals(entry.getValue())) {
                SearchHistoryUtils.remove(this, entry.getKey());
            }
        }
        // The key is a 14-digit yyyyMMddHHmmss string, so two saves within the same second share
        // one key.
        SearchHistoryUtils.put(this, mFormat.format(new Date()) + "", searchStr);
    }

    /**
     * FlowLayout 添加历史记录
     */
    private void showSearchHistory() {
        Map<String, ?> showSpData = SearchHistoryUtils.getAll(this);

        Object[] result = showSpData.keySet().toArray();
        // Sorting the timestamp keys ascending puts the newest at the end of the array.
        Arrays.sort(result);

        // Example: 7 stored keys give count 5; an empty store gives 0 and leaves the layout empty.
        int count = result.length <= HISTORY_MAX ? result.length : HISTORY_MAX;

        mResults.clear();

        // Walks back from the end, so with 7 keys it reads indices 6, 5, 4, 3, 2, newest first.
        for (int i = 1; i <= count; i++) {
            mResults.add((String) showSpData.get(result[result.length - i]));
        }
        // Old chips are dropped before the rebuilt list is inflated, so repeated calls never
        // duplicate chips.
        mFlow.removeAllViews();


        for (String key : mResults) {
            final TextView tv = (TextView) mInflater.inflate(R.layout.item_search_history, mFlow, false);
            tv.setText(key);
            mFlow.addView(tv);
            tv.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Tapping a chip puts its text in the box and runs the same search path as
                    // typing it.
                    etSearch.setText(tv.getText().toString().trim());
                    if (search()) finish();
                }
            });
        }
    }

    /**
     * 清除搜索历史
     */
    private void clearsearchHistory() {
        SearchHistoryUtils.clear(this);
        mFlow.removeAllViews();
        // With storage cleared, this rebuild finds no keys and leaves mResults and the layout
        // empty.
        showSearchHistory();
    }
}
