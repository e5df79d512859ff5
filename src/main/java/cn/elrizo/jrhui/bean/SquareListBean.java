/*
 * Holds one list entry as mutable fields with direct accessors: title, summary, content,
 * publishing info, jump flag and address, column name, description and picture, author, source and
 * site id. It implements Serializable, so every one of these fields is written when an instance is
 * serialized.
 */
package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class SquareListBean implements Serializable {
    static {
        // Runs once when the class is initialized and passes a fixed string to
        // ELibrary.getLibrary().i1. If that call throws, the class fails to initialize.
        ELibrary.getLibrary().i1("MTM0MjE3Nzk1OQ==");
    }

    private int id;
    private String name;//标题
    private String summary;//摘要
    private String content;//内容
    private String publish;//发布信息
    /**
     * The jump flag is a String, not a boolean, and the bean keeps whatever text it receives.
     * Deciding which values mean a jump, and whether jumpurl is then used, is up to the code that
     * reads it.
     */
    private String isJump;//是否跳转页面
    private String jumpurl;//跳转页面地址
    /**
     * siteId and id are int and read 0 until their setters run. All the String fields start as
     * null.
     */
    private int siteId;
    private String columnName;//频道名
    private String columnDesc;//频道介绍
    private String columnPic;//频道图片
    private String author;
    private String source;
    public String getIsJump() {
        return isJump;
    }
    public void setIsJump(String isJump) { this.isJump = isJump; }

    public String getJumpurl() {
        return jumpurl;
    }
    public void setJumpurl(String jumpurl) { this.jumpurl = jumpurl; }

    public String getSummary() {
        return summary;
    }
    public void setSummary(String summary) { this.summary = summary; }

    public String getColumnDesc() {
        return columnDesc;
    }
    public void setColumnDesc(String columnDesc) { this.columnDesc = columnDesc; }

    public String getColumnName() {
        return columnName;
    }
    public void setColumnName(String columnName) { this.columnName = columnName; }

    public String getAuthor() {
        return author;
    }
    public void setAuthor(String author) { this.author = author; }

    public String getColumnPic() {
        return columnPic;
    }
    public void setColumnPic(String columnPic) { this.columnPic = columnPic; }

    public String getContent() {
        return content;
    }
    public void setContent(String content) { this.content = content; }

    public int getId() {
        return id;
    }
    public void setId(int id) { this.id = id; }

    public String getName() {
        return name;
    }
    public void setName(String name) { this.name = name; }

    public String getPublish() {
        return publish;
    }
    public void setPublish(String publish) { this.publish = publish; }

    public int getSiteId() {
        return siteId;
    }
    public void setSiteId(int siteId) { this.siteId = siteId; }

    public String getSource() {
        return source;
    }
    public void setSource(String source) { this.source = source; }
}
