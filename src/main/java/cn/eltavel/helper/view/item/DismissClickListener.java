package cn.eltavel.helper.view.item;

import android.view.View;

import cn.eltavel.helper.R;

class DismissClickListener implements View.OnClickListener {
    final DismissibleItemView item;

    DismissClickListener(DismissibleItemView dismissibleItemView) {
        this.item = dismissibleItemView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (R.id.dismissible_close_button == view.getId()) {
            // GONE hides the closed item so it takes no layout space.
            this.item.setRootVisibility(View.GONE);
        }
    }
}
