/*
 * Fills a battery status view: bind first binds the annotated fields to child views of the given
 * view. It then shows a screenshot thumbnail if its file exists, a remaining-time string, a
 * current reading in mA, and an icon, label and text colour chosen by a numeric charging state.
 */
package cn.eltavel.helper.view.holder;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.view.inject.ViewId;
import cn.eltavel.helper.view.inject.ViewInjector;

import java.io.File;

public class BatteryInfoHolder
{
    //电池信息相关-----------------------------------------
    @ViewId(resId = R.id.thumbnail)
    ImageView        thumbnail;    //截图
    @ViewId(resId = R.id.state_icon)
    ImageView        stateIcon;    //充电状态图标
    @ViewId(resId = R.id.state)
    TextView         stateText;    //充电状态文字
    @ViewId(resId = R.id.time_left)
    TextView         timeText;    //剩余时间
    @ViewId(resId = R.id.current)
    TextView         currentText; //电流

    public void bind(View view, File thumbnailFile, int timeLeft, int state, int current)
    {
        ViewInjector.inject(this, view); //注入

        // thumbnailFile must not be null; when the file is absent, the ImageView keeps whatever
        // image it already had.
        if (thumbnailFile.exists())
        {
            thumbnail.setImageURI(Uri.fromFile(thumbnailFile));
        }
        // timeLeft is treated as seconds: 3725 gives hour 1 and min 2, so the text becomes 1小时2分钟.
        // Below one hour only the minutes appear, and under 60 seconds that is 0分钟.
        int hour = timeLeft / 3600;
        int min = timeLeft % 3600 / 60;
        //时间转换
        String timeLeftString = (hour > 0) ? Integer.toString(hour) + "小时" : "";
        timeLeftString += (Integer.toString(min) + "分钟");
        // From 360000 seconds (100 hours) up, the string built above is replaced wholesale by the
        // capped label.
        if (hour > 99)
        {
            timeLeftString = "99+小时";
        }
        timeText.setText(timeLeftString);
        currentText.setText(current + "mA");

        // States other than 1, 2 and 3 match no case, so the icon, label and colour keep their
        // previous contents.
        switch (state)
        {
        case 1:   //正在充电
            stateIcon.setImageResource(R.drawable.battery_charging);
            stateText.setText(R.string.battery_charging);
            stateText.setTextColor(view.getResources().getColor(R.color.battery_good));
            break;
        case 2:   //正在放电
            stateIcon.setImageResource(R.drawable.battery_discharging);
            stateText.setText(R.string.battery_discharging);
            stateText.setTextColor(view.getResources().getColor(R.color.battery_normal));
            break;
        case 3:   //电池已充满
            stateIcon.setImageResource(R.drawable.battery_full);
            stateText.setText(R.string.battery_full);
            stateText.setTextColor(view.getResources().getColor(R.color.battery_low));
            break;
        }
    }
}
