package cn.eltavel.helper.view.item;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.eltavel.helper.baseinfo.Environment;
import cn.eltavel.helper.bean.SelectGameBean;
import cn.eltavel.helper.format.Logger;
import cn.eltavel.helper.message.ExecuteException;
import cn.eltavel.helper.message.SimpleTaskCallback;
import cn.eltavel.helper.request.ResponseCache;
import cn.eltavel.helper.response.GameCategory;
import cn.eltavel.helper.response.GameCategoryList;
import cn.eltavel.helper.response.GameSimpleDetail;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the selectable game list in onProcess. The result is handed back through the handler.
 */
public class GameListLoader extends SimpleTaskCallback<Integer[]> {

    protected static final String TAG = GameListLoader.class.getSimpleName();
    protected Context context;
    protected GameSelectListener listener;
    /**
     * A Handler made with the no-arg constructor uses the Looper of the thread that creates this
     * loader, so notifyGames runs there.
     */
    protected Handler handler = new LoaderHandler(this);
    protected ResponseCache responseCache;
    protected Environment environment;

    public GameListLoader(Context context1, GameSelectListener listener1) {
        context = context1;
        listener = listener1;
    }

    /**
     * Any failure counts as not capturable, such as a missing package or null metaData. getBoolean
     * also gives false when the key is absent.
     */
    public boolean isCapturable(String s) {
        boolean capturable;
        try {
            // 128 is PackageManager.GET_META_DATA; without it applicationInfo.metaData is null.
            Bundle bundle = context.getPackageManager().getPackageInfo(s, 128).applicationInfo.metaData;
            capturable = bundle.getBoolean("com.jaldara.capturable");
        } catch (Throwable throwable) {
            Logger.error(TAG, "\u4E0D\u652F\u6301\u8DD1\u5206!", throwable);
            capturable = false;
        }
        return capturable;
    }

    /**
     * responseCache and environment are created here, so onStart must run before onProcess.
     */
    @Override
    public void onStart() {
        super.onStart();
        responseCache = ResponseCache.getInstance(context);
        environment = new Environment(context);
    }

    // params[0]: 机型类型, params[1]: 为 1 时只取本地游戏
    protected List<SelectGameBean> buildGameList(Integer params[]) {
        List<SelectGameBean> games = null;
        // Returns null on missing parameters. Otherwise the list is never null, though it may be
        // empty.
        if (params == null || params.length < 2) {
            return games;
        }
        int i = params[0];
        int j = params[1];
        // Local games come first in the result, followed by the cached server categories.
        List list = scanLocalGames();
        games = new ArrayList<SelectGameBean>();
        if (list != null && !list.isEmpty()) {
            for (int k = 0; k < list.size(); k++) {
                String s = (String) list.get(k);
                // Only installed packages whose metadata marks them capturable are added.
                if (isCapturable(s)) {
                    PackageInfo packageinfo = environment.getPackageInfo(s);
                    SelectGameBean selectgamebean = new SelectGameBean();
                    String s2 = packageinfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
                    selectgamebean.setCategory(0xf00001);
                    selectgamebean.setCategoryName("\u672C\u5730\u6E38\u620F");
                    selectgamebean.setModelType(i);
                    selectgamebean.setName(s2);
                    selectgamebean.setPackageName(s);
                    selectgamebean.setVersionName(packageinfo.versionName);
                    selectgamebean.setVersionCode(packageinfo.versionCode);
                    selectgamebean.setIcon("install");
                    games.add(selectgamebean);
                }
            }

        }
        // Parameter 1 set to 1 skips the server list. If nothing is cached yet, the list shipped in
        // assets/hardcode is used.
        if (j != 1) {
            GameCategoryList gamecategorylist = responseCache.loadResponse(i);
            if (gamecategorylist != null) {
                List list1 = gamecategorylist.getCategoryList();
                for (int l = 0; l < list1.size(); l++) {
                    GameCategory gamecategory = (GameCategory) list1.get(l);
                    List list2 = gamecategory.getGameSimpleDetailses();
                    for (int i1 = 0; i1 < list2.size(); i1++) {
                        GameSimpleDetail gamesimpledetail = (GameSimpleDetail) list2.get(i1);
                        SelectGameBean selectgamebean1 = new SelectGameBean();
                        selectgamebean1.setCategory(gamecategory.getCategory());
                        selectgamebean1.setCategoryName(gamecategory.getCategoryName());
                        selectgamebean1.setName(gamesimpledetail.getName());
                        selectgamebean1.setPackageName(gamesimpledetail.getPackageName());
                        selectgamebean1.setVersionName(gamesimpledetail.getVersionName());
                        selectgamebean1.setVersionCode(gamesimpledetail.getVersionCode());
                        selectgamebean1.setAppid(gamesimpledetail.getAppid());
                        selectgamebean1.setIcon(gamesimpledetail.getIconUrl());
                        selectgamebean1.setModelType(i);
                        selectgamebean1.setPackageType(gamesimpledetail.getPackageType());
                        selectgamebean1.setSize(gamesimpledetail.getSize());
                        selectgamebean1.setTestCounts(gamesimpledetail.getTestCounts());
                        games.add(selectgamebean1);
                    }
                }
            }
        }
        return games;
    }

    /**
     * A null or empty list triggers no callback at all.
     */
    protected void notifyGames(List<SelectGameBean> list) {
        if (list != null && !list.isEmpty()) {
            boolean flag = false;
            for (int i = 0; i < list.size(); i++) {
                if (listener.onGameSelected((SelectGameBean) list.get(i))) {
                    flag = true;
                }
            }
            // onSelectionFinished fires once, and only when at least one game was accepted.
            if (flag)
                listener.onSelectionFinished();
        }
    }

    /**
     * what = 1 is the code LoaderHandler dispatches on.
     */
    @Override
    public void onProcess(Integer integer[]) throws ExecuteException {
        super.onProcess(integer);
        List<SelectGameBean> list = buildGameList(integer);
        Message message = handler.obtainMessage();
        message.what = 1;
        message.obj = list;
        handler.sendMessage(message);
    }

    /**
     * Returns null when storage is not mounted, the folder is missing or the folder is empty.
     */
    protected List<String> scanLocalGames() {
        List<String> localGames = null;
        if ("mounted".equals(android.os.Environment.getExternalStorageState())) {
            File file = android.os.Environment.getExternalStorageDirectory();
            File file1 = new File(file, "jaldara/sdk/datas/");
            if (file1.isDirectory()) {
                File files[] = file1.listFiles();
                if (files != null && files.length > 0) {
                    localGames = new ArrayList<String>();
                    // A subfolder counts only if its name is an installed package and it contains
                    // a ".version" file.
                    for (int i = 0; i < files.length; i++)
                        if (environment.isPackageInstalled(files[i].getName()) && (new File(files[i], ".version")).exists())
                            localGames.add(files[i].getName());

                }
            }
        }
        return localGames;
    }

}
