/*
 * Opens ConfigurationActivity when the device-info root view is clicked, using the item's context
 * and startActivity. Clicks that RateLimiter.isRapidRepeat reports as rapid repeats are dropped,
 * as are clicks on any other view id.
 */
package cn.eltavel.helper.view.item;

import android.content.Intent;
import android.view.View;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.RateLimiter;
import cn.eltavel.helper.view.ConfigurationActivity;

class DeviceInfoClickListener implements View.OnClickListener {

    final DeviceInfoItem item;

    DeviceInfoClickListener(DeviceInfoItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (!RateLimiter.isRapidRepeat())
            switch (view.getId()) {
                case R.id.item_device_root:
                    Intent intent = new Intent(item.getContext(), ConfigurationActivity.class);
                    item.startActivity(intent);
                    break;
            }
    }
}
