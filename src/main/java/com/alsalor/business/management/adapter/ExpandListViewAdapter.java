/*
 * Adapts a three-level tree of FirstModel, SecondModel and ThirdModel for an ExpandableListView.
 * Each group row holds a checkbox for a first-level item. Each child row holds a checkbox for a
 * second-level item plus one checkbox, created at bind time, for each of its third-level items. A
 * click writes its state straight into the shared model objects, pushes it down to the descendants
 * and recomputes the ancestors. notifyDataSetChanged then redraws every row from the models. The
 * constructor keeps the caller's list itself, so the caller reads the final states from its own
 * objects.
 */
package com.alsalor.business.management.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.alsalor.business.R;
import com.ralnolor.library.model.management.FirstModel;
import com.ralnolor.library.model.management.SecondModel;
import com.ralnolor.library.model.management.ThirdModel;

import java.util.List;

/**
 * 三级权限树：分组行是第一级，子行是第二级，第三级以勾选框排在第二级行内。
 * 勾选上级会同时勾选或取消它下面的所有项。
 */
public class ExpandListViewAdapter extends BaseExpandableListAdapter {
    private List<FirstModel> mListData;
    private Context mContext;

    public ExpandListViewAdapter(List<FirstModel> listData, Context context) {
        this.mListData = listData;
        this.mContext = context;
    }

    @Override
    public int getGroupCount() {
        // A null list shows no groups; the other lookups assume the list is set whenever groups
        // exist.
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<SecondModel> list = mListData.get(groupPosition).getListSecondModel();
        return list == null ? 0 : list.size();
    }

    @Override
    public FirstModel getGroup(int groupPosition) {
        return mListData.get(groupPosition);
    }

    @Override
    public SecondModel getChild(int groupPosition, int childPosition) {
        return mListData.get(groupPosition).getListSecondModel().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, consistent with hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_relation_first, parent, false);
        }
        FirstModel first = getGroup(groupPosition);
        CheckBox cb = convertView.findViewById(R.id.relation_first_cb);
        cb.setText(first.getTitle());
        // Rows are recycled, so the state is always set from the model and the listener is
        // replaced to capture this row's item.
        cb.setChecked(first.isCheck());
        // An OnClickListener rather than a checked-change listener, so the setChecked call made
        // while binding does not trigger it.
        cb.setOnClickListener(v -> {
            first.setCheck(cb.isChecked());
            if (first.getListSecondModel() != null) {
                for (SecondModel second : first.getListSecondModel()) {
                    // Cascades the group's new state to every second- and third-level item;
                    // unchecking a group clears all its children and grandchildren.
                    checkSecond(second, first.isCheck());
                }
            }
            notifyDataSetChanged();
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_relation_second, parent, false);
        }
        FirstModel first = getGroup(groupPosition);
        SecondModel second = getChild(groupPosition, childPosition);
        CheckBox cb = convertView.findViewById(R.id.relation_second_cb);
        cb.setText(second.getTitle());
        cb.setChecked(second.isCheck());
        cb.setOnClickListener(v -> {
            checkSecond(second, cb.isChecked());
            // The group is checked only while all its second-level items are; one unchecked child
            // unchecks it.
            first.setCheck(allChecked(first));
            notifyDataSetChanged();
        });
        LinearLayout thirdLl = convertView.findViewById(R.id.relation_third_ll);
        // A recycled row still holds the previous item's third-level boxes, so they are removed
        // before this item's boxes are added.
        thirdLl.removeAllViews();
        if (second.getListThirdModel() != null) {
            for (ThirdModel third : second.getListThirdModel()) {
                CheckBox thirdCb = new CheckBox(mContext);
                thirdCb.setText(third.getTitle());
                thirdCb.setChecked(third.isCheck());
                thirdCb.setOnClickListener(v -> {
                    third.setCheck(thirdCb.isChecked());
                    boolean all = true;
                    // A second-level item counts as checked only when every third-level item is;
                    // two of three checked leaves it unchecked, and that result then feeds the
                    // group check.
                    for (ThirdModel t : second.getListThirdModel()) all &= t.isCheck();
                    second.setCheck(all);
                    first.setCheck(allChecked(first));
                    notifyDataSetChanged();
                });
                thirdLl.addView(thirdCb);
            }
        }
        return convertView;
    }

    /**
     * Sets one second-level item and all its third-level items to the same state.
     */
    private void checkSecond(SecondModel second, boolean check) {
        second.setCheck(check);
        if (second.getListThirdModel() != null) {
            for (ThirdModel third : second.getListThirdModel()) {
                third.setCheck(check);
            }
        }
    }

    /**
     * Stops at the first unchecked child; an empty list counts as all checked.
     */
    private boolean allChecked(FirstModel first) {
        for (SecondModel second : first.getListSecondModel()) {
            if (!second.isCheck()) return false;
        }
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
