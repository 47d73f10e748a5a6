/*
 * Message callback for the environment check screen. A what of 1 shows arg1 as the progress
 * number, and at 100, unless back was pressed, it opens EnvironmentResultActivity with the checked
 * items and closes this screen. 4 redraws the list, 2 scrolls the list, and 3 sets the states of
 * three items starting at arg2.
 */
package cn.eltavel.helper.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.ResourceUtil;

import java.util.ArrayList;

class EnvironmentCheckHandler implements Handler.Callback {

    final EnvironmentCheckActivity activity;

    EnvironmentCheckHandler(EnvironmentCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {
            case 1:
                int progress = msg.arg1;
                activity.progressText.setText(progress + "");
                if (progress == 100 && !activity.backPressed) {
                    Intent intent = new Intent(activity, EnvironmentResultActivity.class);
                    // items must be an ArrayList at run time for this cast to succeed.
                    intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) activity.items);
                    activity.startActivity(intent);
                    activity.finish();
                }

                break;
            case 4:
                activity.adapter.notifyDataSetChanged();
                break;
            case 2:
                // The scroll distance grows with the list: 20 items give 3000 pixels over 10000
                // ms.
                activity.itemList.smoothScrollBy(activity.items.size() * 150, 10000);
                break;

            case 3: {
                int index = msg.arg2;
                // The update runs only when index, index + 1 and index + 2 all exist. With 5
                // items, index 2 is the highest accepted.
                if (index + 2 < activity.items.size()) {
                    activity.items.get(index).setState(
                            ResourceUtil.getString(R.string.score_pass));

                    activity.items.get(index + 1).setState(
                            ResourceUtil.getString(R.string.score_pass));

                    activity.items.get(index + 2).setState(
                            ResourceUtil.getString(R.string.score_faild));
                    activity.adapter.notifyDataSetChanged();
                }
                break;
            }
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }

}
