/*
 * Serializable holder with no logic of its own; the fields start as null and keep whatever the
 * setters last set.
 */
package cn.eltavel.helper.view.item;

import java.io.Serializable;

/**
 * 分享内容：截图路径、文字和来源页面
 */
public class ShareBean implements Serializable {

    /**
     * A fixed id keeps serialized copies readable across builds, as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String imgPath;
    private String content;
    private String source;

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
