/*
 * Builds the list of games a user can pick from and hands it to a GameSelectListener. onStart
 * prepares the response cache and the Environment helper; onProcess then builds the list from
 * capturable local installs plus, unless told otherwise, the cached server catalogue, and posts it
 * as message 1 to LoaderHandler. That handler calls notifyGames on its own thread, which offers
 * every game to the listener. onStart must run before onProcess, since buildGameList and
 * scanLocalGames use environment and responseCache.
 */
package cn.eltavel.helper.view.item;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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

public class GameListLoader extends SimpleTaskCallback<Integer[]> {

    protected static final String TAG = GameListLoader.class.getSimpleName();
    protected Context context;
    protected GameSelectListener listener;
    /**
     * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
     * that constructs this loader, and game callbacks run there.
     */
    protected Handler handler = new LoaderHandler(this);
    protected ResponseCache responseCache;
    protected Environment environment;

    public GameListLoader(Context context, GameSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public boolean isCapturable(String packageName) {
        boolean capturable;
        // Any failure, such as an unknown package or a null meta-data Bundle, is logged and
        // treated as not capturable; an absent key also gives false through Bundle.getBoolean.
        try {
            // Without GET_META_DATA, applicationInfo.metaData is null.
            Bundle bundle = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA).applicationInfo.metaData;
            capturable = bundle.getBoolean("com.jaldara.capturable");
        } catch (Throwable throwable) {
            Logger.error(TAG, "\u4E0D\u652F\u6301\u8DD1\u5206!", throwable);
            capturable = false;
        }
        return capturable;
    }

    @Override
    public void onStart() {
        super.onStart();
        responseCache = ResponseCache.getInstance(context);
        environment = new Environment(context);
    }

    // params[0]: 机型类型, params[1]: 为 1 时只取本地游戏
    protected List<SelectGameBean> buildGameList(Integer params[]) {
        List<SelectGameBean> games = null;
        if (params == null || params.length < 2) {
            return games;
        }
        int modelType = params[0];
        int localOnly = params[1];
        List localGames = scanLocalGames();
        games = new ArrayList<SelectGameBean>();
        if (localGames != null && !localGames.isEmpty()) {
            for (int k = 0; k < localGames.size(); k++) {
                String packageName = (String) localGames.get(k);
                if (isCapturable(packageName)) {
                    PackageInfo packageInfo = environment.getPackageInfo(packageName);
                    SelectGameBean localBean = new SelectGameBean();
                    String label = packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
                    // Local entries share this fixed category id and the icon marker "install" in
                    // place of a URL; they carry no appid, size or test counts.
                    localBean.setCategory(0xf00001);
                    localBean.setCategoryName("\u672C\u5730\u6E38\u620F");
                    localBean.setModelType(modelType);
                    localBean.setName(label);
                    localBean.setPackageName(packageName);
                    localBean.setVersionName(packageInfo.versionName);
                    localBean.setVersionCode(packageInfo.versionCode);
                    localBean.setIcon("install");
                    games.add(localBean);
                }
            }

        }
        // Parameter 1 set to 1 skips the server list. If nothing is cached yet, the list shipped in
        // assets/hardcode is used.
        if (localOnly != 1) {
            // A null response adds nothing, leaving only the local games.
            GameCategoryList response = responseCache.loadResponse(modelType);
            if (response != null) {
                List categories = response.getCategoryList();
                // Every detail of every category becomes one bean with no de-duplication, so a
                // package listed in two categories, or also installed locally, appears more than
                // once.
                for (int l = 0; l < categories.size(); l++) {
                    GameCategory category = (GameCategory) categories.get(l);
                    List details = category.getGameSimpleDetailses();
                    for (int i1 = 0; i1 < details.size(); i1++) {
                        GameSimpleDetail detail = (GameSimpleDetail) details.get(i1);
                        SelectGameBean serverBean = new SelectGameBean();
                        serverBean.setCategory(category.getCategory());
                        serverBean.setCategoryName(category.getCategoryName());
                        serverBean.setName(detail.getName());
                        serverBean.setPackageName(detail.getPackageName());
                        serverBean.setVersionName(detail.getVersionName());
                        serverBean.setVersionCode(detail.getVersionCode());
                        serverBean.setAppid(detail.getAppid());
                        serverBean.setIcon(detail.getIconUrl());
                        serverBean.setModelType(modelType);
                        serverBean.setPackageType(detail.getPackageType());
                        serverBean.setSize(detail.getSize());
                        serverBean.setTestCounts(detail.getTestCounts());
                        games.add(serverBean);
                    }
                }
            }
        }
        return games;
    }

    protected void notifyGames(List<SelectGameBean> list) {
        // A null or empty list triggers no callback. Every game is offered even after one is
        // accepted, and onSelectionFinished fires once afterward only if at least one
        // onGameSelected call returned true.
        if (list != null && !list.isEmpty()) {
            boolean accepted = false;
            for (int i = 0; i < list.size(); i++) {
                if (listener.onGameSelected(list.get(i))) {
                    accepted = true;
                }
            }
            if (accepted)
                listener.onSelectionFinished();
        }
    }

    @Override
    public void onProcess(Integer params[]) throws ExecuteException {
        super.onProcess(params);
        // A null list from too few params is still posted; notifyGames then ignores it.
        List<SelectGameBean> list = buildGameList(params);
        Message message = handler.obtainMessage();
        message.what = 1;
        message.obj = list;
        handler.sendMessage(message);
    }

    protected List<String> scanLocalGames() {
        List<String> localGames = null;
        // Returns null when external storage is not mounted or the folder is missing or empty;
        // otherwise a list, possibly empty, of subfolder names that are installed packages and
        // hold a .version file.
        if (android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState())) {
            File storage = android.os.Environment.getExternalStorageDirectory();
            File folder = new File(storage, "jaldara/sdk/datas/");
            if (folder.isDirectory()) {
                File files[] = folder.listFiles();
                if (files != null && files.length > 0) {
                    localGames = new ArrayList<String>();
                    for (int i = 0; i < files.length; i++)
                        if (environment.isPackageInstalled(files[i].getName()) && (new File(files[i], ".version")).exists())
                            localGames.add(files[i].getName());

                }
            }
        }
        return localGames;
    }

}
