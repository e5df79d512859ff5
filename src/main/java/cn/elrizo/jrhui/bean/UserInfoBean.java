/*
 * Holds one user's profile as mutable fields with direct getters and setters: identifiers, names,
 * contact details, status and verification state as Strings, plus two boolean flags. No field is
 * checked, trimmed or masked, so identity numbers and contact data are returned exactly as stored.
 */
package cn.elrizo.jrhui.bean;

import com.edog.ELibrary;

public class UserInfoBean {
    static {
        // Runs once at class initialization and passes a fixed string to ELibrary.getLibrary().i1.
        // A throw there surfaces as ExceptionInInitializerError.
        ELibrary.getLibrary().i1("MTM0MjE3Nzk2MA==");
    }

    /**
     * userid is a String, whereas the ids in the product and square beans are int. Every String
     * field here starts as null until set.
     */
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
    /**
     * realStatus and status are raw text, and this class attaches no meaning to their values.
     */
    private String realStatus;//	用户认证状态
    private String contractSendAddr;//	合同接收地址
    private String androidAppScoreUrl;//	应用链接
    /**
     * Both flags are explicitly set to false, which matches the Java default, so a new instance
     * reports false from isFp and isFpVerify until setIsFp or setIsFpVerify runs.
     */
    private boolean isFp = false;
    private boolean isFpVerify = false;
    public String getAndroidAppScoreUrl() {
        return androidAppScoreUrl;
    }
    public void setAndroidAppScoreUrl(String androidAppScoreUrl) { this.androidAppScoreUrl = androidAppScoreUrl; }

    public String getRealStatus() {
        return realStatus;
    }
    public void setRealStatus(String realStatus) { this.realStatus = realStatus; }

    public String getRealname() {
        return realname;
    }
    public void setRealname(String realname) { this.realname = realname; }

    public String getEmail() {
        return email;
    }
    public String getUserid() {
        return userid;
    }
    public void setUserid(String userid) { this.userid = userid; }

    public void setEmail(String email) { this.email = email; }

    public String getIdcard() {
        return idcard;
    }
    public void setIdcard(String idcard) { this.idcard = idcard; }

    public String getBelongIndustry() {
        return belongIndustry;
    }
    public void setBelongIndustry(String belongIndustry) { this.belongIndustry = belongIndustry; }

    public String getBusinessCardPic() {
        return businessCardPic;
    }
    public void setBusinessCardPic(String businessCardPic) { this.businessCardPic = businessCardPic; }

    public String getContractSendAddr() {
        return contractSendAddr;
    }
    public void setContractSendAddr(String contractSendAddr) { this.contractSendAddr = contractSendAddr; }

    /**
     * The getter follows the boolean is-prefix form, while its setter is named setIsFp. Both read
     * and write the same isFp field directly.
     */
    public boolean isFp() {
        return isFp;
    }
    public void setIsFp(boolean isFp) { this.isFp = isFp; }

    public boolean isFpVerify() {
        return isFpVerify;
    }
    public void setIsFpVerify(boolean isFpVerify) { this.isFpVerify = isFpVerify; }

    public String getNickName() {
        return nickName;
    }
    public void setNickName(String nickName) { this.nickName = nickName; }

    public String getPhone() {
        return phone;
    }
    public void setPhone(String phone) { this.phone = phone; }

    public String getSex() {
        return sex;
    }
    public void setSex(String sex) { this.sex = sex; }

    public String getStatus() {
        return status;
    }
    public void setStatus(String status) { this.status = status; }

    public String getUsername() {
        return username;
    }
    public void setUsername(String username) { this.username = username; }

    public String getWechat() {
        return wechat;
    }
    public void setWechat(String wechat) { this.wechat = wechat; }
}
