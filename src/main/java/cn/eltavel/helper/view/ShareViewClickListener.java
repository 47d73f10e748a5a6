/*
 * Shares the activity's prepared image or content, depending on which share button was clicked,
 * and logs each share with a channel name.
 */
package cn.eltavel.helper.view;

import android.view.View;
import android.widget.Toast;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.WeChatShare;
import cn.eltavel.helper.statistics.UmengStatistics;

class ShareViewClickListener implements View.OnClickListener {

    final ShareViewActivity activity;


    ShareViewClickListener(ShareViewActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // shareImage gets 2 for the wechat button and 1 for the friend button. On a false
            // return, a failure toast is shown and the log records the image path; otherwise the
            // log records the source.
            case R.id.shareview_wechat: {
                if (!WeChatShare.shareImage(2, activity.shareBean.getImgPath())) {
                    Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
                    UmengStatistics.share(activity, "wechat", "", activity.shareBean.getImgPath());
                } else {
                    UmengStatistics.share(activity, "wechat", "", activity.shareBean.getSource());
                }
                break;
            }

            case R.id.shareview_friend: {
                if (!WeChatShare.shareImage(1, activity.shareBean.getImgPath())) {
                    Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
                    UmengStatistics.share(activity, "friend", "", activity.shareBean.getImgPath());
                } else {
                    UmengStatistics.share(activity, "friend", "", activity.shareBean.getSource());
                }
                break;
            }

            case R.id.shareview_more: {
                // The more button passes an empty first argument, the content and the image path
                // to shareContent. The source is always logged, since no result is checked.
                activity.shareContent("", activity.shareBean.getContent(), activity.shareBean.getImgPath());
                UmengStatistics.share(activity, "more", "", activity.shareBean.getSource());
                break;
            }

            default:
                break;
        }
    }
}
