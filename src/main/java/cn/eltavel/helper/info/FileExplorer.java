/*
 * Describes one file or directory entry through public fields, and orders entries by sort first
 * and then by name.
 */
package cn.eltavel.helper.info;

import java.io.Serializable;

/**
 * <br> 功能描述 : 文件
 */
public class FileExplorer implements Serializable, Comparable<FileExplorer> {
    public String name;
    public String appName;
    public String path;
    public String packagename;
    public String versionName;

    public long appSize;
    public long gpkSize;

    public boolean isDir;
    public boolean isHidden;

    public Integer sort;

    @Override
    public int compareTo(FileExplorer another) {
        // sort must be non-null on both objects, and name must be too when the sorts match, or
        // this throws NullPointerException. For example, sort 1 with name "b" comes before sort 2
        // with name "a", and with equal sort "Apple" comes before "banana" because case is
        // ignored.
        int result = sort.compareTo(another.sort);
        return result == 0 ? name.compareToIgnoreCase(another.name) : result;
    }

    private static final long serialVersionUID = 484169302876773411L;
}
