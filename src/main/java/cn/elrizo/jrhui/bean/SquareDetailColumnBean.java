package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Column entry; Serializable, so it can be passed in serialized form.
 */
public class SquareDetailColumnBean implements Serializable {
    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MTM0MjE3Nzk1OA==");
    }

    private int id;
    private String name;
    /**
     * platformId is a String while id and siteId are int.
     */
    private String platformId;
    private String columnPic;
    private String columnDesc;
    private int siteId;

    /**
     * Getters return null or 0, whatever the setters were given.
     */
    public String getColumnPic() {
        return null;
    }
    public void setColumnPic(String columnPic) {}

    public String getColumnDesc() {
        return null;
    }
    public void setColumnDesc(String columnDesc) {}

    public String getName() {
        return null;
    }
    public void setName(String name) {}

    public String getPlatformId() {
        return null;
    }
    public void setPlatformId(String platformId) {}

    public int getId() {
        return 0;
    }
    public void setId(int id) {}

    public int getSiteId() {
        return 0;
    }
    public void setSiteId(int siteId) {}
}
