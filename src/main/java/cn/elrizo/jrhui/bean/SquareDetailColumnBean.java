/*
 * Holds one column's id, name, platform id, picture, description and site id as mutable fields
 * with direct accessors. It implements Serializable, so instances can be written and read with
 * Java object serialization.
 */
package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

import java.io.Serializable;

public class SquareDetailColumnBean implements Serializable {
    static {
        // Runs once at class initialization and passes a fixed string to ELibrary.getLibrary().i1.
        ELibrary.getLibrary().i1("MTM0MjE3Nzk1OA==");
    }

    private int id;
    private String name;
    /**
     * platformId is a String, while id and siteId are int and read 0 until set.
     */
    private String platformId;
    private String columnPic;
    private String columnDesc;
    private int siteId;

    public String getColumnPic() {
        return columnPic;
    }
    public void setColumnPic(String columnPic) { this.columnPic = columnPic; }

    public String getColumnDesc() {
        return columnDesc;
    }
    public void setColumnDesc(String columnDesc) { this.columnDesc = columnDesc; }

    public String getName() {
        return name;
    }
    public void setName(String name) { this.name = name; }

    public String getPlatformId() {
        return platformId;
    }
    public void setPlatformId(String platformId) { this.platformId = platformId; }

    public int getId() {
        return id;
    }
    public void setId(int id) { this.id = id; }

    public int getSiteId() {
        return siteId;
    }
    public void setSiteId(int siteId) { this.siteId = siteId; }
}
