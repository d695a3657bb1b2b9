/*
 * Caches the three LinearLayout sections and three count texts of a reminder row, found by id once
 * in the constructor and read through getters. Unlike the ButterKnife holders in this package, it
 * uses findViewById directly. A missing id therefore leaves its field null instead of throwing.
 */
package com.alsalor.business.management.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsalor.business.R;
import com.ralnolor.library.uikit.TreeRecyclerList.BaseViewHolder;

public class WorkRemindViewHolder extends BaseViewHolder {
    LinearLayout backOrdersLl;
    LinearLayout cancelOrdersLl;
    LinearLayout examineStateLl;
    TextView waitShipOrderNum;
    TextView waitStoreHandledNum;
    TextView approvalNum;

    /**
     * Each count text is found on its own, apart from any section layout, so a count can be set
     * even when a section id is absent.
     */
    public WorkRemindViewHolder(View itemView) {
        super(itemView);
        backOrdersLl = itemView.findViewById(R.id.backOrdersLl);
        cancelOrdersLl = itemView.findViewById(R.id.cancelOrdersLl);
        examineStateLl = itemView.findViewById(R.id.examineStateLl);
        waitShipOrderNum = itemView.findViewById(R.id.waitShipOrderNum);
        waitStoreHandledNum = itemView.findViewById(R.id.waitStoreHandledNum);
        approvalNum = itemView.findViewById(R.id.approvalNum);
    }

    /**
     * Returns the section container rather than a child view, so binding code can act on the whole
     * section.
     */
    public LinearLayout getBackOrdersLl() {
        return backOrdersLl;
    }

    public LinearLayout getCancelOrdersLl() {
        return cancelOrdersLl;
    }

    public LinearLayout getExamineStateLl() {
        return examineStateLl;
    }

    public TextView getWaitShipOrderNum() {
        return waitShipOrderNum;
    }

    public TextView getWaitStoreHandledNum() {
        return waitStoreHandledNum;
    }

    public TextView getApprovalNum() {
        return approvalNum;
    }
}
