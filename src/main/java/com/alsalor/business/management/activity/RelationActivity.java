/*
 * Shows a fixed three-level checklist in an ExpandableListView. initDate builds one first-level
 * item holding six second-level items, each holding three third-level items, for 18 leaves in all.
 * Every item starts unchecked and is titled with a level label plus its loop index. onViewCreated
 * then hands that list to ExpandListViewAdapter.
 */
package com.alsalor.business.management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alsalor.business.R;
import com.alsalor.business.base.BaseActivity;
import com.alsalor.business.management.adapter.ExpandListViewAdapter;
import com.ralnolor.library.model.management.FirstModel;
import com.ralnolor.library.model.management.SecondModel;
import com.ralnolor.library.model.management.ThirdModel;

import java.util.ArrayList;
import java.util.List;

public class RelationActivity extends BaseActivity {

    @BindView(R.id.expandableLv)
    ExpandableListView expandableLv;

    public static void startActionActivity(Context context) {
        Intent intent = new Intent(context, RelationActivity.class);
        context.startActivity(intent);
    }


    private ExpandListViewAdapter mAdapter;
    List<FirstModel> mListData;

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Must run before the adapter is created, since the adapter receives mListData, which
        // would otherwise still be null.
        initDate();
        mAdapter = new ExpandListViewAdapter(mListData, this);
        expandableLv.setAdapter(mAdapter);
    }

    private void initDate() {
        mListData = new ArrayList<>();
        // The outer loop runs once, so only index 0 is created.
        for (int i = 0; i<1; i++) {
            FirstModel md = new FirstModel();
            List<SecondModel> secondModelList = new ArrayList<>();
            md.setCheck(false);
            md.setTitle("第一级"+i);
            // The parent is added to mListData before its children are built. The nested loops
            // then fill secondModelList, the same list just passed to setListSecondModel.
            md.setListSecondModel(secondModelList);
            mListData.add(md);
            for (int j=0; j<6; j++) {
                SecondModel secondModel = new SecondModel();
                List<ThirdModel> thirdModelList = new ArrayList<>();
                secondModel.setCheck(false);
                secondModel.setTitle("第二级"+j);
                secondModel.setListThirdModel(thirdModelList);
                secondModelList.add(secondModel);
                for (int k=0; k<3; k++) {
                    ThirdModel thirdModel = new ThirdModel();
                    thirdModel.setCheck(false);
                    thirdModel.setTitle("第三级"+k);
                    thirdModelList.add(thirdModel);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_relation;
    }

}
