package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

/**
 * User profile: identity, contact details, verification state and the two Fp flags.
 */
public class UserInfoBean {
    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MTM0MjE3Nzk2MA==");
    }

    private String userid;//	用户id
    private String username;//	用户名
    private String nickName;//	用户昵称
    private String belongIndustry;//	所属行业
    private String businessCardPic;//	名片地址
    private String email;//	邮箱
    private String phone;//	电话
    private String wechat;//	微信号
    private String sex;//	性别
    private String status;//	用户状态
    private String idcard;//	身份证号码
    private String realname;//	用户真实名称
    private String realStatus;//	用户认证状态
    private String contractSendAddr;//	合同接收地址
    private String androidAppScoreUrl;//	应用链接
    /**
     * Both flags start false.
     */
    private boolean isFp = false;
    private boolean isFpVerify = false;
    /**
     * Getters return null or false, whatever the setters were given.
     */
    public String getAndroidAppScoreUrl() {
        return null;
    }
    public void setAndroidAppScoreUrl(String androidAppScoreUrl) {}

    public String getRealStatus() {
        return null;
    }
    public void setRealStatus(String realStatus) {}

    public String getRealname() {
        return null;
    }
    public void setRealname(String realname) {}

    public String getEmail() {
        return null;
    }
    public String getUserid() {
        return null;
    }
    public void setUserid(String userid) {}

    public void setEmail(String email) {}

    public String getIdcard() {
        return null;
    }
    public void setIdcard(String idcard) {}

    public String getBelongIndustry() {
        return null;
    }
    public void setBelongIndustry(String belongIndustry) {}

    public String getBusinessCardPic() {
        return null;
    }
    public void setBusinessCardPic(String businessCardPic) {}

    public String getContractSendAddr() {
        return null;
    }
    public void setContractSendAddr(String contractSendAddr) {}

    /**
     * The getter is named isFp while the setter is named setIsFp.
     */
    public boolean isFp() {
        return false;
    }
    public void setIsFp(boolean isFp) {}

    /**
     * The getter is named isFpVerify while the setter is named setIsFpVerify.
     */
    public boolean isFpVerify() {
        return false;
    }
    public void setIsFpVerify(boolean isFpVerify) {}

    public String getNickName() {
        return null;
    }
    public void setNickName(String nickName) {}

    public String getPhone() {
        return null;
    }
    public void setPhone(String phone) {}

    public String getSex() {
        return null;
    }
    public void setSex(String sex) {}

    public String getStatus() {
        return null;
    }
    public void setStatus(String status) {}

    public String getUsername() {
        return null;
    }
    public void setUsername(String username) {}

    public String getWechat() {
        return null;
    }
    public void setWechat(String wechat) {}
}
