package cn.eltavel.helper.baseinfo;

import android.content.Context;

import cn.eltavel.helper.format.FileUtil;
import cn.eltavel.helper.response.MobileSpecsBean;

import java.io.File;

/**
 * Store used to load/save cached mobile specs in a file in the app's files directory.
 *
 */

public class MobileSpecsStore {

    final SpecsManager manager;
    protected Context context;

    /**
     * Create a wrapper to cache loaded mobile specs data.
     *
     * @param manager the parent manager
     * @param context a context for accessing the files directory
     */
    public MobileSpecsStore(SpecsManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    /**
     * Load existing spec info from cache.
     *
     * @return the cached spec, or <code>null</code> if none could be read
     */
    public MobileSpecsBean load() {
        File file = getFile();
        // Gives null when nothing can be read, so SpecsManager tries again on its next call.
        return FileUtil.readObject(file, MobileSpecsBean.class);
    }

    /**
     * Save the given specs to cache.
     */
    public void save(MobileSpecsBean specs) {
        File file = getFile();
        FileUtil.writeObject(file, specs);
    }

    /**
     * Gets the file used to save/load mobile specs data.
     *
     * @return the file for the loaded specs
     */
    protected File getFile() {
        // Uses a fixed name in the app's private files directory. The two loaders use other names,
        // so the three caches stay separate.
        return new File(context.getFilesDir(), "mobile_specs.data");
    }
}
