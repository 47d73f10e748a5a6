/*
 * Runs the environment checks as an AsyncTask and hands the resulting items to a listener. The
 * constructor creates the device-info and Google services helpers. onPreExecute, on the UI thread,
 * snapshots available memory and free external storage and creates a new item list. doInBackground
 * builds the items, and onPostExecute passes the list to the listener. Items are added in id order
 * 1, 2, 3, 4, 5, 8, 6, 7. Items 1 to 3 always pass, item 4 passes only when ArtChecker reports no
 * ART runtime, and items 5 and 8 mirror GSF and Play Store presence.
 */
package cn.eltavel.helper.view.task;

import android.content.Context;
import android.os.AsyncTask;

import cn.eltavel.helper.R;
import cn.eltavel.helper.baseinfo.ArtChecker;
import cn.eltavel.helper.baseinfo.DeviceInfo;
import cn.eltavel.helper.baseinfo.GoogleServicesChecker;
import cn.eltavel.helper.format.ResourceUtil;
import cn.eltavel.helper.view.callback.OnItemsLoadedListener;
import cn.eltavel.helper.view.item.EnvironmentItem;

import java.util.ArrayList;

/**
 * <b>环境检测异步任务,用于异步检测列表项</b>
 */
public class EnvironmentCheckTask extends AsyncTask<String, Void, String>
{
    /**
     * Created in onPreExecute, so collectItems and deliverResult rely on execute() having run;
     * calling collectItems directly would find it null.
     */
    private ArrayList<EnvironmentItem> items;

    private long availMemory;
    private long externalFree;

    private DeviceInfo storageInfo;
    private GoogleServicesChecker servicesChecker;
    private OnItemsLoadedListener listener;

    /**
     * 创建单一条目
     *
     * @param title 标题
     * @param id 条目ID
     * @param isSuccess 检测结果
     * @return
     */
    private EnvironmentItem createItem(String title, int id, boolean isSuccess)
    {
        // Every item starts with the detecting state label; only id, content and flag carry the
        // check result.
        EnvironmentItem item = new EnvironmentItem();
        item.setId(id);
        item.setContent(title);
        item.setFlag(isSuccess);
        item.setState(ResourceUtil.getString(R.string.environment_state_detecting));
        return item;
    }

    /**
     * 执行检测并放入条目中
     *
     * @param params
     * @return null
     */
    protected String collectItems(String... params)
    {
        //root
        items.add(createItem(ResourceUtil.getString(R.string.environment_root), 1, true));
        //开机启动
        items.add(createItem(ResourceUtil.getString(R.string.environment_boot), 2, true));
        //开启应用空间
        items.add(createItem(ResourceUtil.getString(R.string.environment_module), 3, true));
        //权限
        items.add(createItem(ResourceUtil.getString(R.string.environment_permission), 4, !ArtChecker.isArtRuntime()));
        if (servicesChecker.hasGsf() && servicesChecker.hasPlayStore())
        {
            items.add(createItem(ResourceUtil.getString(R.string.environment_provider), 5, servicesChecker.hasGsf()));
            items.add(createItem(ResourceUtil.getString(R.string.environment_gms), 8, servicesChecker.hasPlayStore()));
        }
        else
        {
            items.add(createItem(ResourceUtil.getString(R.string.environment_provider), 5, servicesChecker.hasGsf()));
            items.add(createItem(ResourceUtil.getString(R.string.environment_gms), 8, servicesChecker.hasPlayStore()));
        }
        //流量是否足够
        if (268435456L > availMemory)
        {
            // Reached when availMemory is below 268435456 (256 × 1024 × 1024), so item 6 fails.
            items.add(createItem(ResourceUtil.getString(R.string.environment_flow), 6, false));
        }
        else
        {
            // For example, an availMemory of 300000000 is at least 268435456, so item 6 passes.
            items.add(createItem(ResourceUtil.getString(R.string.environment_flow), 6, true));
        }
        //缓存是否足够
        if (268435456L > externalFree)
        {
            // The same 268435456 limit applies to externalFree for item 7.
            items.add(createItem(ResourceUtil.getString(R.string.environment_cache), 7, false));
        }
        else
        {
            items.add(createItem(ResourceUtil.getString(R.string.environment_cache), 7, true));
        }
        // The return value carries nothing; the items list is the real output.
        return null;
    }

    /**
     * 异步执行结束后处理
     *
     * @param s
     */
    protected void deliverResult(String s)
    {
        // Only the list reference is handed over. listener must be non-null, since it is called
        // unconditionally.
        super.onPostExecute(s);
        listener.onLoaded(items);
    }

    /**
     * 异步执行
     *
     * @param params
     * @return
     */
    @Override
    protected String doInBackground(String... params)
    {
        return collectItems(params);
    }

    /**
     * 异步执行结束后处理
     *
     * @param s
     */
    @Override
    protected void onPostExecute(String s)
    {
        deliverResult(s);
    }

    /**
     * 异步执行前操作
     */
    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        //初始化Flow
        availMemory = storageInfo.getAvailMemory();
        //初始化Cache
        externalFree = storageInfo.getExternalStorageFree();
        //初始化条目数据结构
        items = new ArrayList<>();
    }

    /**
     * 构造函数
     *
     * @param context  上下文环境
     * @param listener 异步任务完成后的监听器
     */
    public EnvironmentCheckTask(Context context, OnItemsLoadedListener listener)
    {
        storageInfo = new DeviceInfo(context);
        servicesChecker = new GoogleServicesChecker(context);
        // Zero placeholders until onPreExecute reads the real values; left at zero, both space
        // checks would fail.
        availMemory = 0;
        externalFree = 0;
        this.listener = listener;
    }
}
