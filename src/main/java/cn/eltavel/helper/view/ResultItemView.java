/*
 * One row of a test result list. It inflates the score frame, binds its widgets by annotation, and
 * fills in the icon, the name, the average FPS with its level, and a game state icon and text.
 * Everything is set once in the constructor; afterwards only the split line's visibility can
 * change.
 */
package cn.eltavel.helper.view;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.view.inject.ViewId;
import cn.eltavel.helper.view.inject.ViewInjector;

import java.io.File;

public class ResultItemView extends LinearLayout {

    @ViewId(resId = R.id.test_score_icon)
    ImageView iconView;

    @ViewId(resId = R.id.test_score_name)
    TextView titleView;

    @ViewId(resId = R.id.test_score_value)
    TextView valueView;

    @ViewId(resId = R.id.test_score_level)
    TextView levelView;

    @ViewId(resId = R.id.test_score_state)
    ImageView statusIcon;

    @ViewId(resId = R.id.test_score_condition)
    TextView statusText;

    @ViewId(resId = R.id.test_score_div)
    View splitLine;

    public ResultItemView(Context context, String appName, File icon, int avgFps, int state) {
        super(context);

        // Inflated without a parent and then added, so the frame root's layout_ attributes are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.frame_test_score, null);
        addView(view);
        ViewInjector.inject(this, view);

        // icon must not be null; a missing file leaves the layout's default image.
        if (icon.exists()) {
            iconView.setImageURI(Uri.fromFile(icon));
        }

        // levelForFps maps the average to a level, and levels 1 to 4 pick a label; any other level
        // leaves the level text untouched.
        int level = PerResultActivity.levelForFps(avgFps);
        // An average of 0 means no value, so the score shows "---" and the level is blanked.
        if (avgFps != 0) {
            valueView.setText(Integer.toString(avgFps));

            switch (level) {
                case 1:
                    levelView.setText(R.string.level_verygood);
                    break;
                case 2:
                    levelView.setText(R.string.level_good);
                    break;
                case 3:
                    levelView.setText(R.string.level_bad);
                    break;
                case 4:
                    levelView.setText(R.string.level_poor);
                    break;
            }
        } else {
            valueView.setText("---");
            levelView.setText("");
        }

        titleView.setText(appName);
        // State 1 is 花屏 and states 3 and 4 share the crash display; unlisted states keep the layout defaults.
        switch (state) {
            case 0:
                statusIcon.setImageResource(R.drawable.ic_game_normal);
                statusText.setText(R.string.game_normal);
                break;
            case 1:
                statusIcon.setImageResource(R.drawable.ic_game_faults);
                statusText.setText(R.string.game_faults);
                break;
            case 2:
                statusIcon.setImageResource(R.drawable.ic_game_freeze);
                statusText.setText(R.string.game_freeze);
                break;
            case 3:
            case 4:
                statusIcon.setImageResource(R.drawable.ic_game_crash);
                statusText.setText(R.string.game_crash);
                break;
        }
    }

    /**
     * Takes a View visibility constant such as View.GONE.
     */
    public void setSplitLineVisibility(int visibility) {
        splitLine.setVisibility(visibility);
    }
}
