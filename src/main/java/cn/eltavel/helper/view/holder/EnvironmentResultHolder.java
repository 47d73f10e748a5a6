/*
 * Renders the outcome of an environment check into a result view. bindResult first binds the
 * annotated fields to the given view, then counts the items whose flag is false. For each failing
 * item it reveals the permission, data or cache section matching its id. For failing id 5 or 8 it
 * fills up to four game slots with names and icons loaded through ImageLoader; when asked to
 * accumulate, it first appends games needing GSF from a cached response to the result's game list.
 * The error count sets the title text and is returned to the caller.
 */
package cn.eltavel.helper.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltavel.helper.GlobalApplication;
import cn.eltavel.helper.R;
import cn.eltavel.helper.format.ImageOptions;
import cn.eltavel.helper.format.ResourceUtil;
import cn.eltavel.helper.request.ResponseCache;
import cn.eltavel.helper.response.GameCategory;
import cn.eltavel.helper.response.GameCategoryList;
import cn.eltavel.helper.response.GameSimpleDetail;
import cn.eltavel.helper.view.inject.ViewId;
import cn.eltavel.helper.view.inject.ViewInjector;
import cn.eltavel.helper.view.item.EnvironmentItem;
import cn.eltavel.helper.view.item.EnvironmentResult;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class EnvironmentResultHolder
{
    @ViewId(resId = R.id.title)
    public TextView         titleText;
    @ViewId(resId = R.id.expanded_app_icons)
    public LinearLayout     gameSection;

    @ViewId(resId = R.id.expanded_app_icon1_text)
    public TextView         game1Name;

    @ViewId(resId = R.id.expanded_app_icon1)
    public ImageView        game1Icon;

    @ViewId(resId = R.id.expanded_app_icon2_text)
    public TextView         game2Name;

    @ViewId(resId = R.id.expanded_app_icon2)
    public ImageView        game2Icon;

    @ViewId(resId = R.id.expanded_app_icon3_text)
    public TextView         game3Name;

    @ViewId(resId = R.id.expanded_app_icon3)
    public ImageView        game3Icon;

    @ViewId(resId = R.id.expanded_app_icon4_text)
    public TextView         game4Name;

    @ViewId(resId = R.id.expanded_app_icon4)
    public ImageView        game4Icon;
    @ViewId(resId = R.id.layout_permission)
    public RelativeLayout   permissionLayout;
    @ViewId(resId = R.id.layout_cache)
    public RelativeLayout   cacheLayout;
    @ViewId(resId = R.id.layout_data)
    public RelativeLayout   dataLayout;
    /**
     * Keeps the game section from being filled more than once per bindResult call, even when both
     * items 5 and 8 fail; bindResult resets it to true on entry.
     */
    private boolean         isFirst;

    /**
     * 收集游戏(最多四个)
     *
     * @param games
     */
    private void collectGames(List<GameSimpleDetail> games)
    {
        // Walks the categories of cached response 1 in order and appends games that need GSF to the
        // passed list. The size check runs after each add, so a list already holding four or more
        // still gains one entry. Before the first recommendation answer is cached, loadResponse gives
        // the list shipped in assets/hardcode and starts the request.
        GameCategoryList response = ResponseCache.getInstance(GlobalApplication.context).loadResponse(1);
        // With no cached response, the caller's list is left exactly as it was.
        if (response == null)
        {
            return;
        }
        for (GameCategory gameCategory : response.getCategoryList())
        {
            List<GameSimpleDetail> gameSimpleDetails = gameCategory.getGameSimpleDetailses();
            for (GameSimpleDetail game : gameSimpleDetails)
            {
                // Games not flagged as needing GSF are skipped and do not count toward the limit.
                if (game.isNeedGsf())
                {
                    games.add(game);
                    if (games.size() >= 4)
                    {
                        return; //最多四个
                    }
                }
            }
        }
    }

    /**
     * Returns the number of items whose flag is false. For example, a result where items 4 and 6
     * failed returns 2 and shows the permission and data sections. Each call re-binds the fields
     * against view before touching them.
     */
    public int bindResult(EnvironmentResult result, boolean accumulate, View view)
    {
        ViewInjector.inject(this, view); //注入
        int errorCount = 0;
        ImageLoader loader = ImageLoader.getInstance();
        ArrayList<EnvironmentItem> items = result.getItems();
        int size = items.size();
        isFirst = true; //游戏列表只设置一次

        for (int i = 0; i < size; i++)
        {
            EnvironmentItem item = items.get(i);
            // Passing items (flag true) are neither counted nor used to change visibility. This
            // method only ever sets sections to VISIBLE, so sections keep whatever visibility the
            // view already had unless a failing item reveals them.
            if (!item.isFlag())
            {
                errorCount++;
                switch (item.getId())
                {
                case 4:
                    permissionLayout.setVisibility(View.VISIBLE);
                    break;
                case 5:
                // Ids 5 and 8 share one game section. Whichever fails first fills it; the other is
                // still counted but changes nothing more.
                case 8:
                    if (isFirst)
                    {
                        isFirst = false;
                        gameSection.setVisibility(View.VISIBLE);
                        List<GameSimpleDetail> games = result.getGames();
                        // With accumulate set, matched cached games are appended after whatever
                        // the list from getGames already held, so the existing entries take the
                        // first slots.
                        if (accumulate)
                        {
                            collectGames(games); //收集游戏
                        }
                        // Any exception while filling the slots, such as get(0) on an empty or
                        // null games list, is printed and stops the remaining slots. The section
                        // stays visible but partly or wholly unset.
                        try
                        {
                            if (games.get(0) != null)
                            {
                                game1Name.setText(games.get(0).getName());
                                loader.displayImage(games.get(0).getIconUrl(), game1Icon, ImageOptions.displayOptions, ImageOptions.loadingListener);
                            }
                            // Each later slot checks the size first, so a list of two fills slots
                            // 1 and 2 and leaves slots 3 and 4 as they were.
                            if (games.size() > 1 && games.get(1) != null)
                            {
                                game2Name.setText(games.get(1).getName());
                                loader.displayImage(games.get(1).getIconUrl(), game2Icon, ImageOptions.displayOptions, ImageOptions.loadingListener);
                            }
                            if (games.size() > 2 && games.get(2) != null)
                            {
                                game3Name.setText(games.get(2).getName());
                                loader.displayImage(games.get(2).getIconUrl(), game3Icon, ImageOptions.displayOptions, ImageOptions.loadingListener);
                            }
                            if (games.size() > 3 && games.get(3) != null)
                            {
                                game4Name.setText(games.get(3).getName());
                                loader.displayImage(games.get(3).getIconUrl(), game4Icon, ImageOptions.displayOptions, ImageOptions.loadingListener);
                            }
                        } catch (Throwable e)
                        {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 6:
                    dataLayout.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    cacheLayout.setVisibility(View.VISIBLE);
                    break;
                }
            }

        }
        String title = ResourceUtil.getString(R.string.environment_no_error);
        // With failures, the error string is used as a format filled with the count, so 3 failures
        // put 3 into it. The battery_good colour is applied only when nothing failed; otherwise
        // the title keeps its current colour.
        if (0 != errorCount)
        {
            title = String.format(ResourceUtil.getString(R.string.environment_error), errorCount);
        }
        else
        {
            titleText.setTextColor(view.getResources().getColor(R.color.battery_good));
        }
        titleText.setText(title);

        return errorCount;
    }
}
