package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Square list item with article text, jump settings and its column's name, description and
 * picture; Serializable.
 */
public class SquareListBean implements Serializable {
    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MTM0MjE3Nzk1OQ==");
    }

    private int id;
    private String name;//标题
    private String summary;//摘要
    private String content;//内容
    private String publish;//发布信息
    /**
     * isJump is kept as a String, not a boolean.
     */
    private String isJump;//是否跳转页面
    /**
     * jumpurl goes together with isJump.
     */
    private String jumpurl;//跳转页面地址
    private int siteId;
    private String columnName;//频道名
    private String columnDesc;//频道介绍
    private String columnPic;//频道图片
    private String author;
    private String source;
    /**
     * Getters return null or 0, and setters keep nothing.
     */
    public String getIsJump() {
        return null;
    }
    public void setIsJump(String isJump) {}

    public String getJumpurl() {
        return null;
    }
    public void setJumpurl(String jumpurl) {}

    public String getSummary() {
        return null;
    }
    public void setSummary(String summary) {}

    public String getColumnDesc() {
        return null;
    }
    public void setColumnDesc(String columnDesc) {}

    public String getColumnName() {
        return null;
    }
    public void setColumnName(String columnName) {}

    public String getAuthor() {
        return null;
    }
    public void setAuthor(String author) {}

    public String getColumnPic() {
        return null;
    }
    public void setColumnPic(String columnPic) {}

    public String getContent() {
        return null;
    }
    public void setContent(String content) {}

    public int getId() {
        return 0;
    }
    public void setId(int id) {}

    public String getName() {
        return null;
    }
    public void setName(String name) {}

    public String getPublish() {
        return null;
    }
    public void setPublish(String publish) {}

    public int getSiteId() {
        return 0;
    }
    public void setSiteId(int siteId) {}

    public String getSource() {
        return null;
    }
    public void setSource(String source) {}
}
