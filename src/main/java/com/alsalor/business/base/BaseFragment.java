package com.alsalor.business.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    protected AppCompatActivity mActivity;

    public abstract int getLayoutId();

    public abstract void onViewCreatedFragment(View view, Bundle savedInstanceState);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (AppCompatActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Not unbound in onDestroyView: a server answer that lands after a recreation must still find its views.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreatedFragment(view, savedInstanceState);
    }

    /**
     * Keeps a pager fragment's title and status in its arguments: the system rebuilds a fragment
     * through its no-argument constructor, and the restored one reads them back from there.
     */
    protected void setPage(String title, String status) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("status", status);
        setArguments(args);
    }

    public void showWaitDialog() {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).showWaitDialog();
        }
    }

    public void dismissWaitDialog() {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).dismissWaitDialog();
        }
    }
}
